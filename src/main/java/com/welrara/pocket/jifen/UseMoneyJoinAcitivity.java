/*
 * Runs a screen for joining a listing with points, set up from two intent extras: a points string
 * and a serialized listing. A non-empty points string shows a fixed thanks panel; otherwise, if a
 * listing is present, it loads that listing's score options into a single-choice list. The support
 * button sends one of two join requests, depending on whether both extras are present. On success
 * it posts an RxBus event and closes the screen. Every request subscriber is handed to the
 * base-class rxManager.
 */
package com.welrara.pocket.jifen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.Entity.DuobaoDaShangBean;
import com.common.Entity.HomeEntity;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.DuoBaoDaShangJiFengListMethods;
import com.common.retrofit.method.DuoBaoJoinMethods;
import com.common.retrofit.method.JingPaiJoinMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

public class UseMoneyJoinAcitivity extends BaseMvpActivity {


    /**
     * Intent extra keys, each read once in onViewCreated: this one for the serialized listing,
     * JIFEN for the points string.
     */
    public static final String JINGPAIBEAN = "JINGPAIBEAN";
    public static final String JIFEN = "jifen";
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    @BindView(R.id.tv_choose)
    ImageView tvChoose;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.rl_jingpai)
    RelativeLayout rlJingpai;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    private boolean hasChoose;
    /**
     * Shared with the adapter and replaced by adapter.mData after each load, so selection indexes
     * and bean.get(currentPosition) refer to the items on screen.
     */
    List<DuobaoDaShangBean> bean=new ArrayList<>();
    private DaShangAdapter adapter;
    private ArrayList<DuobaoDaShangBean> beans;
    private HomeEntity.ListsEntity jinpaibean;
    private String jifen;
    /**
     * -1 means nothing is chosen, and every handler that sets it to -1 also disables tvSupport.
     * The tvChoose toggle sets it to 1 as an on flag, while a list tap stores the tapped row
     * index.
     */
    private int currentPosition=-1;

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_money_join;
    }

    @Override
    protected void onViewCreated() {
         // The points extra picks the mode: non-empty shows the thanks panel with the value in its
         // text and hides the list.
         jifen = getIntent().getStringExtra(JIFEN);
        jinpaibean = (HomeEntity.ListsEntity) getIntent().getSerializableExtra(JINGPAIBEAN);
        if (EmptyUtils.isNotEmpty(jifen)){
            rlJingpai.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            tvJifen.setText("感谢你支持"+jifen+"积分");
        }else{
            rlJingpai.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            // gotoHttpRep runs before setRecyclerView, and its onNext uses adapter, so the
            // response must arrive after setRecyclerView has assigned it.
            if (EmptyUtils.isNotEmpty(jinpaibean)) {
             gotoHttpRep();              setRecyclerView();
            }

        }



    }

    @Override
    protected void doLogicFunc() {
       // Clicks on these three views come back through onViewClicked.
       attachClickListener(tvChoose);
        attachClickListener(tvSupport);
attachClickListener(tvSeeMore);


    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onViewClicked(View view) {
        // Toggles the check image: unchecked goes to checked (currentPosition 1, support enabled),
        // and checked goes back to -1 with support disabled.
        if (tvChoose.getId()==view.getId()){

            if (currentPosition<0){

                tvChoose.setBackgroundResource(R.mipmap.choose) ;
                tvSupport.setEnabled(true);
                currentPosition=1;
            }else {
            tvChoose.setBackgroundResource(R.mipmap.circle) ;
            currentPosition=-1;
                tvSupport.setEnabled(false);
            }
        }else if (view.getId()==tvSupport.getId()){
            // The auction join needs both extras; in every other case the lucky-number join runs,
            // which reads jinpaibean and the item at currentPosition.
            if (EmptyUtils.isNotEmpty(jinpaibean)&& EmptyUtils.isNotEmpty(jifen)) {
                gotoJingPaiSupport();

            }else{
                gotoDuoBaoSupport();
            }



        }else if (view.getId()==tvSeeMore.getId()){
            gotoActivity(MianZeActivity.class);
        }
    }
    /**
     * Sends the listing's gid and fvid plus the chosen item's score, all as strings; on success it
     * posts the DUOBAOSUCEESS event with true, shows a toast and goes back.
     */
    private void gotoDuoBaoSupport() {
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<List<DuobaoDaShangBean>>() {
            @Override

            public void onNext(List<DuobaoDaShangBean> datas) {
                RxBus.getDefault().postSticky(new RxKeyEvent("DUOBAOSUCEESS", true));
                dismissProgressDialog();
                showToastMsg("参与成功！");

                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }


        });

        // uid and hashid are base-class fields, re-read from shared preferences on each call.
        uid = SPUtils.getShareInt("UID");
        hashid = SPUtils.getShareString("HASHID");

        DuoBaoJoinMethods.getInstance().buyLuckyNum(subscriber, uid, hashid, jinpaibean.gid + "", jinpaibean.fvid + "", bean.get(currentPosition).score + "");

        rxManager.add(subscriber);
    }
    /**
     * 参与
     */
    private void gotoJingPaiSupport() {
        // Sends the listing's gid, fvid and vid; no list selection is used, so it works in the
        // points-panel mode where the list is hidden.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<List<DuobaoDaShangBean>>() {
            @Override

            public void onNext(List<DuobaoDaShangBean> datas) {
                dismissProgressDialog();
                RxBus.getDefault().postSticky(new RxKeyEvent("JINGPAISUCEESS", true));
                showToastMsg("参与成功！");

                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }


        });

        uid = SPUtils.getShareInt("UID");
        hashid = SPUtils.getShareString("HASHID");
        JingPaiJoinMethods.getInstance().buyAuction(subscriber, uid, hashid, jinpaibean.gid + "", jinpaibean.fvid + "",jinpaibean.vid+"");

        rxManager.add(subscriber);
    }


    @Override
    protected void setNavigation() {
        setNavigationBack("");
    }

    /**
     * Sets up the list with a 1dp margin decoration and with refresh and load-more turned off,
     * then binds the adapter to the shared bean list.
     */
    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
       recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(false);
        adapter = new DaShangAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View view, int position) {
            // Reads the tapped item from the adapter's list, which after a load is the same list
            // as bean.
            DuobaoDaShangBean bean1 = (DuobaoDaShangBean) adapter.mData.get(position);

               if (view.getId() == R.id.iv_choose) {

                   // Tapping the selected item clears every selection; tapping another item
                   // selects only that one. Example: with rows 0 to 2, row 1 selected and a tap on
                   // row 2, the loop sets false, false, true and currentPosition becomes 2.
                   if (bean1.is_select) {

                       for (int i = 0; i < bean.size(); i++) {
                           // This local variable shadows the field bean, so the list is reached
                           // through UseMoneyJoinAcitivity.this; set(i, bean) writes the same
                           // object back.
                           DuobaoDaShangBean bean = UseMoneyJoinAcitivity.this.bean.get(i);
                           bean.is_select = false;
                           UseMoneyJoinAcitivity.this.bean.set(i, bean);
                       }
                       adapter.notifyDataSetChanged();

                       currentPosition = -1;
                       tvSupport.setEnabled(false);
                   } else {
                       currentPosition = position;
                       for (int i = 0; i < bean.size(); i++) {
                           DuobaoDaShangBean bean = UseMoneyJoinAcitivity.this.bean.get(i);
                           if (position == i) {
                               bean.is_select = true;
                           } else {
                               bean.is_select = false;
                           }
                           UseMoneyJoinAcitivity.this.bean.set(i, bean);
                       }
                       tvSupport.setEnabled(true);
                       adapter.notifyDataSetChanged();
                   }
               }
            }});
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 in mode 0, so onNext clears the adapter before
                // adding.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // mIsHasNoData comes from the last response; the page index advances only while
                // more data is expected.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    ++mPageIndex;
                    //加载更多
                    mIsRefreshOrLoadMore = 1;
                    gotoHttpRep();

                }
            }
        });
    }
    /**
     * Requests the score options for jinpaibean.gid with the stored UID and HASHID, and merges the
     * result into the adapter according to mIsRefreshOrLoadMore.
     */
    private void gotoHttpRep() {
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<ArrayList<DuobaoDaShangBean>>() {
            @Override
            public void onNext(ArrayList<DuobaoDaShangBean> beans) {
                dismissProgressDialog();
                UseMoneyJoinAcitivity.this.beans = beans;
                List rows = beans;
                recyclerview.loadMoreComplete();
                // Mode 0 (the first load or a refresh) replaces the old rows; mode 1 appends to
                // them.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }

                if (EmptyUtils.isNotEmpty(rows)) {
                    adapter.addAll(rows);
                    bean=adapter.mData;
                } else if (mIsRefreshOrLoadMore == 0) {
                    return;
                }

                if (EmptyUtils.isEmpty(rows)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A short page ends paging. With mPageSize 10, seven rows set mIsHasNoData to
                    // true, and ten rows set it to false.
                    mIsHasNoData = rows.size() >= mPageSize ? false : true;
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
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });

        // gid is sent as a string through concatenation.
        DuoBaoDaShangJiFengListMethods.getInstance().selectScore(subscriber,
                SPUtils.getShareInt("UID"),
                SPUtils.getShareString("HASHID"),

                jinpaibean.gid + "");
        rxManager.add(subscriber);
    }
}
