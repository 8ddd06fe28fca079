/*
 * Builds a shareable long image from a live room's details. It inflates a layout, fills its texts
 * and images from a ShareImgModel and measures each child at screen width. It then copies each
 * child into one white bitmap at fixed dp offsets and saves the result as a JPEG. Callers use the
 * ShareImgModel constructor, optionally set a Listener, then call startDraw. After a 500 ms wait,
 * drawing runs on the main thread and reports the saved path through onSuccess or calls onFail.
 * Sizes are stored in fields by initView and read again by draw.
 */
package com.norriro.play.live.ui.live_act.wx_share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norriro.play.R;
import com.norriro.play.live.base.utils.AppUtil;
import com.norriro.play.utils.ScreenUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 绘制长图的LinearLayout，加了一些回调方法
 */
public class SaveImgLinearLayout extends LinearLayout {
    private Listener listener;
    private LinearLayout ll_share_live_view;//加载视图
    private ImageView iv_share_img;//直播间背景
    private ImageView iv_share_anchor_head;//主播头像
    private TextView tv_share_anchor_name;//主播昵称
    private TextView tv_share_live_name;//直播间名称
    private TextView tv_share_live_time;//直播时间
    private ImageView iv_share_qrcode;//直播间二维码
    private TextView tv_share_method_text;//营销文案


    private int longPictureWidth;//长图宽度
    private int allHeight;//长图所有视图高度
    private int widthTop = 0;//直播间背景宽度
    private int heightTop = 0;//直播间背景高度
    private int widthHead = 0;//主播头像宽度
    private int heightHead = 0;//主播头像高度
    private int widthName = 0;//主播昵称宽度
    private int heightName = 0;//主播昵称高度
    private int widthLive = 0;//直播间名称宽度
    private int heightLive = 0;//直播间名称高度
    private int widthLiveTime = 0;//直播时间宽度
    private int heightLiveTime = 0;//直播时间高度
    private int widthQr = 0;//二维码宽度
    private int heightQr = 0;//二维码高度
    private int widthMethod = 0;//营销文案宽度
    private int heightMethod = 0;//营销文案高度

    private View rootView;
    private Context context;

    private ShareImgModel shareImgModel;

    public SaveImgLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public SaveImgLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SaveImgLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SaveImgLinearLayout(Context context, ShareImgModel shareImgModel) {
        super(context);
        // The model is assigned before init because initView reads it immediately.
        this.shareImgModel = shareImgModel;
        init(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        this.context = context;
        // Both the output bitmap width and every item's stretched width come from this screen
        // width.
        longPictureWidth = ScreenUtils.getScreenWidth(context);
        initView();
    }

    private void initView() {
        // With this view passed as root, the layout is attached as its children and inflate
        // returns this view, so rootView is this layout itself.
        rootView = View.inflate(getContext(), R.layout.share_wechat_view, this);
        //初始化布局
        ll_share_live_view = rootView.findViewById(R.id.ll_share_live_view);
        iv_share_img = rootView.findViewById(R.id.iv_share_img);
        iv_share_anchor_head = rootView.findViewById(R.id.iv_share_anchor_head);
        tv_share_anchor_name = rootView.findViewById(R.id.tv_share_anchor_name);
        tv_share_live_name = rootView.findViewById(R.id.tv_share_live_name);
        tv_share_live_time = rootView.findViewById(R.id.tv_share_live_time);
        iv_share_qrcode = rootView.findViewById(R.id.iv_share_qrcode);
        tv_share_method_text = rootView.findViewById(R.id.tv_share_method_text);

        // Each text is set only when non-empty; a null or empty value keeps whatever text the
        // layout defines.
        if (!TextUtils.isEmpty(shareImgModel.getLiveAnchorName()))
            tv_share_anchor_name.setText(shareImgModel.getLiveAnchorName());

        if (!TextUtils.isEmpty(shareImgModel.getLiveLiveName()))
            tv_share_live_name.setText(shareImgModel.getLiveLiveName());

        if (!TextUtils.isEmpty(shareImgModel.getLiveLiveTime()))
            tv_share_live_time.setText(shareImgModel.getLiveLiveTime());

        if (!TextUtils.isEmpty(shareImgModel.getLiveOpenShareText()))
            tv_share_method_text.setText(shareImgModel.getLiveOpenShareText());

        // Glide loads run asynchronously, so the measurements below can happen before any image
        // has been set.
        Glide.with(context).load(shareImgModel.getLiveRoomBg()).into(iv_share_img);
        Glide.with(context).load(shareImgModel.getLiveAnchorHead()).into(iv_share_anchor_head);
        Glide.with(context).load(shareImgModel.getLiveLiveShareImgUrl()).into(iv_share_qrcode);
        //测量布局高度
        layoutView(ll_share_live_view);

        // Each child is measured on its own with an EXACTLY screen-width spec. Its measured width
        // therefore equals the screen width, which the width fields below pick up.
        layoutView(iv_share_img);
        layoutView(iv_share_anchor_head);
        layoutView(tv_share_anchor_name);
        layoutView(tv_share_live_name);
        layoutView(tv_share_live_time);
        layoutView(iv_share_qrcode);
        layoutView(tv_share_method_text);

        //顶部
        widthTop = iv_share_img.getMeasuredWidth();
        // Each height is taken from the measured layout, and read again in a posted Runnable once
        // the message queue runs it.
        heightTop = iv_share_img.getMeasuredHeight();
        iv_share_img.post(new Runnable() {
            @Override
            public void run() {
                heightTop = iv_share_img.getHeight();
            }
        });

        // allHeight becomes the output bitmap's height. Unlike the child heights, no posted
        // runnable reads it again.
        allHeight = ll_share_live_view.getMeasuredHeight();
        //主播头像
        widthHead = iv_share_anchor_head.getMeasuredWidth();
        heightHead = iv_share_anchor_head.getMeasuredHeight();
        iv_share_anchor_head.post(new Runnable() {
            @Override
            public void run() {
                heightHead = iv_share_anchor_head.getHeight();
            }
        });
        //主播昵称
        widthName = tv_share_anchor_name.getMeasuredWidth();
        heightName = tv_share_anchor_name.getMeasuredHeight();
        tv_share_anchor_name.post(new Runnable() {
            @Override
            public void run() {
                heightName = tv_share_anchor_name.getHeight();
            }
        });
        //直播间名称
        widthLive = tv_share_live_name.getMeasuredWidth();
        heightLive = tv_share_live_name.getMeasuredHeight();
        tv_share_live_name.post(new Runnable() {
            @Override
            public void run() {
                heightLive = tv_share_live_name.getHeight();
            }
        });
        //直播间时间
        widthLiveTime = tv_share_live_time.getMeasuredWidth();
        heightLiveTime = tv_share_live_time.getMeasuredHeight();
        tv_share_live_time.post(new Runnable() {
            @Override
            public void run() {
                heightLiveTime = tv_share_live_time.getHeight();
            }
        });
        //直播间二维码
        widthQr = iv_share_qrcode.getMeasuredWidth();
        heightQr = iv_share_qrcode.getMeasuredHeight();
        iv_share_qrcode.post(new Runnable() {
            @Override
            public void run() {
                heightQr = iv_share_qrcode.getHeight();
            }
        });
        //营销文案
        widthMethod = tv_share_method_text.getMeasuredWidth();
        heightMethod = tv_share_method_text.getMeasuredHeight();
        tv_share_method_text.post(new Runnable() {
            @Override
            public void run() {
                heightMethod = tv_share_method_text.getHeight();
            }
        });
    }

    /**
     * 测量高度
     *
     * @param view
     */
    private void layoutView(View view) {
        // The first layout call gives the view a screen-sized frame before measuring. The AT_MOST
        // height of Integer.MAX_VALUE >> 2 (536870911) lets content pick its own height while
        // still fitting the 30 bits MeasureSpec keeps for a size.
        int screenWidth = ScreenUtils.getScreenWidth(context);//屏幕的宽度
        view.layout(0, 0, screenWidth, ScreenUtils.getScreenHeight(context));
        int widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);//宽度设置为精确
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);//高度设置为最大,但是明确子空间高度的话，就设置为精确
        view.measure(widthSpec, heightSpec);
        //完成对View的布局(layout)
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());//根据实际测量结果，布局view
    }

    /**
     * 开始下载资源 并生成图片
     */
    public void startDraw() {
        // Each call starts its own worker thread. If drawing gets past its height check, each call
        // also writes a separate timestamped file.
        downloadAllImage();
    }

    /**
     * Waits 500 ms on a worker thread, hoping the image loads and posted heights are done. Drawing
     * and the listener then run on the main thread.
     */
    private void downloadAllImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupt only cuts the wait short; drawing is still posted afterwards.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Posting to the main looper makes draw, the view drawing and the listener
                // callbacks all run on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        draw();
                    }
                });
            }
        }).start();
    }

    /**
     * 完成长图的绘制，并回调绘制结果
     */
    private void draw() {
        // If the ARGB_8888 allocation throws an Exception, it retries with RGB_565 at half the
        // bytes per pixel. For example, 1080 x 2000 needs 8,640,000 bytes in ARGB_8888 and
        // 4,320,000 in RGB_565.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(longPictureWidth, allHeight, config);
        } catch (Exception e) {
            //创建失败时尝试降低精度
            e.printStackTrace();
            config = Bitmap.Config.RGB_565;
            bitmap = Bitmap.createBitmap(longPictureWidth, allHeight, config);
        }

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        // An image that has not loaded measures 0 high, and createBitmap throws on a 0 height, so
        // drawing then stops and neither listener callback fires.
        if (heightTop > 0 && heightHead > 0 && heightQr > 0) {
            //直播间背景
            Bitmap bitmap1 = getLinearLayoutBitmap(iv_share_img, widthTop, heightTop);

            canvas.drawBitmap(bitmap1, 0, 0, paint);

            //主播头像
            Bitmap bitmap2 = getLinearLayoutBitmap(iv_share_anchor_head, widthHead, heightHead);

            // Every stored width equals longPictureWidth, so each x offset works out to 0; for
            // example (1080 - 1080) / 2 is 0. Vertical positions are fixed dp values converted by
            // AppUtil.dip2px, not measured heights, so any spacing change in the layout needs
            // matching changes here.
            canvas.drawBitmap(bitmap2, (longPictureWidth - widthHead) / 2, AppUtil.dip2px(312), paint);

            //主播昵称
            Bitmap bitmap4 = getLinearLayoutBitmap(tv_share_anchor_name, widthName, heightName);
            canvas.drawBitmap(bitmap4, (longPictureWidth - widthName) / 2, AppUtil.dip2px(406), paint);

            //直播间名称
            Bitmap bitmap5 = getLinearLayoutBitmap(tv_share_live_name, widthLive, heightLive);
            canvas.drawBitmap(bitmap5, (longPictureWidth - widthLive) / 2, AppUtil.dip2px(424), paint);

            //直播间时间
            Bitmap bitmap6 = getLinearLayoutBitmap(tv_share_live_time, widthLiveTime, heightLiveTime);
            canvas.drawBitmap(bitmap6, (longPictureWidth - widthLiveTime) / 2, AppUtil.dip2px(446), paint);

            //直播间二维码
            Bitmap bitmap7 = getLinearLayoutBitmap(iv_share_qrcode, widthQr, heightQr);
            // This offset uses widthQr, like the other items.
            canvas.drawBitmap(bitmap7, (longPictureWidth - widthQr) / 2, AppUtil.dip2px(495), paint);

            //分享引导文案
            Bitmap bitmap8 = getLinearLayoutBitmap(tv_share_method_text, widthMethod, heightMethod);
            canvas.drawBitmap(bitmap8, (longPictureWidth - widthMethod) / 2, AppUtil.dip2px(602), paint);
        } else {
            return;
        }
        canvas.save();
        try {
            // An empty path means the file write failed and leads to onFail; any exception thrown
            // while saving leads to onFail as well.
            String path = saveBitmapFile(bitmap);
            if (!TextUtils.isEmpty(path)) {
                if (listener != null)
                    listener.onSuccess(path);
            } else {
                if (listener != null)
                    listener.onFail();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null)
                listener.onFail();
        }
    }

    /**
     * Draws the view at the stored width and height into a new ARGB_8888 bitmap, then stretches it
     * to longPictureWidth while keeping the height. Both sizes must be above 0, or createBitmap
     * throws IllegalArgumentException.
     */
    private Bitmap getLinearLayoutBitmap(View view, int width, int hight) {
        Bitmap bitmap = Bitmap.createBitmap(width, hight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        bitmap = resizeImage(bitmap, longPictureWidth, hight);
        return bitmap;
    }

    /**
     * Scales with a matrix so the output is w by h; for example, a 540 x 200 bitmap with w 1080
     * and h 200 gets scales 2.0 and 1.0. The input bitmap is recycled after the copy, so callers
     * must not touch it again.
     */
    public Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        if (bitmap == null)
            return null;

        Bitmap BitmapOrg = bitmap;
        int width = BitmapOrg.getWidth();
        int height = BitmapOrg.getHeight();
        int newWidth = w;
        int newHeight = h;

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, width,
                height, matrix, false);
        if (!BitmapOrg.isRecycled())
            BitmapOrg.recycle();
        return resizedBitmap;
    }

    /**
     * If the listener is cleared before the delayed draw runs, the file is still written but no
     * callback fires.
     */
    public void removeListener() {
        listener = null;
    }

    /**
     * onSuccess receives the directory path plus the file name of the saved JPEG.
     */
    public interface Listener {
        void onSuccess(String path);

        void onFail();
    }

    /**
     * * 保存文件，文件名为当前时间戳
     */
    public String saveBitmapFile(Bitmap bitmap) {
        // Uses the same directory and naming scheme as BitmapUtils.saveImageToGallery, with JPEG
        // quality 100. An IOException from opening, writing or closing the stream returns an empty
        // string.
        String imgName = "huibo_" + System.currentTimeMillis() + ".jpg";
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.norriro.play/";
        File sPath = new File(getPath(path), imgName);
        BufferedOutputStream bos;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(sPath));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return path + imgName;
    }

    /**
     * mkdir makes only the last directory level, and its result is not checked.
     */
    private static File getPath(String dir) {
        File file = new File(dir);
        if (!file.exists())
            file.mkdir();

        return file;
    }

}
