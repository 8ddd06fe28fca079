/*
 * Shows a confirm-style reminder dialog with an optional title, a required body, a required main
 * button, an optional left button and an optional close icon. Callers chain the setters and then
 * call showDialog. The setters write text and flags into a private Bundle and keep click listeners
 * on the instance. From a FragmentActivity that Bundle becomes the fragment arguments: onCreate
 * copies it into fields, onCreateView inflates the layout, and drawDialog applies the fields. From
 * any other Context the same Bundle is read straight into a plain AlertDialog. Each button click
 * runs its listener, if one is set, and then dismisses.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;

/**
 * @Description 功能描述: 通用的提醒dialog
 */
public class CommonReminderDialog extends DialogFragment {


    //普通提醒dialog
    private static final String WD_COMMON_DIALOG_TAG = "commonDialog";

    private static final String TITLE = "title";//title

    private static final String TITLE_COLOR = "title_color";//title_color

    private static final String BODY = "body";//body

    private static final String LEFTBUTTON = "leftbutton";//lefttext

    private static final String COMMONBUTTON = "rightbutton";//righttext

    /**
     * Key for whether a touch outside the dialog cancels it; onCreate reads it with a default of
     * false.
     */
    private static final String OUTCLICKCANQUIT = "canquit";

    /**
     * Defaults to true when absent, so the title shows whenever its text is non-empty.
     */
    private static final String ISSHOWTITILE = "isShowTitle";

    /**
     * Defaults to true; even when true, the left button still hides if its text is empty.
     */
    private static final String ISSHOWTLEFTBUTTON = "isShowLeftButton";

    /**
     * Defaults to false when read; the icon shows if this flag or setCloseDialog is true.
     */
    private static final String CLOSEICON = "closeicon";

    private TextView title;
    private TextView common_button;
    private TextView left_button;
    private ImageView iv_close;
    private TextView body;
    private View line;

    /**
     * Listener for the main button; like the other two listeners, it is held only on this instance
     * and never put in the Bundle.
     */
    private View.OnClickListener commonListener;//按钮事件
    private View.OnClickListener commonListenerLeft;
    /**
     * Listener for the close icon, which exists only on the fragment path.
     */
    private View.OnClickListener commonListenerTop;

    private CharSequence bodyEntity;
    private String titleEntity;
    private String titleColorEntity;
    private String leftEntity;
    private String commonEntity;


    private boolean isShowTitle;
    private boolean isShowButton;
    private boolean canQuit;//点击外部消失
    private boolean closeDialog;//是否显示关闭按钮
    /**
     * Arguments copied in onCreate; null if the fragment was shown without arguments, which leaves
     * every field at its Java default.
     */
    private Bundle mBundle;
    /**
     * -1 means keep the layout colour, and any other int is applied as a colour. Color.WHITE is
     * also -1 (0xFFFFFFFF), so white passed here leaves the layout colour.
     */
    private int leftButtonTextColor = -1;
    private int commonButtonTextColor = -1;
    /**
     * Set by setCanCloseDialog; shows the close icon even when the CLOSEICON argument is false.
     */
    private boolean setCloseDialog = false;
    /**
     * Collects every setter's value until showDialog either passes it on as arguments or reads it
     * for the AlertDialog path.
     */
    private Bundle bundle = new Bundle();


    public static CommonReminderDialog newInstance() {
        return new CommonReminderDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showDialog sets the arguments just before show, so on that path mBundle is non-null.
        mBundle = getArguments();
        if (mBundle != null) {
            canQuit = mBundle.getBoolean(OUTCLICKCANQUIT, false);
            isShowTitle = mBundle.getBoolean(ISSHOWTITILE, true);
            isShowButton = mBundle.getBoolean(ISSHOWTLEFTBUTTON, true);
            titleEntity = mBundle.getString(TITLE, "");
            titleColorEntity = mBundle.getString(TITLE_COLOR, "");
            bodyEntity = mBundle.getCharSequence(BODY, "");
            commonEntity = mBundle.getString(COMMONBUTTON, "");
            leftEntity = mBundle.getString(LEFTBUTTON, "");
            closeDialog = mBundle.getBoolean(CLOSEICON, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // requestWindowFeature must run before the dialog's content view is set, and
            // DialogFragment sets that view only after onCreateView returns.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(canQuit);
        }
        View inflate = inflater.inflate(R.layout.view_common_reminder_dialog, container);
        title = (TextView) inflate.findViewById(R.id.title);
        left_button = (TextView) inflate.findViewById(R.id.left_button);
        common_button = (TextView) inflate.findViewById(R.id.common_button);
        body = (TextView) inflate.findViewById(R.id.body);
        line = inflate.findViewById(R.id.middie_line);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close_dialog);
        // drawDialog throws if the body or main button text is empty, which aborts view creation.
        drawDialog();
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // Example: on a display 1080 px wide, 1080 * 0.76 = 820.8, which the cast cuts to 820
            // px; the height wraps the content.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.76), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 方法描述：绘制dialog
     */
    private void drawDialog() {
        // If neither flag is set, the icon keeps its visibility from the layout.
        if (closeDialog || setCloseDialog) {
            iv_close.setVisibility(View.VISIBLE);
        }
        // The handler is attached even when the icon stays hidden.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonListenerTop != null) {
                    commonListenerTop.onClick(v);
                }
                setDialogDismiss();
            }
        });
        // Example: title "Hint" with isShowTitle(false) still hides, and so does an empty title
        // with the flag true.
        if ("".equals(titleEntity) || !isShowTitle) {
            title.setVisibility(View.GONE);
        }
        // Hiding the left button also hides the divider, so the main button stands alone.
        if ("".equals(leftEntity) || !isShowButton) {
            left_button.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // Precondition: the main button text and the body must be non-empty; an empty String in
        // either throws here, during onCreateView.
        if ("".equals(commonEntity) || "".equals(bodyEntity)) {
            throw new RuntimeException("body or common can not empty");
        } else {
            title.setText(titleEntity);
            // Color.parseColor takes strings such as "#FF0000" and throws IllegalArgumentException
            // for one it cannot parse.
            if (!TextUtils.isEmpty(titleColorEntity)) {
                title.setTextColor(Color.parseColor(titleColorEntity));
            }
            formatBody(bodyEntity);
            if (leftButtonTextColor != -1) {
                left_button.setTextColor(leftButtonTextColor);
            }
            if (commonButtonTextColor != -1) {
                common_button.setTextColor(commonButtonTextColor);
            }
            common_button.setText(commonEntity);
            left_button.setText(leftEntity);
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            left_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonListenerLeft != null) {
                        commonListenerLeft.onClick(v);
                    }
                    setDialogDismiss();
                }
            });
            common_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonListener != null) {
                        commonListener.onClick(v);
                    }
                    setDialogDismiss();
                }
            });
        }
    }

    /**
     * 格式化中间内容，如果是一行则居中显示
     *
     * @param text
     */
    private void formatBody(CharSequence text) {
        body.setText(text);
        // getLineCount returns 0 until the TextView has been laid out, so the check is posted to
        // run after layout. Example: short text on one line is centred both ways; text that wraps
        // to three lines keeps the layout gravity.
        body.post(new Runnable() {
            @Override
            public void run() {
                if (body.getLineCount() <= 1) {
                    body.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                }
            }
        });
    }

    /**
     * Like each text and flag setter below, this writes only into the pending Bundle and returns
     * this for chaining; the value takes effect on the next showDialog.
     */
    public CommonReminderDialog setCanQuitClickOut(boolean canQuit) {
        bundle.putBoolean(OUTCLICKCANQUIT, canQuit);
        return this;
    }

    public CommonReminderDialog isShowTitle(boolean isShowTitle) {
        bundle.putBoolean(ISSHOWTITILE, isShowTitle);
        return this;
    }

    public CommonReminderDialog isShowLeftButton(boolean isShowButton) {
        bundle.putBoolean(ISSHOWTLEFTBUTTON, isShowButton);
        return this;
    }

    public CommonReminderDialog setTitleText(String title) {
        bundle.putString(TITLE, title);
        return this;
    }

    public CommonReminderDialog setTitleTextColor(String titleColor) {
        bundle.putString(TITLE_COLOR, titleColor);
        return this;
    }

    /**
     * The string resource is resolved now, so the context only needs to be valid during this call.
     */
    public CommonReminderDialog setTitleTextById(Context context, int id) {
        bundle.putString(TITLE, context.getString(id));
        return this;
    }

    public CommonReminderDialog setBodyText(CharSequence body) {
        bundle.putCharSequence(BODY, body);
        return this;
    }

    public CommonReminderDialog setBodyTextById(Context context, int id) {
        // getText keeps styled spans from the resource, unlike getString, which is why the body is
        // stored as a CharSequence.
        bundle.putCharSequence(BODY, context.getText(id));
        return this;
    }

    public CommonReminderDialog setLeftButtonText(String leftButton) {
        bundle.putString(LEFTBUTTON, leftButton);
        return this;
    }

    public CommonReminderDialog setLeftButtonTextById(Context context, int id) {
        bundle.putString(LEFTBUTTON, context.getString(id));
        return this;
    }

    public CommonReminderDialog setCommonButtonText(String commonButton) {
        bundle.putString(COMMONBUTTON, commonButton);
        return this;
    }

    public CommonReminderDialog setCommonButtonTextById(Context context, int id) {
        bundle.putString(COMMONBUTTON, context.getString(id));
        return this;
    }

    public CommonReminderDialog setCommonCloseButton(boolean closeDialog) {
        bundle.putBoolean(CLOSEICON, closeDialog);
        return this;
    }

    /**
     * Listener setters store on the instance rather than in the Bundle; each listener runs before
     * the dialog dismisses.
     */
    public CommonReminderDialog setCommonListenerTop(View.OnClickListener listener) {
        this.commonListenerTop = listener;
        return this;
    }

    public CommonReminderDialog setCommonListenerLeft(View.OnClickListener listener) {
        this.commonListenerLeft = listener;
        return this;
    }


    public CommonReminderDialog setCommonListener(View.OnClickListener listener) {
        commonListener = listener;
        return this;
    }

    /**
     * 方法描述：隐藏dialog
     */
    public void setDialogDismiss() {
        // Any exception thrown by dismiss is caught and dropped, so callers never see an error
        // from dismissing.
        try {
            dismiss();
        } catch (Exception e) {

        }
    }

    public void showDialog(Context context) {
        // A null context shows nothing.
        if (context == null) {
            return;
        }
        if (context instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The tag is shared with LiveReminderDialog, so a dialog of either class held under it
            // in this FragmentManager is removed first. executePendingTransactions completes that
            // removal before show adds this one.
            Fragment prev = fm.findFragmentByTag(WD_COMMON_DIALOG_TAG);
            if (prev != null) {
                ft.remove(prev).commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
            // Only this path sets the arguments; the AlertDialog path reads the Bundle field
            // directly.
            setArguments(bundle);
            show(fm, WD_COMMON_DIALOG_TAG);
        } else {
            createSpecialDialog(context);
        }
    }

    /**
     * Builds a plain AlertDialog from the same layout for a Context that is not a
     * FragmentActivity. Only the title, body and two buttons are applied here. The close icon,
     * button colours, title colour and outside-touch flag are not used, and empty body or button
     * text does not throw.
     */
    private void createSpecialDialog(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_common_reminder_dialog, null);
        final AlertDialog build = new AlertDialog.Builder(context).setView(inflate).create();
        TextView title = (TextView) inflate.findViewById(R.id.title);
        TextView body = (TextView) inflate.findViewById(R.id.body);
        TextView left_button = (TextView) inflate.findViewById(R.id.left_button);
        TextView common_button = (TextView) inflate.findViewById(R.id.common_button);

        title.setText(bundle.getString(TITLE, ""));
        body.setText(bundle.getCharSequence(BODY, ""));
        left_button.setText(bundle.getString(LEFTBUTTON, ""));
        common_button.setText(bundle.getString(COMMONBUTTON, ""));

        // Same rule as drawDialog: the title hides if the flag is false or its text is empty.
        if (!bundle.getBoolean(ISSHOWTITILE, true) || "".equals(bundle.getString(TITLE, ""))) {
            title.setVisibility(View.GONE);
        }
        if (!bundle.getBoolean(ISSHOWTLEFTBUTTON, true) || "".equals(bundle.getString(LEFTBUTTON, ""))) {
            left_button.setVisibility(View.GONE);
        }
        left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonListenerLeft != null) {
                    commonListenerLeft.onClick(v);
                }
                // The fragment was never shown on this path, so the AlertDialog itself is
                // dismissed.
                build.dismiss();
            }
        });

        common_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonListener != null) {
                    commonListener.onClick(v);
                }
                build.dismiss();
            }
        });
        build.show();
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // super.show commits a fragment transaction, which throws IllegalStateException once the
        // activity has saved its state; that exception is caught and the dialog is simply not
        // shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Stored outside the Bundle, so it must be set before the fragment draws its view, and the
     * AlertDialog path never uses it.
     */
    public void setLeftButtonTextColor(int color) {
        this.leftButtonTextColor = color;
    }

    public void setRightButtonTextColor(int color) {
        this.commonButtonTextColor = color;
    }

    /**
     * Stored outside the Bundle; it only affects the fragment path and must be set before the view
     * is drawn.
     */
    public void setCanCloseDialog(boolean isClose) {
        this.setCloseDialog = isClose;
    }
}
