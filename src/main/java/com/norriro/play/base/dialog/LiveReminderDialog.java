/*
 * Shows a fixed reminder dialog whose only control is a close button, shown the same way as
 * CommonReminderDialog. From a FragmentActivity it is shown as a support DialogFragment under the
 * shared tag and sized in onStart to 76% of the screen width. From any other Context it falls back
 * to a plain AlertDialog built from the same layout. The fragment's close button runs the
 * registered listener and then dismisses.
 */
package com.norriro.play.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norriro.play.R;

/**
 * @Description 功能描述: 房间 -- 提醒弹框
 * 方法描述：newInstance 创建dialog方法
 *          setCommonListener 设置关闭按钮事件
 *          setDialogDismiss 隐藏dialog
 */
public class LiveReminderDialog extends DialogFragment {

    /**
     * This is the same tag string as CommonReminderDialog's, so showing this dialog removes a
     * CommonReminderDialog held under that tag, and the reverse.
     */
    private static final String WD_COMMON_DIALOG_TAG = "commonDialog";

    /**
     * The close control, looked up as a TextView.
     */
    private TextView ivClose;


    private View.OnClickListener commonListener;//按钮事件

    public static LiveReminderDialog newInstance() {
        return new LiveReminderDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Outside touches do not cancel it; only the close button dismisses.
            dialog.setCanceledOnTouchOutside(false);
        }
        View inflate = inflater.inflate(R.layout.view_live_reminder_dialog, container);
        ivClose = (TextView) inflate.findViewById(R.id.tv_live_dialog_close);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonListener != null) {
                    commonListener.onClick(v);
                }
                setDialogDismiss();
            }
        });
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Example: a display 720 px wide gives 720 * 0.76 = 547.2, cut to 547 px; the height
            // wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.76), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Stored on the instance; only the fragment path's close button calls it.
     */
    public LiveReminderDialog setCommonListener(View.OnClickListener listener) {
        commonListener = listener;
        return this;
    }

    /**
     * 方法描述：隐藏dialog
     */
    public void setDialogDismiss() {
        // Any exception from dismiss is caught and dropped.
        try {
            dismiss();
        } catch (Exception e) {

        }
    }

    public void showDialog(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // An existing fragment under the shared tag is removed, and the removal is completed
            // before the new show.
            Fragment prev = fm.findFragmentByTag(WD_COMMON_DIALOG_TAG);
            if (prev != null) {
                ft.remove(prev).commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
            // No arguments are set, because this dialog reads none.
            show(fm, WD_COMMON_DIALOG_TAG);
        } else {
            createSpecialDialog(context);
        }
    }

    /**
     * Fallback for a Context that is not a FragmentActivity; here the close button only dismisses
     * and never calls commonListener.
     */
    private void createSpecialDialog(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_live_reminder_dialog, null);
        final AlertDialog build = new AlertDialog.Builder(context).setView(inflate).create();

        TextView ivClose = (TextView) inflate.findViewById(R.id.tv_live_dialog_close);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dismisses the AlertDialog built above.
                build.dismiss();
            }
        });
        build.show();
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // IllegalStateException from super.show, thrown for example after the activity has saved
        // its state, is caught and the dialog is simply not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

}
