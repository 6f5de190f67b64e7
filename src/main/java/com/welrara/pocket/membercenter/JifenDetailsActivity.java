/*
 * Shows the user's points total and a paged history of points changes, and offers a rules page.
 * Pull-to-refresh sets mPageIndex to 1 and mIsRefreshOrLoadMore to 0. Load-more advances the page
 * and sets the flag to 1. gotoHttpRep's callbacks read that flag to decide whether to clear the
 * adapter, when to mark the end of the data, and whether a failure rolls the page back. tv_guige
 * and the navigation button built in setRightNavigationText both call getH5, which fetches the
 * rule config and opens one entry's URL in BaseUrlURLActivity.
 */
package com.welrara.pocket.membercenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.JiFenDetailsBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.RuleBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.navigation.WidgetButton;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.BaseUrlURLActivity;
import com.welrara.pocket.R;
import com.welrara.pocket.membercenter.adapter.JifenDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 积分明细
 */
public class JifenDetailsActivity extends BaseMvpActivity {
    XRecyclerView recyclerview;
    TextView tv_guige;
    TextView tv_score;
    //积分列表
    List<JiFenDetailsBean.DetailDataBean> bean = new ArrayList<>();
    private JifenDetailsAdapter adapter;
    //返回
    ImageView iv_back;

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jifen_details;
    }

    /**
     * Makes the navigation bar visible and puts a button labelled with the score_rule string in
     * its right slot. The button runs the same getH5 as tapping tv_guige.
     */
    protected void setRightNavigationText() {
        m_navigationBar.setVisibility(View.VISIBLE);
        WidgetButton btn = new WidgetButton(this, R.string.score_rule);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getH5();
            }
        });
        m_navigationBar.setRightMenu(btn);
    }

    private void getH5() {
        showProgressingDialog();
        CommonSubscriber<ArrayList<RuleBean>> subscriber = new CommonSubscriber<ArrayList<RuleBean>>(new SubscriberListener<ArrayList<RuleBean>>() {
            @Override
            public void onNext(ArrayList<RuleBean> ruleBeans) {
                dismissProgressDialog();
                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                // Index 2 is read directly, so the rule list must hold at least three entries or
                // get throws IndexOutOfBoundsException.
                intent.putExtra("main_url", ruleBeans.get(2).url);
                intent.putExtra("TITLE", "积分规则");
                context.startActivity(intent);

            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        // Unlike the history request, this one signs only time and token.
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class).ruleConfig(time, SortUtils.getMyHash("time" + time, "token" + token), "YOUR_APP_KEY", "3", token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void doLogicFunc() {
        //请求网络
        gotoHttpRep();
        //初始化XrecycView
        setRecyclerView();
        attachClickListener(iv_back);
        attachClickListener(tv_guige);
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void onViewClicked(View v) {
        // Views are matched by id: tv_guige opens the rules page and iv_back acts like the back
        // key.
        if (v.getId() == tv_guige.getId()) {
            getH5();
        } else if (v.getId() == iv_back.getId()) {
            onBackPressed();
        }
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        // No refresh indicator is shown at start; the first page comes from the direct gotoHttpRep
        // call in doLogicFunc, not from onRefresh.
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new JifenDetailsAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and sets mode 0, so the response replaces the list
                // instead of appending to it.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // Once a short page has set mIsHasNoData, load-more sends no request and only
                // shows the no-more footer.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                    return;
                }
                // The page is advanced before the request is sent; on failure, onError moves it
                // back in mode 1 so the same page is asked for next time.
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;
                gotoHttpRep();
            }
        });
    }

    private void gotoHttpRep() {
        CommonSubscriber<JiFenDetailsBean> subscriber1 = new CommonSubscriber<JiFenDetailsBean>(new SubscriberListener<JiFenDetailsBean>() {
            @Override
            public void onNext(JiFenDetailsBean jiFenDetailsBean) {
                dismissProgressDialog();
                // Plain string concatenation, so a null points value would appear as the text
                // "null".
                tv_score.setText("" + jiFenDetailsBean.points);
                List<JiFenDetailsBean.DetailDataBean> bean1 = jiFenDetailsBean.detail_data;
                // Called first so the load-more footer stops even when the empty-refresh branch
                // below returns early.
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    // In refresh mode the old rows are removed before any new page is added.
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(bean1)) {
                    bean = bean1;
                    adapter.addAll(bean);
                } else {
                    if (mIsRefreshOrLoadMore == 0) {
                        // An empty refresh returns here and leaves the list empty, skipping the
                        // no-more flags and the final notify.
                        return;
                    }
                }
                if (EmptyUtils.isEmpty(bean1)) {
                    recyclerview.setNoMore(true);
                } else {
                    // Worked example: if mPageSize were 10 and a page brought 7 rows, mIsHasNoData
                    // becomes true and load-more stops; a full page of 10 keeps paging on.
                    mIsHasNoData = bean1.size() < mPageSize;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) dismissProgressDialog();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // Only load-more rolls the page back; a failed refresh leaves mPageIndex at 1.
                if (mIsRefreshOrLoadMore == 1) mPageIndex--;
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) dismissProgressDialog();
            }

        });
        String time = System.currentTimeMillis() + "";
        // mPageIndex is hashed as "page"+mPageIndex between time and token, and is also passed as
        // its own parameter.
        Observable observable1 = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class).pointsDetails(time, SortUtils.getMyHash("time" + time, "page" + mPageIndex, "token" + token), "YOUR_APP_KEY", "3", token, mPageIndex);
        PockBaseMethods.getInstance().toSubscribe(observable1, subscriber1);
        rxManager.add(subscriber1);
    }


}
