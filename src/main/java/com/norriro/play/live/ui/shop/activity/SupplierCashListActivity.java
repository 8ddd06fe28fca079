/*
 * Shows the supplier's withdrawal history as a paged list with pull-to-refresh and load-more.
 * initView attaches the adapter and requests page 1. Refresh resets the page to 1 and clears the
 * no-more state, and load-more requests the current page. A response with state 1 goes to
 * setCashData, which replaces the list for page 1 or appends later pages. pageIndex advances only
 * when a full page of 20 rows arrives.
 */
package com.norriro.play.live.ui.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseCommonActivity;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.ui.shop.adapter.SupplierCashListAdapter;
import com.norriro.play.live.ui.shop.model.SupplierCashListModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 商家提现明细列表
 */
public class SupplierCashListActivity extends BaseCommonActivity implements OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.tz_title)
    CommonTitleBar tzTitle;
    @BindView(R.id.rv_mine_cash)
    RecyclerView rvMineCash;
    @BindView(R.id.srl_mine_cash_refreshlayout)
    SmartRefreshLayout srlMineCashRefreshlayout;

    /**
     * Next page to request, starting at 1; only setCashData advances it, and onRefresh resets it.
     */
    private int pageIndex = 1;
    private SupplierCashListAdapter cashListAdapter;
    private List<SupplierCashListModel.DataBean>  cashList= new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_supplier_cash_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tzTitle.setTitleText("提现明细");
        srlMineCashRefreshlayout.setOnRefreshListener(this);
        srlMineCashRefreshlayout.setOnLoadmoreListener(this);
        rvMineCash.setLayoutManager(new LinearLayoutManager(this));
        cashListAdapter = new SupplierCashListAdapter(R.layout.adapter_mine_cash, cashList);
        rvMineCash.setAdapter(cashListAdapter);
        requestCashList(pageIndex);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Asks again for pageIndex as it stands; after a full page it has already been advanced,
        // and after a short page load-more is disabled.
        requestCashList(pageIndex);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Re-enables load-more that an earlier short page had switched off.
        srlMineCashRefreshlayout.resetNoMoreData();
        pageIndex = 1;
        requestCashList(pageIndex);
    }

    /**
     * The parameter shadows the field, so this method never changes the page counter. endTime is
     * in seconds, e.g. 12345678 ms becomes 12345, and the page size of 20 must match the 20 used
     * in setCashData.
     */
    public void requestCashList(int pageIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("endTime", System.currentTimeMillis()/1000);
        map.put("pageNum", pageIndex);
        map.put("pageSize", 20);
        NavoteRequestUtil.RequestGET("huibo/shop/withdrawcash/list", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String mes, String order) throws JSONException {
                try {
                    SupplierCashListModel model = DataFactory.getInstanceByJson(SupplierCashListModel.class, order);
                    // Only state 1 fills the list; any other state shows the server message
                    // instead.
                    if (model.getState() == 1) {
                        List<SupplierCashListModel.DataBean> data = model.getData();
                        setCashData(data);
                    } else {
                        ToastUtils.show(mes);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailed(int code, String mes, String order) {
                // The failure path does not know whether a refresh or a load-more was running, so
                // it ends both indicators.
                ToastUtils.show(mes);
                srlMineCashRefreshlayout.finishRefresh();
                srlMineCashRefreshlayout.finishLoadmore();
            }
            @Override
            public void onSucess(int code, String mes, JSONObject order) throws JSONException {

            }
        });
    }

    private void setCashData(List<SupplierCashListModel.DataBean> data) {
        if (data == null) return;
        // Checks the field, which still holds 1 right after a refresh. For example, a first page
        // of 20 rows replaces the list and moves pageIndex to 2; if page 2 then returns 7 rows,
        // they are appended, load-more is turned off and pageIndex stays at 2.
        if (pageIndex == 1) {
            // A first page shorter than 20 means there is nothing more to load, and the empty view
            // is set for the adapter.
            if (data.size() < 20) {
                srlMineCashRefreshlayout.finishLoadmoreWithNoMoreData();
                cashListAdapter.setEmptyView(getEmptyView());
            } else {
                pageIndex++;
            }
            cashListAdapter.setNewData(data);
            srlMineCashRefreshlayout.finishRefresh();
        } else {
            if (data.size() < 20) {
                srlMineCashRefreshlayout.finishLoadmoreWithNoMoreData();
            } else {
                pageIndex++;
            }
            // An empty later page adds nothing, but the load-more indicator is still finished.
            if(data.size() != 0){
                cashListAdapter.addData(data);
            }
            srlMineCashRefreshlayout.finishLoadmore();
        }

    }
}
