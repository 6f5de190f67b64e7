/*
 * Shows one of three record tables, chosen by the integer intent extra TYPE. setNavigation reads
 * type and picks the navigation title. doLogicFunc then labels the header columns tv1 to tv6,
 * fills bean and builds the list, so setNavigation must run first. The same type is passed to
 * ChuZhiAdapter. Refresh and load-more update inherited paging fields before calling gotoHttpRep.
 */
package com.welrara.pocket.member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

public class ChuJiOrderListActivity extends BaseMvpActivity {

    /**
     * Intent extra key for the screen type; the values 1, 2 and 3 are handled.
     */
    public static final String TYPE = "type";
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    List<String> bean = new ArrayList<>();
    private ChuZhiAdapter adapter;
    /**
     * Set in setNavigation. It is Integer.MAX_VALUE when the extra is absent, which matches none
     * of the handled values.
     */
    private int type;

    @Override
    protected void doLogicFunc() {
        // Appends five empty strings to bean; each call appends five more.
        bean.add("");
        bean.add("");
        bean.add("");
        bean.add("");
        bean.add("");
        // Type 1 fills all six header columns. Types 2 and 3 hide tv6 and use five. Any other
        // value, such as the MAX_VALUE default, leaves the headers as the layout defines them.
        if (type == 1) {
            tv1.setText("日期时间");
            tv2.setText("订单编号");
            tv3.setText("件数");
            tv4.setText("金额");
            tv5.setText("赠送积分");
            tv6.setText("抵扣积分");
        } else if (type == 2) {
            tv6.setVisibility(View.GONE);
            tv1.setText("日期");
            tv2.setText("初始额");
            tv3.setText("储值变化");
            tv4.setText("备注");
            tv5.setText("余额");
        } else if (type == 3) {
            tv6.setVisibility(View.GONE);
            tv1.setText("日期时间");
            tv2.setText("积分初始额");
            tv3.setText("积分变化");
            tv4.setText("备注");
            tv5.setText("积分余额");
        }
        gotoHttpRep();
        setRecyclerView();

    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, LinearLayout.VERTICAL, recyclerview);

        recyclerview.addItemDecoration(new MarginDecoration(LinearLayout.VERTICAL, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        // Unlike the coupon list, no refresh indicator is shown at start.
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(true);
        // The adapter receives the same type used for the headers above.
        adapter = new ChuZhiAdapter(context, bean, type);
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 with flag 0. Load-more either stops when mIsHasNoData
                // is set, or advances the page (for example from 1 to 2) with flag 1.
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

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void setNavigation() {
        // doLogicFunc later reuses this value for headers and the adapter.
        type = getIntent().getIntExtra(TYPE, Integer.MAX_VALUE);
        // There is no default branch, so other values set no navigation title.
        switch (type) {
            case 1:
                setNavigationBack("用户订单");
                break;
            case 2:
                setNavigationBack("储值详情");
                break;
            case 3:
                setNavigationBack("积分详情");
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_chu_order;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    private void gotoHttpRep() {
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }
}
