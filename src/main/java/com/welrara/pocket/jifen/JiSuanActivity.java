/*
 * Shows calculation details for one item passed in the intent: three summary lines and a
 * four-column grid of code strings. doLogicFunc reads the TempItemBean extra; only if it is
 * present does it send duobaoCalculate and configure the grid. The reply's fields fill the three
 * TextViews, and all_code becomes the grid contents through the same replace-or-append logic used
 * by the paged lists. mPageSize is raised so that one reply is treated as the whole list.
 */
package com.welrara.pocket.jifen;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.Entity.JiSuanEntity;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.JisuanDetailMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.TempItemBean;

import java.util.ArrayList;
import java.util.List;

public class JiSuanActivity extends BaseMvpActivity {
    /**
     * Intent extra key under which callers put the TempItemBean; the value is used as it stands.
     */
    public static final String TEMPBEAN = "tempbena";
    XRecyclerView recyclerview;
    TextView tvSscCode;
    TextView tvAbsoluteMin;
    TextView tvLuckyNum;
    private JisuanAdapter adapter;
    List<String> bean = new ArrayList<>();
    /**
     * Set from the intent in doLogicFunc; its gid, vid and fvid form the request.
     */
    private TempItemBean tempItemBean;

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiuandetail;
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        tempItemBean = (TempItemBean) getIntent().getSerializableExtra(TEMPBEAN);
        // Without the extra, nothing is requested and the grid is never configured.
        if (EmptyUtils.isNotEmpty(tempItemBean)) {
            gotoHttpRep();
            setRecyclerView();
        }
    }



    @Override
    protected void setNavigation() {
        setNavigationBack("计算详情");
    }



    private void setRecyclerView() {
        // 200000 is far above any reply size, so temp.size() >= mPageSize is false for every
        // non-empty reply and the list is marked as having no more pages.
        mPageSize = 1000 * 200;//没有分页下拉
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 4);
        mGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(mGridLayoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(true);
        // Pull-to-refresh is off, so onRefresh is not reached by gesture; load more stays on, but
        // after the first reply onLoadMore only closes the footer.
        recyclerview.setRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(true);

        adapter = new JisuanAdapter(context, bean);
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
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttpRep();
                }
            }
        });
    }

    /**
     * 计算详情
     */
    private void gotoHttpRep() {
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<JiSuanEntity>() {
            @Override
            public void onNext(JiSuanEntity model) {
                dismissProgressDialog();
                // The heading combines ssc_code and ssc_vol; the other two lines show absolute_min
                // and lucky_num as sent.
                tvSscCode.setText("最新一期揭晓结果：" + model.ssc_code
                        + "第（" + model.ssc_vol + ") 期");
                tvAbsoluteMin.setText("差值最小绝对值: " + model.absolute_min);
                tvLuckyNum.setText("幸运号码：" + model.lucky_num);
                List<String> temp = model.all_code;
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(temp)) {
                    bean = temp;
                    adapter.addAll(bean);
                } else {
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                }
                if (EmptyUtils.isEmpty(temp)) {
                    recyclerview.setNoMore(true);
                } else {
                    // Example: a reply of 350 codes gives 350 >= 200000 false, so mIsHasNoData is
                    // true and setNoMore(true) ends paging after this one reply.
                    mIsHasNoData = temp.size() >= mPageSize ? false : true;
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
            public void onError(String message, int code) {
                dismissProgressDialog();
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });
        // vid is turned into a string by concatenation, while gid and fvid are passed unchanged,
        // together with UID and HASHID from shared preferences.
        JisuanDetailMethods.getInstance().duobaoCalculate(subscriber, SPUtils.getShareInt("UID"),
                SPUtils.getShareString("HASHID"), tempItemBean.gid,""+tempItemBean.vid,tempItemBean.fvid);
        rxManager.add(subscriber);
    }

    @Override
    public void bindKnife() {
        // Fills recyclerview and the three TextViews through JiSuanActivity_ViewBinding before
        // doLogicFunc uses them.
        ButterKnife.bind(this);
    }
}
