/*
 * Binds TbkShopItemBean rows and handles taps on them. For each row, convert picks a source icon,
 * an image, a struck-through price, a coupon price and savings text. These depend on the item's
 * iszhushangtong and pinduoduo flags, its platform or sellerType, and the adapter-wide istaotejia
 * mode. A tap either opens a web shop page, or it stores a commission estimate on the item and
 * starts GoodDetailActivity with the item. getRealPrices subtracts a coupon from a price, and
 * deciMal scales and rounds a commission.
 */
package com.norriro.play.main.Adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.good.GoodDetailActivity;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.utils.ToolUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MultiGoodAdapter extends BaseQuickAdapter<TbkShopItemBean, ViewHolder> {
    /**
     * Read on every bind and every tap; it changes the icon rule, the coupon parsing and the
     * commission estimate. A change through the setter reaches a row only when that row binds
     * again.
     */
    private boolean  istaotejia=false;
    public MultiGoodAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Removes every old row, then adds the new list. Passing an empty list leaves the adapter
     * empty; the new range is reported as inserted.
     */
    public void replaceDatas(List<TbkShopItemBean> items) {
        // The old size is needed for the removal notice, so it is read before clearing; e.g. 10
        // old rows and 4 new report removal of 10 then insertion of 4, both from position 0.
        int temp = mData.size();
        mData.clear();
        notifyItemRangeRemoved(0, temp);
        mData.addAll(items);
        notifyItemRangeInserted(0, items.size());
    }


    @Override
    protected void convert(ViewHolder holder, final TbkShopItemBean item) {

        // The checks run in order, so an item flagged iszhushangtong gets app_icon even if it is
        // also pinduoduo; only items with neither flag reach the platform and sellerType rules.
        if (item.iszhushangtong()) {
            holder.setImageResource(R.id.goods_type, R.mipmap.app_icon);
        } else if(item.isIspinduoduo()){
            holder.setImageResource(R.id.goods_type, R.mipmap.pinduoduo_icon);

        } else{
            if (!istaotejia){
                // Without a platform string, sellerType -1 gives jingdong_icon, 0 gives
                // goods_taobao and any other value gives goods_tianmao; with one, only "1" gives
                // goods_taobao. In istaotejia mode, sellerType 0 against any other value decides.
                if (item.getPlatform()==null){

                    if (item.getSellerType()==-1){
                        holder.setImageResource(R.id.goods_type, R.mipmap.jingdong_icon);

                    }else if (item.getSellerType()==0){
                        holder.setImageResource(R.id.goods_type, R.mipmap.goods_taobao);

                    }else {
                        holder.setImageResource(R.id.goods_type, R.mipmap.goods_tianmao);

                    }
                }else {
                    holder.setImageResource(R.id.goods_type, item.getPlatform().equals("1") ? R.mipmap.goods_taobao : R.mipmap.goods_tianmao);
                }
            }else {
                holder.setImageResource(R.id.goods_type, item.getSellerType()==0 ? R.mipmap.goods_taobao : R.mipmap.goods_tianmao);

            }
        }
        if (!item.iszhushangtong()) {
            // TextUtils.isEmpty treats null and empty alike; both show goods_no_img.
            if (!TextUtils.isEmpty(item.getPict_url())) {
                holder.setImageByUrl(mContext, R.id.good_icon, item.getPict_url());
            } else {
                holder.setImageResource(R.id.good_icon, R.mipmap.goods_no_img);
            }
        }else {
            if (!TextUtils.isEmpty(item.getCover())) {
                holder.setImageByUrl(mContext, R.id.good_icon, item.getCover());
            } else {
                holder.setImageResource(R.id.good_icon, R.mipmap.goods_no_img);
            }
        }
        holder.setText(R.id.item_integer_title, item.getTitle());
        // Any exception while formatting leaves the price text unchanged and the bind continues.
        try {
            if (item.getPlatform()==null&&!istaotejia) {
                //原价
                DecimalFormat df = new DecimalFormat(".00");
                // Two decimals after a yen sign; e.g. 12.5 shows as ￥12.50.
                holder.setText(R.id.price, new StringBuilder("￥").append(df.format(item.getZk_final_price_wap())).toString());
            } else {
                //原价
                if (istaotejia) {
                    holder.setText(R.id.price, new StringBuilder("￥").append(ToolUtils.MoneyFormat(String.valueOf(item.getZk_final_price_wap()))).toString());
                } else {
                    holder.setText(R.id.price, String.format(mContext.getString(R.string.goods_price), ToolUtils.MoneyFormat(String.valueOf(item.getZk_final_price_wap()))));
                }
            }
        }catch (Exception e){

        }


        // These blocks run after the general price step and overwrite its text. For iszhushangtong
        // items, the lower end of the range is used, e.g. "59.00-89.00" gives 59.00.
        if (item.iszhushangtong()) {
            holder.setText(R.id.discount_price, String.format(mContext.getString(R.string.goods_get_conpus_price), item.getSalePriceMin()+""));
            holder.setText(R.id.price, new StringBuilder("￥").append(ToolUtils.MoneyFormat(String.valueOf(item.getOriginalPriceRange().split("-")[0]))).toString());
        }
        if (item.isIspinduoduo()){
            // Pinduoduo prices are held in hundredths, so 1999 becomes 19.99 before formatting.
            holder.setText(R.id.discount_price, new StringBuilder("￥").append(ToolUtils.MoneyFormat(String.valueOf(item.getZk_final_price_wap()/100))).toString());
            holder.setText(R.id.price, new StringBuilder("￥").append(ToolUtils.MoneyFormat(String.valueOf(item.getZk_final_price_wap()/100))).toString());
        }
        ((TextView) holder.getView(R.id.price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Coupon text that is null or in an unexpected form throws; the catch then shows the price
        // with a zero coupon.
        try {
        if (istaotejia){
            if (item.getPlatform()==null){
                // The coupon amount is the text between the first 减 and the next 元: coupon_info
                // "满30元减5元" with price 20 gives 5 and a coupon price of 15.00.
                holder.setText(R.id.discount_price, String.format(mContext.getString(R.string.goods_get_conpus_price), getRealPrices(item.getZk_final_price_wap(),Float.valueOf(item.getCoupon_info().split("减")[1].split("元")[0]))));
                holder.setText(R.id.item_main_good_bg_discount, String.format("省￥%1$s", Float.valueOf(item.getCoupon_info().split("减")[1].split("元")[0])));
            }

        }else {
            if (item.iszhushangtong()){
                holder.setText(R.id.item_main_good_bg_discount, String.format("省￥%1$s", item.getIntegralRange().split("-")[0]));
            } else if (item.isIspinduoduo()){
                // Price and coupon are both in hundredths: price 1999 and "500" give 14.99 and
                // savings of 5.0.
                holder.setText(R.id.discount_price, String.format(mContext.getString(R.string.goods_get_conpus_price),getRealPrices((item.getZk_final_price_wap())/100, (Float.valueOf(item.getCoupon_info())/100))));
                holder.setText(R.id.item_main_good_bg_discount, String.format("省￥%1$s", (Float.valueOf(item.getCoupon_info())/100)));
            }else {

                holder.setText(R.id.discount_price, String.format(mContext.getString(R.string.goods_get_conpus_price), getRealPrices(item.getZk_final_price_wap(), Float.valueOf(item.getCoupon_info()))));
                holder.setText(R.id.item_main_good_bg_discount, String.format("省￥%1$s", Float.valueOf(item.getCoupon_info())));
            }
        }


        }catch (Exception e){
            holder.setText(R.id.discount_price, String.format(mContext.getString(R.string.goods_get_conpus_price), getRealPrices(item.getZk_final_price_wap(), Float.valueOf(Float.parseFloat("0")))));
        }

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
                String Commissionfinal;
                // Role 0 uses SHARECOMMISSIONRATE and any other role uses VIPSHARECOMMISSIONRATE;
                // the rate scales every estimate below.
                if (CsipSharedPreferences.getInt("USER_ROLE", 0) == 0) {
                    Commissionfinal = CsipSharedPreferences.getString("SHARECOMMISSIONRATE", "");
                } else {
                    Commissionfinal = CsipSharedPreferences.getString("VIPSHARECOMMISSIONRATE", "");
                }
                {
                    if (item.isIspinduoduo()){
                        // Price less coupon, both in hundredths, times commission per thousand:
                        // price 1999, coupon "500" and commission "100" give 14.99 × 0.1 = 1.499
                        // before scaling.
                        double deta= (item.getZk_final_price_wap()/100)-Float.parseFloat(item.getCoupon_info())/100;
                        double income= deta*Double.parseDouble(item.getCommission())/1000;
                        item.setCommissionfinal("预估赚￥" + deciMal(income, Double.parseDouble(Commissionfinal)));
                    } else if (item.getCommission() != null) {
                        item.setCommissionfinal("预估赚￥" + deciMal(Double.parseDouble(item.getCommission()), Double.parseDouble(Commissionfinal)));
                    }
                    float quanprice = 0;
                    if (istaotejia){
                        if (item.getCoupon_info()==null){
                            quanprice=0f;
                        }else if ( item.getCoupon_info().contains("减")){
                            quanprice = Float.valueOf(item.getCoupon_info().split("减")[1].split("元")[0]);
                        }
                    }else {
                        // Outside this mode the coupon text is a plain number; missing or other
                        // text counts as no coupon, as the price line above shows it.
                        try {
                            quanprice = Float.valueOf(item.getCoupon_info());
                        } catch (Exception e) {
                        }
                    }


                    // When commission_rate is present, this replaces the estimate set above with
                    // the coupon price times the rate per ten thousand: 30.00 and "1500" give 4.5
                    // before scaling. Outside istaotejia mode it applies only to items without a
                    // platform whose sellerType is neither -1 nor 0.
                    if (!istaotejia) {
                        if (item.getPlatform() == null) {
                            if (!(item.getSellerType()==-1)) {
                                if (!(item.getSellerType()==0)){
                                    if (item.getCommission_rate() != null && !item.getCommission_rate().isEmpty()) {
                                        item.setCommissionfinal("预估赚￥" + deciMal((Float.parseFloat(getRealPrices(item.getZk_final_price_wap(), quanprice)) * Double.parseDouble(item.getCommission_rate())/10000), Double.parseDouble(Commissionfinal)));
                                    }
                                }

                            }
                        }
                    } else {
                        if (item.getCommission_rate() != null && !item.getCommission_rate().isEmpty()) {
                            item.setCommissionfinal("预估赚￥" + deciMal((Float.parseFloat(getRealPrices(item.getZk_final_price_wap(), quanprice)) * Double.parseDouble(item.getCommission_rate())/10000), Double.parseDouble(Commissionfinal)));
                        }
                    }

                    // An empty platform string marks the item for the detail page; it is set after
                    // the estimate so the checks above still see the original value, and put back
                    // once the intent has taken the item, for the next binding of the row.
                    String platform = item.getPlatform();
                    if (istaotejia){
                        //代表是淘特价
                        item.setPlatform("");
                    }
                    mContext.startActivity(new Intent(mContext, GoodDetailActivity.class).putExtra("item", item));
                    item.setPlatform(platform);
                    // Posted on the default bus once the detail screen has been started.
                    EventBus.getDefault().post(new Event.CLOSE_DETAIL());

                }
            }
        });

    }

    /**
     * Rounds the product to two decimals with ties going down: 4.25 × 0.5 = 2.125 gives 2.12.
     */
    private static double deciMal(double price, double Scale) {
        return new BigDecimal((price * Scale)).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }
    /**
     * Returns the price less the coupon, or the price alone when the coupon is not smaller. The
     * ".00" pattern prints no integer digit below 1, so a 0 is prefixed: 3.2 − 2.5 gives 0.70,
     * 10.5 − 3 gives 7.50, and 5 with coupon 8 gives 5.00. A null coupon throws and is caught, and
     * the price alone is formatted.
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
}
