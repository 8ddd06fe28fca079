/*
 * A full-screen popup offering two share options and a cancel row, built from an inflated layout.
 * A click on any of the three rows closes the popup. The two share rows then call the matching
 * method on the listener stored by setSelectMoedListener. With no listener set, every row only
 * dismisses.
 */
package com.norriro.play.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norriro.play.R;

public class ShareWindow extends PopupWindow implements View.OnClickListener {
    Context mContext;
    View mView;
    OnSelectMoedListener selectMoedListener;

    public interface OnSelectMoedListener {
        void onShareWX();

        void onShareCicle();
    }

    public ShareWindow(Context context) {
        // Both dimensions are MATCH_PARENT, so the window spans the whole area it is shown in.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.mContext = context;
        init();
    }

    private void init() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_share, null);
        LinearLayout share_wx = mView.findViewById(R.id.ll_share_wx);
        LinearLayout share_cicle = mView.findViewById(R.id.ll_share_cicle);
        TextView cancel = mView.findViewById(R.id.tv_cancel);
        share_wx.setOnClickListener(this);
        share_cicle.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // The fully transparent color keeps the inflated layout's own look.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.setContentView(mView);
        mView.getAnimation();
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs before each callback, so the listener acts after the popup is gone. Ids
        // other than the three rows do nothing.
        switch (v.getId()) {
            case R.id.ll_share_wx:
                dismiss();
                if (selectMoedListener != null) {
                    selectMoedListener.onShareWX();
                }

                break;
            case R.id.ll_share_cicle:
                dismiss();

                if (selectMoedListener != null) {
                    selectMoedListener.onShareCicle();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }


    /**
     * Replaces any earlier listener; passing null turns the share rows into plain dismiss actions.
     */
    public void setSelectMoedListener(OnSelectMoedListener selectMoedListener) {
        this.selectMoedListener = selectMoedListener;
    }
}
