/*
 * Puts a brand grid into a list header. getView inflates item_brand_layout and shows the given
 * brands in a vertical staggered grid four columns wide, through a new HeaderMutibreadAdapter. It
 * then adds the inflated layout as a header of the outer list's BaseQuickAdapter.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.bean.BannerAndBrandBean;
import com.norriro.play.main.Adapter.HeaderMutibreadAdapter;

import java.util.List;

/*
 * 首页广告品牌模块
 */

public class HeaderMultiBrandView extends AbsHeaderView<List<BannerAndBrandBean.BrandListBean>, RecyclerView> {
    @BindView(R.id.item_brand_list)
    RecyclerView brandlist;
    /**
     * Replaced on each getView call; setAdapter changes only this field, not the adapter the grid
     * is showing.
     */
    private HeaderMutibreadAdapter adapter;

    public HeaderMutibreadAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(HeaderMutibreadAdapter adapter) {
        this.adapter = adapter;
    }

    public HeaderMultiBrandView(Activity context) {
        super(context);
    }

    @Override
    protected void getView(List<BannerAndBrandBean.BrandListBean> list, RecyclerView view) {
        View mView = mInflate.inflate(R.layout.item_brand_layout, view, false);
        ButterKnife.bind(this, mView);
        brandlist.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        adapter = new HeaderMutibreadAdapter(R.layout.item_brand, list);
        brandlist.setAdapter(adapter);
        // Only needs the outer list's adapter to be a BaseQuickAdapter.
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) view.getAdapter();
        baseQuickAdapter.addHeaderView(mView);
    }
}
