/*
 * Shows one goods category's items in a paged list with pull-to-refresh and load-more, and lets
 * the user mark items for adding. The category id comes from the arguments set by newInstance.
 * Each refresh or load-more asks the presenter for page pageIndex, and the answer comes back
 * through classifyGoodsList, which replaces or appends rows and advances the page. Tapping an
 * item's child view first asks the server about that goods, then toggles its id in the host
 * activity's id list, its isSelecte flag and its icon together.
 */
package com.norriro.play.live.ui.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.fragment.BaseLazyLoadFragment;
import com.norriro.play.live.base.utils.SPUtils;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.live.ui.recommend.model.PlatformGoodsModel;
import com.norriro.play.live.ui.shop.activity.AddPlatformGoodsActivity;
import com.norriro.play.live.ui.shop.adapter.ClassifyGoodsListAdapter;
import com.norriro.play.live.ui.shop.iview.IClassifyGoodsView;
import com.norriro.play.live.ui.shop.model.ClassifyGoodsListModel;
import com.norriro.play.live.ui.shop.presenter.ClassifyGoodsPresenter;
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
 *  商品分类商品列表
 */
public class ClassifyGoodsListFragment extends BaseLazyLoadFragment<ClassifyGoodsPresenter> implements IClassifyGoodsView, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.rv_mine_goods)
    RecyclerView rvMineGoods;
    @BindView(R.id.srl_mine_goods_refreshlayout)
    SmartRefreshLayout srlMineGoodsRefreshlayout;

    private List<PlatformGoodsModel.DataBean> platform_list;
    private ClassifyGoodsListAdapter classifyGoodsListAdapter;
    private String goodsTypeId;
    /**
     * Next page to request, starting at 1. It is reset to 1 on first show and on refresh, and only
     * classifyGoodsList advances it, when a page comes back non-empty.
     */
    private int pageIndex = 1;

    /**
     * Set by createPresenter; onFragmentFirst, onRefresh and onLoadmore all call through it, so
     * they depend on that call having happened first.
     */
    private ClassifyGoodsPresenter presenter;

    private List<ClassifyGoodsListModel.DataBean> anchorGoodsList = new ArrayList<>();
    /**
     * Selected goods ids held as decimal strings, taken from the host activity in initViews and
     * edited by requestPlatformState.
     */
    private List<String> goodIds;

    public final static String BUNDLE_CLASSIFY_ID = "bundle_classify_id";

    /**
     * This is the only path shown that fills the arguments; onCreate calls getString on
     * getArguments(), which is null for an instance built any other way.
     */
    public static ClassifyGoodsListFragment newInstance(String classfyId) {
        ClassifyGoodsListFragment classifyGoodsListFragment = new ClassifyGoodsListFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_CLASSIFY_ID,classfyId);
        classifyGoodsListFragment.setArguments(args);
        return classifyGoodsListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goodsTypeId = getArguments().getString(BUNDLE_CLASSIFY_ID,null);
        // The stored platform list is loaded once here and handed to the adapter in initViews.
        platform_list = SPUtils.getInstance(getContext()).getList("platform_list");
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        srlMineGoodsRefreshlayout.setOnRefreshListener(this);
        srlMineGoodsRefreshlayout.setOnLoadmoreListener(this);

        // Requires the host to be AddPlatformGoodsActivity; any other host makes this cast throw
        // ClassCastException.
        goodIds = ((AddPlatformGoodsActivity) getActivity()).getGoodIds();

        rvMineGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        classifyGoodsListAdapter = new ClassifyGoodsListAdapter(platform_list,
                R.layout.adapter_classify_goods_list, anchorGoodsList);
        classifyGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClassifyGoodsListModel.DataBean item = (ClassifyGoodsListModel.DataBean) adapter.getData().get(position);
                // The clicked child view is cast to ImageView, so the adapter's child-click views
                // must be ImageViews.
                requestPlatformState(item, (ImageView) view);
            }
        });
        classifyGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassifyGoodsListModel.DataBean item = (ClassifyGoodsListModel.DataBean) adapter.getData().get(position);
                // A tap on the row itself opens the goods detail by id instead of toggling
                // selection.
                jumpToRedPackageGoodsDetail(item.getId());
            }
        });
        rvMineGoods.setAdapter(classifyGoodsListAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_platform_goods;
    }

    @Override
    public void onFragmentFirst() {
        // First show starts from page 1, the same as a pull-to-refresh.
        pageIndex = 1;
        presenter.requestGoodsList(pageIndex,goodsTypeId);
    }

    @Override
    protected ClassifyGoodsPresenter createPresenter() {
        presenter = new ClassifyGoodsPresenter(this);
        return presenter;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
       // Requests the page that classifyGoodsList last advanced to, without changing pageIndex
       // here.
       presenter.requestGoodsList(pageIndex,goodsTypeId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.requestGoodsList(pageIndex,goodsTypeId);
    }

    /*
    * 二级分类商品列表
    * */
    @Override
    public void classifyGoodsList(List<ClassifyGoodsListModel.DataBean> list) {
        if (null != list){
            // The page is judged by pageIndex when the answer arrives. After a refresh it is 1, so
            // the rows are replaced and the empty-state layout installed; otherwise rows are
            // appended.
            if (pageIndex == 1){
                classifyGoodsListAdapter.setNewData(list);
                classifyGoodsListAdapter.setEmptyView(getEmptyView(R.layout.layout_goods_list_empty));
            }else {
                classifyGoodsListAdapter.addData(list);
            }
            // Example: page 1 returns 10 rows, so pageIndex becomes 2. A load-more that returns 0
            // rows leaves it at 2, so the next load-more asks for page 2 again.
            if (list.size() > 0)pageIndex++;
            // Both spinners are stopped whichever gesture started the request; this happens only
            // when the list is non-null.
            srlMineGoodsRefreshlayout.finishLoadmore();
            srlMineGoodsRefreshlayout.finishRefresh();
        }
    }

    public void requestPlatformState(ClassifyGoodsListModel.DataBean item, ImageView imgView) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("goodsId", item.getId());
        // Sends the user's token and the goods id with a GET to the plat/goods/state endpoint, and
        // parses the String reply into a SimpleModel.
        NavoteRequestUtil.RequestGET("huibo/zb/plat/goods/state", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String content) throws JSONException {
                SimpleModel simpleModel = DataFactory.getInstanceByJson(SimpleModel.class, content);
                // State 1 is taken as success; any other state shows the server's msg. On success,
                // data 0 allows the toggle, and any other value shows a toast that the goods was
                // already added.
                if (simpleModel.getState() == 1) {
                    if (simpleModel.getData() == 0) {
                        if (goodIds.size() > 0) {
                            // toggle the selection of this goods
                            if (!goodIds.contains("" + item.getId())) {
                                // Ids are stored as strings, e.g. id 42 becomes "42", so contains
                                // compares by string value.
                                goodIds.add("" + item.getId());
                                item.setSelecte(true);
                                imgView.setImageResource(R.mipmap.icon_live_goods_selecte);
                            } else {
                                item.setSelecte(false);
                                // The argument is a String, so this is remove(Object) and drops
                                // that element; passing an int would remove by index instead.
                                goodIds.remove("" + item.getId());
                                imgView.setImageResource(R.mipmap.icon_live_goods_normal);
                            }
                        } else {
                            // With an empty id list the id is simply added and the row marked
                            // selected.
                            goodIds.add("" + item.getId());
                            item.setSelecte(true);
                            imgView.setImageResource(R.mipmap.icon_live_goods_selecte);
                        }
                    } else {
                        ToastUtils.show("已添加过该商品，请勿重复添加");
                    }
                } else {
                    ToastUtils.show(simpleModel.getMsg());
                }
            }

            // This overload does nothing; the String overload above handles the reply.
            @Override
            public void onSucess(int code, String msg, JSONObject content) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String content) {

            }
        });
    }
}
