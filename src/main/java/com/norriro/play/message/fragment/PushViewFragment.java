/*
 * Shows a user's pushed system messages as a chat-like list, with the oldest at the top and the
 * newest at the bottom, loading first from the local greenDAO store and then from the server in
 * pages. getLocaData puts stored records into datas; when there are none it calls getdata, and
 * analyzeData parses that reply on a worker thread, saves it and fills datas. Either path posts
 * message 0 to mhand, which appends datas to list and rebuilds vList, the reversed copy the
 * adapter displays. Pulling down sends timerStamp, the oldest createTime seen so far, to fetch
 * another page of five. EventBus events reload the list on new pushes, persist message state and
 * open a fee page, while taps open a live room or a web page.
 */
package com.norriro.play.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hjq.toast.ToastUtils;
import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.db.SystemMsg;
import com.norriro.play.db.SystemMsgDao;
import com.norriro.play.huaweipush.PushDataAndCmdUtils;
import com.norriro.play.live.ui.live_act.activity.AudienceLiveRoomActivity;
import com.norriro.play.live.ui.live_act.model.LiveRoomDataModel;
import com.norriro.play.message.adapter.HistoryAdapter;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.Activity.ContextMenuActivity;
import com.norriro.play.view.LoadingDialog;
import com.norriro.play.view.WebRomoteActivity;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static fields are shared by every instance and must be set before the view is created;
 * pushtype is dereferenced in initView, so it must not be null by then.
 */
public class PushViewFragment extends Fragment implements View.OnClickListener{
    public static String name;

    public static boolean hidedevide = false;
    public static String superUsername = "";
    /**
     * 推送类型，为 "1" 时隐藏底部按钮栏
     */
    public static String pushtype;
    /**
     * Built once around vList itself, so later changes to vList only need notifyDataSetChanged.
     */
    private HistoryAdapter historyadapter;
    private View rootView;
    /**
     * Every message loaded so far, newest first; each batch from datas is appended to its end.
     */
    private List<SystemMsg> list = new ArrayList<SystemMsg>();
    /**
     * The latest batch, from the local store or from one server page; the worker thread fills it
     * under the fragment's lock.
     */
    private List<SystemMsg> datas = new ArrayList<SystemMsg>();
    /**
     * Reverse of list, oldest first: the order shown on screen and the list that click positions
     * index into.
     */
    private List<SystemMsg> vList = new ArrayList<SystemMsg>();
    /**
     * Page size sent with each history request.
     */
    private static String limit = "5";
    /**
     * createTime of the oldest message loaded, sent with the next history request; epoch seconds
     * when nothing is stored.
     */
    private String timerStamp;
    @BindView(R.id.enter_shop) LinearLayout enter_shop;
    @BindView(R.id.shop_guild) LinearLayout shop_guild;
    @BindView(R.id.contact_shop)
    LinearLayout contact_shop;
    public static String BOTTOM_VIEW = "bottom_view";
    /**
     * Set by onRefreshAsView so that the next display jumps to the newest row; cleared after that
     * one jump.
     */
    private boolean isNewMsg = false;
    /**
     * Raw ListView position of the long-pressed row, with the header row counted.
     */
    private int selectIndex;
    private int REQUEST_CODE_CONTEXT_MENU = 111;
    private final int REQUEST_CODE_TEL = 666;
    private boolean isCreatState = false;
    public String currentShopId;
    @BindView(R.id.custom_bottom_view)
    LinearLayout custom_bottom_view;
    @BindView(R.id.no_data_view)
    LinearLayout no_data_view;
    @BindView(R.id.pull_refresh_list) PullToRefreshListView mPullRefreshListView;
    @BindView(R.id.new_msg_layout) FrameLayout new_msg_layout;
    @BindView(R.id.new_msg_count) TextView new_msg_count;
    @BindView(R.id.unread_msg_layout) FrameLayout unread_msg_layout;
    @BindView(R.id.unread_count) TextView unread_count;
    private int unReadCount = 0;
    private int newMsgCount = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and initialisation run only once per fragment instance, so the
        // EventBus registration in initData also happens once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pushview, null);
            ButterKnife.bind(this, rootView);
            initView();
            initData();
        } else {
            // On re-creation the cached view may still be attached to its previous container, and
            // Android allows a view only one parent, so it is detached before being returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }


    private void initView() {
        no_data_view.setVisibility(View.GONE);
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        custom_bottom_view = (LinearLayout) rootView.findViewById(R.id.custom_bottom_view);
        // A pushtype of "1" hides the shop button bar, and its click listeners are then never set;
        // hidedevide hides the bar for any type.
        if (pushtype.equals("1")){
            custom_bottom_view.setVisibility(View.GONE);
        }else {
            enter_shop.setOnClickListener(this);
            shop_guild.setOnClickListener(this);
            contact_shop.setOnClickListener(this);
        }
        if (hidedevide){
            custom_bottom_view.setVisibility(View.GONE);
        }
    }

    public PushViewFragment() {
    }

    private void initData() {
        currentShopId = null;
        // Registered here and unregistered in onDestroy rather than onDestroyView, which matches
        // initData running only once.
        EventBus.getDefault().register(this);
        list.clear();
        isCreatState = true;
        getLocaData();
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            // Pull-down stamps the label with the current date and time and fetches one older page
            // from the server.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Do work to refresh the list here.
                getdata();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        // Records the row and opens the context menu for a result; onActivityResult treats result
        // code 2 as a delete.
        mPullRefreshListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                selectIndex = position;
                Intent intent = new Intent(getActivity(), ContextMenuActivity.class)
                        .putExtra("message", "").putExtra("ischatroom", false)
                        .putExtra("isListItem",true);
                startActivityForResult(intent, REQUEST_CODE_CONTEXT_MENU);
                return true;

            }
        });

        onitemclick = (new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the pull-to-refresh header, so position 1 and above map to vList
                // index position-1; for example, the first message at position 1 reads index 0.
                if (position>=1)
                    position = position -1;
                SystemMsg systemMsg = vList.get(position);
                if (systemMsg == null)
                    return;
                // Media types above 11 never open a web page; only type 23 is acted on, by reading
                // liveRoomId from the JSON in otherParams, and any parse error is printed and
                // swallowed.
                if (Integer.parseInt(systemMsg.getMediaType()) >11){ //音视频直播
                    try {
                        if (Integer.parseInt(systemMsg.getMediaType()) ==23){
                            String paramsStr = systemMsg.getOtherParams();
                            JSONObject jsonObject = new JSONObject(paramsStr);
                            String liveRoomId = jsonObject.getString("liveRoomId");
                            requestLiveData(liveRoomId);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return;
                }

                // Type "7" does nothing on tap; other types open the message url in
                // WebViewActivity, with the company JSON supplying the title and the IM account.
                if (!systemMsg.getMediaType().equals("7")) {
                    SystemMsg systemMsg1 = vList.get(position);
                    String companyStr = systemMsg1.getCompany();
                    try {
                        JSONObject jsonObject = new JSONObject(companyStr);
                        Bundle element = new Bundle();
                        element.putString(WebViewActivity.WEB_TITLE, jsonObject.getString("companyName"));
                        element.putString(WebViewActivity.WEB_IM_ACCOUNTID, jsonObject.getString("imServiceNum"));
                        element.putString(WebViewActivity.WEB_REMARK, systemMsg1.getRemark());
                        String hlinkedMerchants = ProfileDo.getInstance().getToken();
                        // The session token is appended as the k query parameter, so the url gets
                        // "?k=" followed by the token.
                        String str = systemMsg1.getUrl()+"?k="+hlinkedMerchants;
                        element.putString(WebViewActivity.WEB_URL, str);
                        element.putBoolean(WebViewActivity.WEB_TYPE, true);
                        element.putString(WebViewActivity.WEB_ICO_URL, systemMsg1.getShareIcoUrl());
                        element.putString(WebViewActivity.WEB_SHARE_TITLE, systemMsg1.getTitle());
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        //传入固定参数和网址等
                        intent.putExtra(WebViewActivity.WEB_ELEMENT, element);
                        startActivity(intent);
                    } catch (JSONException e) {
                        // A company field that is not valid JSON, or that lacks these keys, means
                        // no page opens.
                        e.printStackTrace();
                    }
                }
            }
        });
        // 设置下拉刷新的提示文字
        ILoadingLayout footLayout =mPullRefreshListView.getLoadingLayoutProxy(true, false);
        footLayout.setPullLabel("下拉加载更多...");
        footLayout.setRefreshingLabel("正在努力加载...");
        footLayout.setReleaseLabel("松开刷新...");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            if (resultCode == 2) { // 删除
                // selectIndex counts the header row, hence the minus one; the same object is then
                // removed from the screen copy, the full list and the database.
                SystemMsg message1 = vList.get(selectIndex - 1);
                vList.remove(selectIndex- 1);
                list.remove(message1);
                CsipApp.getDaoSession().getSystemMsgDao().delete(message1);
                historyadapter.notifyDataSetChanged();

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.UpdataMsgState msgState){
        // Events that arrive before the first display are ignored because no adapter exists yet.
        if (historyadapter == null) {
            return;
        }
        List<SystemMsg> messageList = historyadapter.getList();
        SystemMsgDao systemMsgDao = CsipApp.getDaoSession().getSystemMsgDao();
        for (SystemMsg msg :messageList){
            // Each entry whose msgId matches is written back to the database as it stands and set
            // again at its own index; set keeps the list's size, so the loop does not fail.
            if (msg.getMsgId().equals(msgState.getId())){
                systemMsgDao.update(msg);
                int index = messageList.indexOf(msg);
                historyadapter.getList().set(index,msg);
                historyadapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the loading dialog so it does not outlive the view.
        LoadingDialog.closeDialog();
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("onResume");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The no-argument Handler is bound to the Looper of the thread that creates the fragment, and
     * the worker thread's results are handled there; every message first closes the loading
     * dialog.
     */
    private Handler mhand = new Handler() {


        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            LoadingDialog.closeDialog();
            switch (msg.what) {
                // 0 means datas holds a batch to show, or is empty when nothing could be loaded.
                case 0:
                        mPullRefreshListView.onRefreshComplete();
                        // datas and timerStamp are written by the parsing thread too, under the
                        // fragment's lock
                        synchronized (PushViewFragment.this) {
                            list.addAll(datas);
                        }
                        vList.clear();
                        // Example: list [300,200,100] plus a batch [90,80] gives list
                        // [300,200,100,90,80] and vList [80,90,100,200,300], so older pages appear
                        // at the top.
                        vList.addAll(list);
                    if (vList.size() > 0) {
                        mPullRefreshListView.setVisibility(View.VISIBLE);
                        no_data_view.setVisibility(View.GONE);
                        Collections.reverse(vList);
                        // The first display creates the adapter, attaches the tap listener and
                        // scrolls to the newest row; later displays scroll only when isNewMsg is
                        // set, so a pull-down keeps the current position.
                        if (historyadapter == null) {
                            historyadapter = new HistoryAdapter(getActivity(), vList,getActivity());
                            mPullRefreshListView.setAdapter(historyadapter);
                            mPullRefreshListView.setOnItemClickListener(onitemclick);
                            mPullRefreshListView.getRefreshableView().setSelection(vList.size());
                        } else {
                            historyadapter.notifyDataSetChanged();
                            if (isNewMsg) {
                                mPullRefreshListView.getRefreshableView().setSelection(vList.size());
                                isNewMsg = false;
                            }
                        }
                    }else {
                        mPullRefreshListView.setVisibility(View.GONE);
                        no_data_view.setVisibility(View.VISIBLE);
                    }
                    break;
                // Posted when analyzeData cannot parse the server reply.
                case -1:
                    ToastHelper.showToast("无法获取数据，请稍后重试！");
                    break;
            }
        }
    };
    AdapterView.OnItemClickListener onitemclick;

    @Override
    public void onClick(View v) {
    }

    private synchronized void getLocaData() {
        // The shop's unread count is read before clearPushUnreadCount is called for that shop.
        unReadCount = PushDataAndCmdUtils.getInstance().getBuinessUnreadCount(currentShopId);
        PushDataAndCmdUtils.getInstance().clearPushUnreadCount(currentShopId);

        // Only records with push type "1" that belong to the logged-in user are loaded.
        QueryBuilder qb = CsipApp.getDaoSession().getSystemMsgDao().queryBuilder();
        qb.where(SystemMsgDao.Properties.PushType.eq("1"),SystemMsgDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId()));
        LogUtils.d("本地数据存储长度============="+qb.count());
        // All three lists start over, so this load replaces the content rather than appending to
        // it; the adapter is notified at once because it is backed by vList.
        list.clear();
        datas.clear();
        vList.clear();
        if (historyadapter!= null){
            historyadapter.notifyDataSetChanged();
        }
        datas.addAll(qb.list());
        if (datas.size() > 0) {

            if (datas.size()>1){
                // Sorts newest first: for createTime "100" and "200", bb > aa returns 1, which
                // places "100" after "200"; createTime must be numeric text or Long.valueOf
                // throws.
                Collections.sort(datas, new Comparator<SystemMsg>() {
                    @Override
                    public int compare(SystemMsg o1, SystemMsg o2) {
                        long aa = Long.valueOf(o1.getCreateTime());
                        long bb = Long.valueOf(o2.getCreateTime());
                        return bb > aa ? 1 : (bb == aa ? 0 : -1);
                    }
                });

            }
            // The last sorted entry is the oldest, so for [300,200,100] timerStamp becomes "100".
            timerStamp = datas.get(qb.list().size()-1).getCreateTime();
            if (pushtype.equals("1")) {
                if (pushtype.equals("0")) {
                }
            }
                // Posting 0 lets mhand copy datas into list and draw it.
                mhand.sendEmptyMessage(0);
        } else {
            // With nothing stored, the first request starts from now in epoch seconds, so
            // 1700000000123 ms gives "1700000000", shown under a loading dialog that mhand later
            // closes.
            timerStamp = String.valueOf(System.currentTimeMillis()/1000);
            LoadingDialog.creatDialog(getActivity(), Z_TYPE.ROTATE_CIRCLE,getResources().getColor(R.color.title_blue_bg),"正在加载中",false);
            getdata();
        }
    }
// 跳转到音视频直播页面
    public void requestLiveData(String roomId) {

        Map<String,Object> params = new HashMap<>();
        params.put("token",ProfileDo.getInstance().getToken());
        params.put("id",roomId);
        NavoteRequestUtil.RequestGET("huibo/zb/room/get", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, String respResult) throws JSONException {
                LiveRoomDataModel liveRoomDataModel = DataFactory.getInstanceByJson(LiveRoomDataModel.class,respResult);
                // The room is joined only when state is 1 and roomType is 1; any other roomType is
                // reported as ended, and a state other than 1 shows the server's message.
                if (liveRoomDataModel.getState()==1){
                    if (liveRoomDataModel.getData().getRoomType()==1){
                        Intent intent = new Intent(getActivity(), AudienceLiveRoomActivity.class);
                        intent.putExtra("audience_liveroom_id", roomId);
                        startActivity(intent);
                    }else {
                        ToastUtils.show("该直播已结束");
                    }

                }else {
                    ToastUtils.show(liveRoomDataModel.getMsg());
                }
            }

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String errResult) {
                ToastUtils.show(message);
            }
        });
    }
    private synchronized void getdata() {
        // Requests one page of limit messages for the current pushtype and shop, starting from
        // timerStamp.
        UrlHandle.queryHistoryData(getActivity(), timerStamp,limit,pushtype,currentShopId, new StringMsgParser() {

            @Override
            public void onSuccess(final String str) {
                mPullRefreshListView.onRefreshComplete();
                // Parsing and database writes run on a new thread, and the results return to the
                // UI through mhand.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        analyzeData(str);
                    }
                }.start();

            }

            @Override
            public void onFailed(String response) {
                mPullRefreshListView.onRefreshComplete();
                LoadingDialog.closeDialog();
                if (getActivity() != null) {
                    // When nothing is shown yet, posting 0 with an empty datas makes mhand show
                    // the empty view.
                    if (vList == null || vList.size() <= 0) {
                        mhand.sendEmptyMessage(0);
                    }
                }

            }
        });
    }

    public void onRefreshAsView() {
        // Marks the reload as new so that mhand scrolls to the newest row, then rebuilds the list
        // from the local store.
        isNewMsg = true;
        getLocaData();

    }

    private synchronized void analyzeData(String str) {

        // Keeps only the text from the first "{" to the last "}", which drops anything wrapped
        // around the JSON object.
        String str2 = str.substring(str.indexOf("{"), str.lastIndexOf("}") + 1);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(str2);

            String ret = jsonObject.getString("data");
            // The reply's timestamp survives only when the page is empty; otherwise the last
            // message's createTime replaces it below.
            timerStamp = jsonObject.getString("timestamp");
            datas.clear();
            SystemMsgDao systemMsgDao = CsipApp.getDaoSession().getSystemMsgDao();
            JSONArray jsonMessagesArray = new JSONArray(ret);
            // This local list shadows the field, so the batch reaches the displayed list only
            // through datas and mhand.
            List<SystemMsg> list = new ArrayList<SystemMsg>();
            for (int i = 0; i < jsonMessagesArray.length(); i++) {

                JSONObject object = (JSONObject) jsonMessagesArray.get(i);
                SystemMsg mMsg = new SystemMsg();
                mMsg.setCompany(object.getString("company"));
                JSONObject jsonObject1;
                // company is itself a JSON string, and its companyId becomes the shop id.
                jsonObject1 = new JSONObject(mMsg.getCompany());
                mMsg.setShopId(jsonObject1.getString("companyId"));
                mMsg.setCoverPhoto(object.getString("coverPhoto"));
                mMsg.setCreateDate(object.getString("createDate"));
                mMsg.setCreateTime(object.getString("createTime"));
                mMsg.setMediaType(object.getString("mediaType"));
                mMsg.setTempType(object.optString("tempType"));
                // Saved with this fragment's pushtype, so getLocaData finds these records later
                // only when that value is "1".
                mMsg.setPushType(pushtype);
                mMsg.setRemark(object.getString("remark"));
                mMsg.setShareIcoUrl(object.getString("shareIcoUrl"));
                mMsg.setTitle(object.getString("title"));
                mMsg.setUrl(object.getString("url"));
                mMsg.setMsgId(object.getString("id"));
                mMsg.setUserId(ProfileDo.getInstance().getUserId());
                // insertOrReplace overwrites a row that conflicts on a key, so a message fetched
                // again is not stored twice.
                systemMsgDao.insertOrReplace(mMsg);
                list.add(mMsg);
            }
            datas.addAll(list);
            if (jsonMessagesArray.length() > 0) {
                // datas was just cleared, so this index is the last parsed message; with 5
                // messages it reads datas.get(4).
                timerStamp = datas.get(jsonMessagesArray.length()-1).getCreateTime();
            }
            mhand.sendEmptyMessage(0);
        } catch (JSONException e) {
            // A JSON error abandons the page and posts -1 for a toast; messages saved before the
            // error stay in the database.
            e.printStackTrace();
            mhand.sendEmptyMessage(-1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.BPushMsgEvent msgEvent){
        // A push reloads the list only for the shop currently shown; String.equals(null) is false,
        // so nothing reloads while currentShopId is null.
        if (msgEvent.getShopid().equals(currentShopId)){
            onRefreshAsView();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.CheckAmmountView ammountView){

        // The aggregate-amount reply is never read: success and failure both open the fee page,
        // built from the stored "wapslit" prefix and the token, asking for page 1 with 20 rows.
        UrlHandle.getAccountAggregateAmount(getActivity(), new StringMsgorIdParser() {
            @Override
            public void onSuccess(final String response) {
                Intent intent = new Intent(getActivity(), WebRomoteActivity.class);
                String urlStr =  CsipSharedPreferences.getString("wapslit","")+"/callfee/?token="+ ProfileDo.getInstance().getToken()+"&pageNum=1"+"&limit=20";
                intent.putExtra("weburl",urlStr);
                startActivity(intent);
            }

            @Override
            public void onFailed(int code, String msg) {
                Intent intent = new Intent(getActivity(), WebRomoteActivity.class);
                String urlStr =  CsipSharedPreferences.getString("wapslit","")+"/callfee/?token="+ ProfileDo.getInstance().getToken()+"&pageNum=1"+"&limit=20";
                intent.putExtra("weburl",urlStr);
                startActivity(intent);
            }
        });
    }
}
