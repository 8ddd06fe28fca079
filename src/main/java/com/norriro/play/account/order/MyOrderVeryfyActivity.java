/*
 * Shows one order's write-off screen and keeps it current until the order is redeemed. onCreate
 * reads the "orderNum" extra, then initData fetches the order detail, fills every bound view and
 * draws a QR code of the write-off code. While the order is not written off, `runnable` re-posts
 * itself on `handler` every TIME ms and calls getupdatainfo to poll the state. When the state
 * reads 1, polling stops, the detail is reloaded and an EventBus event is posted. The `ischanged`
 * flag is the state they share: it is set by the load result, by a successful poll and by
 * onDestroy, and it is checked before each reschedule.
 */
package com.norriro.play.account.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gcssloop.widget.RCImageView;
import com.gd.location.ShowLocationActivity;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.bean.NewOrderHeXiaoBean;
import com.norriro.play.bean.OrderStateBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.QRCodeUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.DialogFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class MyOrderVeryfyActivity extends BaseActivity {
    /**
     * Order number from the "orderNum" intent extra. It is the only key initData uses to fetch the
     * detail.
     */
    private String orderNum;
    /**
     * Last parsed detail response, null until the first load succeeds. getupdatainfo, togooddetail
     * and the click listeners all read it.
     */
    private NewOrderHeXiaoBean item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_veryfy);
        ButterKnife.bind(this);
        // Read before initData runs, because initData sends this value in its request.
        orderNum = getIntent().getStringExtra("orderNum");
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the flag stops the polling loop. A runnable that is already pending still runs
        // once, sees the flag and does not reschedule.
        ischanged = true;
    }

    @BindView(R.id.good_id)
    RCImageView goodimg;
    @BindView(R.id.tvTitle)
    TextView titleview;
    @BindView(R.id.ivRight_view)
    LinearLayout rightview;
    @BindView(R.id.good_titile)
    TextView goodtitile;
    @BindView(R.id.activity_my_order_info)
    TextView orderinfo;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_normal)
    TextView pricenormal;
    @BindView(R.id.item_my_order_type)
    TextView ordertype;
    @BindView(R.id.writeoffcode_id)
    TextView writeoffcodeid;
    @BindView(R.id.acitivty_my_order_qr_img)
    ImageView qrmg;
    @BindView(R.id.activity_be_used_tips)
    ImageView beusedtips;
    @BindView(R.id.activity_be_used_bg)
    View beusedbg;
    @BindView(R.id.shop_name_text)
    TextView shopname;
    @BindView(R.id.shop_address)
    TextView shopaddress;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.activity_my_order_telphone)
    ImageView telphone;
    @BindView(R.id.order_id)
    TextView ordernum;
    @BindView(R.id.buyer_phone)
    TextView buyerphone;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.good_num)
    TextView goodnum;
    @BindView(R.id.order_total_price)
    TextView totalprice;
    @BindView(R.id.pay_money)
    TextView paymoney;

    /**
     * True once the order is written off or the activity is destroyed. The runnable, the handler
     * and initData check it before they schedule another poll.
     */
    private boolean ischanged = false;//状态是否已经改变
    private final int UPDATE_CODE_FOR_CREAT = 81;
    private final int UPDATE_CODE_FOR_ACK = 82;//验证核销
    private final int UPDATE_CODE_FOR_QR = 83;
    /**
     * Polling interval in milliseconds. At 2000 the state is requested about every two seconds
     * while the order is unredeemed.
     */
    private int TIME = 2000;

    /**
     * Acts only on UPDATE_CODE_FOR_CREAT, which re-posts the polling runnable unless the state has
     * changed. Any other `what` value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CODE_FOR_CREAT:
                    if (!ischanged) {
                        handler.postDelayed(runnable, TIME);

                    }
                    break;
            }
        }
    };
    //定时执行
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!ischanged) {
                // The next run is scheduled before the request goes out, so polls stay TIME apart
                // however long a response takes.
                handler.postDelayed(this, TIME);
                getupdatainfo();
            }
        }
    };

    //获取更新的数据
    public void getupdatainfo() {
        // Queries by the detail's id rather than orderNum, so `item` must already be loaded. The
        // runnable is only posted after initData has set it.
        UrlHandle.getgooddetailstate(item.getData().getId(), new StringMsgParser() {
            @Override
            public void onSuccess(String result) throws JSONException {
                Log.d("sss", "onSuccess: " + result);
                OrderStateBean bean = DataFactory.getInstanceByJson(OrderStateBean.class, result);
                // Only state 1 ends polling. The flag is set first so no more polls are scheduled,
                // then initData reloads the screen to show the used overlay, and other listeners
                // are told through EventBus.
                if (bean.getData().getWriteOffState() ==1) {
                    ischanged = true;
                    initData();
                    EventBus.getDefault().post(new Event.PayBackSuccessEvent());
                }
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    //返回
    @OnClick(R.id.ivLeft)
    public void backbtn() {
        finish();
    }


    //更新核销码
    @Override
    protected void initData() {
        UrlHandle.getgooddetail(orderNum, new StringMsgParser() {
            @Override
            public void onSuccess(String result) throws JSONException {
                Log.d("sss", "onSuccess: " + result);
                // The response can arrive after the activity has closed, and then the views must
                // not be touched.
                if (isDestroyed()) {
                    return;
                }
                item = DataFactory.getInstanceByJson(NewOrderHeXiaoBean.class, result);
                Glide.with(MyOrderVeryfyActivity.this).load(item.getData().getImgUrl()).into(goodimg);
                goodtitile.setText(item.getData().getGoodsName());
                orderinfo.setText(item.getData().getGoodsRemark());
                price.setText("￥" + item.getData().getSinglePrice());
                pricenormal.setText("门市价￥" + item.getData().getOriginalPrice());
                ordertype.setText("规格：" + item.getData().getSpecParamsName());
                writeoffcodeid.setText("ID：" + item.getData().getWriteOffCode());

                // The QR image encodes the same write-off code text that is shown in the "ID："
                // line above it.
                Bitmap bitmap = QRCodeUtil.createQRImage(MyOrderVeryfyActivity.this, item.getData().getWriteOffCode(), null);
                qrmg.setImageBitmap(bitmap);
                int iswriteoff = item.getData().getWriteOffState();//是否核销 0 否 1是
                if (iswriteoff == 1) {//已核销
                    // The flag follows the server state, so a reload that reports state 0 turns
                    // polling back on at the end of this callback.
                    ischanged = true;
                    beusedtips.setVisibility(View.VISIBLE);
                    beusedbg.setVisibility(View.VISIBLE);
                } else {//未核销
                    ischanged = false;
                    beusedtips.setVisibility(View.GONE);
                    beusedbg.setVisibility(View.GONE);
                }
                shopname.setText(item.getData().getShopName());
                shopaddress.setText(item.getData().getUnitAddress());
                // The server value is shown unchanged with a km suffix; for example, 1.5 gives
                // "距您1.5km".
                distance.setText("距您" + item.getData().getDistance() + "km");
                // The listener reads `item` at click time, so coordinates from a later reload are
                // the ones used.
                distance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyOrderVeryfyActivity.this, ShowLocationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "商家导航");
                        bundle.putDouble("latitude", item.getData().getLatitude());
                        bundle.putDouble("longitude", item.getData().getLongitude());
                        bundle.putInt("coord", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                telphone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the contact phone from the latest loaded detail.
                        DialogFactory.getFeedBack(MyOrderVeryfyActivity.this, item.getData().getContactPhone());
                    }
                });
                ordernum.setText(item.getData().getOrderNum());
                buyerphone.setText(item.getData().getReceiverPhone());
                time.setText(DateUtil.getTimeString(item.getData().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                goodnum.setText("X" + item.getData().getGoodsCount());
                pricenormal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
                totalprice.setText("订单总价：￥" + item.getData().getGoodsTotalPrice());
                paymoney.setText("实付金额：￥" + item.getData().getOrderTotalPrice());

                // Polling starts only for an unredeemed order. When getupdatainfo calls this
                // reload, the flag is already true, so no second loop starts.
                if (!ischanged) {
                    handler.postDelayed(runnable, TIME);
                    handler.sendEmptyMessageDelayed(UPDATE_CODE_FOR_ACK, TIME);
                }

            }

            @Override
            public void onFailed(String error) {
            }
        });
    }


    //跳转到商品详情
    @OnClick(R.id.good_layout)
    public void togooddetail() {
        // Taps that arrive before the first successful load do nothing.
        if (item == null) {
            return;
        }
        // The goods id and the stored "user_guid" go into the page URL; the user id is an empty
        // string if nothing is stored.
        startActivity(ToolUtils.getOpenWebview(this, ProfileDo.getInstance().getServer_URL2() + "/zst-wap/app-shop/index.html?id="
                + item.getData().getGoodsId() + "&userId=" + CsipSharedPreferences.getString("user_guid", "")));

    }


    @Override
    protected void initView() {
        // The shared title bar's right-side area is not used on this screen.
        rightview.setVisibility(View.GONE);
        titleview.setText("核销码");
    }
}
