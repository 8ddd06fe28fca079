/*
 * Shows a seller's dashboard, filled from supplier data that the presenter fetches each time the
 * screen resumes and hands back through supplierData. supplierData writes shop, goods, withdrawal
 * and order figures into the bound views and keeps the data in mData, which is later passed to the
 * withdrawal screen. The deposit value decides whether an unpaid-deposit prompt or the management
 * block is shown. Clicks on the bound views all arrive in onViewClicked: they close the screen,
 * open native screens, or open web pages whose URLs come from shared preferences through jumpToH5.
 */
package com.norriro.play.live.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.base.glide.RequestOptionsUtil;
import com.norriro.play.live.ui.order.MyOrderActivity;
import com.norriro.play.live.ui.shop.iview.ISupplierView;
import com.norriro.play.live.ui.shop.model.SupplierDataModel;
import com.norriro.play.live.ui.shop.presenter.SupplierPresenter;
import com.norriro.play.utils.ToolUtils;

/**
 * <p>描述：商家入口页面</p>
 */

public class SupplierActivity extends BaseMvpActivity<SupplierPresenter> implements ISupplierView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_anchor_shop_name)
    TextView tvAnchorShopName;
    @BindView(R.id.tv_anchor_goods_count)
    TextView tvAnchorGoodsCount;
    @BindView(R.id.tv_withdrawal_count)
    TextView tvWithdrawalCount;
    @BindView(R.id.tv_go_to_withdrawal)
    TextView tvGoToWithdrawal;
    @BindView(R.id.tv_withdrawal_state)
    TextView tvWithdrawalState;
    @BindView(R.id.iv_uer_head)
    ImageView ivUerHead;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_today_order_money)
    TextView tvTodayOrderMoney;
    @BindView(R.id.tv_month_order)
    TextView tvMonthOrder;
    @BindView(R.id.tv_month_order_money)
    TextView tvMonthOrderMoney;
    @BindView(R.id.tv_all_order_count)
    TextView tvAllOrderCount;
    @BindView(R.id.tv_no_pay_bond)
    TextView tvNoPayBond;
    @BindView(R.id.iv_no_pay_bond)
    ImageView ivNoPayBond;
    @BindView(R.id.tv_anchor_shop_order_manager)
    TextView tvAnchorShopOrderManager;
    @BindView(R.id.tv_anchor_shop_goods_manager)
    TextView tvAnchorShopGoodsManager;
    @BindView(R.id.tv_anchor_specification)
    TextView tvAnchorSpecification;
    @BindView(R.id.tv_anchor_freight_manager)
    TextView tvAnchorFreightManager;
    @BindView(R.id.ll_supplier_manage)
    LinearLayout llSupplierManage;
    @BindView(R.id.tv_anchor_shop_data)
    TextView tvAnchorShopData;
    /**
     * Latest data delivered to supplierData, kept so the withdrawal click can pass it on; null
     * until the first response arrives.
     */
    private SupplierDataModel.DataBean mData;
    public static final String SUPPLIER = "supplier";

    @Override
    protected SupplierPresenter createPresenter() {
        // The presenter is stored in the inherited field as well as returned, because onResume
        // calls it through that field.
        presenter = new SupplierPresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_supplier;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setHideStatusBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in initView reloads the figures every time the screen comes
        // back to the front, such as after returning from the withdrawal screen or a web page.
        presenter.requestSupplierData();
    }

    @Override
    public void supplierData(SupplierDataModel.DataBean data) {
        this.mData = data;
        GlideImageUtil.getInstance().showImageView(this, data.getSupplierLogo(),
                ivUerHead, RequestOptionsUtil.getHeadOptions());
        tvAnchorShopName.setText(data.getShopName());
        // Builds one line from two counts, e.g. validCount 3 and goodsCount 5 give
        // "在售商品3件,商品总数5件".
        tvAnchorGoodsCount.setText("在售商品"+data.getValidCount()+"件,"+"商品总数"+data.getGoodsCount()+"件");
        tvWithdrawalCount.setText("¥" + data.getCanPostalAmounts());
        tvWithdrawalState.setText("审核中  ¥" + data.getTransMoney());
        // Appending "" makes the count a string, so the CharSequence overload of setText is used;
        // passing the bare int would be read as a string resource id.
        tvTodayOrder.setText(data.getTodayOrderCount() + "");
        tvTodayOrderMoney.setText("共计 ¥" + data.getTodayOrderTransMoney());
        tvMonthOrder.setText(data.getToMthOrderCount() + "");
        tvMonthOrderMoney.setText("共计 ¥" + data.getToMthOrderTransMoney());
        tvAllOrderCount.setText("累计订单" + data.getToAllOrderCount() + "笔，总销售额¥" + data.getToAllOrderTransMoney());
        // Only a deposit of exactly 0 shows the unpaid-deposit text and icon and hides the
        // management block; every other value, negative included, takes the else branch.
        if (data.getDeposit() == 0) {
            tvNoPayBond.setVisibility(View.VISIBLE);
            ivNoPayBond.setVisibility(View.VISIBLE);
            llSupplierManage.setVisibility(View.GONE);
        } else {
            // The management block is shown and the unpaid-deposit views are hidden.
            tvNoPayBond.setVisibility(View.GONE);
            ivNoPayBond.setVisibility(View.GONE);
            llSupplierManage.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.iv_title_back, R.id.tv_go_to_withdrawal,
            R.id.iv_no_pay_bond,R.id.tv_anchor_shop_order_manager, R.id.tv_anchor_shop_goods_manager,
            R.id.tv_anchor_specification, R.id.tv_anchor_freight_manager,R.id.tv_anchor_shop_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_go_to_withdrawal:
                // Withdrawal needs a non-empty login token; with no token the user only gets a
                // toast asking them to log in first.
                if(!TextUtils.isEmpty(ProfileDo.getInstance().getToken())){

                    Intent intent = new Intent(SupplierActivity.this, SupplierWithdrawCashActivity.class);
                    Bundle bundle = new Bundle();
                    // The dashboard data travels to the withdrawal screen as a serializable extra
                    // under this key, so the reading side must use the same key.
                    bundle.putSerializable("bundle_with_draw",mData);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    ToastUtils.show("请先登录");
                }
                break;
            // Both the unpaid-deposit icon and the shop-data entry fall through to the same
            // application page.
            case R.id.iv_no_pay_bond:
            case R.id.tv_anchor_shop_data:
                // Each web entry reads its URL from shared preferences with an empty default, so a
                // missing key makes jumpToH5 do nothing.
                String jumpToApplyUrl = CsipSharedPreferences.getString("mine_shop_apply", "");
                jumpToH5(jumpToApplyUrl);
                break;
            case R.id.tv_anchor_shop_order_manager:
                startActivity(new Intent(SupplierActivity.this, MyOrderActivity.class));
                break;
            case R.id.tv_anchor_shop_goods_manager:
                String jumpToGoodsListUrl = CsipSharedPreferences.getString("mine_goodsmgr_list", "");
                jumpToH5(jumpToGoodsListUrl);
                break;
            case R.id.tv_anchor_specification:
                String jumpToGoodsSpecsUrl = CsipSharedPreferences.getString("mine_goodsmgr_specs", "");
                jumpToH5(jumpToGoodsSpecsUrl);
                break;
            case R.id.tv_anchor_freight_manager:
                String jumpToFreightUrl = CsipSharedPreferences.getString("mine_goodsmgr_freight", "");
                jumpToH5(jumpToFreightUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing for a null or empty URL. Otherwise it takes the intent built by ToolUtils, sets
     * WEB_TITLE_STATUS to true in the bundle stored under WEB_ELEMENT, and puts that bundle back
     * before starting the page, so the flag is carried by the intent.
     */
    private void jumpToH5(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = ToolUtils.getOpenWebview(this, url);
        Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
        bundle.putBoolean(WebViewActivity.WEB_TITLE_STATUS, true);
        intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
        startActivity(intent);
    }

}
