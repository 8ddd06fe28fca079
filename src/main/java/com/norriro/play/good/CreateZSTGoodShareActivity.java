/*
 * Shows a goods item passed in the intent as "item", with its prices, share text and up to four
 * extra images. The user picks one of five image slots and saves it, shares it to WeChat friends
 * or Moments, or copies the share text. Slot 0 is a poster built from the first image, and slots 1
 * to 4 map to the item's image list at index slot minus one. Posters are made by createimg on a
 * single-thread executor, which posts a LoadImgEvent with the file path. onUserEvent receives it
 * on the main thread and, depending on isinit and isweiixnshare, either shows it as the main
 * poster or finishes a pending share. isselect carries the chosen slot between selectimg, dowhat
 * and getshareBean.
 */
package com.norriro.play.good;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.norriro.play.Event.Event;
import com.norriro.play.MainActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.bean.ZstShareGoodBean;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.BitmapUtil;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.task.DownLoadImageService;
import com.norriro.play.utils.task.ImageDownLoadCallBack;
import com.norriro.play.view.CoustonProgressDialog;
import com.norriro.play.view.LoadingDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

public class CreateZSTGoodShareActivity extends BaseActivity {

    /**
     * Directory under the external storage root for generated posters; createimg appends a
     * timestamp name and ".jpg" directly, so the trailing slash is needed.
     */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zstshare/";
    /**
     * Read from the "item" intent extra in onCreate and dereferenced by initData and createimg, so
     * the activity must be started with that extra.
     */
    private ZstShareGoodBean item;
    @BindView(R.id.activity_good_detail_type_img)
    ImageView typeimg;
    @BindView(R.id.create_zst_good_share_img_vip_own)
    ImageView vipown;
    @BindView(R.id.activity_good_detail_titile)
    TextView titletext;
    @BindView(R.id.activity_good_detail_price)
    TextView finalprice;
    @BindView(R.id.activity_create_zst_good_share_huabei)
    TextView huabeicost;
    @BindView(R.id.tvTitle)
    TextView titleview;
    @BindView(R.id.ivRight_text)
    TextView righttext;
    @BindView(R.id.activity_create_good_share_content)
    TextView sharecontent;
    @BindView(R.id.taobao_price)
    TextView taobaoprice;
    @BindView(R.id.item_goods_info_pre_income)
    TextView goodsinfopreincome;

    /**
     * The four thumbnail views; initData loads only the first size image URLs into them.
     */
    @BindViews({R.id.img1, R.id.img2, R.id.img3, R.id.img4})
    ImageView[] otherimgs;

    /**
     * Check marks for the five slots: index 0 is the main poster and index i (1 to 4) matches
     * otherimgs[i - 1] and otherimgpaths index i - 1.
     */
    @BindViews({R.id.select_0, R.id.select_1, R.id.select_2, R.id.select_3, R.id.select_4})
    ImageView[] selecttags;
    @BindView(R.id.other_imgs_layout)
    LinearLayout imgslayout;
    /**
     * Path of the main poster, set by onUserEvent while isinit is true; used when slot 0 is saved
     * or shared.
     */
    private String sharefilepath;
    /**
     * Path of the poster generated for a thumbnail slot just before a share; each such share
     * overwrites it.
     */
    private String othersharefilepath;
    private View shareview;
    @BindView(R.id.activity_create_good_share_content_img)
    ImageView contentimg;
    /**
     * initView sets this to an empty list, and initData replaces it with the item's list when that
     * list is non-empty.
     */
    private ArrayList<ZstShareGoodBean.LstBiGoodsimgsBean> otherimgpaths;
    /**
     * Five flags filled by initView with only slot 0 true; selectimg sets one flag true and the
     * rest false, so exactly one slot is selected at a time.
     */
    private ArrayList<Boolean> isselect = new ArrayList<>();
    /**
     * Stays true until the first share of a thumbnail slot and is never set back, so every later
     * LoadImgEvent is handled as a share image, not as the main poster.
     */
    private boolean isinit = true;
    /**
     * Static, so all instances of this activity share one lazily created executor, and queued
     * tasks run one at a time in submit order.
     */
    private static ExecutorService singleExecutor;
    /**
     * Remembers which share button started poster generation so onUserEvent can route: true goes
     * to WeChat friends, false to Moments.
     */
    private boolean isweiixnshare = false;
    @BindView(R.id.details_remark)
    TextView remark;
    private String goodid = "";
    /**
     * Number of thumbnails filled, capped at 4 and 0 when the item has no images; it gates poster
     * creation and the taps in selectimg.
     */
    private int size = 0;

    @OnClick(R.id.backLayout)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initView and initData touch them, and initView runs first because
        // it resets otherimgpaths, which initData then fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_zst_good_share);
        ButterKnife.bind(this);

        // Context.getColor(int) exists only from API 23, hence the version check; older versions
        // get a black status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarTranslucent(this,getColor(R.color.white),true);
        }else{
            StatusBarUtil.setStatusBarTranslucent(this, Color.BLACK,true);
        }
        item = (ZstShareGoodBean) getIntent().getSerializableExtra("item");
        initView();
        initData();
    }


    @Override
    protected void initData() {
        // An empty remark hides the remark view; otherwise the text is shown as is.
        if (item.getData().getGoodsRemark().isEmpty()){
            remark.setVisibility(View.GONE);
        }else {
            remark.setText(item.getData().getGoodsRemark());
        }
        typeimg.setImageResource(R.mipmap.app_icon);
        titletext.setText("    " + item.getData().getGoodsName());

        DecimalFormat df = new DecimalFormat(".00");
        finalprice.setText("￥" + item.getData().getPresentPrice());
        taobaoprice.setText("原价" + item.getData().getOriginalPrice());
        // A positive red-packet amount shows both the surcharge text and the struck-through
        // original price; zero or less hides both.
        if (item.getData().getIntegralNum() > 0) {
            huabeicost.setVisibility(View.VISIBLE);
            taobaoprice.setVisibility(View.VISIBLE);
            huabeicost.setText("+￥" + item.getData().getIntegralNum() + "红包");
        } else {
            huabeicost.setVisibility(View.GONE);
            taobaoprice.setVisibility(View.GONE);
        }
        //预估赚
        if (item.getData().getPreIncome() == 0) {
            goodsinfopreincome.setVisibility(View.INVISIBLE);
        } else {
            goodsinfopreincome.setText("预估赚￥" + item.getData().getPreIncome());
        }
        if (item.getData().getIsMemberArea() == 1) {
            vipown.setVisibility(View.VISIBLE);
        } else {
            vipown.setVisibility(View.GONE);
        }
        // The red-packet part is added only when the amount is positive: it extends the
        // present-price line with the deduction and adds a separate deduction line.
        sharecontent.setText(item.getData().getGoodsName() + "\n【商品原价】￥" + item.getData().getOriginalPrice() + "\n【惠播价格】￥" + item.getData().getPresentPrice() +
                (item.getData().getIntegralNum() > 0 ? "+￥" + item.getData().getIntegralNum() + "红包抵扣\n【红包抵扣】￥" + item.getData().getIntegralNum() : "") +
                "\n----------------------------------------------------" + "\n下载【惠播】APP，享受更多会员福利");

        if (item.getLstBiGoodsimgs().size() > 0) {
            // The cast requires the bean to return an ArrayList at runtime; any other List type
            // throws ClassCastException here.
            otherimgpaths = (ArrayList<ZstShareGoodBean.LstBiGoodsimgsBean>) item.getLstBiGoodsimgs();
            // size becomes the smaller of 4 and the image count: with 2 images size is 2 and only
            // img1 and img2 get loaded; with 7 images it stays 4.
            size = 4;
            if (size > item.getLstBiGoodsimgs().size()) {
                size = item.getLstBiGoodsimgs().size();
            }
            for (int i = 0; i < size; i++) {
                Glide.with(this).load(item.getLstBiGoodsimgs().get(i).getImgUrl()).into(otherimgs[i]);
            }
        } else {
            // With no images, size stays 0, so no main poster is built and selectimg ignores taps
            // on the main image and img1 to img3.
            imgslayout.setVisibility(View.INVISIBLE);
        }
        // Hides tags from index size + 1 onward: with size 2, tags 3 and 4 are hidden while tag 0
        // (poster) and tags 1 and 2 (two thumbnails) stay.
        if (4 > size) {
            for (int i = size + 1; i < selecttags.length; i++) {
                selecttags[i].setVisibility(View.GONE);
            }
        }
        // Builds the main poster from the first image, when the list has at least one.
        if (size > 0) {
            createimg(item.getLstBiGoodsimgs().get(0).getImgUrl());
        }
    }



    /**
     * Type 0 builds a webpage share from text, title, URL and image URL; any other type shares
     * only the local image file at the share path, and the result goes to WeChat friends.
     */
    private void sharedWeixin(ShareBean bean) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (bean.isType() == 0) {
            sp.setText(bean.getContent());
            sp.setTitle(bean.getTitle());
            sp.setUrl(bean.getUrl());
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setImageUrl(bean.getShareImage());
        } else {
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImagePath(bean.getSharePath());
        }
        //微信好友
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Each outcome only shows a toast; no field of the activity changes.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show(CreateZSTGoodShareActivity.this, "分享完成了");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(CreateZSTGoodShareActivity.this, "分享失败了");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(CreateZSTGoodShareActivity.this, "分享取消了");
            }
        });
        wechat.share(sp);//执行分享
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.LoadImgEvent event) {
        LoadingDialog.closeDialog();
        try {
            // While isinit is true the file is the main poster and is shown in place; otherwise it
            // is the poster for a thumbnail slot and the share chosen by isweiixnshare continues
            // with it.
            if (isinit) {
                sharefilepath = (event.getFilepath());
                contentimg.setImageURI(Uri.fromFile(new File(event.getFilepath())));
            } else {
                othersharefilepath = (event.getFilepath());
                if (isweiixnshare) {
                    sharedWeixin(getshareBean());
                } else {
                    sharedFriend(getshareBean());
                }
            }
        } catch (Exception e) {
            Log.d("sss", "onUserEvent: " + e);
        }
    }

    /**
     * Builds the same share parameters as sharedWeixin but sends them to WeChat Moments.
     */
    private void sharedFriend(ShareBean bean) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (bean.isType() == 0) {
            sp.setText(bean.getContent());
            sp.setTitle(bean.getTitle());
            sp.setUrl(bean.getUrl());
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setImageUrl(bean.getShareImage());
        } else {
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImagePath(bean.getSharePath());
        }
        //微信朋友圈
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show(CreateZSTGoodShareActivity.this, "分享完成了");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(CreateZSTGoodShareActivity.this, "分享失败了");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(CreateZSTGoodShareActivity.this, "分享取消了");
            }
        });
        wechat.share(sp);//执行分享
    }

    /**
     * Title and content come from the on-screen views; the selected slot picks the file: slot 0
     * uses sharefilepath and slots 1 to 4 use othersharefilepath. Both branches set type 1; the
     * path and type are set only for a slot whose flag is true.
     */
    private ShareBean getshareBean() {
        ShareBean sharebean = new ShareBean();
        sharebean.setTitle(titletext.getText().toString());
        sharebean.setContent(sharecontent.getText().toString());
        for (int i = 0; i < isselect.size(); i++) {
            if (isselect.get(i)) {
                if (i == 0) {
                    sharebean.setSharePath(sharefilepath);
                    sharebean.setType(1);
                } else {
                    sharebean.setSharePath(othersharefilepath);
                    sharebean.setType(1);
                }
            }
        }
        // The server base URL is followed by a fixed page path whose activityId query value is
        // left empty.
        sharebean.setUrl(ProfileDo.getInstance().getServer_URL2() + "/zst-wap/huibo/index.html#/taobaoToken?activityId=");
        return sharebean;
    }

    @OnClick({R.id.weixin_friends, R.id.share_pengyouquann, R.id.activity_create_good_share_copy_text, R.id.saveimg})
    public void dowhat(View view) {
        switch (view.getId()) {
            //保存图片
            case R.id.saveimg:
                CoustonProgressDialog.creatDialog(this, "正在保存图片...", true);
                for (int i = 0; i < isselect.size(); i++) {
                    if (isselect.get(i)) {
                        if (i == 0) {
                            // Slot 0 decodes the poster file at sharefilepath and saves it to the
                            // gallery directly on the main thread.
                            BitmapUtil.saveImageToGallery(this, BitmapFactory.decodeFile(sharefilepath));
                        } else {
                            // Copied into a final local because the anonymous Thread below can
                            // only capture an effectively final variable.
                            int finalI = i;
                            // A thumbnail slot downloads its original image on a new thread,
                            // because downloadOnly(...).get() blocks; slot i reads otherimgpaths
                            // index i - 1, so slot 2 saves the second image.
                            new Thread(){//启动子线程得到图片的Bitmap
                                @Override
                                public void run() {
                                    File bitmap = null;
                                    try {
                                        bitmap = Glide.with(CreateZSTGoodShareActivity.this)
                                                .load(otherimgpaths.get(finalI - 1).getImgUrl())
                                                .downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL)
                                                .get();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    }
                                    // An interrupted or failed download leaves the file null, and
                                    // nothing is saved.
                                    if (bitmap == null) {
                                        return;
                                    }
                                    Bitmap b = BitmapFactory.decodeFile(bitmap.getPath());
                                    BitmapUtil.saveImageToGallery(CreateZSTGoodShareActivity.this,b);
                                }
                            }.start();

                        }
                    }
                }
                break;
            //分享到朋友圈
            case R.id.share_pengyouquann:
                // Slot 0 shares the ready poster at once; any other slot sets isinit false and
                // builds a new poster from that thumbnail, and the share then happens in
                // onUserEvent.
                isweiixnshare = false;
                for (int i = 0; i < isselect.size(); i++) {
                    if (isselect.get(i)) {
                        if (i == 0) {
                            sharedFriend(getshareBean());
                        } else {
                            isinit = false;
                            createimg(otherimgpaths.get(i - 1).getImgUrl());
                        }
                    }
                }
                break;
            //分享到微信好友
            case R.id.weixin_friends:
                // Same flow as Moments, with isweiixnshare set true so onUserEvent sends the
                // generated poster to WeChat friends.
                isweiixnshare = true;
                for (int i = 0; i < isselect.size(); i++) {
                    if (isselect.get(i)) {
                        if (i == 0) {
                            sharedWeixin(getshareBean());
                        } else {
                            isinit = false;
                            createimg(otherimgpaths.get(i - 1).getImgUrl());
                        }
                    }
                }
                break;
            //复制文案
            case R.id.activity_create_good_share_copy_text:
                // Copies the full share text to the clipboard under the label "text".
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", sharecontent.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show(this, "复制成功！");
                break;
        }
    }

    @Override
    protected void initView() {
        otherimgpaths = new ArrayList<>();
        titleview.setText("创建分享");
        righttext.setVisibility(View.GONE);
        // setFlags replaces every paint flag of the view with strike-through alone, instead of
        // adding it to the existing flags.
        taobaoprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        typeimg.setImageResource(R.mipmap.app_icon);
        isselect.add(true);
        isselect.add(false);
        isselect.add(false);
        isselect.add(false);
        isselect.add(false);
    }


    /**
     * Glide Request whose lifecycle methods do nothing and whose state queries all return false.
     */
    private class Imgloadrequest implements Request {

        @Override
        public void begin() {

        }

        @Override
        public void clear() {

        }

        @Override
        public boolean isCleared() {
            return false;
        }

        @Override
        public boolean isRunning() {
            return false;
        }

        @Override
        public boolean isComplete() {
            return false;
        }

        @Override
        public boolean isFailed() {
            return false;
        }

        @Override
        public boolean isResourceSet() {
            return false;
        }

        @Override
        public void recycle() {

        }

        @Override
        public boolean isEquivalentTo(Request other) {
            return false;
        }
    }

    /**
     * Downloads the image, lays out an off-screen poster view, renders it to a bitmap and saves it
     * to FILE_PATH, then posts LoadImgEvent with the file path. A failed download only closes the
     * loading dialog.
     */
    private void createimg(String imgUrl) {
        // This dialog is closed in onUserEvent after a success or in onDownLoadFailed after a
        // failed download.
        LoadingDialog.creatDialog(this);
        // Queued on the single-thread executor, so several poster requests are processed one after
        // another in submit order.
        runOnQueue(new DownLoadImageService(this, imgUrl,
                new ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(File file) {
                        shareview = LayoutInflater.from(CreateZSTGoodShareActivity.this).inflate(R.layout.create_zst_good_share_img, null);
                        TextView goodsname = shareview.findViewById(R.id.details_remark);
                        ImageView imgvip = shareview.findViewById(R.id.create_zst_good_share_img_vip_own);
                        ImageView imginvium = shareview.findViewById(R.id.goods_img);
                        TextView titletext = shareview.findViewById(R.id.activity_good_detail_titile);
                        ImageView typeimg = shareview.findViewById(R.id.activity_good_detail_type_img);
                        TextView realprice = shareview.findViewById(R.id.goods_price_real);
                        TextView normalprice = shareview.findViewById(R.id.goods_price_normal);
                        TextView couponprice = shareview.findViewById(R.id.activity_good_detail_counpon);
                        ImageView imgcoupon = shareview.findViewById(R.id.create_good_share_qr_img);
                        TextView oldearnmoney = shareview.findViewById(R.id.item_goods_info_pre_income);

                        //原预估赚
                        if (item.getData().getPreIncome() == 0) {
                            oldearnmoney.setVisibility(View.INVISIBLE);
                        } else {
                            oldearnmoney.setText("红包抵￥" + item.getData().getPreIncome());
                        }

                        // The VIP badge is always visible on the poster, unlike the on-screen
                        // badge, which depends on getIsMemberArea.
                        imgvip.setVisibility(View.VISIBLE);
                        goodsname.setText(item.getData().getGoodsRemark());

                        realprice.setText("￥" + item.getData().getPresentPrice());
                        //商品标题
                        titletext.setText("    " + item.getData().getGoodsName());
                        normalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        // The original price appears only when positive; INVISIBLE keeps the
                        // poster layout the same in both cases.
                        if (item.getData().getOriginalPrice() > 0) {
                            normalprice.setText("原价：" + item.getData().getOriginalPrice());
                            normalprice.setVisibility(View.VISIBLE);
                        } else {
                            normalprice.setVisibility(View.INVISIBLE);
                        }

                        // The QR code is set only when a detail code exists; the goods image always.
                        if (item.getGoodsDetailCode() != null) {
                            // The detail code is Base64 text decoded into image bytes, and those
                            // bytes become the bitmap for the QR view.
                            byte[] decode = Base64.decode(item.getGoodsDetailCode(), Base64.DEFAULT);
                            Bitmap bitmaps = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            imgcoupon.setImageBitmap(bitmaps);
                        }
                        imginvium.setImageURI(Uri.fromFile(file));


                        // Measures and lays out the detached view so it has a size before
                        // rendering; the height adds two navigation bar heights, e.g. a 1920
                        // screen with a 126 bar gives 2172.
                        BitmapUtil.layoutView(shareview, MainActivity.screenwidth, MainActivity.screenheight + getNavigationBarHeight(CreateZSTGoodShareActivity.this) * 2);

                        //生成bitmap
                        Bitmap bitmaps = BitmapUtil.createViewBitmap(shareview);
                        // The current time in milliseconds names the file, so each poster is a new
                        // file; the posted path is FILE_PATH, then that name, then ".jpg".
                        String appName = String.valueOf(System.currentTimeMillis());
                        //保存到本地
                        BitmapUtil.saveBitmapToSDCard(bitmaps, FILE_PATH, appName);
                        EventBus.getDefault().post(new Event.LoadImgEvent(FILE_PATH + appName + ".jpg"));
                    }

                    @Override
                    public void onDownLoadFailed() {
                        LoadingDialog.closeDialog();
                    }

                    // The bitmap variant of the callback does nothing; only the file variant
                    // builds posters.
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                    }
                }));
    }

    /**
     * The lazy check-and-create has no lock; its callers here are initData and click handlers. The
     * Future from submit is not kept, so an exception inside the task stays in that Future and
     * does not reach this activity.
     */
    public void runOnQueue(Runnable runnable) {
        if (singleExecutor == null) {
            singleExecutor = Executors.newSingleThreadExecutor();
        }
        singleExecutor.submit(runnable);
    }

    @OnClick({R.id.activity_create_good_share_content_img, R.id.img1_layout, R.id.img2_layout, R.id.img3_layout, R.id.img4_layout})
    public void selectimg(View view) {
        switch (view.getId()) {
            //商品主图
            case R.id.activity_create_good_share_content_img:
                if (size > 0) {
                    for (int i = 0; i < isselect.size(); i++) {
                        if (i == 0) {
                            selecttags[0].setImageResource(R.mipmap.select_good_img_ok);
                            isselect.set(0, true);
                        } else {
                            selecttags[i].setImageResource(R.mipmap.select_good_img);
                            isselect.set(i, false);
                        }
                    }
                }
                break;
            //1
            case R.id.img1_layout:
                if (size > 0) {
                    for (int i = 0; i < isselect.size(); i++) {
                        if (i == 1) {
                            selecttags[1].setImageResource(R.mipmap.select_good_img_ok);
                            isselect.set(1, true);
                        } else {
                            selecttags[i].setImageResource(R.mipmap.select_good_img);
                            isselect.set(i, false);
                        }
                    }
                }
                break;
            //2
            case R.id.img2_layout:
                if (size > 1) {
                    for (int i = 0; i < isselect.size(); i++) {
                        if (i == 2) {
                            selecttags[2].setImageResource(R.mipmap.select_good_img_ok);
                            isselect.set(2, true);
                        } else {
                            selecttags[i].setImageResource(R.mipmap.select_good_img);
                            isselect.set(i, false);
                        }
                    }
                }
                break;
            //3
            case R.id.img3_layout:
                if (size > 2) {
                    for (int i = 0; i < isselect.size(); i++) {
                        if (i == 3) {
                            selecttags[3].setImageResource(R.mipmap.select_good_img_ok);
                            isselect.set(3, true);
                        } else {
                            selecttags[i].setImageResource(R.mipmap.select_good_img);
                            isselect.set(i, false);
                        }
                    }
                }
                break;
            //4
            case R.id.img4_layout:
                for (int i = 0; i < isselect.size(); i++) {
                    if (i == 4) {
                        selecttags[4].setImageResource(R.mipmap.select_good_img_ok);
                        isselect.set(4, true);
                    } else {
                        selecttags[i].setImageResource(R.mipmap.select_good_img);
                        isselect.set(i, false);
                    }
                }
                break;
        }
    }

    /**
     * Returns 0 when hasNavBar is false or the platform dimen navigation_bar_height is not found
     * (identifier 0); otherwise returns its size in pixels.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Reads the qemu.hw.mainkeys system property through reflection on KitKat and later. Any
     * Throwable, or an older version, returns null, which hasNavBar treats as no override.
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

}
