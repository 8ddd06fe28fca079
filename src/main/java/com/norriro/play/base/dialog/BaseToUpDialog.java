/*
 * Shows a caller-supplied layout as a full-width dialog pinned to the bottom of the screen with a
 * transparent window background. The caller sets the layout and a Serializable payload through
 * newInstance, registers a ToUpDialogOnListener and calls showDialog; when the activity is
 * created, the payload stored under the bundle key is handed to that listener. The dialog
 * dismisses itself whenever the fragment pauses.
 */
package com.norriro.play.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norriro.play.R;

import java.io.Serializable;

/**
 * 自定义dialog  底部上涌效果
 */
public class BaseToUpDialog<T extends Serializable> extends BaseDialogFragment implements View.OnClickListener {
    private int rLayout;
    private String key = "resultKey";

    /**
     * @param t 实现序列化接口的对象
     * @param rLayout 自定义的View
     * @return this
     */
    public BaseToUpDialog newInstance(T t, int rLayout) {
        // This fills the current object and returns it rather than creating a new one; rLayout
        // lives only in the field, while the payload goes into the arguments bundle.
        this.rLayout = rLayout;
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, t);
        setArguments(bundle);
        return this;
    }

    private Dialog initDialog() {
        // Needs the fragment to be attached first, because getContext returns mContext, which is
        // null until onAttach stores it.
        Dialog dialog = new Dialog(getContext(), R.style.BottomtoUpDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rLayout);
        //设置可取消
        setCancelable(true);
        //点击空白处时取消对话框
        dialog.setCanceledOnTouchOutside(true);
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口显示在底部
        lp.gravity = Gravity.BOTTOM;
        //将属性设置给窗口
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        return dialog;
    }

    public void setContentView(int rLayout) {
        this.rLayout = rLayout;
    }


    @Override
    public void onClick(View v) {

    }

    public void showDialog(String tag, Activity activity) {
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets the fragment be added even after the activity saved its
        // state, at the cost of that add not being restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected Dialog createDialog() {
        return initDialog();
    }

    @Override
    protected void initActivityCreated(@Nullable Bundle savedInstanceState) {
        if (mToUpDialogOnListener != null) {
            // Passes null as the payload when no arguments were set, for example when newInstance
            // was never called.
            mToUpDialogOnListener.initActivityCreated(savedInstanceState, getArguments() != null ? getArguments().getSerializable(key) : null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on every pause means the dialog does not survive the host going to the
        // background.
        dismiss();
    }


    public BaseToUpDialog setOnListener(ToUpDialogOnListener mToUpDialogOnListener) {
        this.mToUpDialogOnListener = mToUpDialogOnListener;
        return this;
    }

    public interface ToUpDialogOnListener<T> {
        void initActivityCreated(@Nullable Bundle savedInstanceState, T t);
    }

    private ToUpDialogOnListener mToUpDialogOnListener;
}
