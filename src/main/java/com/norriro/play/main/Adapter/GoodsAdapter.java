/*
 * Adapts Taobao shop items to a list view. Short result lists are padded with placeholder beans to
 * fill a screen, or a single full-height no-data page is shown. setData replaces the contents,
 * chooses padding or no-data mode from the incoming list, then notifies. getView either inflates
 * the no-data layout or binds a recycled goods row through GoodsItem.setGoodsItem. A row click
 * opens a web view for that item. Only the two-argument constructor also prepares Alibaba Baichuan
 * trade parameters.
 */
package com.norriro.play.main.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.WebUntils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsAdapter extends BaseListAdapter<TbkShopItemBean> {
    /**
     * The Baichuan fields are filled only by initAliTrade, which only the two-argument constructor
     * calls.
     */
    private AlibcTaokeParams taokeParams;
    private Activity activity;
    private Map<String, String> exParams;
    private AlibcShowParams alibcShowParams;

    /**
     * A non-search list with fewer items than this is padded up to exactly this many rows.
     */
    public static final int ONE_SCREEN_COUNT = 8;
    public static final int ONE_REQUEST_COUNT = 10;
    private boolean isNoData; //当没有数据时，也显示一个无数据页
    private boolean isSearch = false;
    /**
     * Taken from the single no-data bean and applied to the no-data view's height.
     */
    private int mHeight;//缺省页的高度

    public GoodsAdapter(Activity activity, List<TbkShopItemBean> items) {
        super(activity, items);
        this.activity = activity;
        initAliTrade();
    }

    /**
     * With isSearch true, setData skips both padding and no-data mode. This constructor does not
     * call initAliTrade.
     */
    public GoodsAdapter(Activity activity, List<TbkShopItemBean> items, boolean isSearch) {
        super(activity, items);
        this.activity = activity;
        this.isSearch = isSearch;
    }


    public GoodsAdapter(Context context) {
        super(context);
    }

    /**
     * 初始化阿里百川交易参数
     */
    private void initAliTrade() {
        // The union id is the phone number from the profile. OpenType.Auto lets the SDK choose how
        // a trade page opens.
        taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.adzoneid = "YOUR_ADZONE_ID";
        taokeParams.setUnionId(ProfileDo.getInstance().getPhone());
        taokeParams.setPid("YOUR_PID");
        taokeParams.extraParams = new HashMap();
        taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");

        alibcShowParams = new AlibcShowParams(OpenType.Auto);
    }

    /**
     * 重写setData,如果页面数量小于8个，进行补全。
     */

    public void setData(List<TbkShopItemBean> datas) {
        this.clearAll();
        this.addALL(datas);
        if (!isSearch) {
            // Reset on every call so a previous no-data state does not carry over to a normal
            // list.
            isNoData = false;
            // A one-element list whose bean is flagged no-data switches to full-page mode.
            // Otherwise a list of 3 gets 5 placeholders (8 rows), an empty list gets 8, and 8 or
            // more items are left unpadded.
            if (datas.size() == 1 && datas.get(0).isNoData()) {
                isNoData = datas.get(0).isNoData();
                mHeight = datas.get(0).getHeight();
            } else if (datas.size() < ONE_SCREEN_COUNT) {
                List<TbkShopItemBean> emptyList = createEmptyList(ONE_SCREEN_COUNT - datas.size());
                this.addALL(emptyList);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // In no-data mode every position inflates a fresh no-data view instead of recycling. Its
        // root gets the stored height as its layout height.
        if (isNoData) {
            View rootView = mInflater.inflate(R.layout.item_no_data_layout, null);
            AbsListView.LayoutParams p = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            ((RelativeLayout) ButterKnife.findById(rootView, R.id.rl_root_view)).setLayoutParams(p);
            return rootView;
        }
        ViewHolder viewHolder;
        // A recycled view that is not a LinearLayout, such as a previous no-data view, is inflated
        // afresh rather than reused.
        if (view == null || !(view instanceof LinearLayout)) {
            view = mInflater.inflate(R.layout.item_goods_info, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final TbkShopItemBean entity = getItem(position);


        GoodsItem.setGoodsItem(mContext, viewHolder, entity, false);
        //实现自定义的点击事件

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String getUrl = WebUntils.getTaoBkURL() + "?g=m&m=item&a=index&id=" + entity.getNum_iid();
                Intent intent = ToolUtils.getOpenWebview(mContext, getUrl);
                intent.putExtra("detailUrl", entity.getItem_url());
                mContext.startActivity(intent);
            }
        });

        return view;
    }


    /**
     * description：生成用于补足8个的空数据项
     *
     * @param num 要生成的list的长度
     */
    public List<TbkShopItemBean> createEmptyList(int num) {
        List<TbkShopItemBean> list = new ArrayList<>();
        if (num <= 0) {
            return list;
        }

        for (int i = 0; i < num; i++) {
            TbkShopItemBean item = new TbkShopItemBean();
            item.setNoData(true);
            list.add(item);
        }
        return list;
    }
}
