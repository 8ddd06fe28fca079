/*
 * A multi-type list of IntegerGoodBean.DataBean goods in which item type 0 uses
 * item_integer_sertch and type 1 uses item_integer_sertch2. BaseMultiItemQuickAdapter picks the
 * layout from each item's type, and the same convert then fills cover, title, prices, shop name,
 * member badge, points deduction, shipping and comment figures. Tapping opens the item's web shop
 * page, and getRealPrices is a private price-minus-discount formatter.
 */
package com.norriro.play.main.Adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.bean.IntegerGoodBean;
import com.norriro.play.utils.ToolUtils;

import java.text.DecimalFormat;
import java.util.List;

public class IntegerSertchAdapter extends BaseMultiItemQuickAdapter<IntegerGoodBean.DataBean, ViewHolder> {
    /**
     * Items whose type is 1 use the second layout; type 0 is registered with a literal.
     */
    private final int TEXT_TYPE = 1;
    private int mTextLayoutResId;

    public IntegerSertchAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_integer_sertch);
        addItemType(TEXT_TYPE, R.layout.item_integer_sertch2);
    }

    /**
     * Ranges start at position 1. With 4 old and 2 new items, positions 1 to 4 are reported
     * removed and 1 to 2 inserted.
     */
    public void replaceDatas(List<IntegerGoodBean.DataBean> data) {
        int size = mData.size();
        mData.clear();
        notifyItemRangeRemoved(1, size);
        mData.addAll(data);
        notifyItemRangeInserted(1, data.size());


    }

    /**
     * Same rule as in IntegerAdapter. 20 and 19.2 give "0.80", 20 and 5 give "15.00", and when the
     * discount is not smaller, 0.3 gives "0.30" and 8 gives "8.00".
     */
    private static String getRealPrices(Float goodprice, Float discountprice) {
        DecimalFormat df = new DecimalFormat(".00");
        try {
            Float goodpriceres = goodprice - discountprice;

            if (goodprice - discountprice > 0) {
                if (goodprice - discountprice < 1) {
                    return "0" + df.format(goodpriceres);
                }

                return df.format(goodpriceres);
            } else {
                if (goodprice > 1) {
                    return df.format(goodprice);
                }
                return "0" + df.format(goodprice);
            }
        } catch (Exception e) {
            return df.format(goodprice);
        }
    }

    @Override
    protected void convert(ViewHolder holder, IntegerGoodBean.DataBean item) {

        holder.setImageByUrl(mContext, R.id.good_icon, item.getCover());
        holder.setText(R.id.item_integer_title, "     " + item.getGoodsName());

        holder.setText(R.id.discount_price, String.format(mContext.getString(R.string.goods_get_conpus_price), "" + item.getSalePriceMin()));
        // Only the text before the first "-" in the original price range is formatted. "88-120"
        // shows as the formatted 88 with the 原价 prefix.
        holder.setText(R.id.price, "原价￥" + ToolUtils.MoneyFormat(String.valueOf(item.getOriginalPriceRange().split("-")[0])));
        ((TextView) holder.getView(R.id.price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //店铺      名

        holder.setText(R.id.shop_name, "供应商：" + item.getShopName());

        // The member-only badge is toggled by whether getIsMemberArea() equals 1, and any other
        // value counts as not 1.
        holder.setGone(R.id.is_must_vip, item.getIsMemberArea() == 1);

        holder.setText(R.id.discount_num, "积分抵扣" + item.getIntegralNum() + "元");
        // Only 1 counts as free shipping; 0 or any other value shows the not-free text.
        holder.setText(R.id.item_integer_baoyou, item.getIsFreefreight() == 1 ? "包邮" : "不包邮");
        // The counts and the rate are concatenated as they come from the bean, with no formatting
        // or rounding.
        holder.setText(R.id.item_integer_comment, item.getCommentCount() + "条评论");
        holder.setText(R.id.item_integer_comment_good, item.getGoodCommentRate() + "%好评");
        holder.getItemViewType();

        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is the second server url plus the item id and the saved user_guid, or
                // "" when none is saved.
                String url = ProfileDo.getInstance().getServer_URL2() + "/zst-wap/app-shop/index.html?id=" + item.getId() + "&userId=" + CsipSharedPreferences.getString("user_guid", "");
                Intent intent = ToolUtils.getOpenWebview(mContext, url);
                mContext.startActivity(intent);

            }
        });
    }
}
