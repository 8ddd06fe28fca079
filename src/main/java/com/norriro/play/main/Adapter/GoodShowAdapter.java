/*
 * Fills a BaseQuickAdapter list with product showcase entries. Each row shows a goods name, a
 * nickname, three images, an avatar, a type, read and praise counts and an optional share-reward
 * label. replaceDatas swaps the whole backing list and sends range notifications. Tapping a row
 * opens the entry's detail page in the app's web view, using the server base URL and the entry id.
 */
package com.norriro.play.main.Adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.bean.GoodShowListBean;
import com.norriro.play.utils.ToolUtils;

import java.util.List;

public class GoodShowAdapter extends BaseQuickAdapter<GoodShowListBean.DataBean.ShowsBean, ViewHolder> {
    public GoodShowAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Both ranges start at adapter position 1, not 0. For 5 old items and 3 new ones, it reports
     * positions 1 to 5 removed, then positions 1 to 3 inserted.
     */
    public void replaceDatas(List<GoodShowListBean.DataBean.ShowsBean> data){
        // The old size must be read before clear(), or the removed range would always be empty.
        int itemCount=mData.size();
        mData.clear();
        notifyItemRangeRemoved(1, itemCount);
        // The new list is added after the removal notice, so the removed and inserted ranges use
        // the old and new sizes respectively.
        mData.addAll(data);
        notifyItemRangeInserted(1, data.size());
    }
    @Override
    protected void convert(ViewHolder helper, GoodShowListBean.DataBean.ShowsBean item) {
        //商品标题
        helper.setText(R.id.item_good_show_title,item.getGoodsName());
        //用户昵称
        helper.setText(R.id.item_good_show_user_name,item.getNick());
        // Each entry needs at least three image URLs, because indexes 0, 1 and 2 are read
        // unconditionally.
        helper.setImageByUrl(mContext, R.id.img1, item.getImgUrls().get(0));
        helper.setImageByUrl(mContext, R.id.img2, item.getImgUrls().get(1));
        helper.setImageByUrl(mContext, R.id.img3, item.getImgUrls().get(2));
        helper.setImageByUrl(mContext, R.id.item_good_show_user_icon, item.getIco());
        //商品Type
        helper.setText(R.id.item_good_show_user_type,item.getGoodsTypeName());
        helper.setText(R.id.item_good_show_user_read,item.getReadCount()+"");
        helper.setText(R.id.item_good_show_user_good_num,item.getPraiseCount()+"");
        // A zero singleMoney calls setGone with false on the reward layout. Otherwise taskType 0
        // labels the reward in points and any other taskType labels it in yuan. For example,
        // singleMoney 5 with taskType 0 shows "分享赚5积分".
        if (item.getSingleMoney()!=0){
            helper.setGone(R.id.item_good_show_integer_layout, true);
            if (item.getTaskType()==0) {
                helper.setText(R.id.item_good_show_integer_text, "分享赚"+item.getSingleMoney() + "积分");
            }
            else {
                helper.setText(R.id.item_good_show_integer_text, "分享赚"+item.getSingleMoney() + "元");
            }
        }
        else {
            helper.setGone(R.id.item_good_show_integer_layout, false);
        }

        // The listener captures this row's item, so a recycled holder gets a new listener for its
        // current entry on every bind.
        helper.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolUtils.toOpenForWebViewInward(mContext,ProfileDo.getInstance().getServer_URL2() + "/zst-wap/proshow/index.html?from=singlemessage&isappinstalled=0#/proShowsDetails?proId="+item.getId()+"&apptype=1",null,0);

            }
        });
    }


}
