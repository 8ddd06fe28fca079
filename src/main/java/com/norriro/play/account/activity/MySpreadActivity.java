/*
 * Shows the promotion screen. On creation it sets the status bar, binds views, asks the Model for
 * spread data with a loading dialog up, and lays out the banner, the rule page and the member
 * upgrade entry; it also requests a MobLink ID for a sample scene. The Model reports back through
 * onSucess or onFailed. Success leads, after a storage-permission check, to model.onDownLoad, and
 * banner refreshes then arrive as EventBus events handled on the main thread. Sharing, saving a
 * tapped banner image through a menu activity, and account binding are further paths driven by
 * clicks, activity results and events.
 */
package com.norriro.play.account.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.MainActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.account.Model.BindIdMothed;
import com.norriro.play.account.Model.Model;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.ui.base.BaseNoActivity;
import com.norriro.play.utils.BitmapUtil;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.view.Activity.ContextMenuActivity;
import com.norriro.play.view.BindAccountWindow;
import com.norriro.play.view.CoustonProgressDialog;
import com.norriro.play.view.LoadingDialog;
import com.norriro.play.view.TopBannerView;
import com.norriro.play.view.UmengShareWindow;
import com.tencent.smtt.sdk.WebView;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我要推广页
 */

public class MySpreadActivity extends BaseNoActivity implements Model.onResultListen {
    /**
     * Views filled in by MySpreadActivity_ViewBinding when ButterKnife.bind runs; they are null
     * before that call.
     */
    @BindView(R.id.ivLeft) LinearLayout leftlayout;
    @BindView(R.id.tvTitle) TextView titiletext;
    @BindView(R.id.banner) TopBannerView banner;
    @BindView(R.id.spreadBtn) TextView spreadBtn;
    @BindView(R.id.acitivity_my_spread_rule) WebView ruleview;
    @BindView(R.id.ivRight_text) TextView righttext;
    @BindView(R.id.spared_layout_scrollview) ScrollView scrollView;
    @BindView(R.id.spared_layout) RelativeLayout sparedLayout;
    @BindView(R.id.activity_good_detail_updata) RelativeLayout updatalayout;//升级会员View

    /**
     * Replaced with a new instance on every initData call, so any earlier ad list is dropped along
     * with it.
     */
    Model model;
    /**
     * Recreated on each spread-button click that has ads; the field keeps only the last window
     * shown.
     */
    UmengShareWindow umengShareWindow;

    /**
     * Becomes true once banner.init has run, after which banner events only push the new list into
     * the existing banner. It is never reset, even when initData builds a new model.
     */
    boolean isBannerStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {//生命周期函数
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_spread);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断sdk版本是否不低于安卓6.0
            // getColor(int) on Context exists from API 23, hence the version branch; older devices
            // get a black status bar instead of white.
            StatusBarUtil.setStatusBarTranslucent(this, getColor(R.color.white), true);
        } else {
            StatusBarUtil.setStatusBarTranslucent(this, Color.BLACK, true);
        }
        // Binding must come before initData and initView, which both touch bound views such as
        // spreadBtn, banner and updatalayout.
        ButterKnife.bind(this);
        initData();
        initView();
        testid();
    }

    /**
     * Builds a Scene with a fixed path and three key/value params and asks MobLink for an ID for
     * it; the result is only logged and an error is ignored.
     */
    private void testid() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("key1", "value1");
        params.put("key2", "value2");
        params.put("key3", "value3");
        //Scene对象用于描述唤起参数，可根据具体页面添加唤起参数
        Scene scene = new Scene();
        scene.path = "/demo/a";
        scene.params = params;
        MobLink.getMobID(scene, new ActionListener() {
            @Override
            public void onResult (Object o) {
                Log.d("sss", "onResult: "+o);

            }
            @Override
            public void onError (Throwable throwable) {

            }
        });
    }

    /**
     * Wired to the back layout through the generated binding's debounced listener.
     */
    @OnClick(R.id.ivLeft)
    public void backpress(){
        finish();
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // spreadBtn reaches here because initData registers this activity as its click listener,
        // not through @OnClick.
        if (v.getId() == R.id.spreadBtn) {
            // With no ads there is nothing to share, so no window opens; this also keeps
            // get(Position) below from running on an empty list.
            if (model.getAdInfos().isEmpty()) {
                return;
            }
            umengShareWindow = new UmengShareWindow(this, 0);
            umengShareWindow.showAtLocation(sparedLayout, Gravity.BOTTOM, 0, 0);
            ShareBean bean = new ShareBean();
            bean.setType(1);
            int Position;//存储当前banner的页面位置
            // The banner's current item is mapped to an index into the ad list; if that lookup
            // throws, the first ad is shared.
            try {
                Position = banner.toRealPosition(banner.getCurrentItem());
            } catch (Exception e) {
                Position = 0;
            }
            // An empty or null image link keeps the ShareBean's default share path.
            if (model.getAdInfos().get(Position).getImghref() != null && model.getAdInfos().get(Position).getImghref().length() > 0) {
                bean.setSharePath(model.getAdInfos().get(Position).getImghref());
            }
            umengShareWindow.setShareDataInfo(sparedLayout, bean);
            umengShareWindow.setFocusable(false);

            // Only success and failure give feedback to the user; doSavePic does nothing here.
            umengShareWindow.setOnUmengSharedListener(new UmengShareWindow.OnUmengSharedListener() {
                @Override
                public void success() {//分享成功
                  ToastUtil.show(MySpreadActivity.this,"分享成功了");
                }

                @Override
                public void failed() {//分享失败
                    ToastUtil.show(MySpreadActivity.this,"分享失败了");
                }

                @Override
                public void doSavePic() {

                }
            });
        }
    }

    //滚动到底部
    @OnClick(R.id.to_downbtn)
    public void todownbtn(){
        // Posting defers the scroll to a later main-loop pass, so it runs after any layout already
        // queued rather than inside the click itself.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    //eventbus用于刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.RefreshTime event) {
       // A refresh event re-evaluates the member entry and restarts the whole data load, including
       // a new loading dialog and a new Model.
       getuserstate();

        initData();
    }

    /**
     * 根据用户状态设置升级会员入口
     */
    private void getuserstate() {
        // Role 0, which is also the result when nothing is stored, shows the upgrade entry and
        // installs its click handler; any other role hides it.
        if (CsipSharedPreferences.getInt("USER_ROLE",0)==0) {
            updatalayout.setVisibility(View.VISIBLE);
            updatalayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String topuserimage = CsipSharedPreferences.getString("avatar_url", "");
                    String time;
                    // The role is read again at click time, so the dated branch runs only if the
                    // stored role has changed since the handler was set.
                    if (CsipSharedPreferences.getInt("USER_ROLE",0)==0){
                        time="永久";
                    }else {
                        int days = CsipSharedPreferences.getInt("MEMBERRESTDAY",0);
                        int times = CsipSharedPreferences.getInt("MEMBEREXPIRTYDATA",0);
                        String expirtyData =times+"";
                        String mounthNumber = days+"";
                        // The expiry number is formatted by DateUtil.getFormatTime2 and followed
                        // by the remaining days; for example, days 12 gives text ending in 剩12天.
                        time = "至" + DateUtil.getFormatTime2(expirtyData)+"  剩"+ days +"天";
                    }

                    // Avatar, nickname, role and the validity text are concatenated into the query
                    // after the fragment path, on top of the server base from ProfileDo.
                    Intent intent2 = ToolUtils.getOpenWebview(MySpreadActivity.this, ProfileDo.getInstance().getServer_URL2() + "/zst-wap/huibo/index.html#/membership?imgUrl=" +
                                    topuserimage + "&name=" + ProfileDo.getInstance().getNickname() + "&isVip="+ CsipSharedPreferences.getInt("USER_ROLE",0) +
                                    "&validDate=" + time);

                    // The bundle comes from getOpenWebview's intent. Title and type are added to
                    // it, and it is put back under the same key before launch.
                    Bundle bundle = intent2.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                    bundle.putString(WebViewActivity.WEB_TITLE, "会员");
                    bundle.putBoolean(WebViewActivity.WEB_TYPE,false);
                    startActivity(intent2.putExtra(WebViewActivity.WEB_ELEMENT, bundle));
                }
            });
        }else {
            updatalayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initView() {
        getuserstate();
        //初始化View
        righttext.setVisibility(View.GONE);
        titiletext.setText("我要推广");

        //设置banner的高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Height keeps a 372:467 width-to-height ratio of the screen width, and multiplying first
        // limits integer-division loss; for example, 1080 * 467 / 372 = 1355 px.
        layoutParams.height = MainActivity.screenwidth * 467 / 372;
        banner.setLayoutParams(layoutParams);

        //规则
        ruleview.loadUrl(CsipSharedPreferences.getString("EXTEND_VIP_USERRULES",""));

    }

    @Override
    protected void initData() {
        super.initData();
        //初始化Model
        model = new Model();
        // The dialog stays up until onFailed, or a banner event that starts or updates the banner,
        // closes it.
        LoadingDialog.creatDialog(this, Z_TYPE.CIRCLE_CLOCK, getResources().getColor(R.color.title_blue_bg), "正在生成专属海报...", false);
        model.getSpeardInfoData();
        // Registers this activity so the Model's result reaches onSucess or onFailed.
        model.setListen(this);

        //点击推广按钮事件
        spreadBtn.setOnClickListener(this);
    }

    /**
     * Pairs the menu launch in onItemBannerEvent with its reply in onActivityResult.
     */
    private final int REQUEST_SAVE_CODE = 17;//startActivityForResult的请求码

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SAVE_CODE) {//保存图片的回调
            // Result code 2 from ContextMenuActivity means save: the file at saveFilePath is
            // decoded and written to the gallery while a progress dialog shows.
            if (resultCode == 2) {
                CoustonProgressDialog.creatDialog(this, "正在保存图片...", true);
                BitmapUtil.saveImageToGallery(this, BitmapFactory.decodeFile(saveFilePath));
            }
            // Cleared for every result of this request, so a later result cannot reuse it unless a
            // new banner tap sets it again.
            saveFilePath = "";
        }
    }

    /**
     * The window reports a successful bind as a BindWxDialogEvent, which this activity's own
     * subscriber turns into the bind alert dialog; a failure is silent.
     */
    private void showBindWxWindows() {
        BindAccountWindow   bindAccountWindow = new BindAccountWindow(this, new BindAccountWindow.BindResultListener() {
            @Override
            public void success(String nickname, String openid, String unionid, int loginType) {
                EventBus.getDefault().post(new Event.BindWxDialogEvent(nickname, openid, unionid, loginType));
            }

            @Override
            public void failed() {
            }
        });
        bindAccountWindow.showAtLocation(sparedLayout, Gravity.BOTTOM, 0, 0);
        bindAccountWindow.setFocusable(false);
    }
    //请求码
    private final int REQUEST_WRITE_PERMISSION_CODE = 33;//请求读写权限码
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == REQUEST_WRITE_PERMISSION_CODE) {
            // Only a grant of the single requested permission starts the download; a denial or an
            // empty result does nothing.
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                model.onDownLoad(this);
            }
        }
    }

    @Override
    public void onSucess() {
        // Runtime permissions exist from API 23. Below that, or when write access is already held,
        // the poster download starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_WRITE_PERMISSION_CODE);
            } else {
                model.onDownLoad(this);
            }
        }else {
            model.onDownLoad(this);
        }
    }

    @Override
    public void onFailed() {
        // Also closes the loading dialog opened in initData.
        ToastUtil.show(this,"获取推广海报失败");
        LoadingDialog.closeDialog();
    }

    /**
     * Set by onItemBannerEvent before the menu opens and read in onActivityResult.
     */
    private String saveFilePath;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBannerEvent(Event.updateExtendBannerEvent event) {
        LogUtils.d("刷新Banner========" + model.getAdInfos().size());
        // Once the banner has started, each event closes the dialog and replaces the banner's
        // data.
        if (isBannerStart) {
            LoadingDialog.closeDialog();
            banner.updateBanner(model.getAdInfos());
        } else {
            // With more than one carousel entry, the banner waits until more than one ad is ready,
            // so early events leave the dialog open. With one entry or none, it starts at once
            // with different layout spacing.
            if (model.getSpreadInfo().getListKtCarousel().size() > 1) {
                if (model.getAdInfos().size() > 1) {
                    LoadingDialog.closeDialog();
                    banner.init(this, model.getAdInfos(), false, 0.85f, 160, -10, false);
                    isBannerStart = true;
                }
            } else {
                LoadingDialog.closeDialog();
                banner.init(this, model.getAdInfos(), false, 0.8f, 30, 30, false);
                isBannerStart = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemBannerEvent(Event.onItemBannerEvent event) {
        saveFilePath = event.getFilePath();
        // The tag extra labels the menu action; its reply is handled by onActivityResult under
        // REQUEST_SAVE_CODE.
        startActivityForResult(new Intent(this, ContextMenuActivity.class).putExtra("tag","保存图片"), REQUEST_SAVE_CODE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BindWxDialogEvent(Event.BindWxDialogEvent event) {
        // Passes the bound account's name, ids and type to BindIdMothed, which shows the
        // confirmation dialog.
        BindIdMothed.showBindAlertDialog(MySpreadActivity.this, event.getName(), event.getOpenId(), event.getUnionId(), event.getAccoundType());
    }
}
