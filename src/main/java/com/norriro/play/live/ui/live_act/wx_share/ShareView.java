/*
 * Renders a live-room share card off screen and turns it into a bitmap. The constructor inflates
 * the card layout into this frame and keeps references to its child views. setInfo fills in the
 * text, starts the image loads, and hands the card container to the listener once the code image
 * reports ready. createImage then measures and lays out the view at a fixed 720 by 1280 pixels and
 * returns its drawing cache. Calling createImage before that callback can capture the card without
 * the code image.
 */
package com.norriro.play.live.ui.live_act.wx_share;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.norriro.play.CsipApp;
import com.norriro.play.R;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.base.glide.LoadImgReadyListener;
import com.norriro.play.base.glide.RequestOptionsUtil;

public class ShareView extends FrameLayout {

    private ImageView iv_share_img;
    private ImageView iv_share_anchor_head;
    private TextView tv_share_anchor_name;
    private TextView tv_share_live_name;
    private TextView tv_share_live_time;
    private TextView tv_share_method_text;
    private ImageView iv_share_qrcode;
    private LinearLayout ll_share_live_view;

    /**
     * Fixed output size in pixels. createImage uses it both for the exact measure specs and for
     * the layout bounds, so the bitmap always comes out IMAGE_WIDTH by IMAGE_HEIGHT.
     */
    private final int IMAGE_WIDTH = 720;
    private final int IMAGE_HEIGHT = 1280;

    public ShareView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating with this frame as root attaches the layout as its child, so view is this
        // frame and each lookup below searches the card.
        View view = View.inflate(getContext(), R.layout.share_wechat_view, this);
        ll_share_live_view = view.findViewById(R.id.ll_share_live_view);
        iv_share_img = view.findViewById(R.id.iv_share_img);
        iv_share_anchor_head = view.findViewById(R.id.iv_share_anchor_head);
        tv_share_anchor_name = view.findViewById(R.id.tv_share_anchor_name);
        tv_share_live_name = view.findViewById(R.id.tv_share_live_name);
        tv_share_live_time = view.findViewById(R.id.tv_share_live_time);
        iv_share_qrcode = view.findViewById(R.id.iv_share_qrcode);
        tv_share_method_text = view.findViewById(R.id.tv_share_method_text);
    }


    /**
     * Empty or null text fields are skipped, so those views keep whatever text the layout or an
     * earlier call left in them. The listener is called only from the code image's ready callback.
     */
    public void setInfo(Context context, ShareImgModel model, CreatBirmapListener listener) {
        if (!TextUtils.isEmpty(model.getLiveAnchorName())) {
            tv_share_anchor_name.setText(model.getLiveAnchorName());
        }
        if (!TextUtils.isEmpty(model.getLiveLiveName())) {
            tv_share_live_name.setText(model.getLiveLiveName());
        }
        if (!TextUtils.isEmpty(model.getLiveLiveTime())) {
            tv_share_live_time.setText(model.getLiveLiveTime());
        }
        if (!TextUtils.isEmpty(model.getLiveOpenShareText())) {
            tv_share_method_text.setText(model.getLiveOpenShareText());
        }
        GlideImageUtil.getInstance().showImageView(context, model.getLiveRoomBg(), iv_share_img);
        Glide.with(context).load(model.getLiveRoomBg()).into(iv_share_img);
        Glide.with(context).load(model.getLiveAnchorHead()).into(iv_share_anchor_head);

        // Only this load is tracked. The background and avatar loads above report nothing, so they
        // may still be in flight when the listener runs.
        GlideImageUtil.getInstance().loadImgReadyListener(context, model.getLiveLiveShareImgUrl(), RequestOptionsUtil.getOptions(context),
                iv_share_qrcode, new LoadImgReadyListener() {
                    @Override
                    public void loadReady() {
                        // 二维码加载完成后通知外部生成分享图
                        listener.loadImgOK(ll_share_live_view);
                    }
                });
    }


    /**
     * The permission check only shows a toast. The bitmap is built whether or not permission is
     * granted, and what is returned is this view's drawing cache.
     */
    public Bitmap createImage() {

        //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(CsipApp.getInstance(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请开启文件读写权限");
            }
        }
        this.setDrawingCacheEnabled(true); // 开启cache
        // EXACTLY specs impose the 720 by 1280 size regardless of this view's own layout params or
        // any parent.
        int width = View.MeasureSpec.makeMeasureSpec(
                IMAGE_WIDTH, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT,
                View.MeasureSpec.EXACTLY);

        this.measure(width, height); // 如果不调用这个方法 空间是没有的 0 * 0
        this.layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT); // 这个方法是确定 空间的位置 就是矩形

        this.buildDrawingCache();
        Bitmap shareCode = this.getDrawingCache(); // group（容器控件是个ViewGroup） 就是最终生成的图片
        return shareCode;
    }


    public void getShareView() {
    }

}
