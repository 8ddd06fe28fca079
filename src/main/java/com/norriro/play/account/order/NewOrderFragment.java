/*
 * Shows the user's orders as a paged list filtered by six tabs, and carries out per-order actions
 * (pay, delete, confirm receipt, comment) that arrive as EventBus events. Selecting a tab sets
 * deliveryState and evaluationState. refresh() then clears the adapter, resets the page and bumps
 * listRequestGen before initData() requests the first page, and load-more calls initData() again
 * with the current page. Each action calls the server through UrlHandle; on success it removes the
 * row or reloads the list, and getOrderNum() refetches the badge counts shown on tabs 1 to 3. The
 * subscriber methods only receive events between the register call in onCreate and the unregister
 * call in onDestroy.
 */
package com.norriro.play.account.order;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.account.Model.NewOrderBean;
import com.norriro.play.account.order.adapter.Neworderadapter;
import com.norriro.play.bean.AiPayInfo;
import com.norriro.play.bean.OrdercountBean;
import com.norriro.play.bean.UserInfoBean;
import com.norriro.play.bean.WxResponse;
import com.norriro.play.charge.activity.AliPayAvtivity;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.alipay.PayResult;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.DialogFactory;
import com.norriro.play.view.tagBar.Channel;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.norriro.play.view.tagBar.HorizontalNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderFragment extends Fragment {

    @BindView(R.id.real_tabView)
    CommHorizontalNavigationBar tabview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerlist)
    RecyclerView recyclerlist;
    Neworderadapter adapter;
    /**
     * page is the next page number to request, starting at 1; limit is the page size sent with
     * every list request.
     */
    int page = 1, limit = 10;
    /**
     * Generation counter read by list callbacks; refresh() increments it so responses to earlier
     * requests can be told apart from the current one.
     */
    private int listRequestGen = 0;
    private int deliveryState = -1;// 收货状态，-1为查询所有订单
    /**
     * -1 means no review filter; the review tab sets it to 0, and initView selects that tab for
     * any value above -1.
     */
    private int evaluationState = -1;//评价状态

    /**
     * Order counts for the tab badges; when given through setBean before the view exists, initView
     * shows them at once, and later they are replaced by OrderCountEvent or getOrderNum().
     */
    private OrdercountBean bean;

    public OrdercountBean getBean() {
        return bean;
    }

    public void setBean(OrdercountBean bean) {
        this.bean = bean;
    }

    /**
     * Tab channels in display order, so a list position equals a tab index; positions 1 to 3 carry
     * the count badges.
     */
    private ArrayList<Channel> categoryList = new ArrayList<>();
    private Activity mContext;
    public static NewOrderFragment getInstance() {
        return new NewOrderFragment();
    }
    /**
     * Backing list handed to the adapter; rows are appended by initData and removed by the action
     * handlers.
     */
    private ArrayList<NewOrderBean.DataBean> newOrderBeans=new ArrayList<>();
    /**
     * message.what value handled by mHandler for a payment result whose obj is a Map of result
     * fields.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * A successful payment shows a toast and reloads from page 1 so the paid order's new state is
     * listed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaysuccess(Event.PaySuccessEvent event) {
        ToastUtil.show(getActivity(), "支付成功");
        refresh();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayBackSuccess(Event.PayBackSuccessEvent event) {
        refresh();
    }
    /**
     * Only a toast is shown; the list is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayfail(Event.PayFailEvent event) {
        ToastUtil.show(getActivity(), "支付失败");
    }
    public NewOrderFragment() {
    }

    public int getDeliveryState() {
        return deliveryState;
    }

    /**
     * Setting either filter before the view is created chooses the starting tab and the first list
     * request.
     */
    public void setDeliveryState(int deliveryState) {
        this.deliveryState = deliveryState;
    }

    public int getEvaluationState() {
        return evaluationState;
    }

    public void setEvaluationState(int evaluationState) {
        this.evaluationState = evaluationState;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy, so the subscriber methods receive events for the
        // fragment's whole lifetime, not only while its view is shown.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderState(Event.OrderCountEvent event) {
        Log.d("ss", "getOrderState: "+event);
        this.bean=event.getItem();
        // Indexes 1 to 3 are the awaiting-payment, awaiting-shipment and awaiting-receipt tabs
        // built by initView, so this needs initView to have filled categoryList first.
        categoryList.get(1).setMsgnum(bean.getData().getWaitpayOrderCount());
        categoryList.get(2).setMsgnum(bean.getData().getWaitdeliveryCount());
        categoryList.get(3).setMsgnum(bean.getData().getWaitreceivedCount());
        tabview.updataMsg(categoryList);
    }

    protected void initView() {
        mContext = getActivity();
        // Builds six channels; the three middle ones get counts only when bean already holds data.
        categoryList.add(new Channel("全部","全部"));
        if(bean!=null&&bean.getData()!=null){
            categoryList.add(new Channel("待付款","待付款",bean.getData().getWaitpayOrderCount()));
            categoryList.add(new Channel("待发货","待发货",bean.getData().getWaitdeliveryCount()));
            categoryList.add(new Channel("待收货","待收货",bean.getData().getWaitreceivedCount()));
        } else {
            categoryList.add(new Channel("待付款","待付款"));
            categoryList.add(new Channel("待发货","待发货"));
            categoryList.add(new Channel("待收货","待收货"));
        }
        categoryList.add(new Channel("待评价","待评价"));
        categoryList.add(new Channel("退款","退款"));
        tabview.setSize(6);
        tabview.setChannelSplit(true);
        tabview.setItems(categoryList);
        // Picks the starting tab from the filters set before creation. For example, deliveryState
        // 2 selects tab 2; deliveryState -1 with evaluationState 0 selects tab 4; deliveryState 6
        // selects tab 5; anything else selects tab 0. A deliveryState of 1 to 3 wins over
        // evaluationState.
        if (this.deliveryState > 0 && this.deliveryState < 4) {
            tabview.setCurrentChannelItem(this.deliveryState);
        } else if (this.evaluationState > -1) {
            tabview.setCurrentChannelItem(4);
        } else if(this.deliveryState==6){
            tabview.setCurrentChannelItem(5);
        }else {
            tabview.setCurrentChannelItem(0);
        }
        tabview.addOnHorizontalNavigationSelectListener(new HorizontalNavigationBar.OnHorizontalNavigationSelectListener() {
            @Override
            public void select(int pos) {
                // Maps the tab back to the filter pair, the reverse of the selection above: tab 4
                // is the only one that sets evaluationState to 0, and tab 5 sends deliveryState 6.
                switch (pos) {
                    case 0:
                        NewOrderFragment.this.deliveryState = -1;
                        NewOrderFragment.this.evaluationState = -1;
                        break;
                    case 1:
                        NewOrderFragment.this.deliveryState = 1;
                        NewOrderFragment.this.evaluationState = -1;
                        break;
                    case 2:
                        NewOrderFragment.this.deliveryState = 2;
                        NewOrderFragment.this.evaluationState = -1;
                        break;
                    case 3:
                        NewOrderFragment.this.deliveryState = 3;
                        NewOrderFragment.this.evaluationState = -1;
                        break;
                    case 4:
                        NewOrderFragment.this.deliveryState = -1;
                        NewOrderFragment.this.evaluationState = 0;
                        break;
                    case 5:
                        NewOrderFragment.this.deliveryState = 6;
                        NewOrderFragment.this.evaluationState = -1;
                        break;
                }
                // refresh() runs on every selection; a position outside 0 to 5 keeps the previous
                // filter.
                refresh();
            }
        });
        recyclerlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Context.getColor needs API level 23, so older devices pass black instead of white.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarTranslucent(getActivity(), getActivity().getColor(R.color.white), true);
        } else {
            StatusBarUtil.setStatusBarTranslucent(getActivity(), Color.BLACK, true);
        }
        adapter=new Neworderadapter(R.layout.item_my_order,newOrderBeans);
        adapter.setActivity(getActivity());
        recyclerlist.setAdapter(adapter);
    }

    /**
     * Unregisters so the destroyed fragment stops receiving order and pay events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Goods type value that deleteitemandRefresh compares against to choose which amount field it
     * sends.
     */
    public final int GOODS_TYPE_HUAQIU = 3;


    /**
     * Receives the payment result through the handler passed to AliPayAvtivity.onAliPay; Handler()
     * binds to the looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is cast to Map<String, String>, and PayResult reads the result and
                    // status from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        refresh();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastHelper.showToast("支付结果确认中");
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            ToastHelper.showToast("支付失败");
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    ToastHelper.showToast( "检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };
    private void getpaywey(NewOrderBean.DataBean item) {
        // Orders with orderSource 2 skip the payment dialog and instead open the web page whose
        // URL is stored under SHOP_LOTTERY_DRAW_GOODS_URL.
        if(item.getOrderSource()==2){
            ToolUtils.toOpenForWebViewInward(mContext, CsipSharedPreferences.getString("SHOP_LOTTERY_DRAW_GOODS_URL", ""), null,0);
            return;
        }
        final String[] strings={"支付宝","微信"};

        DialogFactory.getListDialog(getActivity(), "选择支付方式", strings, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Maps the tapped label to the payWay code sent to the server: Alipay is 1 and
                // WeChat is 2. strings holds only these two labels, so the initial 0 is always
                // replaced.
                final String s = strings[position];
                int payWay = 0;
                switch (s) {
                    case "支付宝":
                        payWay = 1;
                        break;
                    case "微信":
                        payWay = 2;
                        break;
                }
                // Copied into a final local because the anonymous parser below captures it.
                final int finalPayway = payWay;

                UrlHandle.getPayForOrder(getActivity(), payWay, item.getOrderNum(),item.getOnlineorderId(), new StringMsgorIdParser() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        Log.d("ss", "onSuccess: ");
                        // The two pay ways return differently shaped JSON. For Alipay, biz_content
                        // and ordernum sit at the top level. For WeChat, the fields sit under
                        // data, and wxResponse is itself a JSON string that is parsed again into
                        // WxResponse.
                        switch (finalPayway) {
                            case 1:
                                JSONObject resultObj = new JSONObject(result);
                                AiPayInfo aiPayInfo = DataFactory.getInstanceByJson(AiPayInfo.class, resultObj.getString("biz_content"));
                                aiPayInfo.setOrdernum(resultObj.getString("ordernum"));
                                //执行支付宝
                                AliPayAvtivity.onAliPay(mContext, aiPayInfo, item.getGoodsTotalPrice()+"", mHandler);
                                break;
                            case 2:
                                JSONObject data = new JSONObject(result).getJSONObject("data");
                                String ordernum = data.getString("ordernum");
                                WxResponse wxp = DataFactory.getInstanceByJson(WxResponse.class, data.getString("wxResponse"));
                                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
                                // The app id comes from the server response, so the API is
                                // registered just before sending the pay request built from that
                                // same response.
                                api.registerApp(wxp.getAppid());
                                api.sendReq(AliPayAvtivity.getPayReq(wxp));
                                break;
                        }

                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {

                    }
                });
            }
        }).show();
    }

    private void initListener() {
        // Pull-down restarts from page 1 through refresh(), while load-more requests the next page
        // with the current filter without clearing.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    public void refresh() {
        // Rows and page are reset before the request so the first response fills an empty list.
        adapter.setNewData(null);
        page = 1;
        // Incremented before initData captures it, so the new request holds the new value while
        // any response still pending from before sees a mismatch.
        listRequestGen++;
        initData();
    }

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so initView, initData and initListener
        // run once per fragment instance; running initView again would append six more channels to
        // categoryList. A reused view is detached from its old parent before it is returned.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_order, container, false);
            mContext = getActivity();
            ButterKnife.bind(this, rootView);
            initView();
            initData();
            initListener();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Rebinds the fields to the kept view each time it is returned.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
    private void initData() {
        // Pages are appended to the adapter. A response that started before the latest refresh
        // is dropped, so only results for the current filter append.
        final int gen = listRequestGen;
        // The filters and page are read when the call is made, so a filter change only affects
        // later requests.
        UrlHandle.getOrderlist(getActivity(), deliveryState, evaluationState,page, limit,new StringMsgorIdParser() {
            @Override
            public void onSuccess(String s) throws JSONException {
                if (gen != listRequestGen) {
                    return;
                }
                NewOrderBean newOrderBean=DataFactory.getInstanceByJson(NewOrderBean.class, s);
                adapter.addData(newOrderBean.getData());
                // page advances only when a page returns rows. For example, with limit 10, page 1
                // returning 10 rows moves page to 2; if page 2 returns none, page stays 2 and the
                // next load-more asks for page 2 again.
                if(newOrderBean.getData().size()>0){
                    page++;
                }
                // Both indicators are finished whichever gesture started the request.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // The empty view is set only when no rows exist after appending, such as a first
                // page with zero orders.
                if(adapter.getData().size()==0){
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) recyclerlist.getParent());
                }

            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // A failed load only stops the indicators; page and rows stay unchanged.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteitem(Event.DeleteItemEvent event) {
        // Deletion waits for the user to confirm in the dialog; the event's item is read when the
        // button is clicked.
        DialogFactory.getDeleteItem(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewOrderBean.DataBean item = event.getItem();
                deleteitemandRefresh(item);
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(Event.CommentEvent event) {
        sendcomment(event);
    }

    private void sendcomment(Event.CommentEvent event) {
        // A null or empty comment shows a toast and sends no request.
        if(event.getContent()==null||event.getContent().isEmpty()){
            ToastUtil.show(getActivity(),"评论不能为空！");
        }else {
            // Sends the text with the item's goods id, ids, current evaluationState and
            // goodsItemNO.
            UrlHandle.sendComment(getActivity(),event.getItem().getGoodsId(),event.getContent(),event.getItem().getId(),event.getItem().getOnlineorderId(),event.getItem().getEvaluationState(),event.getItem().getGoodsItemNO(),new StringMsgorIdParser() {
                @Override
                public void onSuccess(String s) throws JSONException {
                    Log.d("sss", "onSuccess: ");
                    EventBus.getDefault().post(new Event.onRereshMsgEvent());
                    ToastUtil.show(getActivity(),"评论成功！");
                    // The position is read before removal because notifyItemRemoved needs the old
                    // index.
                    int i = adapter.getData().indexOf(event.getItem());
                    adapter.getData().remove(event.getItem());
                    adapter.notifyItemRemoved(i);
                    // Reloads the tab badges after the row is gone.
                    getOrderNum ();
                }

                @Override
                public void onFailed(int code, String errorMsg) {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payfororder(Event.OrderForPayEvent event) {
        NewOrderBean.DataBean item = event.getItem();
        getpaywey(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void confirmitem(Event.ConfirmItemEvent event) {
        // Both branches confirm through okandRefresh; isGiveVip 1 only changes the dialog text to
        // warn that the goods cannot be returned.
        if (event.getItem().getIsGiveVip() == 1) {
            DialogFactory.getDeleteItem(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewOrderBean.DataBean item = event.getItem();
                    okandRefresh(item);
                }
            },"该商品无法退货，确认收货?");
        } else {
            DialogFactory.getDeleteItem(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewOrderBean.DataBean item = event.getItem();
                    okandRefresh(item);
                }
            },"确认收货?");
        }
    }

    private void deleteitemandRefresh(NewOrderBean.DataBean item) {
        String integralCount ;
        // The amount sent with the update depends on goods type: for GOODS_TYPE_HUAQIU (3) it is
        // teaSwapCoupon, and for any other type it is usedIntegralCount.
        if (item.getGoodsType() == GOODS_TYPE_HUAQIU) {
            integralCount = item.getTeaSwapCoupon();
        } else {
            integralCount = item.getUsedIntegralCount();
        }

        // The delete call sends the fixed values -2, -1 and -1, where okandRefresh sends 4, 0 and
        // 0 in the same positions.
        UrlHandle.updataOrder(item.getGoodsType(),item.getGoodsId(), item.getOrderTotalPrice(),-2, -1, item.getOrderNum(), integralCount, -1,item.getState(),item.getId(),new StringMsgorIdParser() {
            @Override
            public void onSuccess(String s) throws JSONException {
                ToastUtil.show(getActivity(),"删除成功");
                int i = adapter.getData().indexOf(item);
                // indexOf gives -1 if the item is no longer in the list, for example after a
                // refresh, and then nothing is removed.
                if (i >= 0) {
                    adapter.getData().remove(i);
                    adapter.notifyItemRemoved(i);
                }
                // Posts onRereshMsgEvent and RefreshTime for other subscribers, then refetches the
                // badge counts.
                EventBus.getDefault().post(new Event.onRereshMsgEvent());
                EventBus.getDefault().post(new Event.RefreshTime());
                getOrderNum ();

            }

            @Override
            public void onFailed(int code, String errorMsg) {

            }
        });
    }

    private void okandRefresh(NewOrderBean.DataBean item) {
        // Confirms receipt with the fixed values 4, 0 and 0 and an amount string of "0", whatever
        // the goods type.
        UrlHandle.updataOrder(item.getGoodsType(),item.getGoodsId(), item.getOrderTotalPrice(),4, 0, item.getOrderNum(), "0", 0,item.getState(),item.getId(),new StringMsgorIdParser() {
            @Override
            public void onSuccess(String s) throws JSONException {
                // The row is removed and the counts are reloaded only when the success dialog's
                // button is clicked, not when the server replies.
                DialogFactory.getReceivedSucceed(getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refetches user info so the stored membership values are updated after
                        // receipt.
                        getUserInfo();
                        int i = adapter.getData().indexOf(item);
                        if (i >= 0) {
                            adapter.getData().remove(i);
                            adapter.notifyItemRemoved(i);
                        }
                        EventBus.getDefault().post(new Event.onRereshMsgEvent());
                        getOrderNum ();
                    }
                });
            }

            @Override
            public void onFailed(int code, String errorMsg) {

            }
        });
    }

    private void getUserInfo() {
        UrlHandle.getUserInfo(getActivity(), new StringMsgParser() {
            @Override
            public void onSuccess(String result) throws JSONException {
                Log.d("sss", "onSuccess: "+result);
                UserInfoBean bean=new Gson().fromJson(result, UserInfoBean.class);
                // Stores membership values in shared preferences; MEMBERTOALDAY receives
                // memberScale, and USER_ROLE is set to 1 on every success.
                CsipSharedPreferences.putInt("MEMBERRESTDAY", bean.getData().getMemberRestDay());
                CsipSharedPreferences.putInt("MEMBERTOALDAY",bean.getData().getMemberScale());
                CsipSharedPreferences.putInt("USER_ROLE", 1);
                EventBus.getDefault().post(new Event.RefreshTime());
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }
    private void getOrderNum (){
        // Fetches the order counts and writes them into badge channels 1 to 3; tabview.updataMsg
        // runs even when parsing returns null.
        UrlHandle.getMineOrdercount(getActivity(), new StringMsgorIdParser() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.d("", "onSuccess: "+s);
                OrdercountBean orderCountBean = DataFactory.getInstanceByJson(OrdercountBean.class,s);
                bean=orderCountBean;
                if(bean!=null){
                    categoryList.get(1).setMsgnum(bean.getData().getWaitpayOrderCount());
                    categoryList.get(2).setMsgnum(bean.getData().getWaitdeliveryCount());
                    categoryList.get(3).setMsgnum(bean.getData().getWaitreceivedCount());
                }
                tabview.updataMsg(categoryList);
            }
            @Override
            public void onFailed(int code, String errorMsg) {

            }
        });
    }
    /**
     * Inflated layout kept for reuse by onCreateView; it is null until the first call.
     */
    private View rootView;
}
