/*
 * Runs the main map screen for booking a car wash, with a "now" mode and a scheduled mode. On
 * start it subscribes to bus events, asks for permissions, sets up the map, binds click handlers
 * and fetches the last known location. That location fills the current-place entry, starts a place
 * search and fetches service dots to draw as markers. Tapping an address field opens a search
 * list, and choosing an item stores the destination coordinates. Choosing a car through the bus
 * triggers a fee lookup, and the call button validates the form and posts an order. The isNow
 * flag, the chosen coordinates and the stored login hash are shared by all of these steps.
 */
package com.welrara.pocket;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.carbean.CanShuBean;
import com.common.carbean.CarListBean;
import com.common.carbean.MoneyBean;
import com.common.carbean.OrderIdBean;
import com.common.carbean.StatusBean;
import com.common.location.LocationSubscriber;
import com.common.location.LocationUtils;
import com.common.location.RxLocation;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.entity.bean.DotsInfoBean;
import com.common.retrofit.methods.CheckOrderMethods;
import com.common.retrofit.methods.GetDotsMethods;
import com.common.retrofit.methods.GetsysparaMethods;
import com.common.retrofit.methods.GoOrderMethods;
import com.common.retrofit.methods.QuaryFreeMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.LogUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.activity.ChooseCarActivity;
import com.welrara.pocket.activity.MessageListActivity;
import com.welrara.pocket.activity.OrderDetalActivitiy;
import com.welrara.pocket.activity.OrderInfoActivity;
import com.welrara.pocket.activity.PayActivity;
import com.welrara.pocket.adapter.MapCityListAdapter;
import com.welrara.pocket.bean.CityResultBean;
import com.welrara.pocket.bean.TestData;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.mine.activity.MineActivity;
import com.welrara.pocket.utils.BottomPickerUtils;
import com.welrara.pocket.utils.KeyBordUtil;
import com.welrara.pocket.utils.SensorEventHelper;
import com.welrara.pocket.utils.StatusBarUtil;
import com.welrara.pocket.utils.ViewToBitmap;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.functions.Action1;

/**
 * One activity acts as the map's location source, the location client's listener, the place-search
 * and input-tip listener and the text watcher for the search box, so these callbacks all reach
 * this instance and share its fields.
 */
@Deprecated
public class MainActivity extends BaseMvpActivity implements  AMap.OnMarkerClickListener, LocationSource, AMap.OnCameraChangeListener, AMapLocationListener, PoiSearch.OnPoiSearchListener, TextWatcher, Inputtips.InputtipsListener {
    /**
     * Views of the layout; onViewClicked compares the clicked id against several of them, so each
     * must be set before the first click arrives.
     */
    ImageView     mIvMine;
    ImageView     mIvQustion;
    MapView       mapView;
    ImageView     mIvLocation;
    LinearLayout  mLlMain;
    TextView      mTvLocation;
    TextView      mTvNow;
    TextView      mTvOrder;
    RelativeLayout rl_choose_car;
    RelativeLayout rl_choose_order_car;
    RelativeLayout rl_choose_time;
    LinearLayout   mLlNow;
    LinearLayout   mLlOrder;
    ImageView       mIvOne;
    ImageView       mIvTwo;
    ImageView       mIvThree;
    TextView        mTvCar;
    TextView        mTvCall;
    TextView        mTvWashMoney;
    ImageView       mIvOrderOne;
    ImageView       mIvOrderTwo;
    ImageView       mIvOrderThree;
    ImageView       mIvOrderFour;
    TextView        mTvOrderTime;
    TextView        mTvOrderAdress;
    TextView        mTvOrderCar;
    EditText        et_fujia;
    EditText        et_order_fujia;
    TextView        mTvAddress;
    ImageView       ivMessage;

    /**
     * The search box and result list are shown together while an address is being picked; the
     * title bar is hidden at those times and shown again once an item is chosen.
     */
    AutoCompleteTextView searchEtInput;
    XRecyclerView recyclerview;
    RelativeLayout rl_title;
    /**
     * Adapter over the list field; setRecyclerView creates it before any search result can reach
     * onPoiSearched.
     */
    private MapCityListAdapter adapter;

    /**
     * Set by activate and cleared by deactivate; onLocationChanged returns early while it is null,
     * so fixes that arrive after deactivation are ignored.
     */
    private OnLocationChangedListener mListener;
    /**
     * Built on demand in activate and destroyed and nulled in deactivate, so each activate after a
     * deactivate creates a fresh client.
     */
    private AMapLocationClient        mlocationClient;
    private AMapLocationClientOption  mLocationOption;

    private PoiSearch             poiSearch;      //poi搜索
    private AMap                  aMap;
    private ArrayList<PoiItem>    poiItems;       //poi数据
    /**
     * Holds the most recent query. onPoiSearched compares each result against it, so replies to
     * older queries are dropped.
     */
    private PoiSearch.Query       query;          //搜索条件
    private PoiResult             poiResult;      //poi返回的结果
    private UiSettings            uiSettings;     //定义一个UiSettings对象
    /**
     * Last keyword typed or picked. Refresh and load-more reuse it so they page through the same
     * search; it is null until one of those paths sets it.
     */
    private String                keyword;        //当前输入高的关键字
    /**
     * Pipe-separated category list passed as the type argument of every place query.
     */
    private String                poiSearchType = "购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|商务住宅|政府机构及社会团体|科教文化服务|金融保险服务|公司企业|地名地址信息";    //类别

    private SensorEventHelper mSensorHelper;
    private Marker            mLocMarker;

    /**
     * Backing list handed to the adapter; cleared when a refresh result arrives.
     */
    List<CityResultBean> list           = new ArrayList<>();
    /**
     * False until the first good location fix centers the map; onPause resets it so the next fix
     * after resuming clears and re-centers again.
     */
    private boolean      mFirstFix      = false;
    /**
     * Camera target recorded after each pan or zoom ends; dots are fetched around this point.
     */
    private double       centerLatitude = 0.0;
    private double       centerLongitude = 0.0;

    /**
     * Set only by getLocation and used as the search region of every query, so it stays null until
     * the last known location arrives.
     */
    private String    currentCity;
    private String    current;
    /**
     * True for "now" mode and false for scheduled mode; the car, fee, address and order steps all
     * read it to pick which views and fields to use.
     */
    private boolean   isNow = true;
    /**
     * Starts at a fixed city and is overwritten by each location result; it goes with the fee and
     * order requests.
     */
    private String    city="杭州";
    /**
     * Center of the 1000 m bound used for searches with an empty keyword; 0.0 until getLocation
     * runs.
     */
    private double    latitude=0.0;
    private double    longitude=0.0;

    /**
     * Latest order status from gotoCheckOrder; the call button reads it to decide between opening
     * the active order and placing a new one.
     */
    private StatusBean infoBean;
    /**
     * Car id and fee are kept per mode, so switching tabs keeps each mode's choice; gotoOrder
     * picks the pair that matches isNow.
     */
    private int          nowCarId;
    private int          orderCarId;
    private String       nowmoney;
    private String       ordermoney;
    /**
     * Set only by the date picker callback, so a "now" order sends whatever was last picked, or
     * null if nothing was.
     */
    private String       time;
    /**
     * Destination coordinates as strings, set when a list item is tapped. Both modes share them,
     * and they stay empty until a pick is made.
     */
    private String        postLati="";
    private String        postLong="";
    private String         reallAdress="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // With no presenter, the activity calls the request helpers and subscribes to them itself.
        return null;
    }

    @Override
    protected void onViewCreated() {
        Bundle savedInstanceState = getSaveInstanceState();
        // The map view must receive onCreate with the saved state before getMap or any other
        // lifecycle call is made on it.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Runs once after the views exist. The bus subscriptions come first so that events posted by
     * later screens are caught, and the map is set up before getLocation moves its camera.
     */
    @Override
    protected void doLogicFunc() {
        // An ORDER_STATUS_CHANGE event whose value is true reloads the order status. The value is
        // cast to Boolean, so any other value type throws ClassCastException.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(new Action1<RxKeyEvent>() {
            @Override
            public void call(RxKeyEvent event) {
                if (EmptyUtils.isNotEventEmpty(event, "ORDER_STATUS_CHANGE")) {
                    if ((Boolean) event.getValue()) {
                        gotoCheckOrder();
                    }
                }
            }
        }));
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(new Action1<RxKeyEvent>() {
            @Override
            public void call(RxKeyEvent event) {
                // A NOW_CHOOSE_CAR event carries the car chosen on the car screen. Its text and id
                // go to the panel of the current mode, and then the fee for that car is requested.
                if (EmptyUtils.isNotEventEmpty(event, "NOW_CHOOSE_CAR")) {
                    if (EmptyUtils.isNotEmpty(event.getValue())) {
                        CarListBean.ListsEntity value = (CarListBean.ListsEntity) event.getValue();
                        if (isNow) {
                            mTvCar.setText(value.brand + " " + value.model + " " + value.carnum);
                            nowCarId = value.id;
                        } else {
                            mTvOrderCar.setText(value.brand + " " + value.model + " " + value.carnum);
                            orderCarId =value.id;
                        }
                        gotoQuaryFree();
                    }
                }
            }
        }));

        // Permission is requested before getLocation is called at the end. getLocation also runs
        // again from the granted callbacks, so the location is tried once more after permission
        // arrives.
        getPermission();
        initMap();
        attachClickListener(mIvMine);
        attachClickListener(mIvQustion);
        attachClickListener(ivMessage);
        attachClickListener(mTvNow);
        attachClickListener(mTvOrder);
        attachClickListener(rl_choose_car);
        attachClickListener(rl_choose_order_car);
        attachClickListener(rl_choose_time);
        attachClickListener(mTvCall);
        attachClickListener(mTvAddress);
        attachClickListener(mTvOrderAdress);
        setListener();
        // The page index is set to the first page so that the first search, triggered later by
        // getLocation, asks for page 1.
        mPageIndex =1;
        setRecyclerView();
        // A non-empty HASHID value in shared preferences stands for a signed-in user, so order
        // status is fetched only then.
        if (EmptyUtils.isNotEmpty(SPUtils.getShareString("HASHID"))) {
            gotoCheckOrder();
        }
        getLocation();
    }

    /**
     * Sets a vertical list with 10 dp margins, binds the adapter and wires the item tap and
     * pull-to-refresh and load-more handlers.
     */
    private void setRecyclerView() {
        adapter = new MapCityListAdapter(context,list);
        IRecyclerViewHelper.init().setRecycleLineLayout(context,1,recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 10), true));
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View view, int position) {
                // Items are looked up in the adapter's own data, which is what the adapter
                // displays, not the list field.
                CityResultBean cityResultBean = (CityResultBean) adapter.mData.get(position);
                // Only a tap on the address row counts. It closes the picker, restores the title
                // bar and stores the point as the order destination.
                if (view.getId() ==R.id.ll_address) {
                    recyclerview.setVisibility(View.GONE);
                    searchEtInput.setVisibility(View.GONE);
                    rl_title.setVisibility(View.VISIBLE);

                    // Concatenating with an empty string turns the double into Java's decimal
                    // text, for example 30.25 becomes "30.25"; gotoOrder sends these strings as
                    // they are.
                    postLati=""+cityResultBean.latLonPoint.getLatitude();
                    postLong=""+cityResultBean.latLonPoint.getLongitude();
                    reallAdress=cityResultBean.getDetail();

                    // Only the current mode's address view is filled in, but the stored
                    // coordinates and detail are shared, so a later pick in the other mode
                    // replaces them.
                    if (isNow){
                        mTvAddress.setText(cityResultBean.getDetail());
                    }else {
                        mTvOrderAdress.setText(cityResultBean.getDetail());
                    }
                }
            }
        });

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 and sets the flag to 0, which makes onPoiSearched
                // clear the list before adding the new page.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                doSearchQuery(keyword);
            }

            @Override
            public void onLoadMore() {
                // When the base class flag reports no more data, the footer is closed and marked
                // as ended with no request. Otherwise the next page is requested with the flag set
                // to 1, so results are appended.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                }else{
                    mPageIndex = mPageIndex+1;
                    mIsRefreshOrLoadMore = 1;
                    doSearchQuery(keyword);
                }
            }
        });
    }

    /**
     * Each text change feeds input tips through onTextChanged. The keyboard's search action hides
     * the keyboard, stores the typed text as the keyword and searches with it; it returns true
     * only for that action, so other actions keep their default handling.
     */
    private void setListener() {
        searchEtInput.addTextChangedListener(this);
        searchEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBordUtil.hideSoftKeyboard(searchEtInput);
                    keyword=searchEtInput.getText().toString();
                    doSearchQuery(searchEtInput.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends the stored UID and HASHID to fetch the current order's status. Status "4" shows the
     * blocking pay dialog, and any other status dismisses that dialog if it is showing. The status
     * is then mapped to the call button's label.
     */
    private void gotoCheckOrder() {
        CommonSubscriber<StatusBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object subjects) {
                infoBean = (StatusBean) subjects;
                dismissProgressDialog();
                if ("4".equals(infoBean.status)) {
                    showDialog(infoBean);
                } else {
                    if (builder != null && builder.isShowing()) {
                        builder.dismiss();
                    }
                }
                // Statuses "1" to "3" label an order in progress. "4" and any unknown value fall
                // to the default call label, so the button offers a new order.
                switch (infoBean.status) {
                    case "1":
                        mTvCall.setText("待接单");
                        break;
                    case "2":
                        mTvCall.setText("在路上");
                        break;
                    case "3":
                        mTvCall.setText("洗车中");
                        break;
                    default:
                        mTvCall.setText("呼叫洗车");
                        break;
                }
            }

            @Override
            public void onError(String msg, int flag) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        CheckOrderMethods.getInstance().orderinfo(subscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"));
        rxManager.add(subscriber);
    }

    /**
     * Asks for the fee of the current mode's car in the current city and stores it in that mode's
     * field. Both modes share the one fee label. isNow is read again when the reply arrives, not
     * when the request is sent.
     */
    private void gotoQuaryFree(){
        CommonSubscriber<MoneyBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object subjects) {
                MoneyBean moneyBean = (MoneyBean) subjects;
                if (isNow){
                    nowmoney = moneyBean.money;
                    mTvWashMoney.setText("洗车费用："+nowmoney+"元");
                }else {
                    ordermoney = moneyBean.money;
                    mTvWashMoney.setText("洗车费用："+ordermoney+"元");
                }
            }

            @Override
            public void onError(String msg, int flag) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        QuaryFreeMethods.getInstance().orderfee(subscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"),isNow?nowCarId:orderCarId,city);
        rxManager.add(subscriber);
    }

    /**
     * Shows a single-button dialog from the base class. The button opens PayActivity with the
     * order total and the id as a string. Making the dialog non-cancelable means neither back nor
     * an outside tap can close it, so the only way on is to pay.
     */
    public void showDialog(final StatusBean infoBean) {
        showOneDialog("提示", "你有一笔订单没支付", "去支付");
        setOnDialogViewClick(new OnDialogViewClick() {
            @Override
            public void leftViewClick() {

            }

            @Override
            public void singleViewClick() {
                Intent intent = new Intent(context, PayActivity.class);
                intent.putExtra("total", infoBean.total);
                intent.putExtra("orderid", infoBean.id + "");
                startActivity(intent);
            }
        });
        if (builder != null) {
            builder.setCanceledOnTouchOutside(false);
            builder.setCancelable(false);
        }

    }


    @Override
    protected void onViewClicked(View view) {
        super.onViewClicked(view);
        // The login check comes before any id test, so without a stored HASHID every click,
        // including the profile icon, opens login instead.
        if (EmptyUtils.isEmpty(SPUtils.getShareString("HASHID"))) {
            gotoActivity(LoginActivtiy.class);
            return;
        }
        if (view.getId() == mIvMine.getId()) {
            gotoActivity(MineActivity.class);
        } else if (view.getId() == mIvQustion.getId()) {
           getQuesTion();
        } else if (view.getId() == ivMessage.getId()) {
           gotoActivity(MessageListActivity.class);
        }else if (view.getId() == mTvNow.getId()) {
            // Switching tabs only restyles the two labels and swaps the panels. Each mode's car,
            // address and fee fields keep their values.
            isNow = true;
            mTvNow.setTextColor(context.getResources().getColor(R.color.main_color));
            mTvNow.setTextSize(18);
            mTvOrder.setTextColor(context.getResources().getColor(R.color.home_grey));
            mTvOrder.setTextSize(14);
            mLlNow.setVisibility(View.VISIBLE);
            mLlOrder.setVisibility(View.GONE);
        } else if (view.getId() == mTvOrder.getId()) {
            isNow = false;
            mTvOrder.setTextColor(context.getResources().getColor(R.color.main_color));
            mTvOrder.setTextSize(18);
            mTvNow.setTextColor(context.getResources().getColor(R.color.home_grey));
            mTvNow.setTextSize(14);
            mLlNow.setVisibility(View.GONE);
            mLlOrder.setVisibility(View.VISIBLE);
        }else if (view.getId() ==rl_choose_car.getId()) {
            gotoActivity(ChooseCarActivity.class);
        }else if (view.getId() ==rl_choose_order_car.getId()) {
            gotoActivity(ChooseCarActivity.class);
        }else if (view.getId() ==rl_choose_time.getId()) {
            // 选择时间（年月日选择器）
            Calendar curentCalendar = Calendar.getInstance();
            // Calendar.set with year, month and day keeps the current hour and minute, so this
            // value is simply now.
            curentCalendar.set(curentCalendar.get(Calendar.YEAR), curentCalendar.get(Calendar.MONTH), curentCalendar.get(Calendar.DATE));

            Calendar endCalendar = Calendar.getInstance();
            // Calendar months start at zero, so 1 - 1 selects January for the fixed end of the
            // picker's range.
            endCalendar.set(2099, 1 - 1, 1);
            BottomPickerUtils.showDatePicker(this, endCalendar,curentCalendar, Calendar.getInstance(),new MyDatePickerRepaymentDate());
        }else if (view.getId() == mTvCall.getId()) {
            // While an order is waiting, on the way or in progress (statuses "1" to "3"), the
            // button opens that order's detail page instead of placing another order.
            if (infoBean != null
                    && ("1".equals(infoBean.status)
                    || "2".equals(infoBean.status)
                    || "3".equals(infoBean.status))) {
                Intent intent = new Intent(context, OrderDetalActivitiy.class);
                intent.putExtra("orderid",infoBean.id);
                startActivity(intent);
            } else {
                // Checks run in screen order and stop at the first empty field with a toast. "Now"
                // checks address then car; scheduled checks time, address, then car. Only the view
                // texts are checked, not the stored ids or coordinates.
                if (isNow){
                    if (EmptyUtils.isEmpty(mTvAddress.getText().toString())){
                        showToastMsg("请选择目的地");
                        return;
                    }
                    if (EmptyUtils.isEmpty(mTvCar.getText().toString())){
                        showToastMsg("请选择车型");
                        return;
                    }
                }else {
                    if (EmptyUtils.isEmpty(mTvOrderTime.getText().toString())){
                        showToastMsg("请选择时间");
                        return;
                    }
                    if (EmptyUtils.isEmpty(mTvOrderAdress.getText().toString())){
                        showToastMsg("请选择目的地");
                        return;
                    }
                    if (EmptyUtils.isEmpty(mTvOrderCar.getText().toString())){
                        showToastMsg("请选择车型");
                        return;
                    }
                }
                // The shared destination coordinates are sent in either mode, together with that
                // mode's car and remark text.
                if (isNow){
                    gotoOrder(nowCarId, getEditTextStr(et_fujia),postLong,postLati);
                }else {
                    gotoOrder(orderCarId, getEditTextStr(et_order_fujia),postLong,postLati);
                }
            }
        }else if (view.getId() == mTvAddress.getId() || view.getId() == mTvOrderAdress.getId()) {
            // Opens the picker and searches using the city name as the keyword. Because the
            // keyword is not empty, no 1000 m bound is applied, and the page index is left at its
            // current value.
            recyclerview.setVisibility(View.VISIBLE);
            searchEtInput.setVisibility(View.VISIBLE);
            rl_title.setVisibility(View.GONE);
            doSearchQuery(city);
        }
    }

    /**
     * Fetches system parameters and opens the web page screen on the returned help URL with a help
     * title. Errors only show a toast.
     */
    private void getQuesTion(){
        CommonSubscriber<CanShuBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object subjects) {
                CanShuBean canShuBean = (CanShuBean) subjects;
                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                intent.putExtra("main_url", canShuBean.helpUrl);
                intent.putExtra("TITLE", "帮助");
                context.startActivity(intent);
            }

            @Override
            public void onError(String msg, int flag) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        GetsysparaMethods.getInstance().syspara(subscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"));
        rxManager.add(subscriber);

    }

    /**
     * 下单
     */
    private void gotoOrder(int carId,String remark,String longitude,String latitudu) {
        showProgressingDialog();
        CommonSubscriber<OrderIdBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object subjects) {
                dismissProgressDialog();
                OrderIdBean orderIdBean = (OrderIdBean) subjects;
                Intent intent = new Intent(context, OrderInfoActivity.class);
                intent.putExtra("isnow",isNow?1:2);
                intent.putExtra("orderIdBean",orderIdBean.id);
                intent.putExtra("LONGITUDE",""+longitude);
                intent.putExtra("LATITUDU",""+latitudu);
                intent.putExtra("REALLADRESS",reallAdress);
                startActivity(intent);
            }

            @Override
            public void onError(String msg, int flag) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        GoOrderMethods.getInstance().addOrder(subscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"),reallAdress,carId,remark,longitude,latitudu,isNow?1:2,time,isNow?nowmoney:ordermoney,city);
        rxManager.add(subscriber);
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Results count only when the code is 1000, the result has a query and that query is still
        // the latest one. The loading and refresh indicators are closed before the query match is
        // checked.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {
                recyclerview.loadMoreComplete();
                recyclerview.refreshComplete();
                if (result.getQuery().equals(query)) {
                    poiResult = result;
                    poiItems = poiResult.getPois();
                    // On refresh the old rows are cleared at once, so a refresh that returns no
                    // places leaves the list empty.
                    if (mIsRefreshOrLoadMore == 0) {   //刷新
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    List<CityResultBean> cityResultBeans = new ArrayList<>();
                    if (poiItems!=null && poiItems.size()>0) {
                        // Only page 1 gets the current-location entry at the top, and only once
                        // getLocation has given it a point; later pages hold just the places.
                        if (mPageIndex == 1 && currentCityBean.latLonPoint != null) {
                            CityResultBean cityResultBean = new CityResultBean("当前位置",current,null);
                            cityResultBeans.add(0,currentCityBean);
                        }
                        for (PoiItem poiItem : poiItems) {
                            // The detail text joins province, city, district and snippet with no
                            // separators, and the place's point is kept so the tap handler can
                            // read its coordinates.
                            CityResultBean cityResultBean = new CityResultBean(poiItem.getTitle(), poiItem.getProvinceName() +poiItem.getCityName()+ poiItem.getAdName()+poiItem.getSnippet(),poiItem.getLatLonPoint());
                            cityResultBeans.add(cityResultBean);
                        }
                        adapter.setDatas(cityResultBeans);
                    }
                }
            }
        }
    }

    /**
     * Starts empty, with a null point, and is filled by getLocation; onPoiSearched checks that
     * point before putting this entry first.
     */
    private CityResultBean currentCityBean=new CityResultBean();

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Every change to non-blank trimmed text starts a new asynchronous tips request with an empty
     * city argument. Blank text sends nothing and leaves the old suggestions in place.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String newText = charSequence.toString().trim();
        if (!"".equals(newText)) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, "");
            Inputtips inputTips = new Inputtips(MainActivity.this, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * On code 1000 the tip names become a new drop-down adapter with a threshold of 1 character.
     * Picking a suggestion hides the keyboard, makes it the keyword and runs a place search with
     * it.
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        if (rCode == 1000) {// 正确返回
            List<String> listString = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                listString.add(list.get(i).getName());
            }
            ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(
                    context, R.layout.item_fragment_map_list_result, listString);
            searchEtInput.setAdapter(aAdapter);
            searchEtInput.setThreshold(1);
            searchEtInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    showToastMsg(listString.get(i));
                    KeyBordUtil.hideSoftKeyboard(searchEtInput);
                    keyword =listString.get(i);
                    doSearchQuery(keyword);
                }
            });
            aAdapter.notifyDataSetChanged();
        }
    }




    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // The map object is fetched and set up only once, so the listeners and camera zoom are not
        // applied twice. The sensor helper is created on every call.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMarkerClickListener(this);
            setUpMap();
        }
        // onPause unregisters and drops this helper; onResume makes a new one and registers it.
        mSensorHelper = new SensorEventHelper(this);
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Registering the activity as location source makes the map call activate and deactivate;
        // enabling my-location below is what starts that. Zoom level 18 is the starting camera
        // zoom.
        aMap.setLocationSource(this);// 设置定位监听
        uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        uiSettings.setZoomControlsEnabled(false);// 隐藏缩放按钮
        aMap.setMyLocationEnabled(true);            //设置定位蓝色是否显示
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        aMap.setOnCameraChangeListener(this);       //设置地方改变监听
    }



    private void getPermission() {
        AndPermission.with(this)
                .requestCode(105)
                .permission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_PHONE_STATE)
                .rationale(mRationaleListener)
                .send();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, R.color.black);
    }

    @Override
    protected void setNavigation() {
        super.setNavigation();
        // The base class's status bar view is hidden on this screen; the color is set separately
        // in setStatusBar.
        m_statusBar.setVisibility(View.GONE);
    }

    /**
     * Granted permission for request 105 leads here, and the location lookup is retried now that
     * it can succeed.
     */
    @PermissionYes(105)
    private void openPic() {
        LogUtils.e("成功回调了-->");
        getLocation();
    }

    @PermissionNo(105)
    private void injectPic() {
        LogUtils.e("失败回调了-->");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // System results are forwarded to the permission library, which hands them to the listener
        // given here; a grant also retries getLocation.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                LogUtils.e("成功回调了-->");
                getLocation();
            }
            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                LogUtils.e("失败回调了-->");
            }
        });
    }

    /**
     * Positive button resumes the pending request and negative cancels it; both close the dialog
     * first.
     */
    private RationaleListener mRationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
            dialog.setTitle("友好提醒")
                    .setMessage("没有权限您不能使用定位,拨打电话，请把权限赐给我吧!(如果设置不再提示,您可以在设置中打开权限)")
                    .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel();
                        }
                    })
                    .show();
        }
    };

    /**
     * Time of the last back press that showed the exit hint; 0 means the first press always shows
     * the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Ignoring key auto-repeat means holding back down counts as one press. A second press
        // within 2000 ms of the hint exits; for example, presses 2500 ms apart each show the hint
        // again.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToastMsg("再按一次退出" + getString(R.string.app_name));
                exitTime = System.currentTimeMillis();
                return true;
            }
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    /**
     * Logs the marker's snippet and returns true, which marks the click as handled.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.d("snippet", String.valueOf(marker.getSnippet()));
        return true;
    }

    /**
     * Called by the map once my-location is enabled. A client is built only when none exists, so
     * repeated activations reuse it, and location starts only while no first fix has been taken.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            if (!mFirstFix) {
                mlocationClient.startLocation();//启动定位
            }
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Each time a pan or zoom ends, every marker is cleared and dots are fetched around the new
     * center. For example, a center at 30.1, 120.2 calls gotoGetDots("30.1", "120.2"), which does
     * nothing when signed out.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        centerLatitude = cameraPosition.target.latitude;
        centerLongitude = cameraPosition.target.longitude;
        if (aMap!=null) {
            aMap.clear();
        }

        gotoGetDots(""+centerLatitude,""+centerLongitude);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is resumed, the sensor helper is re-created if onPause dropped it, and
        // order status is refreshed on each return when signed in, such as after the pay screen
        // closes.
        mapView.onResume();
        if (mSensorHelper == null) {
            mSensorHelper = new SensorEventHelper(this);
        }
        mSensorHelper.registerSensorListener();
        if (EmptyUtils.isNotEmpty(SPUtils.getShareString("HASHID"))) {
            gotoCheckOrder();
        }
    }

    @Override
    protected void onPause() {
        // Sensors stop and the helper is dropped, the map pauses and location is deactivated.
        // Resetting the first-fix flag makes the next fix clear markers and re-center the map.
        super.onPause();
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
            mSensorHelper.setCurrentMarker(null);
            mSensorHelper = null;
        }
        mapView.onPause();
        deactivate();
        mFirstFix = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the base class, and the client is released if deactivate
        // has not already nulled it.
        mapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }


    /**
     * 定位
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // With no listener the activity is deactivated, so the fix is ignored. On error code 0 the
        // city and its label are updated on every fix; any other code is only logged.
        if (mListener == null || amapLocation == null) {
            return;
        }
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            LatLng position = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            double latitude = amapLocation.getLatitude();
            double longitude = amapLocation.getLongitude();
            city = amapLocation.getCity();
            mTvLocation.setText(city);
            // On the first fix clear() removes every marker, including service dots, and only the
            // marker at the fix is drawn. Later fixes leave the markers as they are.
            if (!mFirstFix) {
                aMap.clear();
                // The dot icon is drawn at the fix itself by the same routine that draws service
                // dots.
                pullDataOnNet(""+latitude, ""+longitude);
            }
            if (mSensorHelper != null) {
                mSensorHelper.setCurrentMarker(mLocMarker);
            }
            if (!mFirstFix) {
                // The first fix moves the camera to the fix at zoom 18 and sets the flag, so later
                // fixes leave the camera alone.
                LocationUtils.setMapView(aMap, position);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 18));
                mFirstFix = true;
            }
        } else {
            String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
            Log.e("AmapErr", errText);
        }
    }




    /**
     * 在指定经纬度处添加洗车点标识
     */
    private void pullDataOnNet(String zhoubianlatitude, String zhoubianlongitude) {
        TestData dataBean=new TestData();
        dataBean.lat=Double.valueOf(zhoubianlatitude);
        dataBean.lng=Double.valueOf(zhoubianlongitude);
        LatLng latLng = new LatLng(dataBean.lat, dataBean.lng);
        addMarkersToMap(latLng);
    }



    /**
     * 绘制洗车点标识
     */
    private void addMarkersToMap(LatLng latLng) {
        // The icon view is turned into a bitmap on each call, one bitmap per marker.
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.mipmap.wash_dot);
        Bitmap bitmap = ViewToBitmap.convertViewToBitmap(iv);
        drawMarkerOnMap(latLng, bitmap);
    }

    /**
     * An anchor of 0.5, 1.0 puts the bottom middle of the icon on the point. Null is returned when
     * the map or point is missing, and no marker is added.
     */
    private Marker drawMarkerOnMap(LatLng latLng, Bitmap drawable) {
        Marker marker = null;
        if (aMap != null && latLng != null) {
            marker = aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 1.0f)
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(drawable)));
        }
        return marker;
    }

    /**
     * 获取位置
     */
    private void getLocation() {
        // Uses the last known location, not a fresh fix. It fills the coordinates, city and
        // current-place entry, runs a place search with the keyword, moves the camera and, when
        // signed in, fetches dots around the point. Failure is ignored.
        RxLocation.get().locateLastKnown(context).subscribe(new LocationSubscriber() {
            @Override
            public void onLocatedSuccess(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    currentCity = aMapLocation.getCity();
                    city = aMapLocation.getCity();
                    current = aMapLocation.getAddress();
                    // Detail is province, city, district and street joined with no separators.
                    currentCityBean.setDetail(aMapLocation.getProvince()+aMapLocation.getCity()+aMapLocation.getDistrict()+aMapLocation.getStreet());
                    currentCityBean.setArea(aMapLocation.getCity());
                    currentCityBean.setProvince(aMapLocation.getProvince());
                    currentCityBean.setCountry(aMapLocation.getDistrict());
                    currentCityBean.setName(aMapLocation.getPoiName());
                    currentCityBean.latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // On the first run the keyword is usually still null, which gets no 1000 m
                    // bound because the empty-string check is false for null.
                    doSearchQuery(keyword);
                    LocationUtils.moveCamera(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), aMap);
                    if (EmptyUtils.isNotEmpty(SPUtils.getShareString("HASHID"))) {
                        gotoGetDots(""+aMapLocation.getLatitude(), ""+aMapLocation.getLongitude());
                    }
                }
            }

            @Override
            public void onLocatedFail(AMapLocation aMapLocation) {

            }
        });
    }

    /**
     * 开始进行poi搜索
     */
    private void doSearchQuery(String center) {
        // A new query and search object replace the previous ones on each call, which is what lets
        // onPoiSearched drop stale replies. Page size comes from the base class and the page
        // number from mPageIndex.
        query = new PoiSearch.Query(center, poiSearchType, currentCity);
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(mPageSize);// 设置每页最多返回多少条poiitem
        query.setPageNum(mPageIndex);//设置查询页码
        LatLonPoint lp = new LatLonPoint(latitude, longitude);   //第一个参数表示纬度，第二个表示经度
        poiSearch = new PoiSearch(getActivity(), query);
        poiSearch.setOnPoiSearchListener(this);
        // Only an exact empty keyword limits results to a 1000 m circle around the stored latitude
        // and longitude; a null keyword or any text searches the whole city.
        if ("".equals(center)) {
            // 设置搜索区域为以lp点为圆心，其周围1000米范围
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 1000, true));
        }
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    private void gotoGetDots(String latitude,String longitude) {
        // Signed-out users get no dots and no request.
        if (EmptyUtils.isEmpty(SPUtils.getShareString("HASHID"))){
            return;
        }
        CommonSubscriber<ArrayList<DotsInfoBean>> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object subjects) {
                // Each returned dot is drawn through pullDataOnNet. An empty or null list draws
                // nothing, and errors only close the progress dialog with no message.
                ArrayList<DotsInfoBean> mList = (ArrayList<DotsInfoBean>) subjects;
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        pullDataOnNet(mList.get(i).latitude, mList.get(i).longitude);
                    }
                }
            }

            @Override
            public void onError(String msg, int flag) {
                dismissProgressDialog();
            }
        });
        // The helper takes longitude before latitude, the reverse of this method's own parameter
        // order.
        GetDotsMethods.getInstance().shopinfo(subscriber,uid,hashid,longitude,latitude);
        rxManager.add(subscriber);
    }


    /**
     * 时间选择框 回调.
     */
    private class MyDatePickerRepaymentDate implements BottomPickerUtils.DatePickerCallback {
        @Override
        public void onDateSelect(Calendar calendar) {
            int mYear = calendar.get(Calendar.YEAR); // 选择的年份
            int mMonth = calendar.get(Calendar.MONTH) + 1; // 选择的月份
            int mDay = calendar.get(Calendar.DAY_OF_MONTH); // 选择的日期
            int mHour = calendar.get(Calendar.HOUR_OF_DAY);
            int mMinute = calendar.get(Calendar.MINUTE);
            time=mYear + "-" + mMonth + "-" + mDay;

            mTvOrderTime.setText(time);
        }
    }
}
