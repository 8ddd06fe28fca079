/*
 * Searches live rooms by the typed text and shows the results in a two-column grid with
 * pull-to-refresh and load-more. Tapping the title bar's right button stores the text in
 * serchWords and requests page 1. Refresh repeats page 1 and load-more asks for pageIndex, and all
 * three go through requestLiveRoomList. Successful responses reach setListData, which replaces or
 * appends the adapter data and advances pageIndex only after a full page of 20.
 * requestLiveRoomStatus sends only the token to the room/exist endpoint and opens
 * AnchorLiveRoomActivity when it returns a room of type 0 or 1.
 */
package com.norriro.play.live.ui.live_act.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseCommonActivity;
import com.norriro.play.live.base.widget.CommonSearchTitleBar;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.recommend.adapter.MainAnchorListAdapter;
import com.norriro.play.live.ui.recommend.model.LiveListModel;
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
 * Acts as its own refresh and load-more listener, so both gestures go into the same request method
 * as the search button.
 */
public class SearchAnchorActivity extends BaseCommonActivity implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.stb_search_bar)
    CommonSearchTitleBar tzTitle;
    @BindView(R.id.rv_main_live)
    RecyclerView rvMainLive;
    @BindView(R.id.srl_main_live_refreshlayout)
    SmartRefreshLayout srlMainLiveRefreshlayout;
    /**
     * Next page to request, counting from 1; search and refresh reset it to 1, and setListData
     * raises it only when a page comes back full.
     */
    private int pageIndex = 1;
    /**
     * Empty list the adapter starts with before any search.
     */
    private List<LiveListModel.DataBean> liveList = new ArrayList<>();
    private MainAnchorListAdapter liveListAdapter;
    /**
     * Stays null until the right button is tapped; until then refresh and load-more reach the
     * empty-text check, which shows a toast and closes the indicator.
     */
    private String serchWords;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_anchor;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tzTitle.setHintText("搜索主播ID或直播间名称");
        srlMainLiveRefreshlayout.setOnRefreshListener(this);
        srlMainLiveRefreshlayout.setOnLoadmoreListener(this);
        rvMainLive.setLayoutManager(new GridLayoutManager(this, 2));
        liveListAdapter= new MainAnchorListAdapter(R.layout.item_main_follow_list, liveList);
        rvMainLive.setAdapter(liveListAdapter);
        liveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, which setListData replaces or
                // extends, so it matches what is on screen.
                LiveListModel.DataBean item = (LiveListModel.DataBean)adapter.getData().get(position);
                // Room type 1 opens the tapped live room for the viewer; type 3 opens the recording
                // with the item as a serializable extra; other types do nothing.
                if (item.getRoomType() == 1) {
                    startActivity(new Intent(SearchAnchorActivity.this, AudienceLiveRoomActivity.class)
                            .putExtra(AudienceLiveRoomActivity.AUDIENCE_LIVEROOM_ID, item.getId() + ""));
                } else if (item.getRoomType() == 3){
                    Intent intent = new Intent(SearchAnchorActivity.this, RecordBroadcastActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bundle_date", item);
                    intent.putExtra("bundle_intent",bundle);
                    intent.putExtra("bundle_date_type", RecordBroadcastActivity.BUNDLE_DATE_TYPE_LIST);
                    startActivity(intent);
                }
            }
        });

        tzTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query is captured once here, so later refresh and load-more reuse this text
                // even if the input is edited; resetting the no-more flag and pageIndex makes this
                // a fresh first-page search.
                serchWords = tzTitle.getInputText();
                srlMainLiveRefreshlayout.resetNoMoreData();
                pageIndex = 1;
                requestLiveRoomList(serchWords, pageIndex);
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Uses the stored pageIndex, which setListData already moved past the last full page; for
        // example, after a first page of 20 items it is 2.
        requestLiveRoomList(serchWords, pageIndex);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Clearing the no-more-data state turns load-more back on after an earlier short page
        // ended the list.
        srlMainLiveRefreshlayout.resetNoMoreData();
        pageIndex = 1;
        requestLiveRoomList(serchWords, pageIndex);
    }

    /**
     * The page size of 20 here has to match the limit sent in requestLiveRoomList, because any
     * shorter page ends load-more. Worked case: page 1 returns 20 items, the list is replaced and
     * pageIndex becomes 2; load-more then returns 7, no-more-data is set, pageIndex stays 2 and
     * the 7 are appended. A null list changes nothing.
     */
    private void setListData(List<LiveListModel.DataBean> data) {
        if (data != null) {
            // A pageIndex still at 1 means this response answers a search or refresh, so the data
            // replaces the list instead of extending it.
            if (pageIndex == 1) {
                if (data.size() < 20) {
                    srlMainLiveRefreshlayout.finishLoadmoreWithNoMoreData();
                    // Registered on any short first page, including an empty result.
                    liveListAdapter.setEmptyView(getEmptyView());
                } else {
                    pageIndex++;
                }
                liveListAdapter.setNewData(data);
                srlMainLiveRefreshlayout.finishRefresh();
            } else {
                if (data.size() < 20) {
                    srlMainLiveRefreshlayout.finishLoadmoreWithNoMoreData();
                } else {
                    pageIndex++;
                }
                // An empty later page only closes load-more, and nothing is appended.
                if (data.size() != 0) {
                    liveListAdapter.addData(data);
                }
                srlMainLiveRefreshlayout.finishLoadmore();
            }
        }
    }

    /**
     * 获取搜索直播间列表
     *
     * @param pageIndex 页码
     */
    public void requestLiveRoomList(String content, int pageIndex) {
        // An empty query never reaches the server, so the refresh layout's spinner is finished
        // here on this path.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("搜索内容不能为空");
            srlMainLiveRefreshlayout.finishRefresh();
            srlMainLiveRefreshlayout.finishLoadmore();
            return;
        }
        // The pageIndex parameter shadows the field, and callers pass the field. The limit of 20
        // pairs with the full-page check in setListData.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("roomName", content);
        params.put("pageNum", pageIndex);
        params.put("limit", 20);
        NavoteRequestUtil.RequestGET("huibo/zb/room/search", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                try {
                    // A parse failure is caught below and only printed.
                    LiveListModel info = DataFactory.getInstanceByJson(LiveListModel.class,data);
                    // State 1 marks success; any other state shows the server's message.
                    if (info.getState() == 1) {
                        setListData(info.getData());
                    } else {
                        ToastUtils.show(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                ToastUtils.show(msg);
                // Both indicators are finished because the request may have come from either
                // gesture or from the search button.
                srlMainLiveRefreshlayout.finishRefresh();
                srlMainLiveRefreshlayout.finishLoadmore();
            }
        });
    }

    /**
     * Only room types 0 and 1 lead to the anchor screen. A null room, a null type or any other
     * type shows the ended-live toast, and a state other than 1 does nothing.
     */
    public void requestLiveRoomStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/zb/room/exist", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                try {
                    BuildLiveRoomModel info = DataFactory.getInstanceByJson(BuildLiveRoomModel.class,data);
                    if (info.getState() == 1) {
                        if (info.getData() == null) {
                            ToastUtils.show("该直播已结束");
                        } else {
                            if (info.getData().getRoomType() == null || (info.getData().getRoomType() != 0 &&
                                    info.getData().getRoomType() != 1)) {
                                ToastUtils.show("该直播已结束");
                                return;
                            }
                            toSettingLiveData(info.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Wraps the room in a Bundle under bundle_name and puts that bundle under intent_name, so the
     * receiving screen unpacks two levels.
     */
    private void toSettingLiveData(BuildLiveRoomModel.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_name", dataBean);
        Intent intent = new Intent(this, AnchorLiveRoomActivity.class);
        intent.putExtra("intent_name", bundle);
        startActivity(intent);
    }
}
