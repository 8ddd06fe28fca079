/*
 * Screen that shows shop promotion posters in a banner, lets the user share the visible poster and
 * save a long-pressed one to the gallery. Creation binds the views, has a Model fetch the spread
 * info, and shows a loading dialog. The Model reports back through onSucess/onFailed, and onSucess
 * triggers the download once the storage permission is held. Banner refreshes and item
 * long-presses arrive as main-thread EventBus events. The last holds the chosen file path in
 * saveFilePath until ContextMenuActivity returns a result.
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
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.MainActivity;
import com.norriro.play.R;
import com.norriro.play.account.Model.Model;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.BitmapUtil;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.view.Activity.ContextMenuActivity;
import com.norriro.play.view.CoustonProgressDialog;
import com.norriro.play.view.LoadingDialog;
import com.norriro.play.view.TopBannerView;
import com.norriro.play.view.UmengShareWindow;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyShopSpreadActivity extends BaseActivity implements Model.onResultListen {

  @BindView(R.id.ivLeft)
  LinearLayout leftlayout;
  @BindView(R.id.tvTitle)
  TextView titiletext;
  @BindView(R.id.banner)
  TopBannerView banner;
  @BindView(R.id.spreadBtn)
  TextView spreadBtn;
  @BindView(R.id.acitivity_my_spread_rule)
  WebView ruleview;
  @BindView(R.id.ivRight_text)
  TextView righttext;
  @BindView(R.id.spared_layout_scrollview)
  ScrollView scrollView;
  @BindView(R.id.spared_layout)
  RelativeLayout sparedLayout;

  Model model;
  UmengShareWindow umengShareWindow;
  /**
   * Becomes true once the banner has been initialised, after which further update events only
   * refresh its data.
   */
  boolean isBannerStart = false;

  /**
   * Request code matched in onActivityResult for the save-image menu.
   */
  private final int REQUEST_SAVE_CODE = 0X11;
  /**
   * Request code matched in onRequestPermissionsResult for the storage permission.
   */
  private final int REQUEST_WRITE_PERMISSION_CODE = 0X21;
  /**
   * Path of the banner image picked for saving. It is set by onItemBannerEvent and reset after the
   * menu result arrives.
   */
  private String saveFilePath;



  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_shop_spread);
    // Context.getColor(int) exists only from API 23, so older devices get a fixed black status bar
    // colour instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      StatusBarUtil.setStatusBarTranslucent(this, getColor(R.color.white), true);
    } else {
      StatusBarUtil.setStatusBarTranslucent(this, Color.BLACK, true);
    }
    // Binding must follow setContentView, because the views are looked up from the decor view. It
    // must also precede initData/initView, which use the bound fields.
    ButterKnife.bind(this);
    initData();
    initView();
  }

  @OnClick(R.id.ivLeft) public void backpress() {
    finish();
  }

  /**
   * Shares the poster currently shown. The popup is shown before the share data is set, and any
   * exception while resolving the current ad makes the method return without setting share data.
   */
  @Override public void onClick(View v) {
    super.onClick(v);
    if(v.getId() == R.id.spreadBtn){
      umengShareWindow = new UmengShareWindow(this);
      umengShareWindow.showAtLocation(sparedLayout, Gravity.BOTTOM, 0, 0);
      ShareBean bean = new ShareBean();
      bean.setType(1);
      try {
        // Converts the banner's current item into an index into model.getAdInfos(), whose image
        // href becomes the share path.
        int realPos = banner.toRealPosition(banner.getCurrentItem());
        bean.setSharePath(model.getAdInfos().get(realPos).getImghref());
        umengShareWindow.setShareDataInfo(sparedLayout, bean);
        umengShareWindow.setFocusable(false);
      }catch (Exception e){
        return;
      }
    }
  }

  @OnClick(R.id.to_downbtn)public void todownbtn(){
    // Posting defers the scroll to a later turn of the main looper instead of running it inside
    // the click callback.
    new Handler().post(new Runnable() {
      @Override
      public void run() {
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
      }
    });
  }

  @Override protected void initView() {
    righttext.setVisibility(View.GONE);
    titiletext.setText("邀请海报");
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
    // The banner height keeps a 372:467 aspect ratio relative to the screen width. For example, a
    // width of 1080 gives 1080*467/372 = 1355 after integer division, and multiplying first avoids
    // losing precision.
    layoutParams.height = (MainActivity.screenwidth * 467) / 372;
    banner.setLayoutParams(layoutParams);

    // The rules page URL comes from shared preferences under a fixed key.
    ruleview.loadUrl(CsipSharedPreferences.getString("INVITE_VENTURE_PARTNERS_RULES", ""));
  }

  @Override protected void initData() {
    super.initData();
    model = new Model();
    model.setIsshop(true);
    LoadingDialog.creatDialog(this);
    // Starts the fetch. Its outcome arrives through onSucess or onFailed, and banner data later
    // arrives as updateExtendBannerEvent.
    model.getShopSpeardInfoData();
    model.setListen(this);
    // The activity itself is the listener, so taps on spreadBtn reach onClick above.
    spreadBtn.setOnClickListener(this);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 2 from the menu triggers decoding the stored file and saving it to the
    // gallery. Any result for this request clears saveFilePath.
    if (requestCode == REQUEST_SAVE_CODE) {
      if (resultCode == 2) {
        CoustonProgressDialog.creatDialog(this, "正在保存图片...", true);
        BitmapUtil.saveImageToGallery(this, BitmapFactory.decodeFile(saveFilePath));
      }
      saveFilePath = "";
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // grantResults can be empty when the request is interrupted, so the length check comes before
    // reading the first entry.
    if (requestCode == REQUEST_WRITE_PERMISSION_CODE && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      model.onDownLoad(this);
    }
  }

  /**
   * From API 23, writing to external storage needs a runtime grant. If it is missing, the download
   * waits for onRequestPermissionsResult. Otherwise it starts at once.
   */
  @Override public void onSucess() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
            REQUEST_WRITE_PERMISSION_CODE);
      } else {
        model.onDownLoad(this);
      }
    } else {
      model.onDownLoad(this);
    }
  }

  /**
   * Closes the loading dialog opened in initData after showing the failure toast.
   */
  @Override public void onFailed() {
    ToastHelper.showToast("获取推广海报失败");
    LoadingDialog.closeDialog();

  }

  /**
   * The first time, the banner is initialised. With more than one carousel entry it waits until
   * more than one ad is loaded, keeping the loading dialog open. With one or none it initialises
   * immediately using different scale and spacing values. Later events only update the banner's
   * data.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void updateBannerEvent(
      Event.updateExtendBannerEvent event) {
    LogUtils.d("刷新Banner========" + model.getAdInfos().size());
    if (isBannerStart) {
      LoadingDialog.closeDialog();
      banner.updateBanner(model.getAdInfos());
    } else {
      if (model.getSpreadInfo().getListKtCarousel().size() > 1) {
        if (model.getAdInfos().size() > 1) {
          LoadingDialog.closeDialog();
          banner.init(this, model.getAdInfos(), false, (float) 0.85, 160, -10, false);
          isBannerStart = true;
        }
      } else {
        LoadingDialog.closeDialog();
        banner.init(this, model.getAdInfos(), false, (float) 0.8, 30, 30, false);
        isBannerStart = true;
      }
    }
  }

  /**
   * Remembers the long-pressed image's path and opens the menu; onActivityResult then decides
   * whether to save it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onItemBannerEvent(
      Event.onItemBannerEvent event) {
    saveFilePath = event.getFilePath();
    startActivityForResult(new Intent(this, ContextMenuActivity.class).putExtra("tag", "保存图片"),
        REQUEST_SAVE_CODE);
  }
}
