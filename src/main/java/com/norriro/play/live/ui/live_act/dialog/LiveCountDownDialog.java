/*
 * Shows 3, 2, 1 a second apart by re-posting tick on a main-thread Handler, then dismisses itself
 * and calls OnCountDownComplete. The dialog cannot be cancelled, and onDestroy clears pending
 * posts so no tick runs after the fragment is gone.
 */
package com.norriro.play.live.ui.live_act.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.norriro.play.R;
import com.norriro.play.base.dialog.BaseDialogFragment;

/**
 * The count-down before the anchor's live starts: 3, 2, 1, then it closes and tells its listener.
 */
public class LiveCountDownDialog extends BaseDialogFragment {
    private static final int SECONDS = 3;

    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownComplete onCountDownComplete;
    private int left = SECONDS;

    public static LiveCountDownDialog newInstance() {
        return new LiveCountDownDialog();
    }

    public void setOnCountDownComplete(OnCountDownComplete onCountDownComplete) {
        this.onCountDownComplete = onCountDownComplete;
    }

    @Override
    protected Dialog createDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_live_count_down);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        return dialog;
    }

    @Override
    protected void initActivityCreated(@Nullable Bundle savedInstanceState) {
        tick();
    }

    /**
     * left counts the numbers still to show: 3 appears at once, 2 after one second, 1 after two,
     * and at three seconds left is 0, so the dialog closes.
     */
    private void tick() {
        if (left == 0) {
            // Allowing state loss keeps the dismiss from throwing if it comes after the host has
            // saved its state.
            dismissAllowingStateLoss();
            if (onCountDownComplete != null) {
                onCountDownComplete.doOnComplete();
            }
            return;
        }
        tvCountDown.setText(String.valueOf(left--));
        handler.postDelayed(this::tick, 1000);
    }

    @Override
    public void onDestroy() {
        // Without this, a pending tick would still reach tvCountDown after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public interface OnCountDownComplete {
        void doOnComplete();
    }
}
