/*
 * Shows BannerAndBrandBean.BrandListBean brand logos through BaseQuickAdapter, and a tap opens
 * IntegerSertchActivity with the tapped brand in the "title2" extra.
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
import com.norriro.play.bean.BannerAndBrandBean;
import com.norriro.play.main.IntegerSertchActivity;

import java.util.List;

public class HeaderMutibreadAdapter extends BaseQuickAdapter<BannerAndBrandBean.BrandListBean, ViewHolder> {
    private AlibcShowParams alibcShowParams;
    private AlibcTaokeParams taokeParams;
    private boolean istaotejia = false;

    public HeaderMutibreadAdapter(int layoutResId, List data) {

        super(layoutResId, data);
    }

    /**
     * Removal and insertion are reported from position 0, using the old size captured before the
     * clear. For example, 4 old and 6 new items notify positions 0 to 3 removed and 0 to 5
     * inserted.
     */
    public void replaceDatas(List<BannerAndBrandBean.BrandListBean> data) {
        int size = mData.size();
        mData.clear();
        notifyItemRangeRemoved(0, size);
        mData.addAll(data);
        notifyItemRangeInserted(0, data.size());


    }


    @Override
    protected void convert(ViewHolder holder, BannerAndBrandBean.BrandListBean item) {
        // A null item or logo skips the load, so a recycled row keeps whatever image it showed
        // before.
        if(item!=null&&item.getBrandLogo()!=null){
            Glide.with(mContext).load(item.getBrandLogo()).fitCenter().into((ImageView) holder.getView(R.id.item_brand_img));
        }



        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The brand object itself is put in the intent, and IntegerSertchActivity reads it
                // under "title2".
                mContext.startActivity(new Intent(mContext, IntegerSertchActivity.class).putExtra("title2",item));

            }
        });
    }
}
