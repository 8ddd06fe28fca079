/*
 * Shows a bottom-anchored, full-width sheet with two action rows and a cancel row, added to an
 * Activity's platform FragmentManager. createDialog builds the window, and initActivityCreated
 * wires the rows when the base class calls it. The two action rows call the registered
 * SelecteOnClickListener and then dismiss; the cancel row only dismisses.
 */
package com.norriro.play.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norriro.play.R;

/**
 * @Description 功能描述: 底部弹框 -- 选择图片
 */
public class CommonSelectePhotoDialog extends BaseToUpDialog {

    //文本
    private TextView tvTopView;
    private TextView tvMidView;
    private TextView tvCancelView;

    //文本内容
    private String topText;
    private String midText;

    private SelecteOnClickListener listener;

    public static CommonSelectePhotoDialog newInstance() {
        return new CommonSelectePhotoDialog();
    }

    /**
     * The context must be an Activity or the cast throws. commitAllowingStateLoss lets the add go
     * through even after the activity has saved its state.
     */
    public void showDialog(Context context) {
        FragmentManager manager = ((Activity) context).getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, "ZbbCommonSelecteDialog");
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected Dialog createDialog() {
        Dialog dialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_selecte_photo);
        // Touches outside the sheet do not close it.
        dialog.setCanceledOnTouchOutside(false);
        // The window's current attributes are changed and set back, which places the sheet at the
        // bottom and spreads it across the full width.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM;
        p.width = (ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);//设置图为空
        return dialog;
    }

    @Override
    protected void initActivityCreated(Bundle instance) {
        init();
    }

    public void init() {
        // Views are looked up on the dialog, not on a fragment view, so this needs the dialog from
        // createDialog with its content already set.
        tvTopView = (TextView) getDialog().findViewById(R.id.tv_dialog_top);
        tvMidView = (TextView) getDialog().findViewById(R.id.tv_dialog_mid);
        tvCancelView = (TextView) getDialog().findViewById(R.id.tv_dialog_cancel);
        tvTopView.setOnClickListener(v -> {
            if (listener != null) {
                listener.topOnClick(v);
            }
            dismiss();
        });
        tvMidView.setOnClickListener(v -> {
            if (listener != null) {
                listener.midOnClick(v);
            }
            dismiss();
        });
        tvCancelView.setOnClickListener(v -> dismiss());
    }

    /**
     * May stay null; the action rows then only dismiss.
     */
    public void setOnclickListener(SelecteOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 相册拍照回调
     */
    public interface SelecteOnClickListener {
        /**
         * Called for the top row, before the sheet dismisses.
         */
        void topOnClick(View v);

        /**
         * Called for the middle row, before the sheet dismisses.
         */
        void midOnClick(View v);
    }
}
