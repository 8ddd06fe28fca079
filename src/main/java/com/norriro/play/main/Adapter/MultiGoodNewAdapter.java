/*
 * Binds TbkShopItemBean rows in one of two layouts, chosen by each bean's item type, and handles
 * taps. Row content is filled by GoodsItem.setGoodsItem, which is given the istaotejia mode. A tap
 * on an iszhushangtong item opens its web shop page. Any other tap copies the estimate shown in
 * the row onto the item and opens GoodDetailActivity.
 */
package com.norriro.play.main.Adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.good.GoodDetailActivity;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.utils.ToolUtils;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MultiGoodNewAdapter extends BaseMultiItemQuickAdapter<TbkShopItemBean, ViewHolder> {

    private final int TEXT_TYPE = 1;
    private int mTextLayoutResId;
    private boolean istaotejia = false;
    private String seartchtype = "1";

    /**
     * Type 0 uses item_goods_info_one and type 1 uses item_goods_info.
     */
    public MultiGoodNewAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_goods_info_one);
        addItemType(1, R.layout.item_goods_info);
    }

    public void replaceDatas(List<TbkShopItemBean> items) {
        int temp = mData.size();
        // Notifications start after the header row, if there is one, counted while the old rows
        // still stand.
        int header = getHeaderLayoutCount();
        mData.clear();
        notifyItemRangeRemoved(header, temp);
        mData.addAll(items);
        notifyItemRangeInserted(header, items.size());
    }

    /**
     * Follows the same rule as MultiGoodAdapter.getRealPrices: 10.5 less 3 gives 7.50, and 5 with
     * coupon 8 gives 5.00.
     */
    private static String getRealPrices(Float price, Float coupon) {
        DecimalFormat df = new DecimalFormat(".00");
        try {
            if (price - coupon > 0) {
                if ((price - coupon) < 1) return new StringBuilder("0").append(df.format(price - coupon)).toString();
                return df.format(price - coupon);
            } else {
                if (price > 1) {
                    return df.format(price);
                }
                return new StringBuilder("0").append(df.format(price)).toString();
            }
        } catch (Exception e) {
            return df.format(price);
        }
    }

    public boolean isIstaotejia() {
        return istaotejia;
    }

    public void setIstaotejia(boolean istaotejia) {
        this.istaotejia = istaotejia;
    }

    @Override
    protected void convert(final ViewHolder holder, final TbkShopItemBean item) {
        // The mode flag is passed on each bind, so the row reflects the flag as it was when the
        // row last bound.
        GoodsItem.setGoodsItem(mContext, holder, item, istaotejia);
        holder.getItemViewType();

        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.iszhushangtong()) {
                    String userId = CsipSharedPreferences.getString("user_guid", "");
                    String str_ =  ProfileDo.getInstance().getServer_URL2()+"/zst-wap/app-shop/index.html?id="+item.getId()+"&userId="+userId;
                    Intent currentIntent = ToolUtils.getOpenWebview(mContext, str_);
                    mContext.startActivity(currentIntent);
                    return ;
                }
                // An empty platform string marks a taotejia item for the detail page. It is put
                // back once the intent has taken the item, for the next binding of the row.
                String platform = item.getPlatform();
                if (istaotejia) {
                    item.setPlatform("");
                }

                // The detail page receives the estimate text exactly as the bound row shows it in
                // the pre-income view.
                item.setCommissionfinal(((TextView) holder.getView(R.id.item_goods_info_pre_income)).getText().toString());
                mContext.startActivity(new Intent(mContext, GoodDetailActivity.class).putExtra("item", item));
                item.setPlatform(platform);
                EventBus.getDefault().post(new Event.CLOSE_DETAIL());


            }
        });

    }


}
