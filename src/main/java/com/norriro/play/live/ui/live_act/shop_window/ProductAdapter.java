/*
 * Lists a product's spec groups; each row shows the group name above a nested RecyclerView, laid
 * out by FlowLayoutManager, that holds the group's option chips through the inner FlowAdapter. A
 * click on a chip marks it selected and looks up the inventory entry at the chip's position. It
 * stores that entry's goods id, id and stock in this adapter, and writes the price, chosen spec,
 * stock and red packet text into the TextViews given to the long constructor. After a click the
 * caller reads the stored selection back with getGoodsId, getId and getMaxBuyCount. The
 * two-argument constructor leaves the inventory list and the TextViews unset.
 */
package com.norriro.play.live.ui.live_act.shop_window;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.flowlayout.FlowLayoutManager;
import com.norriro.play.base.flowlayout.SpaceItemDecoration;
import com.norriro.play.live.ui.shop.model.LstGoodsspecModel;
import com.norriro.play.live.ui.shop.model.SpecificationListModel;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {
    private static final String TAG = ProductAdapter.class.getSimpleName();

    private Context context;
    private List<LstGoodsspecModel> classifies;
    /**
     * Inventory entries are read at the clicked chip's position within its group, so this list's
     * order must line up with the option list of that group.
     */
    private List<SpecificationListModel.GoodsInvertoriesBean> mInvertories;
    private TextView mTextView;//价格
    private TextView mTvStock;//加购物侧 库存
    private TextView mSpecificationView;//已选什么规格
    private TextView mRedPackageView;//购物券
    /**
     * These three values are copied from the last clicked inventory entry; they stay 0 until a
     * click and are reset to 0 at the start of each click.
     */
    private int goodsId;
    private int id;
    private int maxBuyCount;//加购物侧 最大购买数量

    public ProductAdapter(Context context, List<LstGoodsspecModel> classifies) {
        this.context = context;
        this.classifies = classifies;
    }

    public ProductAdapter(Context context, List<LstGoodsspecModel> classifies, List<SpecificationListModel.GoodsInvertoriesBean> mInvertories,
                          TextView textView, TextView tvSpecification, TextView tvRedPackage, TextView tvStock) {
        this.context = context;
        this.classifies = classifies;
        this.mInvertories = mInvertories;
        this.mTextView = textView;
        this.mSpecificationView = tvSpecification;
        this.mRedPackageView = tvRedPackage;
        this.mTvStock = tvStock;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.product_item, null);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        LstGoodsspecModel classify = classifies.get(position);
        FlowLayoutManager mFlowLayoutManager = new FlowLayoutManager();
        holder.title.setText(classify.getSpecName());
        // Holders are reused, so the tag marks a row that already has its 10dp spacing. Without
        // it, each rebind would add another SpaceItemDecoration and widen the gaps.
        if (holder.itemView.getTag() == null) {
            holder.des.addItemDecoration(new SpaceItemDecoration(dp2px(10)));
            holder.itemView.setTag("item");
        }
        // A new layout manager and a new FlowAdapter are set on every bind, so a recycled row
        // shows the options of its new group.
        holder.des.setLayoutManager(mFlowLayoutManager);
        FlowAdapter adapter = new FlowAdapter(classify.getLstGoodsspecparams());
        holder.des.setAdapter(adapter);
    }

    /**
     * Like onBindViewHolder, this throws IndexOutOfBoundsException for a position outside the
     * list.
     */
    public String getTitle(int position) {
        return classifies.get(position).getSpecName();
    }

    @Override
    public int getItemCount() {
        return classifies.size();
    }


    class ProductHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RecyclerView des;

        public ProductHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            des = itemView.findViewById(R.id.des);
        }
    }


    class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.ItemHolder> {
        private List<LstGoodsspecModel.LstGoodsspecparamsBean> list;

        public FlowAdapter(List<LstGoodsspecModel.LstGoodsspecparamsBean> list) {
            this.list = list;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(View.inflate(context, R.layout.flow_item, null));
        }

        /**
         * Holds the last chip clicked in this group so its flag can be cleared when another chip
         * is clicked. It belongs to one FlowAdapter instance, so it starts as null again after the
         * row is rebound.
         */
        private LstGoodsspecModel.LstGoodsspecparamsBean selectDes;

        @Override
        public void onBindViewHolder(ItemHolder holder, final int position) {
            TextView view = holder.text;
            final LstGoodsspecModel.LstGoodsspecparamsBean des = list.get(position);
            // The selected flag lives on the bean, so a chip keeps its selected state through
            // rebinding and scrolling.
            if (des.isSelect()) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            view.setText(des.getSpecParamName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only the previous chip is cleared, which keeps one option selected per
                        // group; clicking the same chip again simply leaves it selected.
                        if (des != selectDes && selectDes != null) {
                            selectDes.setSelect(false);
                        }
                        des.setSelect(true);
                        selectDes = des;
                        // Resetting first means that if a lookup below throws, the fields read 0
                        // rather than the earlier choice. For example, a position past the end of
                        // mInvertories fails on the goodsId line and leaves goodsId, id and
                        // maxBuyCount all at 0.
                        goodsId = 0;
                        id = 0;
                        maxBuyCount = 0;
                        goodsId = mInvertories.get(position).getGoodsId();
                        id = mInvertories.get(position).getId();
                        maxBuyCount = mInvertories.get(position).getInventoryNum();
                        mTextView.setText("¥" + mInvertories.get(position).getPresentPrice());
                        mSpecificationView.setText("已选：" + des.getSpecParamName());
                        mTvStock.setText("库存" + maxBuyCount + "件");
                        // The red packet line shows only for a non-empty value above zero: "5"
                        // gives 红包抵¥5, while "0" or an empty string hides it. A non-numeric value
                        // throws and is caught below without changing the line's visibility.
                        if (!TextUtils.isEmpty(mInvertories.get(position).getIntegralNum()) && Integer.parseInt(mInvertories.get(position).getIntegralNum()) > 0) {
                            mRedPackageView.setText("红包抵¥" + mInvertories.get(position).getIntegralNum());
                            mRedPackageView.setVisibility(View.VISIBLE);
                        } else {
                            mRedPackageView.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // This runs even after a caught exception, so chip flags set before the
                    // failure are still redrawn.
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            private TextView text;

            public ItemHolder(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.flow_text);
            }
        }

    }


    public int getGoodsId() {
        return goodsId;
    }

    public int getId() {
        return id;
    }

    public int getMaxBuyCount() {
        return maxBuyCount;
    }

    /**
     * Converts dp to pixels using the display density, then truncates the result: at density 2.75,
     * 10dp is 27.5 and becomes 27px.
     */
    private int dp2px(float dp) {
        Resources resources = context.getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return px;
    }
}
