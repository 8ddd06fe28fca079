/*
 * Binds the image slots of an upload grid. An item flagged as default is drawn as the add-photo
 * placeholder, and tapping it posts a SelectPhoto event with no arguments. Every other item shows
 * its image from a URI, has a delete control that removes it from the adapter, and posts
 * SelectPhoto with true and its current index when tapped. Picking the photo happens in whatever
 * EventBus subscriber handles SelectPhoto.
 */
package com.norriro.play.account.order.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.bean.UpLoadBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Uploadimgadapter extends BaseQuickAdapter<UpLoadBean, ViewHolder> {
    private Activity activity;

    public Uploadimgadapter(int layoutResId, @Nullable List<UpLoadBean> data) {
        super(layoutResId, data);
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Uploadimgadapter(@Nullable List<UpLoadBean> data) {
        super(data);
    }

    public Uploadimgadapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(ViewHolder helper, UpLoadBean item) {
        // The placeholder hides the delete control and uses the listener set through
        // setOnIntemClickListener rather than a listener on the image view.
        if (item.isIsdefault()) {
            helper.setImageResource(R.id.item_upload_img, R.mipmap.upload_hint);
            helper.setOnIntemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new Event.SelectPhoto());
                }
            });
            helper.setVisible(R.id.delete_img, false);
        } else {
            // Both click handlers look up the position with indexOf when clicked rather than
            // capturing it at bind time, so they stay correct after earlier items are removed;
            // since indexOf uses equals, the first equal bean in the list is the one affected.
            helper.getView(R.id.delete_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove(getData().indexOf(item));
                }
            });
            helper.getView(R.id.item_upload_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new Event.SelectPhoto(true, getData().indexOf(item)));
                }
            });
            // The image comes from the item's URI, and the delete control is made visible again
            // because a reused row may have been the placeholder.
            helper.setImageByUri(mContext, R.id.item_upload_img, item.getImg());
            helper.setVisible(R.id.delete_img, true);
        }
    }
}
