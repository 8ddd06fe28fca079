/*
 * Shows one shop order to the seller, adjusts the layout to the order's numeric state, and lets
 * the seller approve or refuse a refund or ship the goods. onCreate reads the order passed in the
 * intent under "item" and calls initView. initView hides and shows views according to item's
 * state, rebuilds the comment list, then calls getData. getData fetches the full order, stores it
 * in infoBean and fills the fields for the state the server returns. Each action calls a UrlHandle
 * request; on success it posts Event.RefreshOrderList, writes the new state into item and runs
 * initView again, which fetches the order once more.
 */
package com.norriro.play.live.ui.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.account.activity.QrScanActivity;
import com.norriro.play.bean.ExpressBean;
import com.norriro.play.live.ui.order.adapter.OrderCommentadapter;
import com.norriro.play.live.ui.order.model.OnlineOrderInfoBean;
import com.norriro.play.live.ui.order.model.OrderBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.acitivity_order_to_scanner)
    ImageView scannerimg;
    @BindView(R.id.activity_order_detail_state)
    TextView state;
    @BindView(R.id.activity_order_detail_state_layout)
    RelativeLayout statelayout;
    @BindView(R.id.activty_order_detail_name)
    TextView detailname;
    @BindView(R.id.activty_order_detail_phone)
    TextView phone;
    @BindView(R.id.activty_order_detail_address)
    TextView address;
    @BindView(R.id.item_my_order_img)
    ImageView orderimg;
    @BindView(R.id.item_my_order_good_info)
    RelativeLayout goodinfo;
    @BindView(R.id.item_my_order_info)
    TextView orderinfo;
    @BindView(R.id.item_my_order_type)
    TextView ordertype;
    @BindView(R.id.item_my_order_price)
    TextView orderprice;
    @BindView(R.id.good_num)
    TextView goodnum;
    @BindView(R.id.activity_my_order_total_price_text)
    TextView price;//商品总额
    @BindView(R.id.activity_my_order_total_discount)
    TextView discount;//话费抵扣
    @BindView(R.id.activity_my_order_total_realmoney)
    TextView realmoney;//实付款
    @BindView(R.id.activity_my_order_huabi)
    TextView huabi;//话呗
    @BindView(R.id.activty_order_detail_adress_layout)
    RelativeLayout addresslayout;
    @BindView(R.id.activity_my_order_orinfo_layout)
    RelativeLayout infolayout;
    @BindView(R.id.activity_my_order_ask_time)//申请时间
            TextView asktime;
    @BindView(R.id.activity_my_order_ask_no)//退款编号
            TextView backno;
    @BindView(R.id.activity_my_order_orderno)
    TextView orderno;
    @BindView(R.id.activity_my_order_pay_time)
    TextView createtime;
    @BindView(R.id.activity_my_order_time)
    TextView ordertime;
    @BindView(R.id.activity_my_order_name_and_id)
    TextView nameandid;
    @BindView(R.id.acitivity_order_detail_refuse)
    TextView refuse;
    @BindView(R.id.acitivity_order_detail_ok)
    TextView okbtn;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.activity_order_detail_time)//时间
            TextView time;
    @BindView(R.id.acitivity_order_back_layout)//退款金额汇总
            RelativeLayout backlayout;
    @BindView(R.id.activity_my_order_back_num_text)//退款商品数量
            TextView backnum;
    @BindView(R.id.activity_my_order_back_price)//退款金额
            TextView backprice;
    @BindView(R.id.activity_my_order_account)//退款账户
            TextView backaccount;
    @BindView(R.id.item_my_order_back_reason)//退款原因
            TextView backreason;
    /**
     * Holds the tracking number for shipping; it is typed in by hand or filled from the scanner
     * result in onActivityResult.
     */
    @BindView(R.id.activity_order_detail_num_text)//物流编号
            EditText sendtext;
    /**
     * Shows the chosen courier's name; in state 2 a tap opens the courier picker, and getKuaidi
     * compares its text to mark the current choice.
     */
    @BindView(R.id.activity_order_detail_express)//物流公司
            TextView express;
    /**
     * Confirms shipment; the TextWatcher added in state 2 enables it only while the tracking
     * number field holds text.
     */
    @BindView(R.id.activity_order_detail_sendok)//确认发货
            TextView sendok;
    /**
     * The order passed in the intent; its state decides the layout in initView, and the action
     * handlers overwrite that state after a request succeeds.
     */
    private OrderBean.DataBean item;
    @BindView(R.id.acitivity_order_detail_comment_layout)
    RelativeLayout commentlayout;
    @BindView(R.id.acitivity_order_detail_comment_num)
    TextView commentnum;
    @BindView(R.id.activity_order_detail_comment)
    RecyclerView commentlist;
    @BindView(R.id.activity_order_detail_service_layout)
    LinearLayout servicelayout;
    @BindView(R.id.deivide)
    View devide;
    @BindView(R.id.activity_order_detail_num)
    TextView detailnum;
    @BindView(R.id.activity_order_detail_num_text_no)
    TextView sendno;
    /**
     * Full order detail from the last successful getData call; it stays null until that reply
     * arrives, so every handler that reads it returns early while it is null.
     */
    private OnlineOrderInfoBean infoBean;
    /**
     * Rebuilt on every initView pass over the same datalist; in states 4 and 5, getData replaces
     * its data with the fetched comments.
     */
    OrderCommentadapter adapter;
    ArrayList<OnlineOrderInfoBean.CommentListBean> datalist = new ArrayList<>();
    @BindView(R.id.activity_order_detail_num_text_no_detail)
    TextView nodetail;
    @BindView(R.id.activity_my_order_sendinfo_layout)
    RelativeLayout sendinfolayout;

    /**
     * Requires an OrderBean.DataBean under the "item" extra; initView reads item's state at once,
     * so a missing extra causes a NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        item = (OrderBean.DataBean) getIntent().getSerializableExtra("item");
        initView();
    }

    /**
     * Both refund buttons make the same Refund call and differ only in the code sent ("2" from
     * refuse, "1" from ok) and in the state applied on success (8 or 7).
     */
    @OnClick({R.id.acitivity_order_detail_refuse, R.id.acitivity_order_detail_ok})
    public void requestorder(View view) {
        // Taps before getData has loaded the order do nothing, because the call arguments come
        // from infoBean.
        if (infoBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.acitivity_order_detail_refuse:
                // Arguments in order: order number, refunded integral count as text, the decision
                // code, the buyer's IM account, the user id, goods total price as text, and pay
                // way as text.
                UrlHandle.Refund(infoBean.getData().getOrderNum(), infoBean.getRefundlog().getRefundIntegralNum() + "", "2", infoBean.getData().getImAccount(), infoBean.getData().getUserId(), infoBean.getData().getGoodsTotalPrice() + "", infoBean.getData().getPayWay() + "", new StringMsgParser() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        ToastHelper.showToast("退款已拒绝！");
                        EventBus.getDefault().post(new Event.RefreshOrderList());
                        // Moving item to state 8 makes initView use the refund-closed layout and
                        // fetch the order again, so the screen shows the server's values after the
                        // decision.
                        item.setState(8);
                        initView();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                    }
                });
                break;
            case R.id.acitivity_order_detail_ok:
                UrlHandle.Refund(infoBean.getData().getOrderNum(), infoBean.getRefundlog().getRefundIntegralNum() + "", "1", infoBean.getData().getImAccount(), infoBean.getData().getUserId(), infoBean.getData().getGoodsTotalPrice() + "", infoBean.getData().getPayWay() + "", new StringMsgParser() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        ToastHelper.showToast("退款已同意！");
                        EventBus.getDefault().post(new Event.RefreshOrderList());
                        // State 7 chooses the refund-success layout; initView then calls getData,
                        // which fills the audit time, apply time and refund id.
                        item.setState(7);
                        initView();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                    }
                });
                break;
        }
    }

    @OnClick(R.id.acitivity_order_detail_back_btn)
    public void backbtn(View view) {
        finish();
    }

    /**
     * The cases only hide or show the views they name. A view hidden in an earlier pass stays
     * hidden unless the new case makes it visible again, for example when the screen moves from
     * state 2 to state 3 after shipping. States outside 1 to 8 match no case and keep the layout
     * file's defaults.
     */
    @Override
    protected void initView() {
        switch (item.getState()) {

            case 1://待付款
                time.setVisibility(View.GONE);
                refuse.setVisibility(View.GONE);
                okbtn.setVisibility(View.GONE);
                backlayout.setVisibility(View.GONE);
                backreason.setVisibility(View.GONE);
                infolayout.setVisibility(View.GONE);
                sendinfolayout.setVisibility(View.GONE);
                ordertime.setVisibility(View.GONE);
                asktime.setVisibility(View.GONE);
                backno.setVisibility(View.GONE);
                commentlayout.setVisibility(View.GONE);
                commentlist.setVisibility(View.GONE);
                sendok.setVisibility(View.GONE);
                servicelayout.setVisibility(View.GONE);
                title.setText("订单详情");
                state.setText("等待买家付款");
                devide.setVisibility(View.VISIBLE);
                break;
            // Only state 2 keeps the tracking number field, the scanner button and the ship button
            // visible, because this is the only state in which the seller can ship.
            case 2://待发货
                statelayout.setVisibility(View.GONE);
                backlayout.setVisibility(View.GONE);
                backreason.setVisibility(View.GONE);
                ordertime.setVisibility(View.GONE);
                asktime.setVisibility(View.GONE);
                backno.setVisibility(View.GONE);
                commentlayout.setVisibility(View.GONE);
                commentlist.setVisibility(View.GONE);
                servicelayout.setVisibility(View.GONE);
                title.setText("订单详情");
                detailnum.setText("物流单号");
                sendno.setVisibility(View.GONE);
                nodetail.setVisibility(View.GONE);
                // Each pass through state 2 adds another watcher to the same field; all of them
                // run the same enable or disable logic.
                sendtext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // For example, "SF123" enables the button with the accent color, and
                        // clearing the field disables it again with the fixed fallback color.
                        if (s.toString().length() > 0) {
                            sendok.setBackgroundColor(getResources().getColor(R.color.cor_EB532C));
                            sendok.setEnabled(true);
                        } else {
                            sendok.setBackgroundColor(Color.parseColor("#83c2ef"));
                            sendok.setEnabled(false);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                orderprice.setTextColor(getResources().getColor(R.color.cor_343c53));
                break;
            // Here the tracking number appears as read-only text in sendno, and nodetail, which
            // getData wires to the tracking page, replaces the editable field and the scanner.
            case 3://待收货
                statelayout.setVisibility(View.GONE);
                backreason.setVisibility(View.GONE);
                backlayout.setVisibility(View.GONE);
                ordertime.setVisibility(View.GONE);
                asktime.setVisibility(View.GONE);
                backno.setVisibility(View.GONE);
                commentlayout.setVisibility(View.GONE);
                commentlist.setVisibility(View.GONE);
                servicelayout.setVisibility(View.GONE);
                sendok.setVisibility(View.GONE);
                title.setText("订单详情");
                sendtext.setVisibility(View.GONE);
                scannerimg.setVisibility(View.GONE);
                sendno.setVisibility(View.VISIBLE);
                nodetail.setVisibility(View.VISIBLE);
                orderprice.setTextColor(getResources().getColor(R.color.cor_343c53));
                break;
            // States 4 and 5 share one layout that keeps the comment section visible so that
            // getData can show the comment count and list.
            case 4://已完成
            case 5://评价
                statelayout.setVisibility(View.GONE);
                backreason.setVisibility(View.GONE);
                backlayout.setVisibility(View.GONE);
                ordertime.setVisibility(View.GONE);
                asktime.setVisibility(View.GONE);
                backno.setVisibility(View.GONE);
                servicelayout.setVisibility(View.GONE);
                sendok.setVisibility(View.GONE);
                title.setText("订单详情");
                sendinfolayout.setVisibility(View.GONE);
                // bottomMargin is in pixels, and each pass sets the same value of 14, so repeating
                // it does not add space.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nameandid.getLayoutParams();
                layoutParams.bottomMargin = 14;
                nameandid.setLayoutParams(layoutParams);
                orderprice.setTextColor(getResources().getColor(R.color.cor_343c53));
                break;
            // In state 6 the refuse and ok buttons stay visible; they are the only place where the
            // refund decision is made.
            case 6://退款审核
                addresslayout.setVisibility(View.GONE);
                infolayout.setVisibility(View.GONE);
                asktime.setVisibility(View.GONE);
                backno.setVisibility(View.GONE);
                sendok.setVisibility(View.GONE);
                title.setText("退款详情");
                commentlayout.setVisibility(View.GONE);
                commentlist.setVisibility(View.GONE);
                sendok.setVisibility(View.GONE);
                state.setText("申请退款");
                ordertime.setVisibility(View.GONE);
                sendinfolayout.setVisibility(View.GONE);
                goodnum.setVisibility(View.GONE);
                orderprice.setVisibility(View.GONE);
                break;
            // States 7 and 8 hide the decision buttons and show the apply time and refund id rows,
            // which getData fills only for these two states.
            case 7://退款成功
                refuse.setVisibility(View.GONE);
                okbtn.setVisibility(View.GONE);
                addresslayout.setVisibility(View.GONE);
                infolayout.setVisibility(View.GONE);
                sendok.setVisibility(View.GONE);
                title.setText("退款详情");
                commentlayout.setVisibility(View.GONE);
                commentlist.setVisibility(View.GONE);
                sendok.setVisibility(View.GONE);
                state.setText("退款成功");
                sendinfolayout.setVisibility(View.GONE);
                ordertime.setVisibility(View.GONE);
                goodnum.setVisibility(View.GONE);
                orderprice.setVisibility(View.GONE);
                backno.setVisibility(View.VISIBLE);
                asktime.setVisibility(View.VISIBLE);
                break;
            case 8://退款关闭
                refuse.setVisibility(View.GONE);
                okbtn.setVisibility(View.GONE);
                addresslayout.setVisibility(View.GONE);
                infolayout.setVisibility(View.GONE);
                sendok.setVisibility(View.GONE);
                title.setText("退款详情");
                commentlayout.setVisibility(View.GONE);
                commentlist.setVisibility(View.GONE);
                sendok.setVisibility(View.GONE);
                state.setText("退款关闭");
                sendinfolayout.setVisibility(View.GONE);
                ordertime.setVisibility(View.GONE);
                goodnum.setVisibility(View.GONE);
                orderprice.setVisibility(View.GONE);
                backno.setVisibility(View.VISIBLE);
                asktime.setVisibility(View.VISIBLE);
                break;
        }
        // Turning off nested scrolling lets an outer scrolling container move the comment list
        // along with the rest of the page.
        commentlist.setNestedScrollingEnabled(false);
        adapter = new OrderCommentadapter(R.layout.item_comment, datalist);
        adapter.setActivity(this);
        commentlist.setLayoutManager(new LinearLayoutManager(this));
        commentlist.setAdapter(adapter);
        // The fetch always follows the layout pass, so a state change from an action both re-lays
        // out and reloads the screen.
        getData(item);
    }

    /**
     * Opens the full comment list for the goods in this order; it does nothing until infoBean has
     * loaded.
     */
    @OnClick(R.id.acitivity_order_detail_comment_all)
    public void tocommentlist() {
        if (infoBean == null) {
            return;
        }
        startActivity(new Intent(this, OrderCommentActivity.class).putExtra("goodsId", infoBean.getData().getGoodsId()));
    }

    @OnClick(R.id.acitivity_order_to_scanner)
    public void toscan() {
        // Request code 1 is what onActivityResult checks to route the scan result into the
        // tracking number field.
        startActivityForResult(new Intent(this, QrScanActivity.class).putExtra("sacrType", 2), 1);
    }

    /**
     * The scanned value under "cardid" becomes the tracking number; setting the text fires the
     * state 2 watcher, so a non-empty scan also enables the ship button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                String cardid = data.getStringExtra("cardid");
                sendtext.setText(cardid);
            }
        }
    }

    /**
     * The courier used for shipping. It is set from the courier picker or restored from the
     * "SEND_TYPE" preference in getData's state 2 branch, and it stays null until one of these
     * happens.
     */
    private ExpressBean.DataBean selectedexpress;

    @OnClick(R.id.activity_order_detail_sendok)
    public void sendgood(View view) {
        // Without a courier the tap shows a toast, opens the picker and stops; the seller must tap
        // again after choosing.
        if (selectedexpress == null) {
            ToastHelper.showToast("请选择物流类型");
            getKuaidi();
            return;
        }

        if (sendtext.getText().toString().isEmpty()) {
            ToastHelper.showToast("请输入物流单号");
            return;
        }

        // The first listener belongs to the cancel button and does nothing; only the confirm
        // listener sends the delivery request.
        DialogFactory.getConfirmDialog(OrderDetailActivity.this, "提示", "确认发货？",
                "取消发货", "确认发货",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the order number, the typed tracking number, the courier code and
                        // name, the receiver's phone and the user id.
                        UrlHandle.DelivedGood(infoBean.getData().getOrderNum(), sendtext.getText().toString(), selectedexpress.getCompanyCode(), selectedexpress.getCompanyName(), infoBean.getData().getReceiverPhone(),
                                infoBean.getData().getUserId(), new StringMsgParser() {
                                    @Override
                                    public void onSuccess(String result) throws JSONException {
                                        Log.d("sss", "onSuccess: " + result);
                                        ToastHelper.showToast("发货成功！");
                                        EventBus.getDefault().post(new Event.RefreshOrderList());
                                        // State 3 turns the screen into the awaiting-receipt
                                        // layout; the refetch then shows the stored tracking
                                        // number and courier.
                                        item.setState(3);
                                        initView();
                                    }

                                    @Override
                                    public void onFailed(String errorMessage) {
                                    }
                                });
                    }
                }).show();


    }

    /**
     * Fills the screen from the server. The switch uses the state in the reply, not item's state,
     * so the fields it fills match the server even though initView chose the layout from item.
     * Failures leave the fields as they were.
     */
    public void getData(OrderBean.DataBean item) {
        UrlHandle.getOrderInfo(this, item.getOrderNum(), item.getState(), new StringMsgParser() {
            @Override
            public void onSuccess(String result) throws JSONException {
                Log.d("ss", "onSuccess: " + result);
                // infoBean is replaced only here, and it is replaced on every call, so it always
                // reflects the most recent successful fetch.
                infoBean = DataFactory.getInstanceByJson(OnlineOrderInfoBean.class, result);
                // The reply's image domain is saved to preferences before any field is filled;
                // other code reads it back under "image_domain".
                CsipSharedPreferences.putString("image_domain", infoBean.getImgDomain());
                switch (infoBean.getData().getState()) {
                    case 1:
                        detailname.setText("收货人:" + infoBean.getData().getReceiverName());
                        phone.setText(infoBean.getData().getReceiverPhone());
                        address.setText(infoBean.getData().getReceiverAddress());
                        Glide.with(OrderDetailActivity.this).load(infoBean.getData().getImgUrl()).into(orderimg);
                        orderinfo.setText(infoBean.getData().getGoodsName());
                        ordertype.setText("规格：" + infoBean.getData().getSpecParamsName());
                        goodnum.setText("数量X" + infoBean.getData().getGoodsCount());
                        // The unit price line shows the breakdown only when integrals were used.
                        // For example, a total of 90 with 10 integrals gives "￥90(￥100-10话呗)". The
                        // inner parentheses make the 100 a numeric sum rather than the text
                        // "9010".
                        if (infoBean.getData().getUsedIntegralCount() > 0) {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice() + "(￥" + (infoBean.getData().getOrderTotalPrice() + infoBean.getData().getUsedIntegralCount()) + "-" + infoBean.getData().getUsedIntegralCount() + "话呗)");
                        } else {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice());
                        }
                        orderno.setText("订单编号:" + infoBean.getData().getOrderNum());
                        createtime.setText("下单时间:" + DateUtil.getTimeString(infoBean.getData().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        nameandid.setText("用户(ID" + infoBean.getData().getUsername() + "):" + infoBean.getData().getNick());
                        break;
                    case 2:
                        // Restores the courier saved by the picker's last choice, so the seller
                        // does not have to pick it again for every order; an empty value leaves
                        // selectedexpress unchanged.
                        String sendtype = CsipSharedPreferences.getString("SEND_TYPE", "");
                        if (!sendtype.isEmpty()) {
                            ExpressBean.DataBean bean = DataFactory.getInstanceByJson(ExpressBean.DataBean.class, sendtype);
                            express.setText(bean.getCompanyName());
                            selectedexpress = bean;
                        }
                        // The courier label becomes clickable only in state 2, after the data has
                        // loaded.
                        express.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getKuaidi();
                            }
                        });
                        detailname.setText("收货人:" + infoBean.getData().getReceiverName());
                        phone.setText(infoBean.getData().getReceiverPhone());
                        address.setText(infoBean.getData().getReceiverAddress());
                        Glide.with(OrderDetailActivity.this).load(infoBean.getData().getImgUrl()).into(orderimg);
                        orderinfo.setText(infoBean.getData().getGoodsName());
                        ordertype.setText("规格：" + infoBean.getData().getSpecParamsName());
                        goodnum.setText("数量X" + infoBean.getData().getGoodsCount());

                        if (infoBean.getData().getUsedIntegralCount() > 0) {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice() + "(￥" + (infoBean.getData().getOrderTotalPrice() + infoBean.getData().getUsedIntegralCount()) + "-" + infoBean.getData().getUsedIntegralCount() + "话呗)");
                        } else {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice());
                        }
                        // The goods total is rebuilt as the paid amount plus the integral count.
                        // For example, 90 paid with 10 integrals shows "￥100" as the total, "10"
                        // as the deduction and "￥90" as the amount paid.
                        price.setText("￥" + (infoBean.getData().getOrderTotalPrice() + infoBean.getData().getUsedIntegralCount()));
                        discount.setText("" + infoBean.getData().getUsedIntegralCount());
                        realmoney.setText("￥" + infoBean.getData().getOrderTotalPrice());
                        orderno.setText("订单编号:" + infoBean.getData().getOrderNum());
                        createtime.setText("下单时间:" + DateUtil.getTimeString(infoBean.getData().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        nameandid.setText("用户(ID" + infoBean.getData().getUsername() + "):" + infoBean.getData().getNick());

                        break;
                    case 3: {
                        // Goods of type 0 hide the shipping info block even in the
                        // awaiting-receipt state.
                        if (infoBean.getData().getGoodsType() == 0) {
                            sendinfolayout.setVisibility(View.GONE);
                        }
                        detailname.setText("收货人:" + infoBean.getData().getReceiverName());
                        phone.setText(infoBean.getData().getReceiverPhone());
                        address.setText(infoBean.getData().getReceiverAddress());
                        Glide.with(OrderDetailActivity.this).load(infoBean.getData().getImgUrl()).into(orderimg);
                        orderinfo.setText(infoBean.getData().getGoodsName());
                        ordertype.setText("规格：" + infoBean.getData().getSpecParamsName());
                        goodnum.setText("数量X" + infoBean.getData().getGoodsCount());

                        if (infoBean.getData().getUsedIntegralCount() > 0) {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice() + "(￥" + (infoBean.getData().getOrderTotalPrice() + infoBean.getData().getUsedIntegralCount()) + "-" + infoBean.getData().getUsedIntegralCount() + "话呗)");
                        } else {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice());
                        }
                        price.setText("￥" + (infoBean.getData().getOrderTotalPrice() + infoBean.getData().getUsedIntegralCount()));
                        discount.setText("" + infoBean.getData().getUsedIntegralCount());
                        realmoney.setText("￥" + infoBean.getData().getOrderTotalPrice());
                        // The tracking number and courier name shown here come from the server,
                        // not from what was typed before shipping.
                        sendno.setText(infoBean.getData().getDeliveryNO());
                        express.setText(infoBean.getData().getCouriercompanyName());
                        orderno.setText("订单编号:" + infoBean.getData().getOrderNum());
                        createtime.setText("下单时间:" + DateUtil.getTimeString(infoBean.getData().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        nameandid.setText("用户(ID" + infoBean.getData().getUsername() + "):" + infoBean.getData().getNick());
                        nodetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Builds the tracking page address from the
                                // "mine_goodsmgr_logistics" preference, with the courier code,
                                // tracking number and image URL added as query parameters.
                                Intent intent = ToolUtils.getOpenWebview(OrderDetailActivity.this, CsipSharedPreferences.getString("mine_goodsmgr_logistics", "") + "?ShipperCode=" + infoBean.getData().getCouriercompanyCode() + "&LogisticCode=" + (infoBean.getData().getDeliveryNO()) + "&imgUrl=" + infoBean.getData().getImgUrl());

                                // The web view options bundle read from the intent gets a title
                                // and a type flag, then is put back under the same key before the
                                // activity starts.
                                Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                                bundle.putString(WebViewActivity.WEB_TITLE, "查看物流");
                                bundle.putBoolean(WebViewActivity.WEB_TYPE, false);
                                startActivity(intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle));

                            }
                        });
                        break;
                    }
                    case 4:
                    case 5:
                        detailname.setText("收货人:" + infoBean.getData().getReceiverName());
                        phone.setText(infoBean.getData().getReceiverPhone());
                        address.setText(infoBean.getData().getReceiverAddress());
                        Glide.with(OrderDetailActivity.this).load(infoBean.getData().getImgUrl()).into(orderimg);
                        orderinfo.setText(infoBean.getData().getGoodsName());
                        ordertype.setText("规格：" + infoBean.getData().getSpecParamsName());
                        goodnum.setText("数量X" + infoBean.getData().getGoodsCount());
                        price.setText("￥" + (infoBean.getData().getOrderTotalPrice() + infoBean.getData().getUsedIntegralCount()));
                        discount.setText("" + infoBean.getData().getUsedIntegralCount());
                        realmoney.setText("￥" + infoBean.getData().getOrderTotalPrice());
                        orderno.setText("订单编号:" + infoBean.getData().getOrderNum());
                        createtime.setText("下单时间:" + DateUtil.getTimeString(infoBean.getData().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        nameandid.setText("用户(ID" + infoBean.getData().getUsername() + "):" + infoBean.getData().getNick());
                        // The count is wrapped in parentheses, for example "(12)", while the list
                        // below shows only the comments the reply contains.
                        commentnum.setText("(" + infoBean.getCommentCount() + ")");
                        if (infoBean.getData().getUsedIntegralCount() > 0) {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice() + "(￥" + (infoBean.getData().getOrderTotalPrice() + infoBean.getData().getUsedIntegralCount()) + "-" + infoBean.getData().getUsedIntegralCount() + "话呗)");
                        } else {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice());
                        }
                        // This is the only place where comments reach the adapter, so the list
                        // stays empty in every state except 4 and 5.
                        adapter.setNewData(infoBean.getCommentList());

                        break;

                    // State 6 shows the order's creation time as the status time; states 7 and 8
                    // show the refund audit time instead.
                    case 6:
                        time.setText(DateUtil.getTimeString(infoBean.getData().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        backnum.setText("" + infoBean.getData().getGoodsCount());
                        backprice.setText("￥" + infoBean.getRefundlog().getRefundMoney());
                        huabi.setText(infoBean.getRefundlog().getRefundIntegralNum() + "话呗");
                        // A pay way of 1 shows the first account label, and any other value shows
                        // the second.
                        backaccount.setText((infoBean.getData().getPayWay() == 1 ? "支付宝" : "微信"));
                        Glide.with(OrderDetailActivity.this).load(infoBean.getData().getImgUrl()).into(orderimg);
                        orderinfo.setText(infoBean.getData().getGoodsName());
                        ordertype.setText("规格：" + infoBean.getData().getSpecParamsName());
                        if (infoBean.getData().getUsedIntegralCount() > 0) {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice() + "(￥" + (infoBean.getData().getOrderTotalPrice() + infoBean.getData().getUsedIntegralCount()) + "-" + infoBean.getData().getUsedIntegralCount() + "话呗)");
                        } else {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice());
                        }
                        backreason.setText(infoBean.getRefundlog().getRefundReason());
                        orderno.setText("订单编号:" + infoBean.getData().getOrderNum());
                        createtime.setText("下单时间:" + DateUtil.getTimeString(infoBean.getData().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        nameandid.setText("用户(ID" + infoBean.getData().getUsername() + "):" + infoBean.getData().getNick());

                        break;
                    case 7:
                        time.setText(DateUtil.getTimeString(infoBean.getRefundlog().getAuditTime(), "yyyy-MM-dd HH:mm:ss"));
                        backnum.setText("" + infoBean.getData().getGoodsCount());
                        backprice.setText("￥" + infoBean.getRefundlog().getRefundMoney());
                        huabi.setText(infoBean.getRefundlog().getRefundIntegralNum() + "话呗");
                        backaccount.setText(infoBean.getData().getPayWay() == 1 ? "支付宝" : "微信");
                        Glide.with(OrderDetailActivity.this).load(infoBean.getData().getImgUrl()).into(orderimg);
                        orderinfo.setText(infoBean.getData().getGoodsName());
                        ordertype.setText("规格：" + infoBean.getData().getSpecParamsName());
                        if (infoBean.getData().getUsedIntegralCount() > 0) {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice() + "(￥" + (infoBean.getData().getOrderTotalPrice() + infoBean.getData().getUsedIntegralCount()) + "-" + infoBean.getData().getUsedIntegralCount() + "话呗)");
                        } else {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice());
                        }
                        backreason.setText(infoBean.getRefundlog().getRefundReason());
                        orderno.setText("订单编号:" + infoBean.getData().getOrderNum());
                        createtime.setText("下单时间:" + DateUtil.getTimeString(infoBean.getData().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        nameandid.setText("用户(ID" + infoBean.getData().getUsername() + "):" + infoBean.getData().getNick());
                        // The apply time and refund id fill the rows that initView makes visible
                        // only for states 7 and 8.
                        asktime.setText("申请时间：" + DateUtil.getTimeString(infoBean.getRefundlog().getApplyTime(), "yyyy-MM-dd HH:mm:ss"));
                        backno.setText("退款编号：" + infoBean.getRefundlog().getId());
                        break;
                    case 8:
                        time.setText(DateUtil.getTimeString(infoBean.getRefundlog().getAuditTime(), "yyyy-MM-dd HH:mm:ss"));
                        backnum.setText("" + infoBean.getData().getGoodsCount());
                        backprice.setText("￥" + infoBean.getRefundlog().getRefundMoney());
                        huabi.setText(infoBean.getRefundlog().getRefundIntegralNum() + "话呗");
                        backaccount.setText(infoBean.getData().getPayWay() == 1 ? "支付宝" : "微信");
                        Glide.with(OrderDetailActivity.this).load(infoBean.getData().getImgUrl()).into(orderimg);
                        orderinfo.setText(infoBean.getData().getGoodsName());
                        ordertype.setText("规格：" + infoBean.getData().getSpecParamsName());
                        if (infoBean.getData().getUsedIntegralCount() > 0) {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice() + "(￥" + (infoBean.getData().getOrderTotalPrice() + infoBean.getData().getUsedIntegralCount()) + "-" + infoBean.getData().getUsedIntegralCount() + "话呗)");
                        } else {
                            orderprice.setText("￥" + infoBean.getData().getOrderTotalPrice());
                        }
                        backreason.setText(infoBean.getRefundlog().getRefundReason());
                        orderno.setText("订单编号:" + infoBean.getData().getOrderNum());
                        createtime.setText("下单时间:" + DateUtil.getTimeString(infoBean.getData().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        nameandid.setText("用户(ID" + infoBean.getData().getUsername() + "):" + infoBean.getData().getNick());
                        asktime.setText("申请时间：" + DateUtil.getTimeString(infoBean.getRefundlog().getApplyTime(), "yyyy-MM-dd HH:mm:ss"));
                        backno.setText("退款编号：" + infoBean.getRefundlog().getId());
                        break;
                }
                // Removes line breaks from whatever address text is showing. In states 6 to 8 the
                // address is not set here, so this acts on the text left from before.
                address.setText(address.getText().toString().replace("\n", ""));
            }

            @Override
            public void onFailed(String errorMessage) {
            }
        });
    }


    /**
     * Fetches the courier list and shows it as a picker. Choosing a courier stores it in
     * selectedexpress, puts its name in the express label and saves it as JSON under "SEND_TYPE"
     * for later orders. An empty list shows nothing, and a failure shows the error message in a
     * toast.
     */
    public void getKuaidi() {
        UrlHandle.getKuaidiList(new StringMsgParser() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ExpressBean item = DataFactory.getInstanceByJson(ExpressBean.class, result);
                if (item.getData().size() > 0) {
                    List<String> list = new ArrayList<>();
                    for (ExpressBean.DataBean r : item.getData()) {
                        // The courier whose name matches the label gets "selected" added to its
                        // entry, for example "ABC" becomes "ABCselected", so the list marks the
                        // current choice.
                        if (express.getText().toString().equals(r.getCompanyName())) {
                            list.add(r.getCompanyName() + "selected");
                        } else {
                            list.add(r.getCompanyName());
                        }
                    }
                    // The array is final so that the click listener can compare the tapped entry
                    // against the same strings that were shown.
                    final String[] strings = new String[list.size()];
                    list.toArray(strings);
                    DialogFactory.getListDialog(OrderDetailActivity.this, "选择快递公司", strings, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tapped entry is matched by name against the list. Tapping the
                            // entry marked "selected" matches no name and leaves the choice
                            // unchanged, and if two couriers share a name, the last one wins.
                            for (ExpressBean.DataBean result : item.getData()) {
                                if (strings[position].equals(result.getCompanyName())) {
                                    express.setText(result.getCompanyName());
                                    selectedexpress = result;
                                    // Saving the choice lets getData restore it the next time an
                                    // order in state 2 is opened.
                                    CsipSharedPreferences.putString("SEND_TYPE", new Gson().toJson(selectedexpress));
                                }
                            }
                        }
                    }).show();
                }

            }

            @Override
            public void onFailed(String errorMessage) {
                ToastHelper.showToast(errorMessage);
            }
        });
    }

    /**
     * The service button opens feedback with no number; the buyer button passes the receiver phone
     * from the intent's order, so it works before getData has loaded.
     */
    @OnClick({R.id.acitivity_connect_service, R.id.acitivity_connect_buyer})
    public void buyer(View view) {
        switch (view.getId()) {
            case R.id.acitivity_connect_service:
                DialogFactory.getFeedBack(OrderDetailActivity.this);
                break;
            case R.id.acitivity_connect_buyer:
                DialogFactory.getFeedBack(OrderDetailActivity.this, item.getReceiverPhone());
                break;
        }
    }
}
