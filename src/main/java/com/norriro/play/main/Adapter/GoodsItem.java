/*
 * Fills one product row of a shopping list from a TbkShopItemBean, choosing the texts, prices,
 * coupon badge, platform icon and image by the item's kind: zhushangtong, pinduoduo, colerlife
 * (the open platform) or the default path keyed on platform and sellerType. setGoodsItem runs top
 * to bottom, and later blocks overwrite views that earlier ones set, so the zhushangtong and
 * pinduoduo price overrides and the estimates in the icon block must stay after the general code.
 * The estimated earning is scaled by a share rate read from CsipSharedPreferences for the stored
 * user role. deciMal does the rounding and getRealPrices the coupon arithmetic.
 */
package com.norriro.play.main.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.ToolUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class GoodsItem {

    /**
     * Returns total times count rounded half-up to two decimals, so 3.456 and 0.5 give 1.728 and
     * then 1.73. The product is formed in double before BigDecimal sees it, so the rounding works
     * on that binary value.
     */
    private static double deciMal(double total, double count) {
        BigDecimal b1 = new BigDecimal(total * count);
        return b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /**
     * colerlife switches the price, coupon and icon logic to the open-platform path. Only the
     * first itemurltype value is read, and with none given the type stays "1".
     */
    public static void setGoodsItem(Context context, ViewHolder holder, TbkShopItemBean item, boolean colerlife, String... itemurltype) {
        String fxxxtype="1";
        if (itemurltype != null && itemurltype.length > 0)
            fxxxtype = itemurltype[0];
        // An item marked as no data only hides the info block and returns, leaving every other
        // view as the holder had it.
        if(item.isNoData()){
            holder.setViewVisibility(R.id.item_shop_info, View.INVISIBLE);
            return;
        }
        holder.setViewVisibility(R.id.item_shop_info, View.VISIBLE);
        holder
                .setText(R.id.goods_name, "    "+item.getTitle())
                .setText(R.id.goods_area, item.getProvcity());//发货地


        // Pinduoduo items name the shop by mall_name and others by shopName. A null or empty name
        // sends both the name and icon views through setGone with false instead of setting text.
        if(item.isIspinduoduo()){
            if(item.getMall_name()==null || item.getMall_name().isEmpty()){
                holder.setGone(R.id.shop_name,false);
                holder.setGone(R.id.shop_icon,false);
            }else {
                holder.setText(R.id.shop_name, item.getMall_name());
                holder.setVisible(R.id.shop_name,true);
                holder.setVisible(R.id.shop_icon,true);
            }
        }else{
            if(item.getShopName()==null || item.getShopName().isEmpty()){
                holder.setGone(R.id.shop_name,false);
                holder.setGone(R.id.shop_icon,false);
            }else{
                holder.setText(R.id.shop_name, item.getShopName());
                holder.setVisible(R.id.shop_name,true);
                holder.setVisible(R.id.shop_icon,true);
            }
        }

        // Zhushangtong items never show an earnings estimate. Every other item starts visible
        // here, and the branches below may hide it again.
        holder.setViewVisibility(R.id.item_goods_info_pre_income,item.iszhushangtong()?View.GONE:View.VISIBLE);
//推广 优惠券的地方
        String shareRATE = "";
        // Role 0 reads the ordinary share rate and any other role the VIP one. The value stays a
        // string and is parsed at each use, so one that does not parse reaches the catch below or,
        // in the icon block, escapes the method.
        int user_role = CsipSharedPreferences.getInt("USER_ROLE", 0);
        if (user_role == 0)
            shareRATE = CsipSharedPreferences.getString("SHARECOMMISSIONRATE", "");
        else
            shareRATE = CsipSharedPreferences.getString("VIPSHARECOMMISSIONRATE", "");

        holder.setViewVisibility(R.id.goods_quan_value_zhushangtong, item.iszhushangtong()?View.VISIBLE:View.GONE);

        if (item.getCommission() != null && !item.getCommission().isEmpty()) {
            try{
                // Pinduoduo prices and coupons are divided by 100 and the commission by 1000.
                // Price 2000, coupon 500, commission 100 and rate 0.5 give (20 - 5) * 100 / 1000 =
                // 1.5, then 0.75, shown as 预估赚￥0.75.
                if(item.isIspinduoduo()) {
                    holder.setText(R.id.item_goods_info_pre_income, "预估赚￥" + deciMal((item.getZk_final_price_wap() / 100 - Float.parseFloat(item.getCoupon_info()) / 100) * Double.parseDouble(item.getCommission()) / 1000, Double.parseDouble(shareRATE)));

                    // The same value is recomputed for this check. Anything under 0.01, including
                    // a negative value when the coupon exceeds the price, hides the estimate.
                    if (deciMal((item.getZk_final_price_wap() / 100 - Float.parseFloat(item.getCoupon_info()) / 100) * Double.parseDouble(item.getCommission()) / 1000, Double.parseDouble(shareRATE)) < 0.01) {
                        holder.setVisible(R.id.item_goods_info_pre_income, false);
                    }
                }else{
                    // Other items multiply the commission string directly by the rate, so 3.456
                    // and 0.5 show ￥1.73.
                    holder.setText(R.id.item_goods_info_pre_income, "预估赚￥" + deciMal(Double.parseDouble(item.getCommission()), Double.parseDouble(shareRATE)));

                    if (deciMal(Double.parseDouble(item.getCommission()), Double.parseDouble(shareRATE)) < 0.01) {
                        holder.setVisible(R.id.item_goods_info_pre_income, false);
                    }
                }
            }catch (Exception e){
                // Any parse or null failure above logs the three inputs and hides the estimate
                // rather than leaving a partial text.
                LogUtils.d("调试item.getCommission() ==============="+item.getCommission());
                LogUtils.d("调试item.getZk_final_price_wap ==============="+item.getZk_final_price_wap());
                LogUtils.d("调试item.getCoupon_info() ==============="+item.getCoupon_info());
                holder.setVisible(R.id.item_goods_info_pre_income, false);
            }
        } else if (item.getCommission_rate() != null && !item.getCommission_rate().isEmpty()) {
            //不处理隐藏
            // Only Tmall and the open platform get an estimate from the rate below; the others
            // show none rather than a recycled row's.
             holder.setText(R.id.item_goods_info_pre_income, "");
             holder.setViewVisibility(R.id.item_goods_info_pre_income,View.VISIBLE);
        }else{
            // With neither a commission nor a rate there is nothing to estimate, so the view
            // leaves the layout.
            holder.setViewVisibility(R.id.item_goods_info_pre_income,View.GONE);
        }

        // Any exception in this block is dropped, so a failed bind leaves the price and sales as
        // the holder last had them.
        try{
            //转账通，平台单独处理，其他的情况用普通的处理
            if(item.getPlatform()==null && !colerlife ){
                // Default-path items with no platform show the price with pattern ".00", so 12.5
                // becomes ￥12.50, and hide sales.
                holder.setText(R.id.goods_price_normal, "￥" + new DecimalFormat(".00").format(item.getZk_final_price_wap()));//商品价格
                holder.setViewVisibility(R.id.goods_sales, View.GONE);
            }else {
                if(colerlife) {
                    // colerlife prices get a bare ￥ sign, and the others use the goods_price
                    // resource. Both then show the volume through goods_sale.
                    holder.setText(R.id.goods_price_normal, "￥" + ToolUtils.MoneyFormat(String.valueOf(item.getZk_final_price_wap())));//商品价格
                }else {
                    holder.setText(R.id.goods_price_normal, String.format(context.getString(R.string.goods_price), ToolUtils.MoneyFormat(String.valueOf(item.getZk_final_price_wap()))));//商品价格
                }
                holder.setText(R.id.goods_sales, String.format(context.getString(R.string.goods_sale), item.getVolume()));//商品销量
                holder.setViewVisibility(R.id.goods_sales, View.VISIBLE);
            }
        }catch (Exception e){
        }

        if(item.iszhushangtong()){
            holder.setViewVisibility(R.id.goods_sales,View.GONE);
            // Zhushangtong replaces the price just set with the lower end of its range, so
            // "199-299" splits on "-" to 199. Sales are hidden and the integral count fills the
            // deduction label.
            holder.setText(R.id.goods_price_normal, "￥" + ToolUtils.MoneyFormat(String.valueOf(item.getOriginalPriceRange().split("-")[0])));//商品价格
            holder.setText(R.id.goods_quan_value_zhushangtong,"积分抵扣" + String.valueOf(item.getIntegralNum()));
        }


        if(item.isIspinduoduo()){
            // Pinduoduo replaces the price again with the price divided by 100, so 2000 is passed
            // to MoneyFormat as "20.0", and sales are shown again.
            holder.setText(R.id.goods_price_normal, "￥" + ToolUtils.MoneyFormat(String.valueOf(item.getZk_final_price_wap() / 100)));//商品价格
            holder.setText(R.id.goods_sales, String.format(context.getString(R.string.goods_sale), item.getVolume()));//商品销量
            holder.setViewVisibility(R.id.goods_sales, View.VISIBLE);
        }

        try {
            if(colerlife){
                // For colerlife, only items without a platform get a coupon price. The amount is
                // the text between 减 and 元, so "满100减20元" gives 20. With a platform set, the view
                // keeps what it had.
                if(item.getPlatform()==null) {
                    holder.setText(R.id.goods_price_real, String.format(context.getString(R.string.goods_get_conpus_price),
                            getRealPrices(item.getZk_final_price_wap(), Float.valueOf(item.getCoupon_info().split("减")[1].split("元")[0]))));
                }
            }else{
                if(item.iszhushangtong()){
                    // Zhushangtong shows its minimum sale price as it is, with no coupon
                    // subtracted.
                    holder.setText(R.id.goods_price_real, String.format(context.getString(R.string.goods_get_conpus_price), item.getSalePriceMin() + ""));
                }else if(item.isIspinduoduo()){
                    // Pinduoduo divides both price and coupon by 100 before subtracting, so 2000
                    // and 500 give 15.00.
                    holder.setText(R.id.goods_price_real, String.format(context.getString(R.string.goods_get_conpus_price), getRealPrices(item.getZk_final_price_wap() / 100, Float.valueOf(Float.valueOf(item.getCoupon_info()) / 100))));
                } else {
                    // Other items subtract the coupon string as it is from the price.
                    holder.setText(R.id.goods_price_real, String.format(context.getString(R.string.goods_get_conpus_price), getRealPrices(item.getZk_final_price_wap(), Float.valueOf(item.getCoupon_info()))));
                }
            }
        }catch (Exception e){
            // On any failure the coupon counts as 0, which getRealPrices turns into the full price
            // (divided by 100 for pinduoduo).
            holder.setText(R.id.goods_price_real, String.format(context.getString(R.string.goods_get_conpus_price), getRealPrices(item.isIspinduoduo() ? item.getZk_final_price_wap() / 100 : item.getZk_final_price_wap(), Float.valueOf(Float.parseFloat("0")))));
        }

        try {
            // A non-empty coupon text shows the badge and the struck-through normal price and
            // hides goods_quan_text. Each branch below may hide them again.
            if (item.getCoupon_info() != null && !item.getCoupon_info().isEmpty()) {
                holder.setViewVisibility(R.id.goods_quan_value, View.VISIBLE);
                holder.setViewVisibility(R.id.goods_quan_text, View.GONE);
                holder.setViewVisibility(R.id.goods_price_normal, View.VISIBLE);
                if(colerlife){
                    // A colerlife amount of 0 or less hides the badge, the label and the normal
                    // price, since there is no discount to show.
                    if (Float.valueOf(item.getCoupon_info().split("减")[1].split("元")[0]) > 0) {
                        holder.setText(R.id.goods_quan_value, String.format(context.getString(R.string.goods_quan_mark), String.valueOf(Float.valueOf(item.getCoupon_info().split("减")[1].split("元")[0]))));
                    }else {
                        holder.setViewVisibility(R.id.goods_quan_value, View.GONE);
                        holder.setViewVisibility(R.id.goods_quan_text, View.GONE);
                        holder.setViewVisibility(R.id.goods_price_normal, View.GONE);
                    }
                } else {
                    if(item.iszhushangtong()){
                        // Zhushangtong badges show the lower end of integralRange as a float, so
                        // "5-10" shows 5.0.
                        holder.setText(R.id.goods_quan_value, String.format(context.getString(R.string.goods_quan_mark), String.valueOf(Float.parseFloat(item.getIntegralRange().split("-")[0]))));
                    }else if(Float.valueOf(item.getCoupon_info()) > 0) {
                        if(item.isIspinduoduo()) {
                            // Pinduoduo coupons are divided by 100 here as well, so 500 shows as
                            // 5.0. Other items show the coupon string unchanged.
                            holder.setText(R.id.goods_quan_value, String.format(context.getString(R.string.goods_quan_mark), String.valueOf(Float.parseFloat(item.getCoupon_info()) / 100)));
                        }else {
                            holder.setText(R.id.goods_quan_value, String.format(context.getString(R.string.goods_quan_mark), String.valueOf(item.getCoupon_info())));
                        }
                    } else {
                            // A coupon of 0 or less hides the same three views that an empty
                            // coupon text hides below.
                            holder.setViewVisibility(R.id.goods_quan_value, View.GONE);
                            holder.setViewVisibility(R.id.goods_price_normal, View.GONE);
                            holder.setViewVisibility(R.id.goods_quan_text, View.GONE);
                    }
                }
            } else {
                holder.setViewVisibility(R.id.goods_quan_value, View.GONE);
                holder.setViewVisibility(R.id.goods_quan_text, View.GONE);
                holder.setViewVisibility(R.id.goods_price_normal, View.GONE);
            }
        } catch (Exception e) {
            // A parse failure hides only the badge. The label and the normal price keep the state
            // set above.
            holder.setViewVisibility(R.id.goods_quan_value, View.GONE);
        }

        if(item.iszhushangtong()){
            holder.setImageResource(R.id.goods_type, R.mipmap.app_icon);
            // With no integral to deduct, the normal price and the deduction label are hidden
            // again after being filled earlier.
            if(item.getIntegralNum()<=0){
                holder.setVisible(R.id.goods_price_normal,false);
                holder.setVisible(R.id.goods_quan_value_zhushangtong,false);
            }else{
                holder.setVisible(R.id.goods_price_normal,true);
                holder.setVisible(R.id.goods_quan_value_zhushangtong,true);
            }
        } else if(item.isIspinduoduo()){
            holder.setImageResource(R.id.goods_type, R.mipmap.pinduoduo_icon);
        }else{
            if (!colerlife) {
                if (item.getPlatform() == null) {
                    // On the default path without a platform, sellerType -1 picks the JD icon, 0
                    // Taobao and any other value Tmall. Only the Tmall case computes an estimate
                    // from the commission rate.
                    if(item.getSellerType() == -1){//京东
                        holder.setImageResource(R.id.goods_type, R.mipmap.jingdong_icon);
                    }else{
                        if(item.getSellerType() == 0){//淘宝
                            holder.setImageResource(R.id.goods_type, R.mipmap.goods_taobao);
                        }else{//天猫
                            holder.setImageResource(R.id.goods_type, R.mipmap.goods_tianmao);
                            //原值
                            if (item.getCommission_rate() != null && !item.getCommission_rate().isEmpty()) {

                                float coupon = 0;
                                if(colerlife){
                                    if(item.getPlatform()==null){
                                        coupon = Float.valueOf(item.getCoupon_info().split("减")[1].split("元")[0]);
                                    }
                                }else{
                                    // This runs outside any try, so a non-numeric coupon_info
                                    // throws out of setGoodsItem; a missing one counts as 0.
                                    if(item.getCoupon_info() != null && !item.getCoupon_info().isEmpty())
                                        coupon = Float.valueOf(item.getCoupon_info());
                                }

                                // The estimate is the coupon price times commission_rate over
                                // 10000, times the share rate. Price 100, coupon 20 and rate 1500
                                // give "80.00", then 80 * 1500 / 10000 = 12, and with a share rate
                                // of 0.5 that is ￥6.00. A result under 0.01 is hidden.
                                if(fxxxtype.equals("2")){
                                    // These parses run outside any try, so a commission_rate or
                                    // share rate that does not parse throws out of setGoodsItem.
                                    holder.setText(R.id.item_goods_info_pre_income, "预估赚￥" + deciMal((Float.parseFloat(getRealPrices(item.getZk_final_price_wap(), Float.valueOf(coupon))) * Double.parseDouble(item.getCommission_rate())) / 10000, Double.parseDouble(shareRATE)));

                                    if (deciMal((Float.parseFloat(getRealPrices(item.getZk_final_price_wap(), Float.valueOf(coupon))) * Double.parseDouble(item.getCommission_rate())) / 10000, Double.parseDouble(shareRATE)) < 0.01) {
                                        holder.setVisible(R.id.item_goods_info_pre_income, false);
                                    }
                                }else {
                                    holder.setText(R.id.item_goods_info_pre_income, "预估赚￥" + deciMal((Float.parseFloat(getRealPrices(item.getZk_final_price_wap(), Float.valueOf(coupon))) * Double.parseDouble(item.getCommission_rate())) / 10000, Double.parseDouble(shareRATE)));

                                    if (deciMal((Float.parseFloat(getRealPrices(item.getZk_final_price_wap(), Float.valueOf(coupon))) * Double.parseDouble(item.getCommission_rate())) / 10000, Double.parseDouble(shareRATE)) < 0.01) {
                                        holder.setVisible(R.id.item_goods_info_pre_income, false);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With a platform set, "1" picks the Taobao icon and any other value Tmall.
                    // The estimate keeps whatever the commission branch above left.
                    if (item.getPlatform().equals("1")) {
                        holder.setImageResource(R.id.goods_type, R.mipmap.goods_taobao);
                    } else {
                        holder.setImageResource(R.id.goods_type, R.mipmap.goods_tianmao);
                    }
                }
            } else {
                //此处为开放平台
                holder.setImageResource(R.id.goods_type, item.getSellerType() == 0 ? R.mipmap.goods_taobao : R.mipmap.goods_tianmao);
                // For colerlife items, sellerType 0 shows Taobao and any other value Tmall. Any
                // item with a commission rate gets an estimate computed as in the Tmall branch.
                if (item.getCommission_rate() != null && !item.getCommission_rate().isEmpty()) {

                    float coupon = 0;
                    if(colerlife){
                        if(item.getPlatform()==null){
                            // Coupon text without 减 leaves the coupon at 0, so the estimate uses
                            // the full price.
                            if(item.getCoupon_info() != null && item.getCoupon_info().split("减").length > 1)
                                coupon = Float.valueOf(item.getCoupon_info().split("减")[1].split("元")[0]);
                        }
                    }else{
                        coupon = Float.valueOf(item.getCoupon_info());
                    }

                    if(fxxxtype.equals("2")){
                        holder.setText(R.id.item_goods_info_pre_income, "预估赚￥" + deciMal((Float.parseFloat(getRealPrices(item.getZk_final_price_wap(), Float.valueOf(coupon))) * Double.parseDouble(item.getCommission_rate())) / 10000, Double.parseDouble(shareRATE)));

                        if (deciMal((Float.parseFloat(getRealPrices(item.getZk_final_price_wap(), Float.valueOf(coupon))) * Double.parseDouble(item.getCommission_rate())) / 10000, Double.parseDouble(shareRATE)) < 0.01) {
                            holder.setVisible(R.id.item_goods_info_pre_income, false);
                        }
                    }else {
                        holder.setText(R.id.item_goods_info_pre_income, "预估赚￥" + deciMal((Float.parseFloat(getRealPrices(item.getZk_final_price_wap(), Float.valueOf(coupon))) * Double.parseDouble(item.getCommission_rate())) / 10000, Double.parseDouble(shareRATE)));

                        if (deciMal((Float.parseFloat(getRealPrices(item.getZk_final_price_wap(), Float.valueOf(coupon))) * Double.parseDouble(item.getCommission_rate())) / 10000, Double.parseDouble(shareRATE)) < 0.01) {
                            holder.setVisible(R.id.item_goods_info_pre_income, false);
                        }
                    }
                }
            }
        }

        ((TextView) holder.getView(R.id.goods_price_normal)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        if(item.iszhushangtong()){
            // Zhushangtong items load their cover and others load pict_url. A null or empty URL
            // shows the no-image placeholder instead.
            if (! TextUtils.isEmpty(item.getCover())) {
                holder.setImageByUrl(context, R.id.goods_img, item.getCover());
            } else {
                holder.setImageResource(R.id.goods_img, R.mipmap.goods_no_img);
            }
        }else{
            if (! TextUtils.isEmpty(item.getPict_url())) {
                holder.setImageByUrl(context, R.id.goods_img, item.getPict_url());
            } else {
                holder.setImageResource(R.id.goods_img, R.mipmap.goods_no_img);
            }
        }

    }
    //券后价，差值不大于0时返回原价
    private static String getRealPrices(Float one, Float two) {
        // "##0.00" keeps at least one integer digit and two decimals, so 0.5 formats as 0.50.
        DecimalFormat format=new DecimalFormat("##0.00");
        try {
            Float fan = one - two;
            // A positive difference is the coupon price, so 59.9 and 10 give 49.90.
            if (one - two > 0) {
                if (one - two < 1) {
                    return format.format(fan);
                } else {
                    return format.format(fan);
                }
            } else {
                // When the coupon equals or exceeds the price, the first value is returned
                // unchanged, so 5 and 10 give 5.00.
                if (one > 1) {
                    return format.format(one);
                } else {
                    return format.format(one);
                }

            }
        } catch (Exception e) {
            // A null argument fails on unboxing and lands here, which falls back to formatting the
            // first value.
            return format.format(one);
        }
    }
}
