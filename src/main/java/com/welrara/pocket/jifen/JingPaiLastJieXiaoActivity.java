/*
 * Shows the paged list of past rounds for one auction item, identified by the gid extra.
 * doLogicFunc wires up the list and fires the first request only when gid is present. Pulling to
 * refresh resets to page 1, and scrolling to the end asks for the next page; both go through
 * gotoHttpRep. The fields mPageIndex, mIsRefreshOrLoadMore (0 for refresh, 1 for load more) and
 * mIsHasNoData come from the base activity and carry state between the listener and the response
 * callbacks.
 */
package com.welrara.pocket.jifen;

import com.common.Entity.JingPiaJieXiaoEntity;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.JingPaiJieXiaoMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 竞拍往期揭晓页面
 */

public class JingPaiLastJieXiaoActivity extends BaseMvpActivity{
    public static final String GID = "gid";
    XRecyclerView recyclerview;
    private String gid;
    /**
     * Starts empty and is handed to the adapter; each non-empty page later replaces this reference
     * with that page's rows.
     */
    List<JingPiaJieXiaoEntity.ListsEntity> bean=new ArrayList<JingPiaJieXiaoEntity.ListsEntity>();
    private JingPaiJieXiaoAdapter adapter;

    @Override
    protected void onViewCreated() {
        recyclerview=(XRecyclerView)findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        gid = getIntent().getStringExtra(GID);
        // With no gid, the list is never set up and no request is made, so the page stays empty.
        if (EmptyUtils.isNotEmpty(gid)) {
            setRecyclerView();
            gotoHttpRep();
        }
    }

    /**
     * 设置recyclerView
     */
    private void setRecyclerView(){
        //设置recyclerView样式（1 = 竖直方向）
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        //添加分割线
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(true);
        adapter =new JingPaiJieXiaoAdapter(context,bean);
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
                // mIsHasNoData was set by the last response, so after a short page this branch
                // stops further loading without a network call.
                if (mIsHasNoData){
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                }else {
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttpRep();
                }
            }
        });
    }
    /**
     * 请求数据
     */
    private void gotoHttpRep(){
       CommonSubscriber<JingPiaJieXiaoEntity> subscriber = new CommonSubscriber<JingPiaJieXiaoEntity>(new SubscriberListener() {
           @Override
           public void onNext(Object o) {
               dismissProgressDialog();
               JingPiaJieXiaoEntity jingPiaJieXiaoEntity = (JingPiaJieXiaoEntity) o;
               List<JingPiaJieXiaoEntity.ListsEntity> lists=jingPiaJieXiaoEntity.lists;
               recyclerview.loadMoreComplete();
               if (mIsRefreshOrLoadMore == 0) {
                   recyclerview.refreshComplete();
                   // Only a refresh clears the old rows; a load-more response is appended after
                   // them.
                   adapter.clear();
               }
               if (EmptyUtils.isNotEmpty(lists)) {
                   bean=lists;
                   adapter.addAll(bean);//添加数据到对应的adapter
               } else {
                   if (mIsRefreshOrLoadMore == 0) {//刷新加载，无数据
                       // An empty refresh ends here, after the rows were cleared, so the no-more
                       // flag and the notify step below do not run.
                       return;
                   }
               }
               if (EmptyUtils.isEmpty(lists)) {
                   recyclerview.setNoMore(true);//没有更多数据
               } else {
                   // A full page means more may follow: if mPageSize were 10, a page of 10 rows
                   // keeps load-more on, while 7 rows set mIsHasNoData and show the no-more
                   // footer.
                   mIsHasNoData = lists.size() >= BaseMvpActivity.mPageSize ? false : true;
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
           public void onError(String s, int code) {
               dismissProgressDialog();
               // A failed load-more rolls the page back: a failure on page 3 returns mPageIndex to
               // 2, and the next scroll asks for page 3 again.
               if (mIsRefreshOrLoadMore == 1 && mPageIndex > 1) {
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
        // The request carries the stored UID and HASHID, the current page and the item's gid, and
        // the result comes back through subscriber.
        JingPaiJieXiaoMethods.getInstance().pastPeriod(subscriber,SPUtils.getShareInt("UID"),SPUtils.getShareString("HASHID"),mPageIndex,gid);
        rxManager.add(subscriber);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("往期揭晓");
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_reclerview;
    }
}
