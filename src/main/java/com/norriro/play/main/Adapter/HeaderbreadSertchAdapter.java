/*
 * Shows BrandBean.DataBean brand logos through BaseQuickAdapter, and a tap opens
 * IntegerSertchActivity with the tapped brand in the "title" extra.
 */
package com.norriro.play.main.Adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.bean.BrandBean;
import com.norriro.play.main.IntegerSertchActivity;

import java.util.List;

public class HeaderbreadSertchAdapter extends BaseQuickAdapter<BrandBean.DataBean, ViewHolder> {
    private AlibcShowParams alibcShowParams;
    private AlibcTaokeParams taokeParams;
    private boolean istaotejia = false;

    public HeaderbreadSertchAdapter(int layoutResId, List data) {

        super(layoutResId, data);
    }

    /**
     * The old size is read before the clear, and removal and insertion are notified from position
     * 0. With 2 old and 7 new items, that is 0 to 1 removed and 0 to 6 inserted.
     */
    public void replaceDatas(List<BrandBean.DataBean> data) {
        int size = mData.size();
        mData.clear();
        notifyItemRangeRemoved(0, size);
        mData.addAll(data);
        notifyItemRangeInserted(0, data.size());


    }


    @Override
    protected void convert(ViewHolder holder, BrandBean.DataBean item) {
        // When the item or its logo is null, no load is made and the row keeps its previous image.
        if(item!=null&&item.getBrandLogo()!=null){
            Glide.with(mContext).load(item.getBrandLogo()).fitCenter().into((ImageView) holder.getView(R.id.item_brand_img));
        }



        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This passes the brand under "title", where the other brand adapter uses
                // "title2".
                mContext.startActivity(new Intent(mContext, IntegerSertchActivity.class).putExtra("title",item));

            }
        });
    }
}
