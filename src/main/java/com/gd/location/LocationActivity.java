/*
 * Lets the user pick a place on an AMap map and hands it back to the calling activity. The camera
 * is first centred from coordinates stored in preferences, then by one device location fix. Each
 * time the camera settles on a new point that did not come from a list tap, regeocoder
 * reverse-geocodes it, adds a checked "[位置]" row at index 0, and chains into newSearch, which
 * fills the list with POIs within 1000 m. Keyword search uses the same two-step chain around
 * formerLatLng but fills searchResults. Searches report start, error and success through
 * uiHandler, which toggles the loading dialog and refreshes the adapters. Confirm either returns
 * the selected row's area fields directly or takes a map screenshot, which onMapScreenShot
 * shrinks, saves and returns with the row's address and coordinates.
 */
package com.gd.location;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gd.location.untils.LocationAdapter;
import com.gd.location.untils.LocationItem;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.view.DialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the map's LocationSource, so the SDK calls activate/deactivate. It also receives the
 * location client's fixes and the screenshot callback.
 */
public class LocationActivity extends BaseActivity implements AMapLocationListener, AMap.OnMapScreenShotListener, LocationSource {
    /**
     * LATITUDE and LONGITUDE are preference keys in initMap and locationBack, and also extras keys
     * in the screenshot result.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ADDRESS = "address";
    public static final String REGION = "region";
    public static final String TITLE = "title";
    public static final String COORD = "coord";
    //返回结果中地图截屏图本地路径的键
    public static final String MAP_SCREEN_SHOT_URL = "map_screen_shot_url";
    //定位相关
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily in activate. deactivate destroys it and sets it back to null so a later
     * activate builds a fresh one; onDestroy also releases it.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    //加载框
    private Dialog loadDialog;
    //地图相关
    private AMap aMap;
    private MapView mapView;
    private ListView locationListView;
    //头部
    private ImageView mBackbtn;
    public TextView saveCallbackBtn;
    //定位列表上方的搜索组件
    private EditText searchEditText;
    private Button searchButton;
    private ListView searchResultListView;
    private LinearLayout normalLayout;
    private ImageView cancelSearchImage;
    //经纬度
    private LatLng formerLatLng;
    /**
     * The last settled camera target, rewritten on every onCameraChangeFinish. Seeded from
     * preferences in initMap and persisted by locationBack.
     */
    private Double latitude;
    private Double longitude;
    private String region;
    //定位查询结果
    private List<LocationItem> locationItems;
    /**
     * Both adapters wrap the live lists, so search callbacks change a list and then trigger
     * notifyDataSetChanged through uiHandler.
     */
    private LocationAdapter adapter;
    //搜索结果
    private List<LocationItem> searchResults;
    private LocationAdapter searchResultAdapter;
    //Marker
    private Marker marker;
    //为true时确定按钮只返回所选地址信息，否则返回地图截屏
    Boolean isLocation = false;
    /**
     * Set just before a list tap moves the camera. While true, onCameraChange leaves the marker
     * alone, and onCameraChangeFinish clears it without re-searching, so the current list and
     * selection survive.
     */
    private boolean isUserClick = false;
    private final int REQUEST_LOACTION_CODE = 402;
    //静态常量，避免handler魔数
    public static final int AROUND_SEARCH = 2;
    public static final int KEY_SEARCH = 1;
    public static final int AROUND_SEARCH_START = 16;
    public static final int AROUND_SEARCH_ERROR = 17;
    public static final int AROUND_SEARCH_SUC = 18;
    public static final int KEY_SEARCH_START = 19;
    public static final int KEY_SEARCH_ERROR = 20;
    public static final int KEY_SEARCH_SUC = 21;
    //由于ListView有缓存机制，应该记录上一个被选中的item checkbox的位置才能做到单选
    private int formerCheckedIndex = -1;
    //地图截屏图的本地存储路径
    private String mapScreenShotUrl;
    //声明一个uiHandler
    Handler uiHandler = new Handler() {
        // A Handler built with no Looper binds to the thread that constructs the activity, so this
        // switch, the dialog calls and adapter refreshes all run there.
        @Override
        public void handleMessage(Message msg) {
            // Each START code shows the loading dialog, and each ERROR or SUC code hides it. A
            // success also refreshes only the adapter of the list that search filled.
            switch (msg.what) {
                case AROUND_SEARCH_START:
                    showDialog();
                    break;
                case AROUND_SEARCH_ERROR:
                    hideDialog();
                    ToastHelper.showToast("搜索失败");
                    break;
                case AROUND_SEARCH_SUC:
                    hideDialog();
                    adapter.notifyDataSetChanged();
                    break;
                case KEY_SEARCH_START:
                    showDialog();
                    break;
                case KEY_SEARCH_SUC:
                    hideDialog();
                    searchResultAdapter.notifyDataSetChanged();
                    break;
                case KEY_SEARCH_ERROR:
                    hideDialog();
                    ToastHelper.showToast("搜索失败");
                    break;
                default:
                    break;
            }
        }
    };

    //主函数，初始化
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        //实例化控件
        initView();
        // The MapView must get the saved state before any map use, because initMap calls
        // mapView.getMap().
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);//要在super.onCreate(savedInstanceState);之后
        // With the extra absent this defaults to false, so confirm takes the screenshot path.
        isLocation = getIntent().getBooleanExtra("location", false);
        // Runs after initView because the camera listener registered here clears and fills
        // locationItems, which initView creates.
        initMap();

        // Runtime permission is only requested on Android 6.0 and above. A denial just shows a
        // toast in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasFineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasFineLocationPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOACTION_CODE);
            }
        }
        //确定按钮回调
        saveCallbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screenshot path finishes the activity from onMapScreenShot once the image is
                // saved.
                if (!isLocation) {
                    aMap.getMapScreenShot(LocationActivity.this);
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // With no selected row, the activity finishes without setResult, so the caller
                    // gets the default canceled result.
                    if (formerCheckedIndex != -1) {
                        LocationItem locationItem = locationItems.get(formerCheckedIndex);
                        bundle.putString("area", locationItem.getArea());
                        bundle.putString("adress", locationItem.getAddress());
                        bundle.putString("areaCode", locationItem.getAreaCode());
                        bundle.putString("postcode", locationItem.getPostcode());
                        // Joins the names with "/", dropping the province when it is null. For
                        // example, province A, city B, district C gives "A/B/C", and a null
                        // province gives "B/C".
                        String aa;
                        if (locationItem.getProvince() != null) {
                            aa = locationItem.getProvince() + "/" + locationItem.getCity() + "/" + locationItem.getDistrict();
                        } else {
                            aa = locationItem.getCity() + "/" + locationItem.getDistrict();
                        }
                        if (aa != null) {
                            try {
                                // Percent-encodes the joined text as UTF-8 for the "areaUTF8"
                                // extra. If the charset is rejected, the unencoded text is sent.
                                aa = URLEncoder.encode(aa, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        bundle.putString("areaUTF8", aa);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            }
        });
    }

    //初始化控件
    @Override
    protected void initView() {
        super.initView();
        saveCallbackBtn = (TextView) findViewById(R.id.ivRightBtn);
        TextView tv = (TextView) findViewById(R.id.tv_Title);
        mBackbtn = (ImageView) findViewById(R.id.iv_back);
        tv.setText("当前位置");
        saveCallbackBtn.setText("确定");

        locationListView = (ListView) findViewById(R.id.location_listView);
        // Keeps single selection by unchecking the row at formerCheckedIndex and checking the
        // tapped one, since recycled ListView rows cannot hold that state.
        locationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LocationItem currentLocationItem = locationItems.get(position);
                LocationItem formerLocationItem = locationItems.get(formerCheckedIndex);
                //设置原先选择的item状态为false，现在选择的item状态为true
                formerLocationItem.setChecked(false);
                currentLocationItem.setChecked(true);
                formerCheckedIndex = position;
                // Moving formerLatLng to the tapped point centres later keyword searches there. It
                // also makes any pending around-search reply for the old camera target fail its
                // staleness check.
                formerLatLng=new LatLng(currentLocationItem.getLatitude(),currentLocationItem.getLongitude());
                adapter.notifyDataSetChanged();
                // Must be set before moveCamera so the camera callbacks for this move see it.
                isUserClick = true;
                aMap.moveCamera(
                        CameraUpdateFactory.changeLatLng(
                                new LatLng(
                                        currentLocationItem.getLatitude(),
                                        currentLocationItem.getLongitude()
                                )
                        )
                );
            }
        });
        mBackbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //定位列表上方的搜索组件
        searchEditText = (EditText) findViewById(R.id.location_search_editText);
        searchButton = (Button) findViewById(R.id.search_button);
        searchResultListView = (ListView) findViewById(R.id.search_result_listView);
        normalLayout = (LinearLayout) findViewById(R.id.normal_layout);
        cancelSearchImage = (ImageView) findViewById(R.id.cancel_location_search_imageView);

        // Non-empty text enables search and shows the clear icon. Empty text disables search,
        // hides the result list and restores the normal layout.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keywordText = s.toString();
                if (keywordText != null && !keywordText.isEmpty()) {
                    searchButton.setEnabled(true);
                    cancelSearchImage.setVisibility(View.VISIBLE);
                } else {
                    searchButton.setEnabled(false);
                    searchResultListView.setVisibility(View.GONE);
                    normalLayout.setVisibility(View.VISIBLE);
                    cancelSearchImage.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Swaps to the result list and empties it before searching. regeocoder first resolves the
        // city of formerLatLng, and the keyword POI search is then scoped by that city code.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalLayout.setVisibility(View.GONE);
                searchResultListView.setVisibility(View.VISIBLE);
                if (!searchResults.isEmpty()) {
                    searchResults.clear();
                }
                String searchKeyword = searchEditText.getText().toString();
                regeocoder(formerLatLng, KEY_SEARCH, searchKeyword);
            }
        });

        cancelSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher's empty branch, which hides the results and
                // brings back the normal list.
                searchEditText.setText("");
            }
        });

        // isUserClick stays false here, so the camera move ends in onCameraChangeFinish rebuilding
        // the around list for this point. Clearing the text then returns to the normal layout.
        searchResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LocationItem currentLocationItem = searchResults.get(position);
                aMap.moveCamera(
                        CameraUpdateFactory.changeLatLng(
                                new LatLng(
                                        currentLocationItem.getLatitude(),
                                        currentLocationItem.getLongitude()
                                )
                        )
                );
                searchEditText.setText("");
            }
        });


        //声明List
        locationItems = new ArrayList<>();
        // The third argument differs between the two adapters (2 here, 1 for search results).
        adapter = new LocationAdapter(this, locationItems, 2);
        locationListView.setAdapter(adapter);

        searchResults = new ArrayList<>();
        searchResultAdapter = new LocationAdapter(this, searchResults, 1);
        searchResultListView.setAdapter(searchResultAdapter);
    }


    //初始化地图
    private void initMap() {
        // The map is fetched and configured only once, even if initMap runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        // A missing preference parses as 0.0.
        latitude = Double.parseDouble(CsipSharedPreferences.getString(LATITUDE, "0"));
        longitude = Double.parseDouble(CsipSharedPreferences.getString(LONGITUDE, "0"));
        // The stored position is skipped if either coordinate is 0. For example, stored "0" and
        // "120.1" leave the camera where it is; otherwise it centres there at zoom 11.
        if (!(latitude == 0 || longitude == 0)) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 11));
        }
        // The marker starts with no position. The camera listeners place it at the camera centre.
        marker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.location)))
        );
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // During a drag the marker tracks the centre on every frame. During a tap-driven
                // move it stays put until the move finishes.
                if (!isUserClick) {
                    marker.setPosition(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Recorded for every finished move, including tap-driven ones, so locationBack
                // saves the final centre.
                latitude = cameraPosition.target.latitude;
                longitude = cameraPosition.target.longitude;
                if (isUserClick) {
                    isUserClick = false;
                    marker.setPosition(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));
                } else {
                    // Only a target that differs from the one the list belongs to triggers a
                    // rebuild. formerLatLng is reassigned before the asynchronous reply can
                    // arrive, so that reply's equality check matches this target.
                    if (!cameraPosition.target.equals(formerLatLng)) {
                        locationItems.clear();
                        regeocoder(cameraPosition.target, AROUND_SEARCH, "");
                        formerLatLng = cameraPosition.target;
                    }
                }
            }
        });
    }

    //设置地图源
    private void setUpMap() {
        // Registering the activity as location source and enabling my-location is what makes the
        // SDK call activate.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    //保存经纬度并返回
    public void locationBack(View v) {
        // Stores the centre as decimal strings, the same format initMap parses with
        // Double.parseDouble.
        CsipSharedPreferences.putString(LONGITUDE, longitude.toString());
        CsipSharedPreferences.putString(LATITUDE, latitude.toString());
        finish();
    }

    //请求定位权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denial reacts, with a toast. A grant needs no action here because activate
        // already started the client.
        if (requestCode == REQUEST_LOACTION_CODE) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastHelper.showToast("未允许定位权限，请设置！");
                return;
            }
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView keeps its own lifecycle, so each activity lifecycle call is forwarded to it.
        mapView.onResume();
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
    protected void onDestroy() {
        super.onDestroy();
        // Besides the map, the location client and any showing dialog are released so they do not
        // outlive the window.
        mapView.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        hideDialog();
    }

    //实现高德定位sdk的接口
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 marks a successful fix. Other fixes are ignored, and the client keeps
        // running until one succeeds.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                Bundle locBund = amapLocation.getExtras();
                if (locBund != null) {
                    locBund.getString("desc");
                }
                aMap.moveCamera(
                        CameraUpdateFactory.changeLatLng(
                                new LatLng(
                                        amapLocation.getLatitude(),
                                        amapLocation.getLongitude()
                                )
                        )
                );
                // Centres on the fix at zoom 15. The camera move that follows then triggers the
                // first around search through onCameraChangeFinish.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                // Stopping after the first good fix means later camera positions come only from
                // the user.
                mlocationClient.stopLocation();
            }
        }
    }

    //按最大边长采样压缩bitmap
    public static Bitmap getBitmapByBytes(byte[] bytes, int maxValue) {
        // The first decode reads only the dimensions, then inSampleSize doubles until both sides
        // fit maxValue. For example, 1080x1920 with maxValue 540: 1920/2=960 is still too big,
        // 1920/4=480 fits, so the image decodes at 270x480.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        int height = opts.outHeight;
        int width = opts.outWidth;
        opts.inSampleSize = 1;
        while (height / opts.inSampleSize > maxValue || width / opts.inSampleSize > maxValue) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
    }

    //POI搜索（周围地址或关键字）
    private void newSearch(double latitude, double longitude, String query, String cityCode, String city, int locationItemType) {
        // Asks for the first page of up to 20 results. regeocoder passes "" as the second argument
        // and the geocoded city code as the third.
        PoiSearch.Query poiSearch = new PoiSearch.Query(query, cityCode, city);
        poiSearch.setPageSize(20);
        poiSearch.setPageNum(0);
        PoiSearch poiSearchEx = new com.amap.api.services.poisearch.PoiSearch(this, poiSearch);
        // Only around searches get a 1000 m circular bound. Keyword searches are limited just by
        // the city argument.
        if (locationItemType == AROUND_SEARCH) {
            poiSearchEx.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));
        }
        poiSearchEx.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int index) {
                // Results of an around search for a point that is no longer the current one are
                // dropped.
                if (locationItemType == AROUND_SEARCH && (formerLatLng == null
                        || formerLatLng.latitude != latitude || formerLatLng.longitude != longitude)) {
                    return;
                }
                // The row's subtitle, and therefore its address, is the snippet when non-empty,
                // otherwise the title. For example, title "X" with an empty snippet gives subtitle
                // "X". The area field joins province, city and district name with spaces.
                if (poiResult != null && poiResult.getPois() != null) {
                    for (PoiItem poiItem : poiResult.getPois()) {
                        LocationItem aroundLocationItem = new LocationItem();
                        aroundLocationItem.setChecked(false);
                        aroundLocationItem.setLatitude(poiItem.getLatLonPoint().getLatitude());
                        aroundLocationItem.setLongitude(poiItem.getLatLonPoint().getLongitude());
                        String title = poiItem.getTitle();
                        aroundLocationItem.setTitle(title);
                        String snippet = poiItem.getSnippet();
                        if (snippet != null && !snippet.isEmpty()) {
                            title = snippet;
                        }
                        aroundLocationItem.setSubtitle(title);
                        aroundLocationItem.setAddress(aroundLocationItem.getSubtitle());
                        aroundLocationItem.setArea(poiItem.getProvinceName() + " " + poiItem.getCityName() + " " + poiItem.getAdName());
                        aroundLocationItem.setPostcode(poiItem.getAdCode());
                        aroundLocationItem.setProvince(poiItem.getProvinceName());
                        aroundLocationItem.setCity(poiItem.getCityName());
                        aroundLocationItem.setDistrict(poiItem.getAdName());
                        aroundLocationItem.setAreaCode(poiItem.getCityCode());
                        // Around results are appended after the "[位置]" row that regeocoder put at
                        // index 0, so formerCheckedIndex 0 still points at the geocoded centre.
                        if (locationItemType == AROUND_SEARCH) {
                            locationItems.add(aroundLocationItem);
                        } else if (locationItemType == KEY_SEARCH) {
                            searchResults.add(aroundLocationItem);
                        }
                    }
                    if (locationItemType == AROUND_SEARCH) {
                        uiHandler.sendEmptyMessage(AROUND_SEARCH_SUC);
                    } else if (locationItemType == KEY_SEARCH) {
                        uiHandler.sendEmptyMessage(KEY_SEARCH_SUC);
                    }
                } else {
                    // A null result or a null POI list counts as failure, which hides the dialog
                    // and shows "搜索失败".
                    if (locationItemType == AROUND_SEARCH) {
                        uiHandler.sendEmptyMessage(AROUND_SEARCH_ERROR);
                    } else if (locationItemType == KEY_SEARCH) {
                        uiHandler.sendEmptyMessage(KEY_SEARCH_ERROR);
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poiSearchEx.searchPOIAsyn();
    }


    //逆地址解析,周围地址定位
    private void regeocoder(final LatLng latLng, final int locationItemType, final String query) {
        // Posting the start code before the request keeps the dialog up across both asynchronous
        // steps, until newSearch or the error branch posts an end code.
        if (locationItemType == AROUND_SEARCH) {
            uiHandler.sendEmptyMessage(AROUND_SEARCH_START);
        } else if (locationItemType == KEY_SEARCH) {
            uiHandler.sendEmptyMessage(KEY_SEARCH_START);
        }
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // An around search that a later camera move has replaced adds nothing to the list.
                if (locationItemType == AROUND_SEARCH && !latLng.equals(formerLatLng)) {
                    return;
                }
                // 1000 is the AMap services success code. Any other code, or a null result, posts
                // the matching error.
                if (rCode == 1000 && regeocodeResult != null) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    if (locationItemType == AROUND_SEARCH) {
                        // The geocoded centre becomes the preselected first row, and
                        // formerCheckedIndex is reset to 0 to match it.
                        LocationItem defaultLocationItem = new LocationItem();
                        defaultLocationItem.setChecked(true);
                        formerCheckedIndex = 0;
                        defaultLocationItem.setLatitude(latLng.latitude);
                        defaultLocationItem.setLongitude(latLng.longitude);
                        // Province, city and district are joined with no separator here, unlike
                        // the space-joined area of POI rows.
                        defaultLocationItem.setArea(regeocodeAddress.getProvince() + regeocodeAddress.getCity() + regeocodeAddress.getDistrict());
                        defaultLocationItem.setPostcode(regeocodeAddress.getAdCode());
                        defaultLocationItem.setPostcode(regeocodeAddress.getAdCode());
                        defaultLocationItem.setProvince(regeocodeAddress.getProvince());
                        defaultLocationItem.setCity(regeocodeAddress.getCity());
                        defaultLocationItem.setDistrict(regeocodeAddress.getDistrict());
                        defaultLocationItem.setAreaCode(regeocodeAddress.getCityCode());
                        defaultLocationItem.setTitle("[位置]");
                        // The row's address is township, street and house number joined directly,
                        // while the subtitle holds the full formatted address.
                        defaultLocationItem.setAddress(regeocodeAddress.getTownship() + regeocodeAddress.getStreetNumber().getStreet() + regeocodeAddress.getStreetNumber().getNumber());
                        defaultLocationItem.setSubtitle(regeocodeAddress.getFormatAddress());
                        locationItems.add(defaultLocationItem);
                    }
                    // Both search kinds go on to the POI search with the geocoded city code. Only
                    // the around search added a default row.
                    newSearch(latLng.latitude, latLng.longitude, query, "", regeocodeAddress.getCityCode(), locationItemType);
                } else {
                    if (locationItemType == AROUND_SEARCH) {
                        uiHandler.sendEmptyMessage(AROUND_SEARCH_ERROR);
                    } else if (locationItemType == KEY_SEARCH) {
                        uiHandler.sendEmptyMessage(KEY_SEARCH_ERROR);
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });
        // The query covers a 200 m radius and marks the point as AMap coordinates.
        if (latLng != null) {
            geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP));
        }
    }


    //显示加载框
    private void showDialog() {
        // Any open dialog is dismissed first so repeated start messages never stack dialogs, and a
        // new one is built each time.
        hideDialog();
        loadDialog = DialogFactory.getLoadingDialog(this, "加载中...", false, null);
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    //隐藏加载框
    private void hideDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * The SDK also calls the two-argument overload below, which does the work.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap) {
    }

    //截屏回调：压缩后保存到外部存储，并返回所选地址和截屏图路径
    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        // The screenshot is re-encoded to PNG bytes only so getBitmapByBytes can downsample it to
        // a longest side of at most 540 px.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        Bitmap tempBitmap = getBitmapByBytes(baos.toByteArray(), 540);
        try {
            baos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The file goes to the external storage root, named with the current time down to the
        // second.
        String filePath = Environment.getExternalStorageDirectory() + "/location_" + simpleDateFormat.format(new Date()) + ".png";
        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            boolean b = tempBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            try {
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Only a successful write returns a result. It takes the address, latitude and
            // longitude from the selected row, not from the camera centre.
            if (b) {
                mapScreenShotUrl = filePath;
                LocationItem locationItem = locationItems.get(formerCheckedIndex);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString(ADDRESS, locationItem.getSubtitle());
                bundle.putString(MAP_SCREEN_SHOT_URL, mapScreenShotUrl);
                bundle.putDouble(LATITUDE, locationItem.getLatitude());
                bundle.putDouble(LONGITUDE, locationItem.getLongitude());
                intent.putExtras(bundle);
                this.setResult(RESULT_OK, intent);
                this.finish();
            } else {
                // On failure the activity stays open, so the user can press confirm again.
                LogUtils.d("地图截屏失败");
            }
        } catch (Exception e) {
            // Any exception while opening or writing the file is printed, and the activity stays
            // open.
            e.printStackTrace();
        }
    }

    //定位回调激活
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The client is built only once per activation, in high-accuracy mode, and started
        // immediately. Fixes arrive in onLocationChanged.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    //定位回调停止
    @Override
    public void deactivate() {
        // Stopping and destroying the client, then clearing the field, lets the next activate
        // start clean.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

}
