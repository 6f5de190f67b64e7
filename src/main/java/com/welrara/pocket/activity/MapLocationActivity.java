/*
 * Shows one fixed point, passed in as string extras for latitude, longitude and an address, on an
 * AMap 2D map, and also lets the map show the device's own position. doLogicFunc asks for
 * permissions, sets up the map once, puts a custom pin at the passed point and moves the camera
 * there. The activity is the map's LocationSource: enabling the location layer makes the map call
 * activate, which builds a high-accuracy AMapLocationClient whose fixes come back through
 * onLocationChanged into the map's listener. onPause calls deactivate to stop and free that
 * client, and the MapView gets each lifecycle call forwarded from the matching activity callback.
 */
package com.welrara.pocket.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import com.common.location.LocationUtils;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.utils.LogUtils;
import com.welrara.pocket.R;
import com.welrara.pocket.utils.SensorEventHelper;
import com.welrara.pocket.utils.StatusBarUtil;
import com.welrara.pocket.utils.ViewToBitmap;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

public class MapLocationActivity extends BaseMvpActivity implements AMap.OnMarkerClickListener, LocationSource, AMap.OnCameraChangeListener, AMapLocationListener {
    /**
     * Intent extra keys. Callers put latitude, longitude and address as strings, and the
     * coordinates are parsed with Double.valueOf wherever a LatLng is built.
     */
    public static final String LATITUDU = "LATITUDU";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String REALLADRESS = "REALLADRESS";
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    @BindView(R.id.iv_qustion)
    ImageView mIvQustion;
    @BindView(R.id.tv_now)
    TextView mTvNow;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_two)
    ImageView mIvTwo;
    @BindView(R.id.tv_car)
    TextView mTvCar;
    @BindView(R.id.iv_three)
    ImageView mIvThree;
    @BindView(R.id.ll_now)
    LinearLayout mLlNow;
    @BindView(R.id.iv_order_one)
    ImageView mIvOrderOne;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.iv_order_two)
    ImageView mIvOrderTwo;
    @BindView(R.id.tv_order_adress)
    TextView mTvOrderAdress;
    @BindView(R.id.iv_order_three)
    ImageView mIvOrderThree;
    @BindView(R.id.tv_order_car)
    TextView mTvOrderCar;
    @BindView(R.id.iv_order_four)
    ImageView mIvOrderFour;
    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.tv_wash_money)
    TextView mTvWashMoney;
    @BindView(R.id.tv_call)
    TextView mTvCall;

    /**
     * Recreated in onResume and set to null in onPause, so it exists only while the activity is
     * resumed.
     */
    private SensorEventHelper mSensorHelper;
    private AMap aMap;

    /**
     * Given by the map in activate and cleared in deactivate. onLocationChanged forwards a fix
     * only while this is non-null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Set on the first good fix and reset only in onPause. activate starts location updates only
     * while it is false.
     */
    private boolean mFirstFix = false;
    private Marker mLocMarker;//定位标注物

    /**
     * Written in onCameraChangeFinish from the camera target after each finished move.
     */
    private double centerLatitude;// 地图中心点纬度
    private double centerLongitude;// 地图中心点经度
    private String latitudu;
    private String longitude = "";
    private UiSettings uiSettings;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_addressss)
    TextView tv_addressss;
    private String realladress = "";

    @Override
    protected void onViewCreated() {
        // The MapView has to get onCreate with the saved state before initMap calls getMap on it.
        Bundle saveInstanceState = getSaveInstanceState();
        mapView.onCreate(saveInstanceState);
        // Kept as strings and turned into doubles only when a LatLng is made.
        latitudu = getIntent().getStringExtra(LATITUDU);
        longitude = getIntent().getStringExtra(LONGITUDE);
        realladress = getIntent().getStringExtra(REALLADRESS);
    }

    @Override
    protected void doLogicFunc() {
        // The request is asynchronous, so map setup and the marker below run without waiting for
        // the user's answer.
        getPermission();
        initMap();
        attachClickListener(mIvMine);
        attachClickListener(mIvQustion);
        attachClickListener(ivMessage);
        tv_addressss.setText(realladress);
        // pullDataOnNet only parses these strings and adds the pin locally, for example "31.23"
        // and "121.47" give LatLng(31.23, 121.47).
        pullDataOnNet("" + latitudu, "" + longitude);
        // Centers on the same point as the pin. The zoom of 18 was already set in setUpMap.
        LocationUtils.moveCamera(new LatLng(Double.valueOf(latitudu), Double.valueOf(longitude)), aMap);
    }

    @Override
    protected void onViewClicked(View v) {
        super.onViewClicked(v);
    }


    private void initMap() {
        // Guard so the listeners and setUpMap are applied once even if initMap runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMarkerClickListener(this);
            setUpMap();
        }
        // A new helper is made on every call. onPause discards it, and onResume creates it again.
        mSensorHelper = new SensorEventHelper(this);
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }

    private void setUpMap() {
        // Must be registered before setMyLocationEnabled(true), because enabling the layer is what
        // makes the map call activate on this source.
        aMap.setLocationSource(this);// 设置定位监听
        uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮显示隐藏
        uiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Fixed zoom level applied once, before the camera is moved to the target.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        aMap.setOnCameraChangeListener(this);
    }

    private void getPermission() {
        // Request code 105 ties this request to the @PermissionYes(105) and @PermissionNo(105)
        // methods and to the callbacks in onRequestPermissionsResult.
        AndPermission.with(this)
                .requestCode(105)
                .permission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_PHONE_STATE
                )
                .rationale(mRationaleListener)
                .send();
    }

    /**
     * Shown by AndPermission when a rationale is needed. Each button closes the dialog and then
     * either continues or abandons request 105.
     */
    private RationaleListener mRationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            new AlertDialog.Builder(MapLocationActivity.this).setTitle("友好提醒")
                    .setMessage("没有权限您不能使用定位,拨打电话，请把权限赐给我吧!(如果设置不再提示,您可以在设置中打开权限)")
                    .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();// 用户同意继续申请。
                        }
                    }).setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    rationale.cancel();// 用户拒绝申请。
                }
            }).show();
        }
    };

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, R.color.black);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used, so the base class gets null.
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("位置");
    }

    @PermissionYes(105)
    private void openPic() {
        LogUtils.e("成功回调了-->");
        LocationUtils.moveCamera(new LatLng(Double.valueOf(latitudu), Double.valueOf(longitude)), aMap);

    }

    @PermissionNo(105)
    private void injectPic() {
        LogUtils.e("失败回调了-->");
    }

    //这一句，在权限申请的Activity或Fragment的回调方法里：
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to AndPermission, which reports it to this listener by request
        // code. Success re-centers the camera, and failure is only logged.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                LogUtils.e("成功回调了-->");
                LocationUtils.moveCamera(new LatLng(Double.valueOf(latitudu), Double.valueOf(longitude)), aMap);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                LogUtils.e("失败回调了-->");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_location;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Returning true consumes the click, so the map skips its default marker handling, and
        // only the snippet is logged.
        Log.d("snippet", String.valueOf(marker.getSnippet()));
        return true;
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        // The client is built only when none exists. deactivate sets it to null, so the next
        // activate after a pause builds a new one.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);

            // Starts updates unless a fix was already taken since the last pause.
            if (!mFirstFix) {
                mlocationClient.startLocation();
            }
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener first means onLocationChanged drops any fix that arrives during
        // shutdown.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            // Frees the client. The field is then nulled so activate knows to make a new one.
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Keeps the target of the most recent finished camera move.
        centerLatitude = cameraPosition.target.latitude;
        centerLongitude = cameraPosition.target.longitude;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // onPause drops the helper, so each resume builds a new one before registering it.
        if (mSensorHelper == null) {
            mSensorHelper = new SensorEventHelper(this);
        }
        mSensorHelper.registerSensorListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
            // Detaches the marker before the helper is dropped.
            mSensorHelper.setCurrentMarker(null);
            mSensorHelper = null;
        }
        mapView.onPause();
        // Location stops while paused. mFirstFix is reset so the next activate starts updates
        // again.
        deactivate();
        mFirstFix = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView writes its own state into the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Frees a client that is still live here. After a pause, deactivate has already set it to
        // null.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        if (mListener != null && aLocation != null) {
            // An error code of 0 is a successful fix; any other code goes to the error branch.
            if (aLocation != null && aLocation.getErrorCode() == 0) {

                // Giving the fix to the map's listener moves the map's own location dot.
                mListener.onLocationChanged(aLocation);
                LatLng location = new LatLng(aLocation.getLatitude(), aLocation.getLongitude());
                aLocation.getLatitude();
                aLocation.getLongitude();
                mSensorHelper.setCurrentMarker(mLocMarker);
                // Latch: stays true until onPause, so activate will not restart updates before
                // then.
                if (!mFirstFix) {
                    mFirstFix = true;
                }
            } else {
                // Logs the AMap code and message, and shows the user only a short failure toast.
                String errText = "定位失败," + aLocation.getErrorCode() + ": " + aLocation.getErrorInfo();
                Log.e("AmapErr", errText);
                showToastMsg("定位失败");
            }
        }
    }

    private void pullDataOnNet(String latitudu, String longitude) {

        // Double.valueOf parses decimal text, for example "31.23" to 31.23, before the pin is
        // drawn.
        addMarkersToMap(new LatLng(Double.valueOf(latitudu), Double.valueOf(longitude)));   // 添加标注

    }

    private void addMarkersToMap(LatLng latlng) {//往地图中添加标注信息
        // The ImageView is never attached to a layout. It is only rendered to a bitmap to serve as
        // the pin icon.
        ImageView imageViewx = new ImageView(this);
        imageViewx.setImageResource(R.mipmap.wash_dot);
        drawMarkerOnMap(latlng, ViewToBitmap.convertViewToBitmap(imageViewx));//把自定义view装换成bitmap
    }

    private Marker drawMarkerOnMap(LatLng latlng, Bitmap carBitmap) {
        // Returns null and adds nothing when the map is not set up or no point is given.
        if (aMap == null || latlng == null) return null;
        Marker carMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 1).position(latlng)
                .icon(BitmapDescriptorFactory.fromBitmap(carBitmap)));
        return carMarker;
    }
}
