/*
 * Runs a low-power, single-shot AMap location fix and copies the result into static CsipApp fields
 * when it lies far enough from the last stored position. A copied fix sends a handler message,
 * which converts the stored AMap coordinates to Baidu ones and uploads them through UrlHandle. The
 * client is created and started in onCreate, started again on every start command, and stopped and
 * destroyed in onDestroy; onBind throws.
 */
package com.gd.location.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.norriro.play.CsipApp;
import com.norriro.play.bean.GpsLocation;
import com.norriro.play.utils.GpsUtil;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import org.json.JSONException;

public class GpsService extends Service implements AMapLocationListener {

    /**
     * Action string naming this service.
     */
    public static final String ACTION = "com.gd.location.service.GpsService";

    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    private double latitude = 0;
    private double longitude = 0;
    private static final float minDistance = 100;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d("开始定位..........................................");
        // Each start command requests another fix, and every result stops the client again in
        // onLocationChanged.
        mlocationClient.startLocation();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        LogUtils.d("Service:onDestroy");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化此服务
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置为true，使定位结果包含地址描述信息。对应的getAddress()方法返回获取到的地址描述。
        mLocationOption.setNeedAddress(true);
        //设置定位回调监听，
        mlocationClient.setLocationListener(this);
        //设置为低功耗定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        //设置成true，定位结果中会包含地址描述信息,
        mLocationOption.setNeedAddress(true);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    /**
     * 定位结果回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            latitude = aMapLocation.getLatitude();
            longitude = aMapLocation.getLongitude();
            // An exact 0,0 fix is treated as no fix: a toast is shown and the client stops,
            // leaving CsipApp untouched.
            if (latitude == 0 && longitude == 0) {
                ToastHelper.showToast("无法获取定位信息，请在设置中开启定位权限！");
                mlocationClient.stopLocation();
                return;
            }
            // Compared with the position last stored in CsipApp; the 0.1 threshold is in whatever
            // unit GpsUtil.GetDistance returns, and smaller moves neither store nor upload.
            double distance = GpsUtil.GetDistance(CsipApp.latitude, CsipApp.longitude, latitude, longitude);
            if (distance >= 0.1) {
                CsipApp.latitude = aMapLocation.getLatitude();
                CsipApp.longitude = aMapLocation.getLongitude();
                // The fix is still stored; the toast only warns when both coordinates are below 1.
                if (CsipApp.latitude < 1 && CsipApp.longitude < 1) {
                    ToastHelper.showToast("无法获取定位信息，请在通知栏开启位置信息开关后重新登陆！");

                }
                // getAdCode goes into cityCode and getCityCode into areaCode, as assigned here.
                CsipApp.cityCode = aMapLocation.getAdCode();
                CsipApp.areaCode = aMapLocation.getCityCode();
                CsipApp.province = aMapLocation.getProvince();
                CsipApp.address = aMapLocation.getAddress();
                CsipApp.city = aMapLocation.getCity();
                // The upload is deferred to the handler, which reads the CsipApp values just
                // stored.
                handler.sendEmptyMessage(0);
            }
            // Stops after every non-null result, whether or not it was stored.
            mlocationClient.stopLocation();
        } else {
            ToastHelper.showToast("无法获取定位信息，请在设置中开启定位权限！");
        }


    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.d("上传更新坐标...........................................");
            // gaoDeToBaidu takes longitude first, then latitude, and the converted values are what
            // get uploaded.
            GpsLocation location = GpsUtil.gaoDeToBaidu(CsipApp.longitude, CsipApp.latitude);
            UrlHandle.updateGPSLocation(GpsService.this, location.getLongitude(), location.getLatitude(), new StringMsgParser() {
                @Override
                public void onSuccess(String reslut) throws JSONException {
                    LogUtils.d("上传更新坐标成功纬度 =" + location.getLongitude() + "经度=" + location.getLatitude());
                }

                @Override
                public void onFailed(String result) {
                    System.out.println(result);
                }
            });


        }
    };

}
