/*
 * Shows a dialog with an optional title, an editable body, an optional left button, a main button
 * and an optional close icon, and reports the trimmed input to an OnClickListener when the main
 * button is pressed. Builder-style setters write options into a private Bundle; showDialog
 * attaches that bundle as the fragment arguments and onCreate reads them back into fields, which
 * onCreateView and drawDialog apply to the inflated views. When the context is not a
 * FragmentActivity, showDialog instead builds a plain AlertDialog from the same bundle. Every
 * button closes the dialog after its callback runs.
 */
package com.norriro.play.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;

public class CommonInputDialog extends DialogFragment {
    /**
     * Read from the arguments in onCreate, default false, and applied in onCreateView as
     * cancel-on-touch-outside.
     */
    private boolean canQuit;//点击空白区域是否能退出
    /**
     * Argument keys shared by the setters, onCreate and createSpecialDialog; a setter and a reader
     * must use the same key for an option to take effect.
     */
    private final static String OUTCLICKCANQUIT = "canquit";
    private static final String ISSHOWTITILE = "isShowTitle";
    private static final String ISSHOWTLEFTBUTTON = "isShowLeftButton";
    private static final String TITLE = "title";
    private static final String TITLE_COLOR = "title_color";
    private static final String BODY = "body";
    private static final String COMMONBUTTON = "rightbutton";
    private static final String LEFTBUTTON = "leftbutton";
    private static final String CLOSEICON = "closeicon";//右上角的关闭Icon


    private boolean isShowTitle;
    private boolean isShowButton;
    private String titleEntity;
    private String titleColorEntity;
    private String bodyEntity;
    private String commonEntity;
    private String leftEntity;
    /**
     * closeDialog comes from the arguments, setCloseDialog from setCanCloseDialog; either one
     * being true shows the close icon.
     */
    private boolean closeDialog;
    private boolean setCloseDialog = false;


    /**
     * Callbacks are plain fields, not arguments: the top one is for the close icon, the left one
     * for the left button and commonListener for the main button.
     */
    private View.OnClickListener commonListenerTop;
    private View.OnClickListener commonListenerLeft;
    private OnClickListener commonListener;

    private TextView title;
    private TextView leftButton;
    private TextView commonButton;
    private EditText body;

    private View line;
    private ImageView ivClose;
    private Bundle mBundle;

    public static CommonInputDialog newInstance() {
        return new CommonInputDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults apply only to keys missing from a present bundle: title and left button shown
        // unless turned off, strings empty, click-outside and close icon off.
        mBundle = getArguments();
        if (mBundle != null) {
            canQuit = mBundle.getBoolean(OUTCLICKCANQUIT, false);
            isShowTitle = mBundle.getBoolean(ISSHOWTITILE, true);
            isShowButton = mBundle.getBoolean(ISSHOWTLEFTBUTTON, true);
            titleEntity = mBundle.getString(TITLE, "");
            titleColorEntity = mBundle.getString(TITLE_COLOR, "");
            bodyEntity = mBundle.getString(BODY, "");
            commonEntity = mBundle.getString(COMMONBUTTON, "");
            leftEntity = mBundle.getString(LEFTBUTTON, "");
            closeDialog = mBundle.getBoolean(CLOSEICON, false);
        }
    }

    /**
     * -1 marks a color as not set; drawDialog then leaves the layout's color in place.
     */
    private int leftButtonTextColor = -1, commonButtonTextColor = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Strips the title bar and the window background so only the inflated layout's own
            // background is visible.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(canQuit);
        }

        View contentView = inflater.inflate(R.layout.view_common_input_dialog, container);
        title = (TextView) contentView.findViewById(R.id.title);
        leftButton = (TextView) contentView.findViewById(R.id.left_button);
        commonButton = (TextView) contentView.findViewById(R.id.common_button);
        body = (EditText) contentView.findViewById(R.id.body);
        line = contentView.findViewById(R.id.middie_line);
        ivClose = (ImageView) contentView.findViewById(R.id.iv_close_dialog);
        // drawDialog must run after all the view fields are found, since it dereferences each of
        // them.
        drawDialog();
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 76% of the screen width, truncated: a 1080 px wide display gives (int)
            // 820.8 = 820 px; height wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.76), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    //设置数据

    private void drawDialog() {
        // The icon is only made visible here, never hidden, so its default visibility comes from
        // the layout; the click listener is attached in either case.
        if (closeDialog || setCloseDialog) {
            ivClose.setVisibility(View.VISIBLE);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonListenerTop != null) {
                    commonListenerTop.onClick(v);
                }
                setDialogDismiss();
            }
        });
        // An empty title hides the title view even when isShowTitle is true.
        if ("".equals(titleEntity) || !isShowTitle) {
            title.setVisibility(View.GONE);
        }
        // The divider line is hidden together with the left button.
        if ("".equals(leftEntity) || !isShowButton) {
            leftButton.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        title.setText(titleEntity);
        body.setText(bodyEntity);
        // Places the cursor after the prefilled text; for a body of "abc" the selection is at 3.
        body.setSelection(bodyEntity.length());
        if (!TextUtils.isEmpty(titleColorEntity)) {
            // titleColorEntity must be a string Color.parseColor accepts, such as "#FF0000";
            // otherwise it throws IllegalArgumentException.
            title.setTextColor(Color.parseColor(titleColorEntity));
        }
        if (this.leftButtonTextColor != -1) {
            leftButton.setTextColor(this.leftButtonTextColor);
        }
        if (this.commonButtonTextColor != -1) {
            commonButton.setTextColor(this.commonButtonTextColor);
        }
        commonButton.setText(commonEntity);
        leftButton.setText(leftEntity);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonListenerLeft != null) {
                    commonListenerLeft.onClick(v);
                }
                setDialogDismiss();
            }
        });

        commonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonListener != null) {
                    // The input is trimmed before delivery, so "  ok " arrives as "ok"; the dialog
                    // is dismissed even if no listener is set.
                    commonListener.onClick(v, body.getText().toString().trim());
                }
                setDialogDismiss();
            }
        });
    }


    public CommonInputDialog setCanQuitClickOut(boolean canQuit) {
        // Setters only fill the pending bundle; nothing reaches the fragment until showDialog sets
        // it as the arguments, so they must be called before showDialog.
        bundle.putBoolean(OUTCLICKCANQUIT, canQuit);
        return this;
    }

    public CommonInputDialog isShowTitle(boolean isShowTitle) {
        bundle.putBoolean(ISSHOWTITILE, isShowTitle);
        return this;
    }

    public CommonInputDialog isShowLeftButton(boolean isShowButton) {
        bundle.putBoolean(ISSHOWTLEFTBUTTON, isShowButton);
        return this;
    }

    public CommonInputDialog setTitleText(String titleEntity) {
        bundle.putString(TITLE, titleEntity);
        return this;
    }

    public CommonInputDialog setTitleTextColor(String titleColorEntity) {
        bundle.putString(TITLE_COLOR, titleColorEntity);
        return this;
    }

    public CommonInputDialog setTitleTextById(Context context, int resId) {
        bundle.putString(TITLE, context.getString(resId));
        return this;
    }

    public CommonInputDialog setBodyText(String bodyEntity) {
        bundle.putString(BODY, bodyEntity);
        return this;
    }

    public CommonInputDialog setBodyTextById(Context context, int resId) {
        // Stored with putCharSequence so styled text keeps its spans.
        bundle.putCharSequence(BODY, context.getText(resId));
        return this;
    }

    public CommonInputDialog setLeftButtonText(String leftEntity) {
        bundle.putString(LEFTBUTTON, leftEntity);
        return this;
    }

    public CommonInputDialog setLeftButtonTextById(Context context, int resId) {
        bundle.putString(LEFTBUTTON, context.getString(resId));
        return this;
    }

    public CommonInputDialog setCommonButtonText(String commonEntity) {
        bundle.putString(COMMONBUTTON, commonEntity);
        return this;
    }

    public CommonInputDialog setCommonButtonTextById(Context context, int resId) {
        bundle.putString(COMMONBUTTON, context.getString(resId));
        return this;
    }

    public CommonInputDialog setCommonCloseButton(boolean close) {
        bundle.putBoolean(CLOSEICON, close);
        return this;
    }

    /**
     * Listeners are held directly on this object, so they apply in both the fragment and the
     * AlertDialog paths.
     */
    public CommonInputDialog setCommonListenerTop(View.OnClickListener commonListenerTop) {
        this.commonListenerTop = commonListenerTop;
        return this;
    }

    public CommonInputDialog setCommonListenerLeft(View.OnClickListener commonListenerLeft) {
        this.commonListenerLeft = commonListenerLeft;
        return this;
    }

    public CommonInputDialog setCommonListener(OnClickListener commonListener) {
        this.commonListener = commonListener;
        return this;
    }

    public void setDialogDismiss() {
        // Exceptions from dismiss are swallowed so a button press on a dialog that can no longer
        // be dismissed does not crash the click handler.
        try {
            dismiss();
        } catch (Exception e) {

        }
    }

    public CommonInputDialog setLeftButtonTextColor(int leftButtonTextColor) {
        this.leftButtonTextColor = leftButtonTextColor;
        return this;
    }

    /**
     * Applies to the main button, which this class calls the common button.
     */
    public CommonInputDialog setRightButtonTextColor(int commonButtonTextColor) {
        this.commonButtonTextColor = commonButtonTextColor;
        return this;
    }

    /**
     * A fixed tag means only one instance shown through showDialog is on screen at a time, because
     * showDialog removes any fragment already holding it.
     */
    private final static String WD_COMMON_DIALOG_TAG = "commonDialog";

    /**
     * Pending options collected by the setters before showDialog.
     */
    private Bundle bundle = new Bundle();

    public void showDialog(Context mContext) {
        // A null context is ignored and nothing is shown.
        if (mContext == null) {
            return;
        }
        if (mContext instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) mContext;
            FragmentManager mgr = activity.getSupportFragmentManager();
            FragmentTransaction ft = mgr.beginTransaction();
            Fragment prev = mgr.findFragmentByTag(WD_COMMON_DIALOG_TAG);
            if (prev != null) {
                ft.remove(prev).commitAllowingStateLoss();
                // Executing the pending removal right away ensures the old fragment is gone before
                // show adds this one under the same tag.
                mgr.executePendingTransactions();
            }
            // Arguments are attached just before show so onCreate can read the options.
            this.setArguments(bundle);
            CommonInputDialog.this.show(mgr, WD_COMMON_DIALOG_TAG);
        } else {//Context不是FragmentActivity时，调用createSpecialDialog创建
            createSpecialDialog(mContext);
        }

    }

    /**
     * 自定义Dialog  Context不是FragmentActivity时调用
     */
    private void createSpecialDialog(Context mContext) {
        // This path reads the bundle directly; only the title, body, the two button texts and the
        // two show flags are used, and the dialog is not a fragment.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_common_input_dialog, null);
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).setView(contentView).create();
        TextView mTitle = (TextView) contentView.findViewById(R.id.title);
        EditText mBody = (EditText) contentView.findViewById(R.id.body);
        TextView mLeftButton = (TextView) contentView.findViewById(R.id.left_button);
        TextView mCommonButton = (TextView) contentView.findViewById(R.id.common_button);
        //数据添加
        mTitle.setText(bundle.getString(TITLE, ""));
        // getCharSequence accepts both a String from setBodyText and a CharSequence from
        // setBodyTextById.
        mBody.setText(bundle.getCharSequence(BODY, ""));
        mLeftButton.setText(bundle.getString(LEFTBUTTON, ""));
        mCommonButton.setText(bundle.getString(COMMONBUTTON, ""));

        // Same rule as drawDialog: hidden when turned off or when the text is empty.
        if (!bundle.getBoolean(ISSHOWTITILE, true) || "".equals(bundle.getString(TITLE, ""))) {
            mTitle.setVisibility(View.GONE);
        }
        if (!bundle.getBoolean(ISSHOWTLEFTBUTTON, true) || "".equals(bundle.getString(LEFTBUTTON, ""))) {
            mLeftButton.setVisibility(View.GONE);
        }

        mLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonListenerLeft != null) {
                    commonListenerLeft.onClick(v);
                }
                // Closes the AlertDialog directly, since no fragment owns it.
                mAlertDialog.dismiss();
            }
        });

        mCommonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonListener != null) {
                    commonListener.onClick(v, mBody.getText().toString().trim());
                }
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.show();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // IllegalStateException, such as the one FragmentManager throws when a transaction is
            // committed after the activity saved its state, is swallowed, so in that case the
            // dialog is simply not shown.
            super.show(manager, tag);
        } catch (java.lang.IllegalStateException ignored) {
            //逃逸掉
        }
    }

    /**
     * Receives the clicked view and the trimmed body text.
     */
    public interface OnClickListener {
        void onClick(View view, String body);
    }

    public void setCanCloseDialog(boolean isCanclose) {
        // Stored in a field, not the bundle; only drawDialog reads it, so it must be set before
        // the fragment's view is created and has no effect on the AlertDialog path.
        this.setCloseDialog = isCanclose;
    }
}
