/*
 * Builds a share screen for one product detail passed in the Intent, then turns the product into
 * share text, an off-screen rendered poster image and share actions. initView reads the bean and a
 * numeric type code (1 and 5 TaoBaoGoodDetailBean, 2 JDGoodDetailBean, 4 PDDGoodDetailBean), fills
 * the header, and queues createimg for the main picture. createimg renders the poster on a shared
 * single-thread executor and posts its file path as a LoadImgEvent. onUserEvent either shows that
 * poster or, once isinit is false, passes it on to sharedWeixin or sharedFriend. The isselect
 * list, changed by selectimg, decides which picture the share, save and getshareBean paths use.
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
import com.bumptech.glide.request.target.Target;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.MainActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.bean.JDGoodDetailBean;
import com.norriro.play.bean.PDDGoodDetailBean;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.bean.TaoBaoGoodDetailBean;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.BitmapUtil;
import com.norriro.play.utils.QRCodeUtil;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.task.DownLoadImageService;
import com.norriro.play.utils.task.ImageDownLoadCallBack;
import com.norriro.play.view.CoustonProgressDialog;
import com.norriro.play.view.LoadingDialog;

import java.io.File;
import java.io.Serializable;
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

public class CreateGoodShareActivity extends BaseActivity {
    /**
     * Folder on external storage where every rendered poster is written; the event path is built
     * from this prefix, so both must stay in step.
     */
    public static final String FILE_PATH
            = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zstshare/";
    @BindView(R.id.tvTitle)
    TextView titleview;
    @BindView(R.id.ivRight_text)
    TextView righttext;
    @BindView(R.id.activity_good_detail_type_img)
    ImageView typeimg;
    @BindView(R.id.activity_good_detail_titile)
    TextView titletext;
    @BindView(R.id.activity_good_detail_price)
    TextView finalprice;
    @BindView(R.id.taobao_price)
    TextView taobaoprice;
    @BindView(R.id.item_goods_info_pre_income)
    TextView goodsinfopreincome;
    @BindView(R.id.activity_create_good_share_content)
    TextView sharecontent;
    @BindView(R.id.activity_create_good_share_content_img)
    ImageView contentimg;
    /**
     * Index k here shows small image k of the product; it matches isselect and selecttags at index
     * k + 1.
     */
    @BindViews({R.id.img1, R.id.img2, R.id.img3, R.id.img4})
    ImageView[] otherimgs;//商品其他图片
    /**
     * Index 0 marks the main poster (contentimg) and indexes 1 to 4 mark otherimgs[0..3]; the
     * array length of 5 must equal isselect's size.
     */
    @BindViews({R.id.select_0, R.id.select_1, R.id.select_2, R.id.select_3, R.id.select_4})
    ImageView[] selecttags;//图片选中标记
    @BindView(R.id.other_imgs_layout)
    LinearLayout imgslayout;
    /**
     * Raw Intent extra "item"; it is cast to one of three bean types by the value of type, so a
     * mismatched type code fails with ClassCastException in initView.
     */
    private Serializable item;
    private PDDGoodDetailBean pdditem;
    private JDGoodDetailBean jdItem;
    private TaoBaoGoodDetailBean taobaoitem;
    /**
     * Small image URLs of the product, replaced by the bean's own list when that list is
     * non-empty; position i - 1 belongs to selection index i.
     */
    private ArrayList<String> otherimgpaths;
    /**
     * One flag per selection slot, filled in initView as true followed by four false; selectimg
     * keeps exactly one entry true.
     */
    private ArrayList<Boolean> isselect = new ArrayList<>();
    /**
     * Intent extra "type"; only 1, 2, 4 and 5 are handled, and any other value leaves every bean
     * null and no header filled.
     */
    private int type = 0;
    private String commission = "";
    /**
     * Local file of the main poster, set by the first LoadImgEvent and used for sharing and saving
     * slot 0.
     */
    private String sharefilepath;
    /**
     * Local file of the latest poster rendered for a small image; it is read by getshareBean right
     * after onUserEvent stores it.
     */
    private String othersharefilepath;
    /**
     * Static, so every instance of this activity submits to the same queue and poster renders run
     * one at a time in order.
     */
    private static ExecutorService singleExecutor;
    /**
     * True only until the first share of a small image; afterwards every LoadImgEvent is treated
     * as a share request, and nothing in this code sets it back to true.
     */
    private boolean isinit = true;
    /**
     * Chooses the target in onUserEvent: true sends to the Wechat platform, false to
     * WechatMoments; set by the two share buttons before any render starts.
     */
    private boolean isweiixnshare = false;
    /**
     * Number of small images shown, capped at 4; selectimg compares it to the slot number to
     * ignore taps on empty slots.
     */
    private int size = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_good_share);
        ButterKnife.bind(this);

        // Context.getColor exists only from API 23, so older devices get a plain black status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarTranslucent(this, getColor(R.color.white), true);
        } else {
            StatusBarUtil.setStatusBarTranslucent(this, Color.BLACK, true);
        }
        initView();
    }

    /**
     * Sends a ShareBean to the Wechat platform; shares with type 0 go out as a web page, and any
     * other type goes out as a local image file.
     */
    private void sharedWeixin(ShareBean shareBen) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // getshareBean sets type 1 whenever a slot is selected, so the web page branch runs only
        // if no slot is selected and ShareBean starts at 0.
        if (shareBen.isType() == 0) {
            sp.setText(shareBen.getContent());
            sp.setTitle(shareBen.getTitle());
            sp.setUrl(shareBen.getUrl());
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setImageUrl(shareBen.getShareImage());
        } else {
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImagePath(shareBen.getSharePath());
        }
        // A new listener is set on each share, so it replaces any earlier one and shows a toast
        // for the outcome of this share only.
        Platform weixinFriend = ShareSDK.getPlatform(Wechat.NAME);
        //监听回调
        weixinFriend.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show(CreateGoodShareActivity.this, "分享完成了");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(CreateGoodShareActivity.this, "分享失败了");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(CreateGoodShareActivity.this, "分享取消了");
            }
        });
        weixinFriend.share(sp);
    }

    /**
     * Receives the path of a finished poster and closes the loading dialog that createimg opened,
     * whichever branch follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.LoadImgEvent event) {
        LoadingDialog.closeDialog();
        try {
            // The first render, started from initView, supplies the main poster that is displayed
            // and kept for slot 0.
            if (isinit) {
                sharefilepath = event.getFilepath();
                contentimg.setImageURI(Uri.fromFile(new File(event.getFilepath())));
            } else {
                // Later renders come from a share button on a small image, so the new file is
                // shared at once with the target the button chose.
                othersharefilepath = event.getFilepath();
                if (isweiixnshare) {
                    sharedWeixin(getshareBean());
                } else {
                    sharedFriend(getshareBean());
                }
            }
        } catch (Exception e) {
            // Any failure while showing or sharing is only logged, so the user sees the dialog
            // close with no error.
            Log.d("sss", "onUserEvent: " + e);
        }
    }

    /**
     * Same steps as sharedWeixin, but sends to the WechatMoments platform.
     */
    private void sharedFriend(ShareBean shareBean) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (shareBean.isType() == 0) {
            sp.setText(shareBean.getContent());
            sp.setTitle(shareBean.getTitle());
            sp.setUrl(shareBean.getUrl());
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setImageUrl(shareBean.getShareImage());
        } else {
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImagePath(shareBean.getSharePath());
        }
        Platform weixinFriend = ShareSDK.getPlatform(WechatMoments.NAME);
        //监听回调
        weixinFriend.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show(CreateGoodShareActivity.this, "分享完成了");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(CreateGoodShareActivity.this, "分享失败了");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(CreateGoodShareActivity.this, "分享取消了");
            }
        });
        weixinFriend.share(sp);
    }

    /**
     * Builds the share payload from the current title, share text, selected poster and a product
     * link chosen by type.
     */
    private ShareBean getshareBean() {
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(titletext.getText().toString());
        shareBean.setContent(sharecontent.getText().toString());
        // Checks every slot and keeps the last selected one; selection allows only one, so slot 0
        // gives the main poster and any other slot gives the latest small image poster.
        for (int i = 0; i < isselect.size(); i++) {
            if (isselect.get(i)) {
                if (i == 0) {
                    shareBean.setSharePath(sharefilepath);
                    shareBean.setType(1);
                } else {
                    shareBean.setSharePath(othersharefilepath);
                    shareBean.setType(1);
                }
            }
        }
        // Types 1 and 5 build the same link from the stored share URL plus coupon activity id,
        // item id, token and the user guid; types 2 and 4 use the bean's own link.
        switch (type) {
            case 1:
                shareBean.setUrl(CsipSharedPreferences.getString("tbk_token_share_url", "")
                        + "?activityId=" + taobaoitem.getCouponData().getCoupon_activity_id()
                        + "&goodsId=" + taobaoitem.getData().getNum_iid()
                        + "&tbkPwd=" + taobaoitem.getData().getTbkPwd()
                        + "&userId=" + CsipSharedPreferences.getString("user_guid", ""));
                break;
            case 2:
                shareBean.setUrl(jdItem.getData().getCouponList());
                break;
            case 5:
                shareBean.setUrl(CsipSharedPreferences.getString("tbk_token_share_url", "")
                        + "?activityId=" + taobaoitem.getCouponData().getCoupon_activity_id()
                        + "&goodsId=" + taobaoitem.getData().getNum_iid()
                        + "&tbkPwd=" + taobaoitem.getData().getTbkPwd()
                        + "&userId=" + CsipSharedPreferences.getString("user_guid", ""));
                break;
            case 4:
                shareBean.setUrl(pdditem.getData().getShort_url());
                break;

        }
        return shareBean;
    }

    /**
     * One handler for the copy, two share and save buttons; the share and save cases act on
     * whichever slot isselect marks.
     */
    @OnClick({R.id.activity_create_good_share_copy_text, R.id.weixin_friends
            , R.id.share_pengyouquann, R.id.saveimg
    })
    public void dowhat(View view) {
        switch (view.getId()) {
            case R.id.activity_create_good_share_copy_text://复制
                // Copies only the text in sharecontent, under the clip label "text".
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", sharecontent.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.show(this, "复制成功！");
                break;
            case R.id.weixin_friends://
                isweiixnshare = true;
                // When slot 0 is selected the main poster already exists, so it is shared at once;
                // another slot first needs its own poster, and the share happens later in
                // onUserEvent.
                for (int i = 0; i < isselect.size(); i++) {
                    if (isselect.get(i)) {
                        if (i == 0) {
                            sharedWeixin(getshareBean());

                        } else {
                            // Must be set before createimg so that onUserEvent treats the coming
                            // event as a share and not as the main poster.
                            isinit = false;
                            // Slot i maps to small image i - 1; for example slot 2 renders
                            // otherimgpaths.get(1).
                            createimg(otherimgpaths.get(i - 1));
                        }
                    }
                }
                break;
            case R.id.share_pengyouquann:
                isweiixnshare = false;
                // Same selection flow as the first share button, with the WechatMoments target.
                for (int i = 0; i < isselect.size(); i++) {
                    if (isselect.get(i)) {
                        if (i == 0) {
                            sharedFriend(getshareBean());
                        } else {
                            isinit = false;
                            createimg(otherimgpaths.get(i - 1));
                        }
                    }
                }
                break;
            // Slot 0 saves the poster already on disk; any other slot saves the raw small image
            // downloaded at full size, not a poster.
            case R.id.saveimg://保存图片
                CoustonProgressDialog.creatDialog(CreateGoodShareActivity.this, "正在保存图片...", true);
                for (int i = 0; i < isselect.size(); i++) {
                    if (isselect.get(i)) {
                        if (i == 0) {
                            // Decodes the main poster file on the calling thread; sharefilepath is
                            // null until the first LoadImgEvent arrives.
                            BitmapUtil.saveImageToGallery(CreateGoodShareActivity.this,
                                    BitmapFactory.decodeFile(sharefilepath));
                        } else {
                            final int finalI = i;
                            // FutureTarget.get blocks until the download ends, so it runs on its
                            // own worker thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    com.bumptech.glide.request.FutureTarget<File> imgpath = null;
                                    File myfile = null;
                                    try {
                                        // downloadOnly with SIZE_ORIGINAL fetches the image file
                                        // without resizing and returns a future for its cached
                                        // File.
                                        imgpath = Glide.with(CreateGoodShareActivity.this)
                                                .load(otherimgpaths.get(finalI - 1))
                                                .downloadOnly(Target.SIZE_ORIGINAL,
                                                        Target.SIZE_ORIGINAL);

                                        myfile = imgpath.get();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    }

                                    // An interrupted or failed download leaves myfile null, and
                                    // the thread ends without saving anything.
                                    if (myfile == null) {
                                        return;
                                    }
                                    Bitmap bm = BitmapFactory.decodeFile(myfile.getPath());
                                    BitmapUtil.saveImageToGallery(CreateGoodShareActivity.this, bm);
                                }
                            }.start();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Reads the Intent extras, fills the header and share text for the chosen type, loads up to
     * four small images, sets up selection, and starts rendering the main poster.
     */
    @Override
    protected void initView() {
        otherimgpaths = new ArrayList<>();
        titleview.setText("创建分享");
        righttext.setVisibility(View.GONE);
        taobaoprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The extras must be present with an item whose class matches type; commission is shown as
        // given, and it is null if absent.
        item = getIntent().getSerializableExtra("item");
        type = getIntent().getIntExtra("type", 0);
        commission = getIntent().getStringExtra("commission");
        switch (type) {
            case 1://淘宝商品详情
                taobaoitem = (TaoBaoGoodDetailBean) item;
                typeimg.setImageResource(R.mipmap.goods_taobao);
                titletext.setText("    " + taobaoitem.getData().getTitle());
                // The pattern ".00" always keeps two decimals but drops a zero integer part, so
                // 0.5 becomes ".50".
                DecimalFormat df = new DecimalFormat(".00");
                // Coupon price minus coupon amount, both parsed from strings; for example "29.90"
                // and "10" give 19.9, shown as "￥19.90".
                finalprice.setText("￥" + df.format(Float.parseFloat(taobaoitem.getData().getCoupon_price())
                        - Float.parseFloat(taobaoitem.getCouponData().getCoupon_amount())));
                taobaoprice.setText("￥" + taobaoitem.getData().getCoupon_price());
                goodsinfopreincome.setText(commission);
                sharecontent.setText("【淘宝】" + taobaoitem.getData().getTitle()
                        + "\n【淘宝价】￥" + taobaoitem.getData().getCoupon_price()
                        + "\n【券后价】" + finalprice.getText()
                        + "\n----------------------------------------------------"
                        + "\n复制这条信息" + taobaoitem.getData().getTbkPwd() + "\n打开【淘宝】即可查看");
                // With an empty image list the strip is only made invisible, so it still takes its
                // space in the layout, and size stays 0.
                if (taobaoitem.getData().getSmall_images().size() > 0) {
                    // The cast assumes the bean holds an ArrayList; any other List type throws
                    // ClassCastException.
                    otherimgpaths = (ArrayList<String>) taobaoitem.getData().getSmall_images();
                    // size becomes the smaller of 4 and the list length; for example 6 images give
                    // 4 and 2 images give 2.
                    size = 4;
                    if (size > taobaoitem.getData().getSmall_images().size()) {
                        size = taobaoitem.getData().getSmall_images().size();
                    }
                    for (int i = 0; i < size; i++) {
                        Glide.with(this).load(taobaoitem.getData().getSmall_images().get(i))
                                .into(otherimgs[i]);
                    }
                } else {
                    imgslayout.setVisibility(View.INVISIBLE);
                }

                break;
            case 2://京东商品详情
                jdItem = (JDGoodDetailBean) item;
                typeimg.setImageResource(R.mipmap.jingdong_icon);
                titletext.setText("    " + jdItem.getData().getSkuName());
                DecimalFormat df1 = new DecimalFormat(".00");
                finalprice.setText("￥" + df1.format(Float.parseFloat(jdItem.getData().getWlPrice_after())));
                taobaoprice.setText("￥" + jdItem.getData().getWlPrice());
                goodsinfopreincome.setText(commission);
                sharecontent.setText("【京东】" + jdItem.getData().getSkuName()
                        + "\n【京东价】￥" + jdItem.getData().getWlPrice()
                        + "\n【券后价】" + finalprice.getText().toString()
                        + "\n----------------------------------------------------"
                        + "\n【下单地址】" + jdItem.getData().getCouponList());
                if (jdItem.getData().getSmall_images().size() > 0) {
                    otherimgpaths = (ArrayList<String>) jdItem.getData().getSmall_images();
                    size = 4;
                    if (size > jdItem.getData().getSmall_images().size()) {
                        size = jdItem.getData().getSmall_images().size();
                    }
                    for (int i = 0; i < size; i++) {
                        Glide.with(this).load(jdItem.getData().getSmall_images().get(i))
                                .into(otherimgs[i]);
                    }
                } else {
                    imgslayout.setVisibility(View.INVISIBLE);
                }

                break;
            // For this type prices arrive as whole numbers in hundredths; the image strip is
            // filled before the header and the bean is cast a second time.
            case 4://拼多多商品详情
                pdditem = (PDDGoodDetailBean) item;
                if (pdditem.getData().getSmall_images().size() > 0) {
                    otherimgpaths = (ArrayList<String>) pdditem.getData().getSmall_images();
                    size = 4;
                    if (size > pdditem.getData().getSmall_images().size()) {
                        size = pdditem.getData().getSmall_images().size();
                    }
                    for (int i = 0; i < size; i++) {
                        Glide.with(this).load(pdditem.getData().getSmall_images().get(i))
                                .into(otherimgs[i]);
                    }
                } else {
                    imgslayout.setVisibility(View.INVISIBLE);
                }

                pdditem = (PDDGoodDetailBean) item;
                typeimg.setImageResource(R.mipmap.pinduoduo_icon);
                titletext.setText("    " + pdditem.getData().getGoods_name());
                DecimalFormat df2 = new DecimalFormat(".00");
                // For example min_group_price 2990 and coupon_discount 1000 give 29.9 - 10 = 19.9,
                // shown as "￥19.90".
                finalprice.setText("￥" + df2.format(pdditem.getData().getMin_group_price() / 100.0f
                        - pdditem.getData().getCoupon_discount() / 100.0f));
                // Unlike the final price, this float goes through plain string conversion, so 2990
                // is shown as "￥29.9".
                taobaoprice.setText("￥" + pdditem.getData().getMin_group_price() / 100.0f);
                goodsinfopreincome.setText(commission);
                sharecontent.setText("【拼多多】" + pdditem.getData().getGoods_name()
                        + "\n【拼团价】￥" + pdditem.getData().getMin_group_price() / 100.0f
                        + "\n【券后价】￥" + df2.format(pdditem.getData().getMin_group_price() / 100.0f
                        - pdditem.getData().getCoupon_discount() / 100.0f)
                        + "\n----------------------------------------------------"
                        + "\n【下单地址】" + pdditem.getData().getShort_url());
                break;

            case 5://天猫商品详情
                taobaoitem = (TaoBaoGoodDetailBean) item;
                if (taobaoitem.getData().getSmall_images().size() > 0) {
                    otherimgpaths = (ArrayList<String>) taobaoitem.getData().getSmall_images();
                    size = 4;
                    if (size > taobaoitem.getData().getSmall_images().size()) {
                        size = taobaoitem.getData().getSmall_images().size();
                    }
                    for (int i = 0; i < size; i++) {
                        Glide.with(this).load(taobaoitem.getData().getSmall_images().get(i))
                                .into(otherimgs[i]);
                    }
                } else {
                    imgslayout.setVisibility(View.INVISIBLE);
                }

                taobaoitem = (TaoBaoGoodDetailBean) item;
                typeimg.setImageResource(R.mipmap.goods_tianmao);
                titletext.setText("    " + taobaoitem.getData().getTitle());
                DecimalFormat df3 = new DecimalFormat(".00");
                finalprice.setText("￥" + df3.format(Float.parseFloat(taobaoitem.getData().getCoupon_price())
                        - Float.parseFloat(taobaoitem.getCouponData().getCoupon_amount())));
                taobaoprice.setText("￥" + taobaoitem.getData().getCoupon_price());
                goodsinfopreincome.setText(commission);
                sharecontent.setText("【天猫】" + taobaoitem.getData().getTitle()
                        + "\n【天猫价】￥" + taobaoitem.getData().getCoupon_price()
                        + "\n【券后价】" + finalprice.getText().toString()
                        + "\n----------------------------------------------------"
                        + "\n复制这条信息" + taobaoitem.getData().getTbkPwd() + "\n打开【天猫】即可查看");
                break;
        }

        // Slot 0, the main poster, starts selected; this must run before selectimg or any button
        // reads isselect.
        isselect.add(true);
        isselect.add(false);
        isselect.add(false);
        isselect.add(false);
        isselect.add(false);

        // Hides tags past the last loaded image; for example size 2 hides selecttags[3] and
        // selecttags[4] and keeps tag 0 for the main poster.
        if (4 > size) {
            for (int i = size + 1; i < selecttags.length; i++) {
                selecttags[i].setVisibility(View.GONE);
            }
        }
        // Main picture URL for the poster; an unknown type leaves it empty and still passes it to
        // createimg.
        String img = "";
        switch (type) {
            case 1: //淘宝商品详情
                img = taobaoitem.getData().getPic_url();
                break;
            case 5://天猫商品详情
                img = taobaoitem.getData().getPic_url();
                break;
            case 2://京东商品详情
                img = jdItem.getData().getPicUrl();
                break;
            case 4://拼多多商品详情
                img = pdditem.getData().getGoods_image_url();
                break;
        }

        // This render runs while isinit is true, so its event becomes sharefilepath and the
        // displayed poster.
        createimg(img);

    }

    /**
     * Poster layout inflated on each successful download; it is replaced on every render and is
     * never attached to a window.
     */
    private View shareview;

    /**
     * Downloads img on the shared single-thread queue and then renders the create_good_share_img
     * layout off-screen. The layout gets prices, a QR code and the downloaded image, is saved as
     * FILE_PATH + timestamp + ".jpg", and its path is posted as LoadImgEvent. A failed download
     * only closes the loading dialog; the Bitmap callback does nothing.
     */
    private void createimg(String img) {
        // Opened here and closed by onUserEvent or onDownLoadFailed, so every render should end in
        // one of those.
        LoadingDialog.creatDialog(this);
        // The download service runs on the single queue, so a share render started while the main
        // poster renders waits for it.
        runOnQueue(new DownLoadImageService(this, img, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {
                // Inflated with a null parent, so it gets no layout params; BitmapUtil.layoutView
                // gives it a size below.
                shareview = LayoutInflater.from(CreateGoodShareActivity.this)
                        .inflate(R.layout.create_good_share_img, null);
                ImageView goodsimg = shareview.findViewById(R.id.goods_img);
                TextView goodsTitle = shareview.findViewById(R.id.activity_good_detail_titile);
                ImageView goodstypeimg = shareview.findViewById(R.id.activity_good_detail_type_img);
                TextView goodvalueprice = shareview.findViewById(R.id.goods_price_real);
                TextView goodoldprice = shareview.findViewById(R.id.goods_price_normal);
                TextView goodscounponprice = shareview.findViewById(R.id.activity_good_detail_counpon);
                ImageView img = shareview.findViewById(R.id.create_good_share_qr_img);
                // Strike-through on the original price, matching the header's taobaoprice.
                goodoldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                // Each case fills the QR code, coupon badge, both prices, type icon and title for
                // the same type codes as initView.
                switch (type) {
                    case 1: //淘宝商品详情
                        // QR target is a web page on the configured server with coupon activity,
                        // item, token, user guid, user name and isShare=1 as query values.
                        String baotaoFinishUrl = ProfileDo.getInstance().getServer_URL2()
                                + "/zst-wap/huibo/index.html#/taobaoToken?activityId="
                                + taobaoitem.getCouponData().getCoupon_activity_id()
                                + "&goodsId=" + taobaoitem.getData().getNum_iid()
                                + "&tbkPwd=" + taobaoitem.getData().getTbkPwd()
                                + "&userId=" + CsipSharedPreferences.getString("user_guid", "")
                                + "&username=" + CsipSharedPreferences.getString("user_name", "")
                                + "&isShare=1";
                        Bitmap logo = BitmapFactory.decodeResource(CreateGoodShareActivity.this.getResources(), R.mipmap.app_icon);
                        img.setImageBitmap(QRCodeUtil.createQRImage(CreateGoodShareActivity.this, baotaoFinishUrl, logo));
                        // A coupon amount that parses to 0 hides the badge; a non-numeric amount
                        // throws NumberFormatException inside the callback.
                        if (Float.parseFloat(taobaoitem.getCouponData().getCoupon_amount()) == 0) {
                            goodscounponprice.setVisibility(View.INVISIBLE);
                        } else {
                            goodscounponprice.setText("￥" + taobaoitem.getCouponData().getCoupon_amount());
                        }
                        // Same coupon-price minus coupon-amount rule as the header, so the poster
                        // and screen show equal prices.
                        goodvalueprice.setText("￥" + new DecimalFormat(".00").format(Float.parseFloat(taobaoitem.getData().getCoupon_price())
                                - Float.parseFloat(taobaoitem.getCouponData().getCoupon_amount())));
                        goodoldprice.setText("￥" + taobaoitem.getData().getCoupon_price());
                        goodstypeimg.setImageResource(R.mipmap.goods_taobao);
                        goodsTitle.setText("    " + taobaoitem.getData().getTitle());
                        break;
                    case 5://天猫商品详情
                        String baotaoFinishUrl1 = ProfileDo.getInstance().getServer_URL2()
                                + "/zst-wap/huibo/index.html#/taobaoToken?activityId="
                                + taobaoitem.getCouponData().getCoupon_activity_id()
                                + "&goodsId=" + taobaoitem.getData().getNum_iid()
                                + "&tbkPwd=" + taobaoitem.getData().getTbkPwd()
                                + "&userId=" + CsipSharedPreferences.getString("user_guid", "")
                                + "&username=" + CsipSharedPreferences.getString("user_name", "")
                                + "&isShare=1";
                        Bitmap logo1 = BitmapFactory.decodeResource(CreateGoodShareActivity.this.getResources(), R.mipmap.app_icon);
                        img.setImageBitmap(QRCodeUtil.createQRImage(CreateGoodShareActivity.this, baotaoFinishUrl1, logo1));
                        if (Float.parseFloat(taobaoitem.getCouponData().getCoupon_amount()) == 0) {
                            goodscounponprice.setVisibility(View.INVISIBLE);
                        } else {
                            goodscounponprice.setText("￥" + taobaoitem.getCouponData().getCoupon_amount());
                        }
                        goodvalueprice.setText("￥" + new DecimalFormat(".00").format(Float.parseFloat(taobaoitem.getData().getCoupon_price())
                                - Float.parseFloat(taobaoitem.getCouponData().getCoupon_amount())));
                        goodoldprice.setText("￥" + taobaoitem.getData().getCoupon_price());
                        goodstypeimg.setImageResource(R.mipmap.goods_tianmao);
                        goodsTitle.setText("    " + taobaoitem.getData().getTitle());
                        break;
                    // For this type the QR code holds the bean's coupon link and the final price
                    // is the ready-made after-discount price.
                    case 2://京东商品详情
                        String jdFinishUrl2 = jdItem.getData().getCouponList();
                        Bitmap logo2 = BitmapFactory.decodeResource(CreateGoodShareActivity.this.getResources(), R.mipmap.app_icon);
                        img.setImageBitmap(QRCodeUtil.createQRImage(CreateGoodShareActivity.this, jdFinishUrl2, logo2));
                        if (Float.parseFloat(jdItem.getData().getDiscount()) == 0) {
                            goodscounponprice.setVisibility(View.INVISIBLE);
                        } else {
                            goodscounponprice.setText("￥" + jdItem.getData().getDiscount());
                        }
                        goodvalueprice.setText("￥" + new DecimalFormat(".00").format(Float.parseFloat(jdItem.getData().getWlPrice_after())));
                        goodoldprice.setText("￥" + jdItem.getData().getWlPrice());
                        goodstypeimg.setImageResource(R.mipmap.jingdong_icon);
                        goodsTitle.setText("    " + jdItem.getData().getSkuName());
                        break;
                    // Amounts are in hundredths; a coupon_discount of 0 hides the badge, and
                    // otherwise for example 500 shows "￥5.0".
                    case 4://拼多多商品详情
                        String pddlFinishUrl4 = pdditem.getData().getShort_url();
                        Bitmap logo4 = BitmapFactory.decodeResource(CreateGoodShareActivity.this.getResources(), R.mipmap.app_icon);
                        img.setImageBitmap(QRCodeUtil.createQRImage(CreateGoodShareActivity.this, pddlFinishUrl4, logo4));
                        if (pdditem.getData().getCoupon_discount() == 0) {
                            goodscounponprice.setVisibility(View.INVISIBLE);
                        } else {
                            goodscounponprice.setText("￥" + pdditem.getData().getCoupon_discount() / 100.0f);
                        }
                        goodvalueprice.setText("￥" + new DecimalFormat(".00").format(
                                pdditem.getData().getMin_group_price() / 100.0f - pdditem.getData().getCoupon_discount() / 100.0f));
                        goodoldprice.setText("￥" + pdditem.getData().getMin_group_price() / 100.0f);
                        goodstypeimg.setImageResource(R.mipmap.pinduoduo_icon);
                        goodsTitle.setText("    " + pdditem.getData().getGoods_name());
                        break;
                }


                // The downloaded file fills the product image before layout, so it is part of the
                // captured bitmap.
                goodsimg.setImageURI(Uri.fromFile(file));
                // Lays out the poster at full screen width and at screen height plus navigation
                // bar height, using sizes stored on MainActivity.
                BitmapUtil.layoutView(shareview, MainActivity.screenwidth,
                        MainActivity.screenheight
                                + getNavigationBarHeight(CreateGoodShareActivity.this));
                Bitmap bitmap = BitmapUtil.createViewBitmap(shareview);
                // The millisecond timestamp names the file; the posted path adds ".jpg" to that
                // same name under FILE_PATH.
                String fileName = String.valueOf(System.currentTimeMillis());
                BitmapUtil.saveBitmapToSDCard(bitmap, FILE_PATH, fileName);
                // Hands the finished path to onUserEvent, which either keeps it as the main poster
                // or shares it.
                EventBus.getDefault().post(new Event.LoadImgEvent(FILE_PATH + fileName + ".jpg"));
            }

            // Bitmap results are ignored; only the File callback produces a poster.
            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {

            }

            // Closes the dialog, so a failed download ends the render without an event or any
            // message.
            @Override
            public void onDownLoadFailed() {
                LoadingDialog.closeDialog();
            }
        }));
    }

    /**
     * Creates the shared single-thread executor on first use and submits the task to it; tasks run
     * one after another in the order submitted.
     */
    public void runOnQueue(Runnable runnable) {
        if (singleExecutor == null) {
            //单线程的线程池
            singleExecutor = Executors.newSingleThreadExecutor();
        }

        singleExecutor.submit(runnable);
    }


    /**
     * Makes the tapped picture the only selected slot and updates every tag icon; taps on slots
     * past size do nothing.
     */
    @OnClick({R.id.activity_create_good_share_content_img, R.id.img1_layout, R.id.img2_layout, R.id.img3_layout,
            R.id.img4_layout
    })
    public void selectimg(View view) {
        switch (view.getId()) {
            case R.id.activity_create_good_share_content_img:  //分享主图
                // The main poster can only be reselected when small images exist, since with size
                // 0 slot 0 is the only option and is already selected.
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
            case R.id.img1_layout:
                // Slot n needs size greater than n - 1; for example with size 2 slots 1 and 2
                // respond and slots 3 and 4 do not.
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
            case R.id.img4_layout:
                if (size > 3) {
                    for (int i = 0; i < isselect.size(); i++) {
                        if (i == 4) {
                            selecttags[4].setImageResource(R.mipmap.select_good_img_ok);
                            isselect.set(4, true);
                        } else {
                            selecttags[i].setImageResource(R.mipmap.select_good_img);
                            isselect.set(i, false);
                        }
                    }
                }

                break;
        }

    }

    /**
     * Returns the system navigation bar height in pixels, or 0 when hasNavBar says there is none
     * or the system dimen is missing.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            // Looks the value up by name in the android package, since it has no public resource
            // id.
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * 检查是否存在虚拟按键栏
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasNavBar(Context context) {
        // Reads the system flag config_showNavigationBar by name; a zero id means the flag is
        // absent.
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            // The qemu.hw.mainkeys property wins over the flag: "1" means hardware keys and no
            // bar, "0" forces a bar, and any other value leaves the flag's value.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without the flag, a device with no permanent menu key is taken to have an on-screen
            // bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * 判断虚拟按键栏是否重写
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        // Reads the qemu.hw.mainkeys system property; below KITKAT, or when the lookup fails, it
        // returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // SystemProperties is not public API, so it is reached through reflection and any
                // Throwable is swallowed.
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;

    }

    /**
     * Closes the screen with no other cleanup.
     */
    @OnClick({R.id.back})
    public void back() {
        finish();
    }

    //实现Request接口
    private class Imgloadrequest implements Request {

        /**
         * Each method of this Request does nothing, and each boolean query returns false.
         */
        @Override
        public void begin() {

        }

        @Override
        public void clear() {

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
        public boolean isCleared() {
            return false;
        }

        @Override
        public boolean isFailed() {
            return false;
        }

        @Override
        public void recycle() {

        }

        @Override
        public boolean isResourceSet() {
            return false;
        }

        @Override
        public boolean isEquivalentTo(Request other) {
            return false;
        }
    }
}
