/*
 * Fills a static detail layout from one order object passed as a Serializable extra, with no
 * network call. initView reads the extra, loads the goods image with Glide and writes each text
 * field through show, adding the Chinese labels and the currency sign. A tap on ivLeft finishes
 * the screen.
 */
package com.norriro.play.account.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norriro.play.R;
import com.norriro.play.account.Model.NewOrderBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DateUtil;

/**
 * 订单详情: a delivered shop order (extra "item", the list's NewOrderBean.DataBean) with its goods,
 * prices, receiver, shipment and order number.
 */
public class MyOrderInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_info);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("订单详情");
        // The caller must put this extra; nothing below handles it being absent.
        NewOrderBean.DataBean item = (NewOrderBean.DataBean) getIntent().getSerializableExtra("item");
        Glide.with(this).load(item.getImgUrl()).into((ImageView) findViewById(R.id.order_info_img));
        show(R.id.order_info_name, item.getGoodsName());
        show(R.id.order_info_spec, "规格：" + item.getSpecParamsName());
        show(R.id.order_info_count, "X" + item.getGoodsCount());
        show(R.id.order_info_price, "￥" + item.getGoodsTotalPrice());
        show(R.id.order_info_pay, "实付金额：￥" + item.getUsedThirdPayment());
        show(R.id.order_info_shop, "所属店铺：" + item.getShopName());
        show(R.id.order_info_receiver, "收货信息：" + item.getReceiverAddress() + "  " + item.getReceiverPhone());
        // The courier code and tracking number are joined by one space; a null part is printed as
        // "null" by string concatenation.
        show(R.id.order_info_delivery, "物流单号：" + item.getCouriercompanyCode() + " " + item.getDeliveryNO());
        show(R.id.order_info_num, "订单编号：" + item.getOrderNum());
        // DateUtil formats the creation time with a 24-hour pattern down to seconds.
        show(R.id.order_info_time, "下单时间：" + DateUtil.getTimeString(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Takes only TextView ids; the cast fails for any other kind of view.
     */
    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }
}
