/*
 * Loads items into MemberListAdapter as a pull-to-refresh, load-more list, searches them by the
 * text typed in etKeyword, and offers a side drawer of filter entries and a drop-down popup for
 * sort order. Every path that reloads the list sets mPageIndex and then calls gotoHttpRep: typing,
 * the search button, refresh, load-more, a filter pick and a sort pick. gotoHttpRep signs a
 * request built from the timestamp, keyword and page, then feeds the results to the adapter.
 * mPageIndex, mIsRefreshOrLoadMore and mIsHasNoData come from the base activity and are shared by
 * all these handlers; mIsRefreshOrLoadMore decides whether a response replaces the list or extends
 * it.
 */
package com.welrara.pocket.member;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.GoodsLikeBean;
import com.common.retrofit.wallbean.ShaiXuanBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.common.wallinterface.ShaiXuanMethods;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.constumpop.CustomPopWindow;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SearchAndMemberListActivity extends BaseMvpActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_menber_title)
    TextView tvMenberTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_data_sort)
    CheckedTextView tvDataSort;
    @BindView(R.id.tv_filter)
    CheckedTextView tvFilter;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerview_sort)
    XRecyclerView recyclerviewSort;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.img_clear)
    ImageView clearImg;

    /**
     * Initial list handed to the adapter; gotoHttpRep later points it at each non-empty page
     * before adding that page to the adapter.
     */
    List<GoodsLikeBean> bean = new ArrayList<>();
    private MemberListAdapter adapter;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Current sort choice, 1 to 3, matching the radio buttons in handleLogic; it starts at 1, so
     * the first popup preselects rb_remen.
     */
    private int sortType = 1;
    String goods_type_id = "";
    String goods_lable_id = "";
    /**
     * Mirrors etKeyword through the text watcher; gotoHttpRep both sends it and hashes it.
     */
    String keyword="";
    private ArrayList<ShaiXuanBean> shaiXuanBeans;
    /**
     * Entries shown in the drawer grid; gotoShaiXuanHttp replaces the list with the server's list.
     */
    private List<ShaiXuanBean> beanfilters = new ArrayList<>();
    /**
     * Records whether the last tap on tvDataSort opened the popup, so that the next tap unchecks
     * the toggles instead of reopening it.
     */
    private boolean isDataSortChecked = false;

    @Override
    protected void doLogicFunc() {
        // A page counts as full only at 10000 items. For example, a 20-item response gives 20 <
        // 10000, which sets mIsHasNoData and stops load-more after the first page.
        mPageSize = 10000;
        attachClickListener(tvFilter);

        setRecyclerView();

        attachClickListener(tvDataSort);
        attachClickListener(tvSearch);
        attachClickListener(ivBack);
        attachClickListener(tvCancel);
        attachClickListener(clearImg);
        initDrawbleLisner();

        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword=s.toString();
                clearImg.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                // The keyword is updated even when the field is cleared, but an empty field sends
                // no request, so the list keeps its last results.
                if(EmptyUtils.isEmpty(keyword)){
                    return;
                }
                // Every non-empty keystroke restarts at page 1, which gotoHttpRep treats as a
                // refresh that clears the adapter.
                mPageIndex=1;
                gotoHttpRep();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /*
        获取筛选规则接口
     */
    private void gotoShaiXuanHttp() {
        // Fetches the filter list with the stored user token and rebuilds the drawer grid from it;
        // like the list requests, the subscriber is added to rxManager.
        CommonSubscriber<ArrayList<ShaiXuanBean>> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object response) {
                dismissProgressDialog();
                shaiXuanBeans = (ArrayList<ShaiXuanBean>) response;
                beanfilters = shaiXuanBeans;
                // The drawer's adapter is created only once the data has arrived, inside
                // setSortRecyclerView.
                setSortRecyclerView();
                recyclerviewSort.loadMoreComplete();
                adapter.notifyDataSetChanged();
                recyclerviewSort.refreshComplete();
                recyclerviewSort.loadMoreComplete();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
            }
        });
        ShaiXuanMethods.getInstance().apiListData(subscriber, SPUtils.getShareString("USERTOKEN"));
        rxManager.add(subscriber);
    }

    /**
     * Sets up the drawer as a two-column grid with refresh and load-more turned off. Its item
     * decoration and the etKeyword watcher are added rather than replaced on each call.
     */
    private void setSortRecyclerView() {
        GridLayoutManager stickyLayoutManager = new GridLayoutManager(context, 2);
        stickyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewSort.setLayoutManager(stickyLayoutManager);
        recyclerviewSort.addItemDecoration(new MarginDecoration(LinearLayout.VERTICAL, (int) SizeUtils.dp2px(context, 10)));
        recyclerviewSort.setHasFixedSize(true);
        recyclerviewSort.setRefreshEnabled(false);
        recyclerviewSort.setLoadMoreEnabled(false);
        FilterAdapter filterAdapter = new FilterAdapter(context, beanfilters);
        recyclerviewSort.setAdapter(filterAdapter);
        filterAdapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View view, int position) {
                // The item is read from the clicked adapter's own data, so the position must index
                // beanfilters as given to FilterAdapter.
                ShaiXuanBean shaiXuanBean = (ShaiXuanBean) adapter.mData.get(position);
                switch (view.getId()) {
                    // Tapping an entry's tv_filter child closes the drawer, stores the entry's id
                    // in goods_type_id and reloads from page 1.
                    case R.id.tv_filter:
                        mPageIndex = 1;
                        drawerLayout.closeDrawer(drawerContent);
                        goods_type_id = shaiXuanBean.id;
                        gotoHttpRep();
                        break;
                }
            }
        });
        // This watcher only toggles the clear icon; the watcher added in doLogicFunc also triggers
        // searches.
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while etKeyword holds text.
                int length = s.length();
                if (length == 0) {
                    clearImg.setVisibility(View.GONE);
                } else {
                    clearImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initDrawbleLisner() {
        // Fully opening the drawer checks tvFilter and unchecks tvDataSort, and closing it
        // unchecks tvFilter; the other callbacks only log.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                Log.i("drawer", "drawer的状态：" + newState);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                Log.i("drawer", slideOffset + "");
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                Log.i("drawer", "抽屉被完全打开了！");
                tvFilter.setChecked(true);
                tvDataSort.setChecked(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Log.i("drawer", "抽屉被完全关闭了！");
                tvFilter.setChecked(false);
            }
        });
    }

    /**
     * Builds a vertical list with a 1dp divider. Pull-to-refresh reloads page 1 as a refresh,
     * while load-more asks for the next page.
     */
    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, LinearLayout.VERTICAL, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(LinearLayout.VERTICAL, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new MemberListAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // mIsHasNoData reflects whether the last page came back shorter than mPageSize;
                // when it is set, load-more just ends and shows the no-more state without a
                // request.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    // If this request fails, onError steps mPageIndex back, so the next attempt
                    // asks for the same page again.
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttpRep();
                }
            }
        });

    }

    private void gotoHttpRep() {
        // Page 1 always counts as a refresh, whatever the caller set, so a new search, filter or
        // sort replaces the list instead of appending to it.
        if (mPageIndex == 1) {
            mIsRefreshOrLoadMore = 0;
        }
        CommonSubscriber<List<GoodsLikeBean>> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object response) {
                dismissProgressDialog();
                List<GoodsLikeBean> data = (ArrayList<GoodsLikeBean>) response;
                recyclerview.loadMoreComplete();
                // On a refresh the old rows are cleared before the new page is added; on load-more
                // the page is appended. For example, with 20 rows shown, a 10-row page 2 leaves
                // 30.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(data)) {
                    bean = data;
                    adapter.addAll(bean);
                } else {
                    // An empty refresh returns here with the list already cleared, skipping
                    // setNoMore and the completion calls below.
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                }
                // An empty load-more page ends paging; a non-empty page ends it when it is smaller
                // than mPageSize.
                if (EmptyUtils.isEmpty(data)) {
                    recyclerview.setNoMore(true);
                } else {
                    mIsHasNoData = data.size() >= mPageSize ? false : true;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // Only a failed load-more rolls the page back, for example from 3 to 2; a failed
                // refresh stays at page 1.
                if (mIsRefreshOrLoadMore == 1) {
                    mPageIndex--;
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });
        String timestamp = System.currentTimeMillis() + "";
        // The hash covers three prefixed parts in a fixed order. For page 2 and keyword "a" they
        // are "time" plus the millisecond timestamp, "searcha" and "page2". The same timestamp
        // string is sent alongside the hash.
        String myHash = SortUtils.getMyHash("time" + timestamp, "search" + keyword, "page" + mPageIndex);
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodsrecommend/").create(DaiService.class).cnm(timestamp, myHash, "YOUR_API_KEY", "3",
                keyword, mPageIndex);

        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    @Override
    protected void onViewClicked(View v) {
        // tvFilter only opens the drawer; the drawer listener then sets both toggles.
        if (v.getId() == tvFilter.getId()) {
            drawerLayout.openDrawer(drawerContent);
        } else if (v.getId() == tvDataSort.getId()) {
            // tvDataSort alternates between two actions: one tap checks it and shows the sort
            // popup, and the next tap only unchecks both toggles.
            if (isDataSortChecked) {
                tvDataSort.setChecked(false);
                tvFilter.setChecked(false);
                isDataSortChecked = false;
            } else {
                tvFilter.setChecked(false);
                tvDataSort.setChecked(true);
                isDataSortChecked = true;
                showPop();
            }
        } else if (v.getId() == ivBack.getId()) {
            onBackPressed();
        } else if (v.getId() == tvSearch.getId()) {
            // The search button reloads page 1 with the current keyword, which may be empty.
            mPageIndex=1;
            gotoHttpRep();
        } else if (v.getId() == tvCancel.getId()) {
            onBackPressed();
        }else if(v.getId()==( clearImg.getId())){
            // Clearing the field fires the text watchers, which hide the icon; the empty keyword
            // sends no request.
            etKeyword.setText("");
        }
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_memberlist;
    }


    @Override
    protected void onViewCreated() {
    }

    private void showPop() {
        //显示PopupWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        handleLogic(contentView);
        // The popup is shown under tvDataSort, 10 pixels down, sized -1 by -2, the platform values
        // for match-parent width and wrap-content height.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(-1, -2)
                .create().showAsDropDown(tvDataSort, 0, 10);

    }

    private void handleLogic(View contentView) {
        //默认热门选中
        final RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.radio_group);
        // The saved choice is checked before the listener is attached, so preselecting it does not
        // fire a reload.
        switch (sortType) {
            case 1:
                radioGroup.check(R.id.rb_remen);
                break;
            case 2:
                radioGroup.check(R.id.rb_new);
                break;
            case 3:
                radioGroup.check(R.id.rb_price);
                break;
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Picking an option closes the popup and keeps tvDataSort checked, but resets
                // isDataSortChecked, so the next tap on tvDataSort reopens the popup.
                mCustomPopWindow.dissmiss();
                tvDataSort.setChecked(true);
                tvFilter.setChecked(false);
                isDataSortChecked = false;
                // Each option stores sortType for the next preselection, sets goods_lable_id to
                // the same number, relabels the button and reloads page 1. Tapping the option that
                // is already checked does not change the group, so it neither closes the popup nor
                // reloads.
                switch (i) {
                    case R.id.rb_remen:
                        mPageIndex = 1;
                        sortType = 1;
                        goods_lable_id = "1";
                        tvDataSort.setText("热门");
                        gotoHttpRep();
                        break;
                    case R.id.rb_new:
                        mPageIndex = 1;
                        sortType = 2;
                        goods_lable_id = "2";
                        tvDataSort.setText("新品");
                        gotoHttpRep();
                        break;
                    case R.id.rb_price:
                        mPageIndex = 1;
                        sortType = 3;
                        goods_lable_id = "3";
                        tvDataSort.setText("价格");
                        gotoHttpRep();
                        break;
                    default:
                        break;
                }
            }
        });

    }



}
