/*
 * Holds one goods listing parsed from JSON and shown in a list. Gson fills the fields by name, and
 * the alternate keys in @SerializedName let one class read several payload shapes; for example, a
 * "skuName", "goods_name" or "goodsName" key all land in title. The value in typex, returned by
 * both getType and getItemType, tells a multi-type list adapter which layout to use.
 * iszhushangtong and isIspinduoduo classify an item only by whether cover or mall_name is
 * non-null. Implementing Serializable lets a whole item be written with Java serialization, for
 * example into an Intent extra.
 */
package com.norriro.play.tbk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TbkShopItemBean implements Serializable, MultiItemEntity {
    /**
     * ONE and TWO are the values typex is meant to hold; static fields are skipped by Gson and
     * Java serialization.
     */
    public static final int ONE = 0;
    public static final int TWO = 1;
    /**
     * A fixed UID of 1L lets Java serialization read copies written before compatible changes such
     * as added fields.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private static final long serialVersionUID = 1L;

    public String getCommissionfinal() {
        return commissionfinal;
    }

    public void setCommissionfinal(String commissionfinal) {
        this.commissionfinal = commissionfinal;
    }

    /**
     * Reads typex, not a field named type, so with Gson's default naming the JSON key that sets it
     * is "typex".
     */
    public int getType() {
        return typex;
    }

    public void setType(int type) {
        this.typex = type;
    }


    /**
     * Starts as "" rather than null, so getCommissionfinal returns "" when the JSON has no such
     * key, because Gson runs the implicit no-arg constructor and its initializers.
     */
    private  String commissionfinal = "";

    /**
     * The default 0 equals ONE, so an item whose type is never set uses the first layout.
     */
    private  int typex = 0;
    public String getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    private String commission_rate;

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    private String bindType;

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    private String quota;
    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    /**
     * No alternate name is declared, so only a "platformType" key sets this; when the key is
     * absent it stays 0.
     */
    private int platformType;


    public String getOriginalPriceRange() {
        return originalPriceRange;
    }

    public void setOriginalPriceRange(String originalPriceRange) {
        this.originalPriceRange = originalPriceRange;
    }

    private String originalPriceRange;


    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    private String cname;

    public String getIntegralRange() {
        return integralRange;
    }

    public void setIntegralRange(String integralRange) {
        this.integralRange = integralRange;
    }

    private String integralRange;

    public double getSalePriceMin() {
        return salePriceMin;
    }

    public void setSalePriceMin(double salePriceMin) {
        this.salePriceMin = salePriceMin;
    }

    /**
     * A missing key leaves 0.0, which callers cannot tell apart from a real zero price.
     */
    private double salePriceMin;

    public double getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(double integralNum) {
        this.integralNum = integralNum;
    }

    private double integralNum;

    /**
     * This is a null check only: a cover of "" still returns true.
     */
    public boolean iszhushangtong() {

        return cover != null;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBegin_rate() {
        return begin_rate;
    }

    /**
     * mall_name has no alternate key, so only a JSON "mall_name" key, even an empty string, makes
     * this true.
     */
    public boolean isIspinduoduo() {
        return mall_name != null;
    }

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public String getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_total_count() {
        return coupon_total_count;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public String getEnd_rate() {
        return end_rate;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getFavorites_id() {
        return favorites_id;
    }

    public String getId() {
        return id;
    }

    public String getIsHighRate() {
        return isHighRate;
    }

    public String getItem_description() {
        return item_description;
    }

    public String getItem_num() {
        return item_num;
    }

    public void setBegin_rate(String begin_rate) {
        this.begin_rate = begin_rate;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getItem_url() {
        return item_url;
    }

    public String getLstFavoritesitem() {
        return lstFavoritesitem;
    }

    public String getNewTitle() {
        return newTitle;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getOrderMap() {
        return orderMap;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getPlatform() {
        return platform;
    }


    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getPlatformDesc() {
        return platformDesc;
    }


    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setCoupon_remain_count(String coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public void setCoupon_total_count(String coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    public void setEnd_rate(String end_rate) {
        this.end_rate = end_rate;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setFavorites_id(String favorites_id) {
        this.favorites_id = favorites_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHighRate(String isHighRate) {
        this.isHighRate = isHighRate;
    }

    public String getPrice() {
        return price;
    }


    public void setItem_description(String item_description) {
        this.item_description = item_description;
    }

    public void setItem_num(String item_num) {
        this.item_num = item_num;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public void setLstFavoritesitem(String lstFavoritesitem) {
        this.lstFavoritesitem = lstFavoritesitem;
    }

    public void setNewTitle(String newTitle) {
        this.newTitle = newTitle;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public void setOrderMap(String orderMap) {
        this.orderMap = orderMap;
    }

    public String getProvcity() {
        return provcity;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public int getSellerType() {
        return sellerType;
    }

    public String getShopkeeperWang() {
        return shopkeeperWang;
    }

    public String getShopName() {
        return shopName;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformDesc(String platformDesc) {
        this.platformDesc = platformDesc;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    public void setReserve_price(String reserve_price) {
        this.reserve_price = reserve_price;
    }

    public String getStatus() {
        return status;
    }

    public String getTbk_category_id() {
        return tbk_category_id;
    }

    public void setSellerType(int sellerType) {
        this.sellerType = sellerType;
    }

    public String getTbk_category_name() {
        return tbk_category_name;
    }

    public String getTbk_pId() {
        return tbk_pId;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShopkeeperWang(String shopkeeperWang) {
        this.shopkeeperWang = shopkeeperWang;
    }

    public String getTitle() {
        return title;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTk_rate() {
        return tk_rate;
    }

    /**
     * A missing volume is reported as "0", so callers that parse it as a number get 0; an empty
     * string is still returned unchanged.
     */
    public String getVolume() {
        return volume == null ? "0" : volume;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    /**
     * Boxed, so it stays null when the JSON has no such key; callers must check for null before
     * unboxing it to float.
     */
    public Float getZk_final_price_wap() {
        return zk_final_price_wap;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTbk_category_id(String tbk_category_id) {
        this.tbk_category_id = tbk_category_id;
    }

    public void setTbk_category_name(String tbk_category_name) {
        this.tbk_category_name = tbk_category_name;
    }

    public void setTbk_pId(String tbk_pId) {
        this.tbk_pId = tbk_pId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTk_rate(String tk_rate) {
        this.tk_rate = tk_rate;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    public void setZk_final_price_wap(Float zk_final_price_wap) {
        this.zk_final_price_wap = zk_final_price_wap;
    }

    /**
     * When several of a field's names appear in one JSON object, Gson keeps the value of the last
     * one it reads.
     */
    @SerializedName(value = "categoryId", alternate = "opt_id")
    private String categoryId;
    private String click_url;

    /**
     * Any of these keys fills commission; a numeric value such as 12.5 is read by Gson's string
     * adapter as "12.5".
     */
    @SerializedName(value = "commission", alternate = {"wlCommission", "promotion_rate"})
    private String commission;


    /**
     * The "couponList" key is read into this String, so its JSON value has to be a string or a
     * primitive for parsing to succeed.
     */
    @SerializedName(value = "coupon_click_url", alternate = "couponList")
    private String coupon_click_url;
    /**
     * Read from "endTime" in the other payload shape, and kept as raw text with no date parsing.
     */
    @SerializedName(value = "coupon_end_time", alternate = "endTime")
    private String coupon_end_time;
    private String coupon_id;

    /**
     * "discount" and "coupon_discount" are also stored here as text, in whatever format the source
     * uses.
     */
    @SerializedName(value = "coupon_info", alternate = {"discount", "coupon_discount"})
    private String coupon_info;
    private String coupon_remain_count;
    private String coupon_start_time;
    private String coupon_total_count;

    /**
     * "coupon_share_url" fills the same field, so getCoupon_url returns whichever of the two was
     * read last.
     */
    @SerializedName(value = "coupon_url", alternate = "coupon_share_url")
    private String coupon_url;
    private String end_rate;
    private String event_id;
    private String favorites_id;
    private String id;
    private String isHighRate;
    /**
     * "skuDesc" also fills this description.
     */
    @SerializedName(value = "item_description", alternate = "skuDesc")
    private String item_description;
    private String item_num;
    /**
     * "materiaUrl" is spelled exactly as it is here, and Gson needs an exact key match.
     */
    @SerializedName(value = "item_url", alternate = "materiaUrl")
    private String item_url;

    private String lstFavoritesitem;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Not mapped from any alternate key; it stays 0 unless setHeight or a "height" key sets it.
     */
    private int height;

    /**
     * All three ID keys share one String, so a numeric goods_id such as 123 becomes "123".
     */
    @SerializedName(value = "num_iid", alternate = {"skuId", "goods_id"})
    private String num_iid;
    /**
     * "picUrl" and "goods_thumbnail_url" are the thumbnail keys of the other payload shapes.
     */
    @SerializedName(value = "pict_url", alternate = {"picUrl", "goods_thumbnail_url"})
    private String pict_url;

    private String price;
    private String newTitle;
    private String orderMap;
    private String platform;

    private String platformDesc;
    private String provcity;
    private String reserve_price;
    private String seller_id;
    /**
     * -1 marks that no seller type was given, which keeps it apart from a real value of 0.
     */
    private int sellerType=-1;
    private String shopkeeperWang;

    private String mall_name;

    /**
     * "nick" also fills shopName.
     */
    @SerializedName(value = "shopName", alternate = "nick")
    private String shopName;
    private String status;
    private String tbk_category_id;

    private String begin_rate;

    private String cover;

    private String tbk_category_name;
    private String tbk_pId;
    /**
     * Four key names feed title; which one is used depends on the source payload.
     */
    @SerializedName(value = "title", alternate = {"skuName", "goods_name", "goodsName"})
    private String title;
    /**
     * "wlCommissionShare" also fills tk_rate, held as text.
     */
    @SerializedName(value = "tk_rate", alternate = "wlCommissionShare")
    private String tk_rate;
    /**
     * "sold_quantity" arrives here too; a number such as 1200 is kept as the string "1200".
     */
    @SerializedName(value = "volume", alternate = "sold_quantity")
    private String volume;
    /**
     * Holds the final price as text, while zk_final_price_wap below holds it as a number.
     */
    @SerializedName(value = "zk_final_price", alternate = "wlPrice_after")
    private String zk_final_price;
    /**
     * "wlPrice" and "min_group_price" are parsed as Float here, unlike the String price fields
     * above.
     */
    @SerializedName(value = "zk_final_price_wap", alternate = {"wlPrice","min_group_price"})
    private Float zk_final_price_wap;

    /**
     * Delegates to getType, so calling setType before the adapter binds the item changes which
     * layout it gets.
     */
    @Override
    public int getItemType() {
        return getType();
    }

    private boolean isNoData;

    //是否无数据
    public boolean isNoData() {
        return isNoData;
    }

    /**
     * The field is isNoData and the setter drops the "is", so with Gson's default naming the JSON
     * key that sets it is "isNoData".
     */
    public void setNoData(boolean noData) {
        isNoData = noData;
    }
}
