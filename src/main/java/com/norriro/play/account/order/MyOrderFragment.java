/*
 * Shows one page of orders in a RecyclerView and picks each row's layout by the order's state. The
 * list owned here is shared with the adapter; a successful request appends to it and hands it back
 * through setData. Loading starts in onHiddenChanged when the fragment becomes visible. The loaded
 * flag limits this to one request and is reset on failure, so the next show tries again.
 */
package com.norriro.play.account.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norriro.play.R;
import com.norriro.play.account.order.adapter.orderAdapter;
import com.norriro.play.base.adapter.MultiTypeSupport;
import com.norriro.play.bean.OrderBean;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * 老订单: the reported shopping orders (the list of MyOrderActivity), loaded the first time the
 * fragment is shown.
 */
public class MyOrderFragment extends Fragment {

    /**
     * The same list object is passed to the adapter and later to setData.
     */
    private final List<OrderBean> orders = new ArrayList<>();
    private orderAdapter adapter;
    /**
     * Set before the request is sent, so showing the fragment again while it runs does not send a
     * second one.
     */
    private boolean loaded;

    public static MyOrderFragment getInstance() {
        return new MyOrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_my_order, container, false);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new orderAdapter(getActivity(), orders, new MultiTypeSupport<OrderBean>() {
            @Override
            public int getLayoutId(OrderBean item, int position) {
                // State 0 uses item_oeder_false; every other state, including unknown values, uses
                // item_oeder_true.
                return item.getState() == 0 ? R.layout.item_oeder_false : R.layout.item_oeder_true;
            }
        });
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !loaded) {
            loaded = true;
            // Always page 1 with 20 entries; this fragment never requests a later page.
            UrlHandle.getShopingOrder("1", 1, 20, new StringMsgParser() {
                @Override
                public void onSuccess(String result) {
                    // Appends rather than replaces; loaded stays true after success, so no second
                    // answer arrives to duplicate the rows.
                    orders.addAll(DataFactory.jsonToArrayList(result, OrderBean.class));
                    adapter.setData(orders);
                }

                @Override
                public void onFailed(String msg) {
                    // Cleared so that the next time the fragment is shown the request is sent
                    // again.
                    loaded = false;
                }
            });
        }
    }
}
