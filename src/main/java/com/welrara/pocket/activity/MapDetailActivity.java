/*
 * Shows a full-screen AMap 2D map centred on a fixed point, with one custom marker there and the
 * point's reverse-geocoded address in a text view. doLogicFunc sets up the map, creates the
 * geocoder, queues the address lookup, places the marker and moves the camera; the address arrives
 * later in onRegeocodeSearched. The activity is also the map's LocationSource: activate creates
 * the location client on first use and forwards successful fixes to the map. The MapView's create,
 * resume, pause, save and destroy calls are forwarded from the activity's own.
 */
package com.welrara.pocket.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.common.location.LocationUtils;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;
import com.welrara.pocket.bean.TestData;
import com.welrara.pocket.utils.SensorEventHelper;
import com.welrara.pocket.utils.StatusBarUtil;
import com.welrara.pocket.utils.ViewToBitmap;

public class MapDetailActivity extends BaseMvpActivity implements AMap.OnMarkerClickListener, LocationSource, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {


    @Override
    protected void onViewCreated() {
        Bundle savedInstanceState = getSaveInstanceState();
        // Restores any map state that onSaveInstanceState wrote into the bundle.
        mapView.onCreate(savedInstanceState);// 必须要写
    }

    @Override
    protected void doLogicFunc() {
        initMap();
        // Must exist before getAddressByLatlng below, which sends its query through it.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationOption(mLocationOption);

        // The same fixed point feeds the address lookup, the marker and the camera, so changing it
        // means changing all three calls.
        getAddressByLatlng(new LatLng(30.299977, 120.313794));
        pullDataOnNet("30.299977", "120.313794");
        LocationUtils.moveCamera(new LatLng(30.299977, 120.313794), aMap);
    }

    private void pullDataOnNet(String lat, String lng) {
        // Nothing is fetched: the two strings are parsed to doubles and one marker is placed at
        // that point.
        TestData data = new TestData();
        data.lat = Double.valueOf(lat);
        data.lng = Double.valueOf(lng);
        addMarkersToMap(new LatLng(data.lat, data.lng));
    }

    private void addMarkersToMap(LatLng latLng) {
        //这里可以绘制 多个marker //这里是测试 所以就绘制一个Marker
        ImageView v = new ImageView(this);
        v.setImageResource(R.mipmap.wash_dot);
        drawMarkerOnMap(latLng, ViewToBitmap.convertViewToBitmap(v));
    }

    /**
     * 在地图上添加marker
     */
    private Marker drawMarkerOnMap(LatLng latLng, Bitmap icon) {
        // Returns null without drawing when the map is not set up yet or no point is given; the
        // caller ignores the result.
        if (aMap != null && latLng != null) {
            // Anchor (0.5, 1) puts the icon's bottom centre on the point, so a pin-like image
            // points at the spot.
            MarkerOptions mp = new MarkerOptions()
                    .anchor(0.5f, 1)//图标的参考位置
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon));
            Marker markerTmp = aMap.addMarker(mp);
            return markerTmp;
        } else {
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

        if (mSensorHelper == null) {
            mSensorHelper = new SensorEventHelper(this);
        }
        mSensorHelper.registerSensorListener();
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Nulled here; onResume creates a new helper and registers it again.
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
            mSensorHelper.setCurrentMarker(null);
            mSensorHelper = null;
        }
        mapView.onPause();

        deactivate();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    private void initMap() {
        // The null check runs the listener and map setup only once per activity instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMarkerClickListener(this);
            setUpMap();
        }

        mSensorHelper = new SensorEventHelper(this);
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }

    private void setUpMap() {
        aMap.setLocationSource(this);// 设置定位监听
        uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        uiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        // Sets zoom level 18 before any camera position is chosen.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        aMap.setOnCameraChangeListener(this);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Kept so the location callback below can pass fixes to the map.
        mListener = listener;
        // The client is built on the first activate only; later calls reuse it and just start
        // location again.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // Only fixes with error code 0 reach the map; failed ones are dropped
                    // silently.
                    if (mListener != null && amapLocation != null && amapLocation.getErrorCode() == 0) {
                        mListener.onLocationChanged(amapLocation);
                    }
                }
            });
        }
        mlocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_info;
    }

    /**
     * Package-private so MapDetailActivity_ViewBinding can assign them.
     */
    MapView mapView;
    ImageView iv;
    TextView tvAddress;

    private AMap aMap;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private UiSettings uiSettings;
    private SensorEventHelper mSensorHelper;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, R.color.black);
    }

    @Override
    protected void setNavigation() {
        super.setNavigation();
        //因为这里要展示全面页面 所以导航栏隐藏
        m_statusBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The location client exists only if activate ran, hence the null check.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        // Drops the first 9 characters of the formatted address. A shorter string is shown whole.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null
                || result.getRegeocodeAddress() == null
                || result.getRegeocodeAddress().getFormatAddress() == null) {
            return;
        }
        String address = result.getRegeocodeAddress().getFormatAddress();
        if (address.length() > 9) {
            // For example, a 12-character address shows its last 3 characters. A 9-character one
            // is shown whole, since the test is strictly greater than 9.
            address = address.substring(9);
        }
        tvAddress.setText(address);

    }

    private GeocodeSearch geocodeSearch;
    //根据经纬度查询地址
    private void getAddressByLatlng(LatLng latLonPoint) {
        LatLonPoint latLonPoiny = new LatLonPoint(latLonPoint.latitude, latLonPoint.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoiny, 500, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        // The answer comes back through onRegeocodeSearched, the listener set in doLogicFunc.
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求

    }
}
