/*
 * Builds a list header of entry buttons and routes their clicks. getView inflates
 * header_new_enter_layout, binds the click handlers to it and adds the whole view to the
 * RecyclerView's HeaderGoodViewAdapter. togoodlistpage opens MutiGoodActivity with a numeric
 * platform extra. tosuperguid opens web pages whose links come from the SuperGuildBean given to
 * setSuperGuildBean, and seven of its eight buttons are gated on the stored user role. That bean
 * must be set before any of those buttons is tapped.
 */
package com.norriro.play.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.main.Smooth.AbsHeaderView;
import com.norriro.play.main.util.DensityUtil;
import com.norriro.play.utils.ButtonDelayUtils;
import com.norriro.play.utils.ToolUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>desc:超级嘉年华
 */

public class HeaderNewSuperGuBannerView extends AbsHeaderView<String, RecyclerView> {


    public com.norriro.play.bean.SuperGuildBean getSuperGuildBean() {
        return superGuildBean;
    }

    /**
     * Supplies the link list that tosuperguid indexes into; if it was never set, a click throws
     * NullPointerException.
     */
    public void setSuperGuildBean(com.norriro.play.bean.SuperGuildBean superGuildBean) {
        this.superGuildBean = superGuildBean;
    }

    /**
     * Height keeps a 250:710 ratio to the window width: for 1080 px, 1080 * 250 = 270000, and
     * integer division by 710 gives 380.
     */
    public HeaderNewSuperGuBannerView(Activity activity) {
        super(activity);
        this.activity = activity;
        bannerHeight = DensityUtil.getWindowWidth(activity) * 250 / 710;
    }

    private Activity activity;
    private com.norriro.play.bean.SuperGuildBean superGuildBean;
    private int bannerHeight;

    /**
     * The adapter must be a HeaderGoodViewAdapter, or the cast throws ClassCastException. The
     * whole inflated view is added as the header, so, unlike the banner header, nothing has to be
     * detached first.
     */
    @Override
    protected void getView(String headerViewBean, RecyclerView baseQuickAdapter) {
        View view1 = mInflate.inflate(R.layout.header_new_enter_layout, baseQuickAdapter, false);
        ButterKnife.bind(this, view1);
        ((HeaderGoodViewAdapter) baseQuickAdapter.getAdapter()).addHeaderView(view1);
    }


    /**
     * Same rule with a ratio given by the caller: width 750 and height 295 reproduce the banner
     * header's height. A width of 0 makes the division throw ArithmeticException.
     */
    public HeaderNewSuperGuBannerView(Activity activity, int width,int height) {
        super(activity);
        this.activity = activity;
        bannerHeight = DensityUtil.getWindowWidth(activity) * height / width;
    }

    /**
     * Each id sends a fixed platform extra to MutiGoodActivity: to_taobao_page 1, to_jindong_page
     * 2 and to_pinduoduo_page 4.
     */
    @OnClick({R.id.to_pinduoduo_page,R.id.to_jindong_page,R.id.to_taobao_page})
    public void togoodlistpage(View view){
        switch (view.getId()){
            case R.id.to_taobao_page:
                mActivity.startActivity(new Intent(mActivity, com.norriro.play.main.MutiGoodActivity.class).putExtra("platform",1));
                break;
            case R.id.to_jindong_page:
                mActivity.startActivity(new Intent(mActivity, com.norriro.play.main.MutiGoodActivity.class).putExtra("platform",2));
                break;
            case R.id.to_pinduoduo_page:
                mActivity.startActivity(new Intent(mActivity, com.norriro.play.main.MutiGoodActivity.class).putExtra("platform",4));
                break;
        }
    }
    @OnClick({R.id.jiayou, R.id.kendeji, R.id.maidanglao, R.id.bishengke, R.id.hagendasi, R.id.ruixingkafei, R.id.xingbake, R.id.meituanwaimai})
    public void tosuperguid(View view) {
        // Returns unless ButtonDelayUtils.isFastClick() is true, so a tap it rejects opens
        // nothing.
        if (!ButtonDelayUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.jiayou:
                // jiayou is the only button with no role check, and it opens entry 0 of
                // getNav_365quan().
                Intent intent1 = ToolUtils.getOpenWebview(mActivity, superGuildBean.getNav_365quan().get(0).getTargetHref());
                // The intent from getOpenWebview must carry a WEB_ELEMENT bundle. WEB_TYPE is set
                // to false in that bundle, and the bundle is put back before launch.
                Bundle bundleExtra = intent1.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                bundleExtra.putBoolean(WebViewActivity.WEB_TYPE, false);
                mActivity.startActivity(intent1.putExtra(WebViewActivity.WEB_ELEMENT, bundleExtra));
                break;
            case R.id.kendeji:
                // USER_ROLE defaults to 0 when unset. Any value other than 1 posts toBuyVipMsg and
                // leaves the switch without opening a page.
                if (CsipSharedPreferences.getInt("USER_ROLE",0)!=1){
                    EventBus.getDefault().post(new Event.toBuyVipMsg());
                    break;
                }
                // Each button reads a fixed index, so getNav_365quan() needs at least eight
                // entries for all of them to work.
                Intent intent2 = ToolUtils.getOpenWebview(mActivity, superGuildBean.getNav_365quan().get(1).getTargetHref());
                Bundle bundleExtra2 = intent2.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                bundleExtra2.putBoolean(WebViewActivity.WEB_TYPE, false);
                mActivity.startActivity(intent2.putExtra(WebViewActivity.WEB_ELEMENT, bundleExtra2));
                break;
            case R.id.maidanglao:
                if (CsipSharedPreferences.getInt("USER_ROLE",0)!=1){
                    EventBus.getDefault().post(new Event.toBuyVipMsg());
                    break;
                }
                Intent intent3 = ToolUtils.getOpenWebview(mActivity, superGuildBean.getNav_365quan().get(2).getTargetHref());
                Bundle bundleExtra3 = intent3.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                bundleExtra3.putBoolean(WebViewActivity.WEB_TYPE, false);
                mActivity.startActivity(intent3.putExtra(WebViewActivity.WEB_ELEMENT, bundleExtra3));
                break;
            case R.id.bishengke:
                if (CsipSharedPreferences.getInt("USER_ROLE",0)!=1){
                    EventBus.getDefault().post(new Event.toBuyVipMsg());
                    break;
                }
                Intent intent4 = ToolUtils.getOpenWebview(mActivity, superGuildBean.getNav_365quan().get(3).getTargetHref());
                Bundle bundleExtra4 = intent4.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                bundleExtra4.putBoolean(WebViewActivity.WEB_TYPE, false);
                mActivity.startActivity(intent4.putExtra(WebViewActivity.WEB_ELEMENT, bundleExtra4));
                break;
            case R.id.xingbake:
                if (CsipSharedPreferences.getInt("USER_ROLE",0)!=1){
                    EventBus.getDefault().post(new Event.toBuyVipMsg());
                    break;
                }
                Intent intent5 = ToolUtils.getOpenWebview(mActivity, superGuildBean.getNav_365quan().get(4).getTargetHref());
                Bundle bundleExtra5 = intent5.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                bundleExtra5.putBoolean(WebViewActivity.WEB_TYPE, false);
                mActivity.startActivity(intent5.putExtra(WebViewActivity.WEB_ELEMENT, bundleExtra5));
                break;
            case R.id.ruixingkafei:
                if (CsipSharedPreferences.getInt("USER_ROLE",0)!=1){
                    EventBus.getDefault().post(new Event.toBuyVipMsg());
                    break;
                }
                Intent intent6 = ToolUtils.getOpenWebview(mActivity, superGuildBean.getNav_365quan().get(5).getTargetHref());
                Bundle bundleExtra6 = intent6.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                bundleExtra6.putBoolean(WebViewActivity.WEB_TYPE, false);
                mActivity.startActivity(intent6.putExtra(WebViewActivity.WEB_ELEMENT, bundleExtra6));
                break;
            case R.id.hagendasi:
                if (CsipSharedPreferences.getInt("USER_ROLE",0)!=1){
                    EventBus.getDefault().post(new Event.toBuyVipMsg());
                    break;
                }
                // hagendasi reads index 6 and ruixingkafei reads 5, though their order in the
                // @OnClick list differs; each index comes from its case here, not from where the
                // id sits in the annotation.
                Intent intent7 = ToolUtils.getOpenWebview(mActivity, superGuildBean.getNav_365quan().get(6).getTargetHref());
                Bundle bundleExtra7 = intent7.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                bundleExtra7.putBoolean(WebViewActivity.WEB_TYPE, false);
                mActivity.startActivity(intent7.putExtra(WebViewActivity.WEB_ELEMENT, bundleExtra7));
                break;
            case R.id.meituanwaimai:
                if (CsipSharedPreferences.getInt("USER_ROLE",0)!=1){
                    EventBus.getDefault().post(new Event.toBuyVipMsg());
                    break;
                }
                // meituanwaimai reads the highest index, 7.
                Intent intent8 = ToolUtils.getOpenWebview(mActivity, superGuildBean.getNav_365quan().get(7).getTargetHref());
                Bundle bundleExtra8 = intent8.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                bundleExtra8.putBoolean(WebViewActivity.WEB_TYPE, false);
                mActivity.startActivity(intent8.putExtra(WebViewActivity.WEB_ELEMENT, bundleExtra8));
                break;
        }
    }
}
