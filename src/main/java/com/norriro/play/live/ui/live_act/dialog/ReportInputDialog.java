/*
 * A centered, full-width report dialog on top of BaseToUpDialog with a text field, a close icon
 * and two buttons. The close icon and left button just dismiss it. The right button calls the
 * optional click listener and then dismisses. A caller reads the typed text through getReportText,
 * usually inside that listener, because the views are only bound in init, which runs from
 * initActivityCreated after createDialog has set the content layout.
 */
package com.norriro.play.live.ui.live_act.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.dialog.BaseToUpDialog;

/**
 * 举报输入弹窗
 */

public class ReportInputDialog extends BaseToUpDialog {

    private View.OnClickListener listener;
    private ImageView iv_close_dialog;
    private EditText et_dialog_report_text;
    private TextView tv_dialog_report_left, tv_dialog_report_right;

    public static ReportInputDialog newInstance() {
        ReportInputDialog fragment = new ReportInputDialog();
        return fragment;
    }

    /**
     * Builds the dialog by hand: it closes on an outside touch, is centered and full width, and
     * has a transparent window background so only the layout's own shape shows.
     */
    @Override
    protected Dialog createDialog() {
        Dialog mDialog = new Dialog(getContext(), R.style.BottomtoUpDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//デフォルトのロゴタイトルを削除
        mDialog.setContentView(R.layout.view_report_input_dialog);
        mDialog.setCanceledOnTouchOutside(true); //外部クリックをキャンセル
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();  //ダイアログセッターパラメータ
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //全画面の幅
        mDialog.getWindow().setAttributes(lp);
        mDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        return mDialog;
    }

    @Override
    protected void initActivityCreated(Bundle savedInstanceState) {
        // Views are looked up on the dialog, so this must run after createDialog has called
        // setContentView.
        init();
    }

    public void init() {
        iv_close_dialog = (ImageView) getDialog().findViewById(R.id.iv_close_dialog);
        et_dialog_report_text = (EditText) getDialog().findViewById(R.id.et_dialog_report_text);
        tv_dialog_report_left = (TextView) getDialog().findViewById(R.id.tv_dialog_report_left);
        tv_dialog_report_right = (TextView) getDialog().findViewById(R.id.tv_dialog_report_right);
        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_dialog_report_left.setOnClickListener(v -> {
            dismiss();
        });
        // The listener runs before dismiss, so it can still read getReportText while the field
        // exists.
        tv_dialog_report_right.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }

    /**
     * The context must be an Activity, or the cast throws; the dialog is added through the
     * platform FragmentManager under the tag "LiveFollowDialog".
     */
    public void showDialog(Context mContext) {
        FragmentTransaction ft = ((Activity) mContext).getFragmentManager().beginTransaction();
        ft.add(this, "LiveFollowDialog");
        ft.commitAllowingStateLoss();
    }

    /**
     * 回调
     */
    public void setOnclickListener(View.OnClickListener l) {
        listener = l;
    }

    /**
     * 举报文本
     */
    public String getReportText() {
        return et_dialog_report_text.getText().toString().trim();
    }


}
