/*
 * Binds TbkShopItemBean goods into a BaseQuickAdapter list. Each row shows the item's picture, or
 * a placeholder when it has none, and the rest of the row is drawn by GoodsItem.setGoodsItem using
 * the taotejia flag and the search type. A click opens a web shop page for iszhushangtong items;
 * otherwise it starts GoodDetailActivity with the item and posts CLOSE_DETAIL. initAliTrade fills
 * the Alibc taoke and show parameters held in fields.
 */
package com.norriro.play.main.Adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.good.GoodDetailActivity;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.utils.ToolUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HeaderGoodViewAdapter extends BaseQuickAdapter<TbkShopItemBean, ViewHolder> {
    private AlibcShowParams alibcShowParams;
    private AlibcTaokeParams taokeParams;
    private boolean istaotejia = false;
    /**
     * The search type starts as "1" and is passed unchanged to GoodsItem.setGoodsItem on every
     * bind.
     */
    private  String  seartchtype = "1";
    private boolean ismaintaobao = false;
    public HeaderGoodViewAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public String getSeartchtype() {
        return seartchtype;
    }
//设置搜索类型平台不同
    public void setSeartchtype(String seartchtype) {
        this.seartchtype = seartchtype;
    }

    /**
     * The old size is captured before clearing, then removal and insertion are reported from
     * adapter position 1, not 0. With 5 old items and 3 new ones, positions 1 to 5 are reported
     * removed and positions 1 to 3 inserted.
     */
    public  void replaceDatas(List<TbkShopItemBean> data) {
        int size = mData.size();
        mData.clear();
        notifyItemRangeRemoved(1, size);
        mData.addAll(data);
        notifyItemRangeInserted(1, data.size());
    }

    /**
     * The taoke union id is the profile's phone number, read each time this method runs.
     */
    private void initAliTrade() {
        //构造淘客taokeParams
        taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.adzoneid = "YOUR_ADZONE_ID";
        taokeParams.setUnionId(ProfileDo.getInstance().getPhone());
        taokeParams.setPid("YOUR_TAOKE_PID");
        taokeParams.extraParams = new HashMap<String, String>();
        taokeParams.extraParams.put("taokeAppkey","YOUR_TAOKE_APPKEY");

        //构造showParams
        alibcShowParams = new AlibcShowParams(OpenType.Native);
    }

    public boolean isIstaotejia() {
        return istaotejia;
    }

    public boolean isIsmaintaobao() {
        return ismaintaobao;
    }

    public void setIsmaintaobao(boolean ismaintaobao) {
        this.ismaintaobao = ismaintaobao;
    }

    public void setIstaotejia(boolean istaotejia) {

        this.istaotejia = istaotejia;
    }

    @Override
    protected void convert(ViewHolder holder, TbkShopItemBean item) {
        // An empty or null picture url falls back to the goods_no_img mipmap, so a recycled row
        // never keeps an old image.
        if (!TextUtils.isEmpty(item.getPict_url())) {
            holder.setImageByUrl(mContext, R.id.goods_img, item.getPict_url());
        } else {
            holder.setImageResource(R.id.goods_img, R.mipmap.goods_no_img);
        }

        GoodsItem.setGoodsItem(mContext, holder, item, istaotejia, seartchtype);

        // A new listener is installed on every bind, and it captures this row's item.
        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.iszhushangtong()) {
                    // The shop page url combines the second server url, the item id and the stored
                    // user_guid, which falls back to "" when it is missing.
                    String url =ProfileDo.getInstance().getServer_URL2()+ "/zst-wap/app-shop/index.html?id=" + item.getId()+"&userId="+ CsipSharedPreferences.getString("user_guid","");
                    Intent intent = ToolUtils.getOpenWebview(mContext,url);
                    mContext.startActivity(intent);
                } else{

                // Either flag clears the platform before the item is passed to the detail screen;
                // it is put back once the intent has taken the item, for the next binding.
                String platform = item.getPlatform();
                if (istaotejia)
                    item.setPlatform("");
                    if (ismaintaobao)
                        item.setPlatform("");
                // The commission text currently shown in this row is copied into the item, so the
                // detail screen receives the same figure.
                item.setCommissionfinal(((TextView) holder.getView(R.id.item_goods_info_pre_income)).getText().toString());
                mContext.startActivity(new Intent(mContext, GoodDetailActivity.class).putExtra("item", item));
                // The platform is restored right after startActivity, once the intent has the
                // item.
                item.setPlatform(platform);
                EventBus.getDefault().post(new Event.CLOSE_DETAIL());}

            }

        });
}
}
