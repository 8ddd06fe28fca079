/*
 * Adds a header with two tabs, each opening a product detail page in an in-app web view, and fills
 * the Alibc trade parameters when the header is built. getView inflates the layout, lets
 * ButterKnife bind the click handlers, runs initAliTrade and adds the view to the RecyclerView's
 * BaseMainLiveAdapter, which the cast requires.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.utils.ToolUtils;

import java.util.HashMap;
import java.util.Map;

public class HeaderFourView extends AbsHeaderView<String, RecyclerView> {

    private AlibcShowParams alibcShowParams;
    private Map<String ,String> exParams;
    private AlibcTaokeParams taokeParams;

    /**
     * Returns the inflated header, or null before getView(String, RecyclerView) has run.
     */
    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    private  View view;

    public HeaderFourView(Activity activity) {
        super(activity);

    }

    @Override
    protected void getView(String data, RecyclerView listView) {
        view = mInflate.inflate(R.layout.item_four_view, listView, false);
        ButterKnife.bind(this, view);
        initAliTrade();
        ((BaseMainLiveAdapter) listView.getAdapter()).addHeaderView(view);
    }

    /**
     * Runs on each getView call and rebuilds all three parameter fields. The ad zone id comes from
     * the stored "TAOPID" preference, or is empty if that is unset. The union id is the profile's
     * phone number.
     */
    private void initAliTrade(){
        taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.adzoneid = CsipSharedPreferences.getString("TAOPID","")+"";
        taokeParams.setUnionId(ProfileDo.getInstance().getPhone());
        taokeParams.setPid("YOUR_TAOKE_PID");

        taokeParams.extraParams = new HashMap<>();
        taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");

        //showParam
        // ------------------------- 端内方式
        alibcShowParams = new AlibcShowParams(OpenType.Native);
        alibcShowParams.setClientType("taobao");//打开的手淘类型,
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpBROWER);//打开失败时跳转浏览器
        alibcShowParams.setBackUrl("alisdk://");

    }

    @OnClick({R.id.item_tab1,R.id.item_tab2})
    public void clicktab(View v){
        Intent intent;
        String url="";

        // Both tabs build the same URL and differ only in goodsId. For item_tab1, the server base
        // gets "/zst-wap/huibo/index.html#/goodsDetail?goodsId=1066&fromRoom=false" appended, with
        // the boolean written as the text "false". Any other id matches no case and does nothing.
        switch (v.getId()){
            case R.id.item_tab1:
                url= ProfileDo.getInstance().getServer_URL2()+"/zst-wap/huibo/index.html#/goodsDetail?goodsId="+1066+"&fromRoom="+false;
                intent= ToolUtils.getOpenWebview(mActivity,url);
                mActivity.startActivity(intent);
                break;
            case R.id.item_tab2:
                url=ProfileDo.getInstance().getServer_URL2()+"/zst-wap/huibo/index.html#/goodsDetail?goodsId="+1210+"&fromRoom="+false;
                intent= ToolUtils.getOpenWebview(mActivity,url);
                mActivity.startActivity(intent);
                break;
        }

    }
}
