/*
 * Builds a row of shortcut buttons, adds it as a header of a home list, and routes each tap.
 * getView inflates item_horizoin_view, binds the badge and the click handlers through ButterKnife,
 * then adds the row to the list's HeaderGoodViewAdapter, so that adapter must already be set.
 * choosetab switches on the tapped id. Most buttons open ToolUtils.getOpenWebview with a title and
 * a WEB_TYPE flag; some need a login token, and the VIP button first fetches a shop list over
 * HTTP. Share-gain goes to the registered OnHorizoinOnItemListen, and initMsg updates the badge
 * once the row is bound.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.widget.MsgView;
import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.bean.ShopCenterListBean;
import com.norriro.play.login.activity.LoginActivity;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.main.model.ChannelEntity;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import org.json.JSONException;

public class HeaderHorizoinView extends AbsHeaderView<String, RecyclerView> {
    /**
     * Receives the share-gain tap; choosetab calls it with no null check, so it has to be set
     * before that button can be pressed.
     */
    private OnHorizoinOnItemListen onHorizoinOnItemListen;
    /**
     * Badge updated by initMsg; it stays null until getView has bound the layout.
     */
    @BindView(R.id.counpon_msg_text)
    MsgView msgtext;
    /**
     * The row that getView inflated, which is the same instance the adapter holds as a header;
     * setView only replaces this reference.
     */
    private View view;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public HeaderHorizoinView(Activity context) {
        super(context);
    }

    @Override
    protected void getView(String str, RecyclerView view) {
        // attachToRoot is false, so the row only takes the list's layout params here;
        // addHeaderView is what attaches it.
        this.view = mInflate.inflate(R.layout.item_horizoin_view, view, false);
        ButterKnife.bind(this, this.view);
        // The adapter must be a HeaderGoodViewAdapter: any other type throws ClassCastException,
        // and a list with no adapter fails on the next line.
        HeaderGoodViewAdapter adapter = ((HeaderGoodViewAdapter) view.getAdapter());
        adapter.addHeaderView(this.view);
    }

    /**
     * Zero hides the badge with INVISIBLE, which keeps its space in the layout. Any other value,
     * negatives included, is shown as decimal text, so 5 shows "5".
     */
    public void initMsg(int msg){
        if(msg==0){
            msgtext.setVisibility(View.INVISIBLE);
        }else{
            msgtext.setText(""+msg);
            msgtext.setVisibility(View.VISIBLE);
        }
    }
    @OnClick({R.id.item_horizoin_view_good_show, R.id.item_horizoin_view_free_tran, R.id.item_horizoin_view_share_gain, R.id.item_horizoin_view_get_mession,R.id.item_horizoin_view_vip_center})
    public void choosetab(View view) {
        Intent intent;
        switch (view.getId()) {
            // Without a token the user goes to LoginActivity instead. With a token, the page URL
            // comes from the GOODS_SHOW_URL preference, which is empty if it was never stored.
            case R.id.item_horizoin_view_good_show:
                //在登录状态下能跳转到商品秀
                if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
                    mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    intent = ToolUtils.getOpenWebview(mActivity, CsipSharedPreferences.getString("GOODS_SHOW_URL", ""));
                    // The WEB_ELEMENT bundle that getOpenWebview created is read, given a title
                    // and type, and put back under the same key before the activity starts.
                    Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                    bundle.putString(WebViewActivity.WEB_TITLE, "产品秀");
                    bundle.putBoolean(WebViewActivity.WEB_TYPE, false);

                    mActivity.startActivity(intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle));
                }

                break;
            case R.id.item_horizoin_view_free_tran:
                if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
                    mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    intent = ToolUtils.getOpenWebview(mActivity, ProfileDo.getInstance().getServer_URL2()
                            + "/zst-wap/travelCard/index.html#/");
                    Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                    bundle.putString(WebViewActivity.WEB_TITLE, "免费旅游");
                    bundle.putBoolean(WebViewActivity.WEB_TYPE, false);

                    mActivity.startActivity(intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle));
                }
                break;
            case R.id.item_horizoin_view_share_gain:
                // This row has no ChannelEntity, so the listener receives null.
                onHorizoinOnItemListen.onItemClick(null);
                break;
            // A logged-out user only gets a toast. A logged-in user triggers inviteShopList for
            // page 1 with 20 items at the app's stored longitude and latitude, and the web page
            // opens only after that call succeeds.
            case R.id.item_horizoin_view_vip_center:
                //判断登录状态
                if (!TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
                    /**
                     * 获取Vip中心所需要的字段
                     */
                    UrlHandle.inviteShopList(1, 20, CsipApp.longitude, CsipApp.latitude, new StringMsgParser() {
                        @Override
                        public void onSuccess(String result) throws JSONException {
                            // The parsed shop list goes to the page as the "item" extra, and
                            // WEB_TYPE is true here while the other buttons pass false.
                            ShopCenterListBean centerListBean = DataFactory.getInstanceByJson(ShopCenterListBean.class, result);
                            Intent webIntent = ToolUtils.getOpenWebview(mActivity, ProfileDo.getInstance().getServer_URL2() + "/zst-wap/vipRecharge/index.html#/");
                            Bundle bundle = webIntent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                            bundle.putString(WebViewActivity.WEB_TITLE, "VIP中心");
                            bundle.putBoolean(WebViewActivity.WEB_TYPE, true);
                            webIntent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
                            webIntent.putExtra("item", centerListBean);
                            mActivity.startActivity(webIntent);
                        }

                        @Override
                        public void onFailed(String msg) {

                        }
                    });

                } else {
                    ToastUtil.show(mActivity, "请先登录");
                }
                break;
            // This button opens its page with no login check, unlike the other web buttons.
            case R.id.item_horizoin_view_get_mession:
                intent = ToolUtils.getOpenWebview(mActivity, ProfileDo.getInstance().getServer_URL2()
                        + "/zst-wap/proshow/index.html#/allTaskShow");
                Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                bundle.putString(WebViewActivity.WEB_TITLE, "领任务");
                bundle.putBoolean(WebViewActivity.WEB_TYPE, false);

                mActivity.startActivity(intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle));
                break;
        }
    }

    public OnHorizoinOnItemListen getOnHorizoinOnItemListen() {
        return onHorizoinOnItemListen;
    }

    public void setOnHorizoinOnItemListen(OnHorizoinOnItemListen onHorizoinOnItemListen) {
        this.onHorizoinOnItemListen = onHorizoinOnItemListen;
    }

    public interface OnHorizoinOnItemListen {
        void onItemClick(ChannelEntity channel);
    }


}
