/*
 * Builds the fixed lists the main screen reads: channel entries tagged with the ITEM_ codes, a
 * banner, notices, categories, and sort and filter options, plus a one-item placeholder goods
 * list. Every list getter builds a new list on each call. getTabCategoryData requests the category
 * list through TbkUrlHandle and posts no return value. On success it posts the parsed beans on the
 * default EventBus as a getTabCategoryDataEvent. getTabCategoryItem then turns such beans into
 * Channel tabs, falling back to a single default tab.
 */
package com.norriro.play.main.util;

import android.content.Context;

import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.bean.DynamicBean;
import com.norriro.play.main.model.ChannelEntity;
import com.norriro.play.main.model.FilterEntity;
import com.norriro.play.main.model.OperationEntity;
import com.norriro.play.tbk.bean.TbkCategoryBean;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.tbk.utils.TbkUrlHandle;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.view.tagBar.Channel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * The ITEM_ values are the tag codes stored in ChannelEntity.tag. They are not contiguous: 5 is
 * unused, and the codes jump from 34 to 50.
 */
public class ModelUtil {
    public static final int ITEM_QR = 2;
    public static final int ITEM_CALL = 1;
    public static final int ITEM_COUPONS = 3;
    public static final int ITEM_RECHARGE = 4;
    public static final int ITEM_BUINESS = 6;
    public static final int ITEM_STORE = 7;
    public static final int ITEM_SUPER = 8;
    public static final int ITEM_FLY_PIG = 9;
    public static final int ITEM_TBUY = 10;
    public static final int ITEM_ATB = 11;
    public static final int ITEM_JHS = 12;
    public static final int ITEM_SPEAD = 13;
    public static final int ITEM_SIGN = 14;
    public static final int ITEM_PINDUODUO = 15;
    public static final int ITEM_HUABEIGOU = 16;
    public static final int ITEM_TAOBAO = 17;
    public static final int ITEM_TIANMAO = 18;
    public static final int ITEM_JINGDONG = 19;
    public static final int ITEM_PAY = 20;
    public static final int ITEM_GOOD_SHOW = 21;
    public static final int ITEM_PAY_HUABEI = 22;
    public static final int ITEM_SERVICE_CENTER = 23;
    public static final int ITEM_VIP = 24;
    public static final int ITEM_ONLINE = 25;
    public static final int ITEM_OFFLINE = 26;
    public static final int ITEM_ACTIVTY = 27;
    public static final int ITEM_INFO = 28;
    public static final int ITEM_SERVICE = 29;
    public static final int ITEM_SHARE_GAIN = 30;
    public static final int ITEM_GET_MESSION = 31;
    public static final int ITEM_FREE_TRANVER = 32;
    public static final int ITEM_MESSAGE = 33;
    public static final int ITEM_CHUXING = 34;
    public static final int ITEM_HONGBAO = 50;
    public static final int ITEM_HJHY = 51;

    public static List<String> getBannerData() {
        List<String> list = new ArrayList<>();
        list.add("http://img2.imgtn.bdimg.com/it/u=2850936076,2080165544&fm=206&gp=0.jpg");
        return list;
    }

    /**
     * Uses the four-argument constructor (title, tips, tag, image_id), so every entry has empty
     * tips and issmall left false.
     */
    public static List<ChannelEntity> getTopDefaultChannelData() {
        List<ChannelEntity> list = new ArrayList<>();
        list.add(new ChannelEntity("积分购", "", ITEM_HUABEIGOU, R.mipmap.tab_huabei));
        list.add(new ChannelEntity("淘宝", "", ITEM_TAOBAO, R.mipmap.tab_taobao));
        list.add(new ChannelEntity("天猫", "", ITEM_TIANMAO, R.mipmap.tab_tmall));
        list.add(new ChannelEntity("京东", "", ITEM_JINGDONG, R.mipmap.tab_jingdong));
        list.add(new ChannelEntity("拼多多", "", ITEM_PINDUODUO, R.mipmap.tab_pinduoduo));
        return list;
    }

    /**
     * Uses the five-argument constructor, where the image id comes before the tag, and marks every
     * entry issmall.
     */
    public static List<ChannelEntity> getChannelData() {
        List<ChannelEntity> list = new ArrayList<>();
        list.add(new ChannelEntity("加油7折起", "", R.mipmap.jiayouhot, ITEM_BUINESS, true));
        list.add(new ChannelEntity("9.9包邮", "", R.mipmap.baiyou, ITEM_QR, true));
        list.add(new ChannelEntity("淘宝", "", R.mipmap.taobao_sertch, ITEM_TAOBAO, true));
        list.add(new ChannelEntity("京东", "", R.mipmap.jingdong_sertch, ITEM_JINGDONG, true));
        list.add(new ChannelEntity("拼多多", "", R.mipmap.pinduoduo_sertch, ITEM_PINDUODUO, true));
        list.add(new ChannelEntity("在线点餐", "", R.mipmap.kendeji, ITEM_SUPER, true));
        list.add(new ChannelEntity("餐饮5折起", "", R.mipmap.canyin, ITEM_COUPONS, true));
        list.add(new ChannelEntity("商超8折起", "", R.mipmap.shangchaoi, ITEM_SIGN, true));
        list.add(new ChannelEntity("出行5折起", "", R.mipmap.chuxing, ITEM_CHUXING, true));
        list.add(new ChannelEntity("黑金会员", "", R.mipmap.black_vip, ITEM_HJHY, true));
        return list;
    }


    /**
     * Returns a single placeholder notice rather than an empty list.
     */
    public static List<DynamicBean> getNoticeData() {
        List<DynamicBean> list = new ArrayList<>();
        list.add(new DynamicBean("当前无公告", ""));
        return list;
    }

    /**
     * Returns an empty list.
     */
    public static List<OperationEntity> getOperationData() {
        return new ArrayList<>();
    }

    /**
     * Holds a single "all" category whose value is "1".
     */
    public static List<FilterEntity> getCategoryData() {
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity("全部", "1"));
        return list;
    }

    /**
     * The default tab has an empty id, the same tab getTabCategoryItem returns for null input.
     */
    public static ArrayList<Channel> getCategoryTab() {
        ArrayList<Channel> list = new ArrayList<>();
        list.add(new Channel("","综合"));
        return list;
    }

    /**
     * The result arrives later through EventBus, and only on success. pager_num and the context
     * are passed through along with two fixed string arguments.
     */
    public static void getTabCategoryData(Context context, int pager_num) {
        TbkUrlHandle.getTbkCateoryList(pager_num,context,"1","1000",new StringMsgParser(){
            @Override
            public void onSuccess(String storeRet) throws JSONException {

                // The parsed TbkCategoryBean list is posted as is. A JSONException from parsing
                // leaves onSuccess through its throws clause, and no event is posted.
                ArrayList<TbkCategoryBean> cateoryEntityArrayList = DataFactory.jsonToArrayList(storeRet, TbkCategoryBean.class);
                EventBus.getDefault().post(new Event.getTabCategoryDataEvent(cateoryEntityArrayList));

            }

            @Override
            public void onFailed(String error) {
            }
        });
    }
    /**
     * Maps beans to Channel(id, name) in input order. The id is opt_id when it is non-null and
     * non-empty, and getId otherwise; for example opt_id "" with id "8" gives "8". Null input
     * gives the single default tab, but an empty list gives an empty tab list.
     */
    public static ArrayList<Channel> getTabCategoryItem(List<TbkCategoryBean> tabCategoryItems) {
        // Copies the input first, and the mapping below reads only this copy.
        List<TbkCategoryBean> cateoryEntityArrayList = new ArrayList<>();
        if (tabCategoryItems != null) {
            for (int i = 0; i < tabCategoryItems.size(); i++) {
                TbkCategoryBean tabCategoryItem = tabCategoryItems.get(i);
                cateoryEntityArrayList.add(tabCategoryItem);
            }
            ArrayList<Channel> list = new ArrayList<>();
            if (cateoryEntityArrayList != null) {
                for (int i = 0; i < cateoryEntityArrayList.size(); i++) {
                    list.add(new Channel(cateoryEntityArrayList.get(i).getOpt_id()!=null && !cateoryEntityArrayList.get(i).getOpt_id().isEmpty()?cateoryEntityArrayList.get(i).getOpt_id():cateoryEntityArrayList.get(i).getId(), cateoryEntityArrayList.get(i).getName()));
                }
            }
            return list;
        }else{
            ArrayList<Channel> list = new ArrayList<>();
            list.add(new Channel("","综合"));
            return list;
        }
    }

    /**
     * Each sort option pairs a label with a "field,direction" key. The first key is empty, for the
     * default ordering.
     */
    public static List<FilterEntity> getSortData() {
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity("综合排序", ""));
        list.add(new FilterEntity("离我最近", "distance,asc"));
        list.add(new FilterEntity("评分最高", "rating,desc"));
        list.add(new FilterEntity("销量最好", "saledCount,desc"));
        return list;
    }

    /**
     * Filter values are plain string codes paired with display labels.
     */
    public static List<FilterEntity> getFilterData() {
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity("卡券", "3"));
        list.add(new FilterEntity("满减", "2"));
        list.add(new FilterEntity("折扣", "1"));
        list.add(new FilterEntity("联盟商家", "1"));
        list.add(new FilterEntity("普通商家", "0"));
        return list;
    }


    /**
     * Returns a marker item instead of real goods: one bean flagged noData and carrying the given
     * height.
     */
    public static List<TbkShopItemBean> getNoDataGoods(int height) {
        List<TbkShopItemBean> shopItemBeen = new ArrayList<>();
        TbkShopItemBean itemBean = new TbkShopItemBean();
        itemBean.setNoData(true);
        itemBean.setHeight(height);
        shopItemBeen.add(itemBean);
        return shopItemBeen;
    }

    /**
     * Returns a fixed title string.
     */
    public static String getTitleData() {
        return "附近商家";
    }
}
