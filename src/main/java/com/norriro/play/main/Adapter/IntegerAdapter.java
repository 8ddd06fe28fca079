/*
 * Binds IntegerGoodBean.DataBean goods as cards with a cover, a padded title, a sale price from a
 * string resource and a struck-through original price. Tapping a card opens the item's web shop
 * page in a webview intent. getRealPrices is a private helper that formats a price minus a
 * discount.
 */
package com.norriro.play.main.Adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.bean.IntegerGoodBean;
import com.norriro.play.utils.ToolUtils;

import java.text.DecimalFormat;
import java.util.List;

public class IntegerAdapter extends BaseQuickAdapter<IntegerGoodBean.DataBean, ViewHolder> {

    public IntegerAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    /**
     * Ranges are reported from position 0, using the old size captured before the clear. For
     * example, 3 old and 8 new items notify 0 to 2 removed and 0 to 7 inserted.
     */
    public void replaceDatas(List<IntegerGoodBean.DataBean> data) {
        int size = mData.size();
        mData.clear();
        notifyItemRangeRemoved(0, size);
        mData.addAll(data);
        notifyItemRangeInserted(0, data.size());


    }
    @Override
    protected void convert(ViewHolder holder, IntegerGoodBean.DataBean item) {
        holder.setImageByUrl(mContext,R.id.good_icon,item.getCover());
        holder.setText(R.id.item_integer_title,"     "+item.getGoodsName());
        holder.setText(R.id.discount_price,String.format(mContext.getString(R.string.goods_get_conpus_price),""+item.getSalePriceMin()));
        // Only the lower bound of the price range is shown. "39.9-59.9" splits to "39.9" before
        // MoneyFormat, and a range with no "-" is used whole.
        holder.setText(R.id.price, "￥"+ToolUtils.MoneyFormat(String.valueOf(item.getOriginalPriceRange().split("-")[0])));
        ((TextView) holder.getView(R.id.price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url is built from the second server url, the item id and the saved
                // user_guid, which is "" when it is absent.
                String url = ProfileDo.getInstance().getServer_URL2() + "/zst-wap/app-shop/index.html?id=" + item.getId() + "&userId=" + CsipSharedPreferences.getString("user_guid", "");
                Intent intent = ToolUtils.getOpenWebview(mContext, url);
                mContext.startActivity(intent);

            }
        });
    }
    /**
     * The difference is formatted with ".00", which drops the leading zero, so values below 1 get
     * "0" added. With 10 and 9.5 it returns "0.50", and with 10 and 3 it returns "7.00". When the
     * discount is not smaller, the good price alone is formatted, for example 5 gives "5.00" and
     * 0.5 gives "0.50". Any exception formats the good price alone.
     */
    private static String getRealPrices(Float goodprice,Float discountprice) {
        DecimalFormat df=new DecimalFormat(".00");
        try {
            Float goodpriceres = goodprice - discountprice;

            if(goodprice-discountprice>0){
                if(goodprice-discountprice<1){
                    return "0"+df.format(goodpriceres);
                }

                return df.format(goodpriceres) ;
            }else{
                if (goodprice>1){
                    return df.format(goodprice);
                }
                return "0"+df.format(goodprice);
            }
        } catch (Exception e) {
            return df.format(goodprice);
        }
    }
}
