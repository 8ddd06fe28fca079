/*
 * Reusable remind dialog with a title, a body, a close icon and two buttons, shown as a
 * DialogFragment. Callers chain setters that stage texts in a private Bundle, then call
 * showDialog, which attaches that Bundle as the arguments. onCreate reads the arguments back into
 * fields, and drawDialog copies them onto the views. The setters must therefore run before
 * showDialog. Click listeners are kept only in fields, not in the arguments.
 */
package com.norriro.play.live.ui.live_act.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;

public class CommonRemindDialog extends DialogFragment {

    /**
     * Keys into the arguments Bundle; the right-hand button's text is stored under COMMONBUTTON.
     */
    private static final String COMMONBUTTON = "rightbutton";
    private static final String LEFTBUTTON = "leftbutton";
    private static final String BODY = "body";
    private static final String TITLE = "title";

    /**
     * Fragment tag used by showDialog to find and replace a dialog of this kind that is already
     * showing.
     */
    private static final String WD_COMMON_DIALOG_TAG = "commonDialog";
    /**
     * Staging Bundle filled by the setters; it becomes the fragment's arguments only when
     * showDialog runs.
     */
    private Bundle bundle = new Bundle();
    private String titleText;
    private String bodyText;
    private String commonButtonText;
    private String leftButtonText;

    /**
     * Arguments as read in onCreate; null if the fragment was shown without going through
     * showDialog, in which case every text field stays null and the layout's own texts remain.
     */
    private Bundle mBundle;

    private View.OnClickListener listener;
    private View.OnClickListener listenerLeft;

    private ImageView iv_close_dialog;
    private TextView tv_remind_title;
    private TextView tv_remind_body;
    private TextView tv_dialog_report_left;
    private TextView tv_dialog_report_right;


    public static CommonRemindDialog newInstance() {
        CommonRemindDialog fragment = new CommonRemindDialog();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        if (mBundle != null) {
            // Empty defaults leave the layout's own text in place, because drawDialog skips empty
            // strings.
            titleText = mBundle.getString(CommonRemindDialog.TITLE, "");
            // The body was stored with putCharSequence, but the value passed in is a String, so
            // getString reads it back.
            bodyText = mBundle.getString(CommonRemindDialog.BODY, "");
            commonButtonText = mBundle.getString(CommonRemindDialog.COMMONBUTTON, "");
            leftButtonText = mBundle.getString(CommonRemindDialog.LEFTBUTTON, "");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();

        // getDialog() is null when the fragment is embedded rather than shown as a dialog, so
        // window setup is skipped then.
        if (dialog != null) {
            //无标题
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            //透明背景
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            //设置点击外部不可关闭
            dialog.setCanceledOnTouchOutside(false);
        }
        View mRootView = inflater.inflate(R.layout.view_common_remind_dialog, container);

        iv_close_dialog = mRootView.findViewById(R.id.dialog_remind_close);
        tv_remind_title = mRootView.findViewById(R.id.tv_remind_title);
        tv_remind_body = mRootView.findViewById(R.id.tv_remind_body);
        tv_dialog_report_left = mRootView.findViewById(R.id.tv_dialog_report_left);
        tv_dialog_report_right = mRootView.findViewById(R.id.tv_dialog_report_right);

        // Runs after the views are looked up, because drawDialog dereferences all five of them.
        drawDialog();

        return mRootView;
    }

    /**
     * Alternative binding path for a Dialog whose content already holds this layout. It uses
     * whatever texts onCreate loaded; before onCreate they are null, TextUtils.isEmpty treats them
     * as empty, and the layout texts stay.
     */
    public void init(Dialog dialog) {
        iv_close_dialog = dialog.findViewById(R.id.dialog_remind_close);
        tv_remind_title = dialog.findViewById(R.id.tv_remind_title);
        tv_remind_body = dialog.findViewById(R.id.tv_remind_body);
        tv_dialog_report_left = dialog.findViewById(R.id.tv_dialog_report_left);
        tv_dialog_report_right = dialog.findViewById(R.id.tv_dialog_report_right);

        drawDialog();
    }

    private void drawDialog() {
        // The close icon only dismisses and calls neither button listener.
        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (!TextUtils.isEmpty(titleText)) {
            tv_remind_title.setText(titleText);
        }
        if (!TextUtils.isEmpty(bodyText)) {
            tv_remind_body.setText(bodyText);
        }
        if (!TextUtils.isEmpty(leftButtonText)) {
            tv_dialog_report_left.setText(leftButtonText);
        }
        if (!TextUtils.isEmpty(commonButtonText)) {
            tv_dialog_report_right.setText(commonButtonText);
        }

        // The left button runs listenerLeft if one was set, then dismisses in every case, so a
        // listener cannot keep the dialog open.
        tv_dialog_report_left.setOnClickListener(v -> {
            if (listenerLeft != null) {
                listenerLeft.onClick(v);
            }
            dismiss();
        });

        // The right button does the same with listener, the one set by setOnclickListener.
        tv_dialog_report_right.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });

    }

    /**
     * 展示dialog
     *
     * @param context FragmentActivity
     */
    public void showDialog(Context context) {
        // Contexts that are not a FragmentActivity fall through and nothing is shown.
        if (context == null) return;

        if (context instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // At most one dialog with this tag is kept. A previous one is removed, and
            // executePendingTransactions forces that removal to finish before show adds the new
            // one under the same tag.
            Fragment prev = fm.findFragmentByTag(WD_COMMON_DIALOG_TAG);
            if (prev != null) {
                ft.remove(prev).commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
            // Arguments are attached only here, so setter calls made after showDialog never reach
            // onCreate.
            setArguments(bundle);
            show(fm, WD_COMMON_DIALOG_TAG);
        }
    }

    /**
     * Each setter returns this for chaining, e.g.
     * newInstance().setDialogTitle(t).setDialogBody(b).showDialog(activity).
     */
    public CommonRemindDialog setDialogTitle(String title) {
        bundle.putString(TITLE, title);
        return this;
    }

    public CommonRemindDialog setDialogBody(String body) {
        bundle.putCharSequence(BODY, body);
        return this;
    }

    /**
     * Listener for the right-hand button; it runs before the dismiss.
     */
    public CommonRemindDialog setOnclickListener(View.OnClickListener onclickListener) {
        this.listener = onclickListener;
        return this;
    }

    public CommonRemindDialog setOnclickListenerLeft(View.OnClickListener onclickListener) {
        this.listenerLeft = onclickListener;
        return this;
    }

    /**
     * Despite the parameter name, the value is the right-hand button's text.
     */
    public CommonRemindDialog setCommonButtonText(String bodyText) {
        bundle.putString(COMMONBUTTON, bodyText);

        return this;
    }

    public CommonRemindDialog setLeftButtonText(String bodyText) {
        bundle.putString(LEFTBUTTON, bodyText);

        return this;
    }

}
