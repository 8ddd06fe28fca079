/*
 * Shows one place on an AMap map and offers navigation to it in an external map app. The launching
 * intent gives either latitude/longitude extras, which are marked at once, or a non-empty "type"
 * extra with an "address" that is geocoded asynchronously before the marker is placed. Once a
 * marker is placed, GPS is started through the base class, and the first location callback records
 * the device position and stops GPS. The right header button opens an action sheet, and its result
 * picks Baidu or AMap navigation, converting coordinates between the two systems according to the
 * "coord" extra. Each activity lifecycle method forwards the matching call to the MapView.
 */
package com.gd.location;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.NaviPara;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.norriro.play.R;
import com.norriro.play.bean.GpsLocation;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.profile.activity.ActionSheetActivity;
import com.norriro.play.ui.base.BaseGpsActivity;
import com.norriro.play.utils.ActionItem;
import com.norriro.play.utils.GpsUtil;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.helper.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowLocationActivity extends BaseGpsActivity {
    private MapView mapView;
    private TextView titleView, navigation;
    private AMap aMap;
    private ImageView mBackImg;
    private GeocodeSearch search;
    /**
     * Written by onLocationChanged with the device fix and overwritten by the Baidu branch of
     * onActivityResult with the converted target, which the Baidu URI then reads right away.
     */
    private Double longitude, latitude;
    LatLng latLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_location);

        mapView = (MapView) findViewById(R.id.map);
        initView();

        // The MapView gets onCreate with the saved state before initMap calls getMap, so this call
        // has to come first.
        mapView.onCreate(savedInstanceState);
        initMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {
        mapView = (MapView) findViewById(R.id.map);
        titleView = (TextView) findViewById(R.id.tv_Title);
        navigation = (TextView) findViewById(R.id.ivRightBtn);
        mBackImg = (ImageView) findViewById(R.id.iv_back);
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title", "");
        if (TextUtils.isEmpty(title)) {
            titleView.setText("位置");
        } else
            titleView.setText(title);
        navigation.setText("去这里");
        // The click is handled by this activity's onClick, which dispatches on the view id.
        navigation.setOnClickListener(this);
        mBackImg.setOnClickListener(new View.OnClickListener()
         {
               @Override
               public void onClick(View view) {
                   ShowLocationActivity.this.onBackPressed();
               }
         });
    }

    @Override
    public void onClick(View mView) {
        // Every click goes to the superclass first, and only the right header button gets extra
        // handling here.
        super.onClick(mView);
        switch (mView.getId()) {
            case R.id.ivRightBtn: {
                Intent intent = new Intent(this, ActionSheetActivity.class);
                // Ids 10000 and 10010 are the selection codes that onActivityResult switches on.
                List<ActionItem> actionList = new ArrayList<>();// 百度地图10000//高德地图10010
                actionList.add(new ActionItem(10000, "百度地图", 0));
                actionList.add(new ActionItem(10010, "高德地图", 1));
                intent.putParcelableArrayListExtra("actionList", (ArrayList<ActionItem>) actionList);
                intent.putExtra("actionList", (ArrayList<ActionItem>) actionList);
                intent.putExtra("selectType", 2);
                // Request code 621 must match the check in onActivityResult.
                startActivityForResult(intent, 621);
            }
            break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 621 && resultCode == RESULT_OK) {
            // Target coordinates come from this activity's own launching extras, not from the
            // result intent, which supplies only "selected"; a missing selection defaults to 0 and
            // matches neither case.
            Bundle extras = getIntent().getExtras();
            int selected = data.getIntExtra("selected", 0);
            // Conversion happens only when the source system differs from the chosen app: coord 0
            // is converted for Baidu, coord 1 is converted for AMap, and any other value passes
            // the extras through unchanged.
            int coord = extras.getInt("coord", 0);
            switch (selected) {
                case 10000:// 百度地图
                    LogUtils.d("百度地图");
                    LatLng latLng = new LatLng(extras.getDouble("latitude"), extras.getDouble("longitude"));
                    if (coord == 0) {// 高德坐标需转换为百度坐标
                        GpsLocation gpsLocation = GpsUtil.gaoDeToBaidu(latLng.longitude, latLng.latitude);
                        longitude = gpsLocation.getLongitude();
                        latitude = gpsLocation.getLatitude();
                    } else {
                        longitude = latLng.longitude;
                        latitude = latLng.latitude;
                    }
                    Intent intent = new Intent();
                    // Latitude comes before longitude in the URI, e.g. location=39.9,116.4.
                    intent.setData(Uri.parse("baidumap://map/navi?location=" + latitude + "," + longitude));
                    // When the package's data directory is absent, only a toast is shown and the
                    // activity stays open; when it exists, the activity finishes after launching
                    // Baidu.
                    boolean installed = isInstallByread("com.baidu.BaiduMap");
                    if (installed) {
                        startActivity(intent);
                        LogUtils.d("百度地图客户端已经安装");
                        finish();
                    } else {
                        LogUtils.d("没有安装百度地图客户端");
                        ToastHelper.showToast("没有安装百度地图客户端,请安装!");
                    }
                    break;
                case 10010:// 高德地图
                    LogUtils.d("高德地图");
                    LatLng latlng;
                    if (coord == 1) {
                        GpsLocation gpsLocation = GpsUtil.bdToGaoDe(extras.getDouble("latitude"), extras.getDouble("longitude"));
                        latlng = new LatLng(gpsLocation.getLatitude(), gpsLocation.getLongitude());
                    } else {
                        latlng = new LatLng(extras.getDouble("latitude"), extras.getDouble("longitude"));
                    }
                    NaviPara naviPara = new NaviPara();
                    naviPara.setTargetPoint(latlng);
                    naviPara.setNaviStyle(4);
                    try {
                        // If AMap navigation throws AMapException, getLatestAMapApp is called
                        // instead; either way the activity finishes afterwards.
                        AMapUtils.openAMapNavi(naviPara, getApplicationContext());
                    } catch (AMapException e) {
                        AMapUtils.getLatestAMapApp(getApplicationContext());
                    }
                    finish();
                    break;
            }
        }

    }

    void initMap() {
        aMap = mapView.getMap();
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // A null or empty "type" selects direct coordinates; missing latitude or longitude extras
        // become 0.0 through getDouble.
        if (type == null || type.isEmpty()) {
            Bundle extras = intent.getExtras();
            LatLng latLng = new LatLng(extras.getDouble("latitude"), extras.getDouble("longitude"));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            // Centering and zooming are two separate camera moves, the zoom to level 15 applied
            // after the recentre.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.location));
            markerOption.title(extras.getString("address"));
            aMap.addMarker(markerOption);
            // GPS starts only after a marker exists; on the geocode path this happens inside the
            // callback, so a failed lookup never starts GPS.
            startGps();
        } else {
            Bundle extras = intent.getExtras();
            String address = extras.getString("address");
            GeocodeSearch(address);
        }
    }

    /**
     * 高德坐标转百度坐标的结果
     */
    public class BD_CONVERSION {
        double BD_LON;
        double BD_LAT;
    }

    /**
     * Rebuilds the point in polar form: the radius z and angle theta each get a small sinusoidal
     * term scaled by 52.3598..., then the point is converted back and shifted by 0.0065 in
     * longitude and 0.006 in latitude. Both results are rounded to six decimals, e.g. 116.4041237
     * becomes Math.round(116404123.7) = 116404124, divided to 116.404124. Arguments come latitude
     * first.
     */
    private BD_CONVERSION bd_encrypt(double gg_lat, double gg_lon) {
        BD_CONVERSION bd;
        bd = new BD_CONVERSION();
        double x = gg_lon, y = gg_lat;
        // 52.35987755982988 = PI * 3000 / 180
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        bd.BD_LON = z * Math.cos(theta) + 0.0065;
        bd.BD_LAT = z * Math.sin(theta) + 0.006;
        bd.BD_LON = Math.round(bd.BD_LON * 1000000) / 1000000.0;
        bd.BD_LAT = Math.round(bd.BD_LAT * 1000000) / 1000000.0;
        return bd;
    }

    public void GeocodeSearch(String address) {
        // Each call builds a new GeocodeSearch and stores it in the field, replacing any earlier
        // one.
        search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // Only rCode 1000 counts as success; any other code shows a failure toast, while a
                // success with an empty or null list does nothing.
                if (rCode == 1000) {
                    if (result != null && result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        // Only the first candidate address is used.
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        LatLonPoint latLng = address.getLatLonPoint();
                        // Casting to float keeps about seven significant digits before the LatLng
                        // is built.
                        LatLng latlng = new LatLng((float) latLng.getLatitude(),
                                (float) latLng.getLongitude());
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.position(latlng);
                        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.location));
                        markerOption.title(address.getFormatAddress());
                        aMap.addMarker(markerOption);
                        startGps();
                    }
                } else {
                    ToastUtil.show(ShowLocationActivity.this, "获取地址失败");
                }
            }
        });
        // The address text is passed both as the name to search and as the city argument.
        GeocodeQuery query = new GeocodeQuery(address, address);
        search.getFromLocationNameAsyn(query);
    }

    public void showLocationBack(View view) {
        finish();
    }

    /**
     * 检查是否安装
     *
     * @param packagename 包名
     * @return true 已安装
     */
    private boolean isInstallByread(String packagename) {
        // Installation is judged by whether /data/data/<package> exists, e.g.
        // /data/data/com.baidu.BaiduMap.
        return new File("/data/data/" + packagename).exists();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // GPS is stopped after the first callback even when the result is null, so each start
        // yields at most one stored fix.
        super.onLocationChanged(aMapLocation);
        if (aMapLocation != null) {
            longitude = aMapLocation.getLongitude();
            latitude = aMapLocation.getLatitude();
        }
        stopGps();
    }
}
