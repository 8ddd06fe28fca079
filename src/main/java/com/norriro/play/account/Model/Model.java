/*
 * Loads promotion data from the server and turns each carousel image into a shareable poster with
 * a QR code. getSpeardInfoData or getShopSpeardInfoData fill spreadInfo and notify the optional
 * listener; onDownLoad then queues one download per carousel entry on a single shared worker
 * thread. Each downloaded background is drawn into an off-screen layout with a QR code, rendered
 * to a bitmap and saved under FILE_PATH. Its path is then appended to adInfos and an
 * updateExtendBannerEvent is posted. The isshop flag picks the shop layout or the standard layout
 * for each poster.
 */
package com.norriro.play.account.Model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.MainActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.bean.ADInfo;
import com.norriro.play.bean.SpreadInfo;
import com.norriro.play.utils.BitmapUtil;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.QRCodeUtil;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.utils.task.DownLoadImageService;
import com.norriro.play.utils.task.ImageDownLoadCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class Model {

    /**
     * Optional callback for the two spread-info requests; when it is null, results are still
     * stored but nobody is told.
     */
    onResultListen listen;

    public  interface onResultListen {
        void onSucess();
        void onFailed();
    }

    /**
     * Read inside each download callback rather than when the download is queued, so changing it
     * while downloads are pending affects posters not yet drawn.
     */
    private boolean isshop=false;

    public boolean isIsshop() {
        return isshop;
    }

    public void setIsshop(boolean isshop) {
        this.isshop = isshop;
    }

    public void setAdInfos(List<ADInfo> adInfos) {
        this.adInfos = adInfos;
    }

    public Model( ) {
    }

    public onResultListen getListen() {
        return listen;
    }

    public void setListen(onResultListen listen) {
        this.listen = listen;
    }

    SpreadInfo spreadInfo= new SpreadInfo();
    /**
     * Starts empty and grows by one saved poster path per finished compose step; setAdInfos
     * replaces the list object itself, and an empty list is what triggers the folder wipe before
     * the next save.
     */
    List<ADInfo> adInfos=new ArrayList<>();

    public List<ADInfo> getAdInfos() {
        return adInfos;
    }

    public SpreadInfo getSpreadInfo() {
        return spreadInfo;
    }

    public void setSpreadInfo(SpreadInfo spreadInfo) {
        this.spreadInfo = spreadInfo;
    }

    /**
     * On success replaces spreadInfo with a new object built from the response and then calls
     * listen.onSucess; onDownLoad reads spreadInfo, so running it before this point uses the empty
     * default object.
     */
    public void getSpeardInfoData(){
        UrlHandle.getSpreadInfo(new StringMsgParser() {
            @Override
            public void onSuccess(String h) throws JSONException {
                spreadInfo = DataFactory.getInstanceByJson(SpreadInfo.class, h);
                if (listen!=null)
                    listen.onSucess();

            }

            @Override
            public void onFailed(String msg) {
                if (listen!=null)
                    listen.onFailed();
            }
        });
    }


    /**
     * Same as getSpeardInfoData but against the shop endpoint; both write the same spreadInfo
     * field, so whichever response arrives last wins.
     */
    public void getShopSpeardInfoData(){
        UrlHandle.getShopSpreadInfo(new StringMsgParser() {
            @Override
            public void onSuccess(String h) throws JSONException {
                spreadInfo = DataFactory.getInstanceByJson(SpreadInfo.class, h);
                if (listen!=null)
                    listen.onSucess();
            }

            @Override
            public void onFailed(String msg) {
                if (listen!=null)
                    listen.onFailed();
            }
        });
    }


    /**
     * Evaluated once when the class loads, from the external storage root; posters are written
     * here, and the folder is wiped when adInfos is empty.
     */
    public static final String FILE_PATH= Environment.getExternalStorageDirectory().getAbsolutePath()+
            "/zstspread/";


    /**
     * Static, so every Model instance shares one worker; being single-threaded, it runs queued
     * tasks one at a time in submit order.
     */
    private static ExecutorService singleExecutor;

    public void runOnQueue(Runnable runnable) {
        if (singleExecutor == null) singleExecutor = Executors.newSingleThreadExecutor();
        singleExecutor.submit(runnable);
    }

    public void onDownLoad(final Context mContext){
        // An imghref containing "https" is used as is; otherwise it is prefixed with imgDomain, so
        // "/p/1.jpg" with imgDomain "D" becomes "D/p/1.jpg".
        for (int i=0;i< spreadInfo.getListKtCarousel().size();i++) {
            runOnQueue(new DownLoadImageService(mContext,spreadInfo.getListKtCarousel().get(i).getImghref().
                    contains("https")?spreadInfo.getListKtCarousel().get(i).getImghref():
                    spreadInfo.getImgDomain()+spreadInfo.getListKtCarousel().get(i).getImghref()
                    , new ImageDownLoadCallBack() {
                @Override
                public void onDownLoadSuccess(File file) {
                 if (isshop)
                    dealWithImageQrImgforShop(mContext, file, spreadInfo.getExpQrurl());
                  else
                    dealWithImageQrImg(mContext, file, spreadInfo.getExpQrurl());

                }

                @Override
                public void onDownLoadSuccess(Bitmap bitmap) {

                }

                @Override
                public void onDownLoadFailed() {
                }
            }));
        }
    }


    private void dealWithImageQrImgforShop(Context context,final File  imageFile,String codeurl){
        View spreadView = LayoutInflater.from(context).inflate(R.layout.spread_img_view_shop, null);
        BitmapUtil.layoutView(spreadView, MainActivity.screenwidth, MainActivity.screenheight);
        ImageView spreadBgIv = (ImageView) spreadView.findViewById(R.id.spread_bg);
        ImageView spreadQrIcoIv = (ImageView) spreadView.findViewById(R.id.spread_qr_ico);
        TextView qr_expried_time=(TextView)spreadView.findViewById(R.id.qr_expried_time);
        qr_expried_time.setVisibility(View.GONE);
        spreadBgIv.setImageURI(Uri.fromFile(imageFile));
        Bitmap  logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon);

        // The QR link carries the user_id preference as username plus referenceType 4; an absent
        // user_id leaves username empty.
        spreadQrIcoIv.setImageBitmap( QRCodeUtil.createQRImage(context, codeurl+
                "?username="+CsipSharedPreferences.getString("user_id", "")+"&referenceType=4",logo));

        // An empty list means no poster has been saved yet in this run, so files left from earlier
        // runs are removed first, while posters saved later in the run keep the files already
        // written.
        if (adInfos.size()==0){
            BitmapUtil.deleteFolderFile(FILE_PATH, true);
        }

        Bitmap spreadBmp = BitmapUtil.createViewBitmap(spreadView);
        // The current time in milliseconds names the file, and the stored path below appends
        // ".jpg" to that name.
        String fileName=String.valueOf(System.currentTimeMillis());
        BitmapUtil.saveBitmapToSDCard(spreadBmp, FILE_PATH, fileName);

        ADInfo adInfo = new ADInfo();
        adInfo.setImghref(FILE_PATH+fileName+".jpg");
        LogUtils.d("图片路径========" + adInfo.getImghref());
        adInfos.add(adInfo);
        EventBus.getDefault().post(new Event.updateExtendBannerEvent());
    }
    /**
     * Queues a second download of spreadInfo.getExpQrContent() behind everything already on the
     * worker. When it finishes, imageFile becomes the poster background and the QR code encodes
     * getExpQrContent() with the user's avatar in its centre.
     */
    private void   dealWithImageQrImg( final Context mContext,final File  imageFile,final String codeurl){

        runOnQueue(new DownLoadImageService(mContext, spreadInfo.getExpQrContent(), new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {

                View spreadView = LayoutInflater.from(mContext).inflate(R.layout.spread_img_view, null);
                BitmapUtil.layoutView(spreadView, MainActivity.screenwidth, MainActivity.screenheight);
                ImageView spreadBgIv = (ImageView) spreadView.findViewById(R.id.spread_bg);
                ImageView spreadQrIcoIv = (ImageView) spreadView.findViewById(R.id.spread_qr_ico);
                TextView qr_expried_time=(TextView)spreadView.findViewById(R.id.qr_expried_time);
                TextView invite_code=(TextView)spreadView.findViewById(R.id.invite_code);
                // The last three characters of the expiry value are cut off before formatting, so
                // a 19-character value keeps its first 16; a value shorter than three characters
                // makes substring throw.
                if(!TextUtils.isEmpty(spreadInfo.getExpireDate()))
                    qr_expried_time.setText(String.format(mContext.getResources().getString(R.string.qr_expired_time),spreadInfo.getExpireDate().
                            substring(0,spreadInfo.getExpireDate().length()-3)));
                else
                    qr_expried_time.setVisibility(View.GONE);

                invite_code.setText("邀请码 "+ProfileDo.getInstance().getUserId());
                spreadBgIv.setImageURI(Uri.fromFile(imageFile));


                String avatar_url=CsipSharedPreferences.getString("avatar_url","");
                Bitmap logo = null;
                try{
                    // get() blocks this thread until Glide produces a 500 by 500 centre-cropped
                    // bitmap; any exception from the load falls back to the app icon.
                    logo = Glide.with(mContext). asBitmap().load(avatar_url).centerCrop().into(500, 500).get();
                }catch (Exception e){
                    logo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_icon);
                }

                spreadQrIcoIv.setImageBitmap( QRCodeUtil.createQRImage(mContext, spreadInfo.getExpQrContent(), logo));

                if (adInfos.size()==0){
                    BitmapUtil.deleteFolderFile(FILE_PATH, true);
                }

                Bitmap spreadBmp = BitmapUtil.createViewBitmap(spreadView);
                String fileName=String.valueOf(System.currentTimeMillis());
                BitmapUtil.saveBitmapToSDCard(spreadBmp, FILE_PATH, fileName);

                ADInfo adInfo = new ADInfo();
                adInfo.setImghref(FILE_PATH+fileName+".jpg");
                LogUtils.d("图片路径========" + adInfo.getImghref());
                adInfos.add(adInfo);
                EventBus.getDefault().post(new Event.updateExtendBannerEvent());

            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {

            }

            @Override
            public void onDownLoadFailed() {
            }
        }));
    }
}
