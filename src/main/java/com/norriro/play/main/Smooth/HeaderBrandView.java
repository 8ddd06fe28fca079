/*
 * Header that shows brand items in a grid above a RecyclerView. getView inflates the brand layout
 * and binds its inner RecyclerView. It gives that list a vertical staggered layout with four spans
 * and a new HeaderbreadSertchAdapter over the data. It then adds the layout as a header of the
 * outer list's adapter. The inner adapter is kept for getAdapter.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.R;
import com.norriro.play.bean.BrandBean;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.main.Adapter.HeaderbreadSertchAdapter;

import java.util.List;

public class HeaderBrandView extends AbsHeaderView<List<BrandBean.DataBean>, RecyclerView>{
    @BindView(R.id.item_brand_list)
    RecyclerView brandlist;
    private HeaderbreadSertchAdapter adapter;

    public HeaderbreadSertchAdapter getAdapter() {
        return adapter;
    }

    /**
     * A value stored here is replaced when getView builds its own adapter.
     */
    public void setAdapter(HeaderbreadSertchAdapter adapter) {
        this.adapter = adapter;
    }

    public HeaderBrandView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(List<BrandBean.DataBean> data, RecyclerView view) {
        View headerView = mInflate.inflate(R.layout.item_brand_layout, view, false);
        ButterKnife.bind(this, headerView);
        brandlist.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        adapter = new HeaderbreadSertchAdapter(R.layout.item_brand,data);
        brandlist.setAdapter(adapter);
        // This local shadows the field: it is the outer list's adapter, which must be a
        // HeaderGoodViewAdapter set before fillView.
        HeaderGoodViewAdapter adapter = (HeaderGoodViewAdapter) view.getAdapter();
        adapter.addHeaderView(headerView);
    }
}
