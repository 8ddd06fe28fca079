/*
 * Renders the fans list: a circular avatar, the phone number with a role icon at its start, and an
 * invitation count. The icon is chosen from the anchor flag first and the user role second. Taps
 * on the follow view pass through ClickFilterUtil before reaching OnItemClickListener with the
 * whole fan record.
 */
package com.norriro.play.live.ui.recommend.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.base.utils.ClickFilterUtil;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.live.ui.recommend.model.AnchorFansListModel;

import java.util.List;

public class MineFansListAdapter extends BaseMainLiveAdapter<AnchorFansListModel.DataBean> {

    /**
     * Read at tap time, so it can be set after binding. While it is null, taps do nothing.
     */
    private OnItemClickListener listener;

    public MineFansListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, final AnchorFansListModel.DataBean item) {
        ImageView view = helper.getView(R.id.iv_fans_head);
        GlideImageUtil.getInstance().showCircleImageView(view.getContext(), item.getIco(), view);
        TextView fansPhone = helper.getView(R.id.tv_fans_phone);
        fansPhone.setText(item.getPhone());
        // A getInviter() value of 3 renders as "已邀约3人".
        helper.setText(R.id.tv_invitation_count, "已邀约" + item.getInviter() + "人");
        TextView fansFollow = helper.getView(R.id.tv_fans_fllow);
        // The flags are compared as strings. An anchor ("1") gets the red icon; otherwise a
        // userRole of "1" gets yellow and any other role gets white. Every path sets an icon, so a
        // recycled row never shows an old one.
        if (item.getIsAnchorman().equals("1")) {
            setDrawableBounds(fansPhone.getContext(), R.mipmap.icon_anchor_red, fansPhone);
            fansFollow.setVisibility(View.GONE);
        } else {
            if (item.getUserRole().equals("1")) {
                setDrawableBounds(fansPhone.getContext(), R.mipmap.icon_fans_yellow, fansPhone);
            } else {
                setDrawableBounds(fansPhone.getContext(), R.mipmap.icon_fans_white, fansPhone);
            }
            fansFollow.setVisibility(View.GONE);
        }


        fansFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // When ClickFilterUtil.filter() returns true, the tap is dropped and the
                    // listener is not called.
                    if (ClickFilterUtil.filter()) return;
                    listener.onClickItem(item);
                }
            }
        });
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClickItem(AnchorFansListModel.DataBean item);
    }

    /**
     * Loads the drawable from resources and sets it as the left compound drawable at its intrinsic
     * size. The top, right and bottom drawables are replaced with null, and 4 pixels of padding
     * sit between the icon and the text.
     */
    private void setDrawableBounds(Context mContext, int resourceId, TextView textView) {
        Drawable drawable = mContext.getResources().getDrawable(resourceId);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setCompoundDrawablePadding(4);
    }

}
