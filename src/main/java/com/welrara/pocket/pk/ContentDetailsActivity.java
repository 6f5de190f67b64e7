/*
 * Shows one content item (title, text, image, view count and like count) above a paged list of its
 * comments, loaded from one of two endpoints. onViewCreated picks the recommendation endpoint when
 * both the ACTIVITY_ID and RECOMMENDDETAILS extras are non-empty, and the activity endpoint
 * otherwise. It builds the matching list, whose refresh and load-more listeners call back into
 * that same request method. Each response rewrites the header and either replaces the comments
 * (refresh) or appends them (load-more), driven by the inherited mPageIndex, mIsRefreshOrLoadMore
 * and mIsHasNoData. doLogicFunc wires the comment button, which opens JudgeActivity, and an RxBus
 * subscription that reloads page 1.
 */
package com.welrara.pocket.pk;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.bean.ContentDetailsBean;
import com.common.retrofit.bearusermethod.ActiveDetailsMethods;
import com.common.retrofit.bearusermethod.RecommedDetailsMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ContentDetailsActivity extends BaseMvpActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_go_comment)
    TextView tvGoComment;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Sent unchanged as the content id in both requests, and passed on to JudgeActivity as
     * activityid.
     */
    private String activity_id;
    private CommentAdapter adapter;
    /**
     * Starts as the list the adapter is built on. Each non-empty response then points this field
     * at the page just received.
     */
    List<ContentDetailsBean.CommentListBean> bean = new ArrayList<>();
    /**
     * Only ever checked for emptiness; its text is not sent anywhere.
     */
    private String reccomend;

    /**
     * Intent extra keys read in onViewCreated.
     */
    public static final String ACTIVITY_ID = "activity_id";
    public static final String RECOMMENDDETAILS = "RECOMMENDDETAILS";

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("内容详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content_details;
    }

    @Override
    protected void onViewCreated() {
        activity_id = getIntent().getStringExtra(ACTIVITY_ID);
        reccomend = getIntent().getStringExtra(RECOMMENDDETAILS);
        // Both extras must be non-empty here, whereas the RxBus reload and onViewClicked look at
        // reccomend alone.
        if (EmptyUtils.isNotEmpty(reccomend)&&EmptyUtils.isNotEmpty(activity_id)) {
            setRecommendRecyclerView();
            gotoRecommendHttp();
        } else {
            setRecyclerView();
            gotoHttp();
        }
    }

    /**
     * Requests the current mPageIndex from the recommendation endpoint and applies the result to
     * the header and the comment list.
     */
    private void gotoRecommendHttp() {
        CommonSubscriber<ContentDetailsBean> detailsBeanCommonSubscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                ContentDetailsBean bean = (ContentDetailsBean) o;
                tvTitle.setText(bean.info.title);
                tvContent.setText(bean.info.content);
                // Concatenating with an empty string passes text to setText, so a numeric count
                // cannot be taken as a resource id.
                tvSee.setText("" + bean.info.pageviews);
                tvZan.setText("" + bean.info.likes);
                ImageLoaderUtils.display(ivImg, bean.info.pic_url);
                List<ContentDetailsBean.CommentListBean> list = bean.comment_list;
                // A refresh clears the existing rows before this page is added, so only load-more
                // keeps earlier pages.
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(list)) {
                    ContentDetailsActivity.this.bean = list;
                    adapter.addAll(ContentDetailsActivity.this.bean);
                } else {
                    // An empty page on refresh ends handling here, before the no-more flag and the
                    // final list update.
                    if (mIsRefreshOrLoadMore == 0)
                        return;
                }
                // An empty load-more page turns the footer to no-more. Otherwise, a page shorter
                // than mPageSize marks the end. With a page size of 10, 7 rows set mIsHasNoData
                // and stop load-more, while 10 rows leave it on.
                if (EmptyUtils.isEmpty(list))
                    recyclerview.setNoMore(true);
                else {
                    mIsHasNoData = list.size() >= mPageSize ? false : true;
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
                // The spinners and the progress dialog are stopped in either mode, so the list is
                // not left in a loading state.
                dismissProgressDialog();
                adapter.notifyDataSetChanged();


                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
                // A failed load-more steps the page index back, so the next load-more asks for the
                // same page again. A failed page 3 returns mPageIndex to 2, and the retry requests
                // 3.
                if (mIsRefreshOrLoadMore == 1) {
                    mPageIndex--;
                }
            }
        });
        // The request carries the UID and HASHID values stored in shared preferences, the content
        // id and the page number. The subscriber is then added to rxManager, alongside the RxBus
        // subscription.
        RecommedDetailsMethods.getInstance().recommendInfo(detailsBeanCommonSubscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"), activity_id, mPageIndex);
        rxManager.add(detailsBeanCommonSubscriber);

    }


    /**
     * Sets up the list over the same bean list, with a margin decoration of 1 dp converted to
     * pixels. Its refresh and load-more listeners drive gotoRecommendHttp, using the paging rules
     * that setRecyclerView applies to gotoHttp.
     */
    private void setRecommendRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        adapter = new CommentAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 in refresh mode, so onNext clears the old rows.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoRecommendHttp();
            }

            @Override
            public void onLoadMore() {
                // After a short last page, mIsHasNoData keeps the index unchanged and just closes
                // the footer.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoRecommendHttp();
                }
            }
        });
    }

    @Override
    protected void doLogicFunc() {
        // onViewClicked tells these two views apart by id.
        attachClickListener(tvGoComment);
        attachClickListener(ivImg);

        // On a JUADEACTIVE_SUCCESS event with value true, reloads page 1 from whichever endpoint
        // reccomend selects. mIsRefreshOrLoadMore is set to refresh, so the rows are cleared
        // before page 1 is added.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class)
                .subscribe(new Action1<RxKeyEvent>() {
                    @Override
                    public void call(RxKeyEvent rxKeyEvent) {
                        if (EmptyUtils.isNotEventEmpty(rxKeyEvent, "JUADEACTIVE_SUCCESS")) {
                            // The value is unboxed by the if test, so it must be a Boolean; a null
                            // value would throw there.
                            Boolean isOkay = (Boolean) rxKeyEvent.getValue();
                            if (isOkay) {
                                mPageIndex = 1;
                                mIsRefreshOrLoadMore = 0;
                                if (EmptyUtils.isEmpty(reccomend))
                                    gotoHttp();
                                else gotoRecommendHttp();
                            }
                        }
                    }
                }));
    }

    @Override
    protected void onViewClicked(View view) {
        if (view.getId() == tvGoComment.getId()) {
            Intent intent = new Intent(context, JudgeActivity.class);
            intent.putExtra("activityid", activity_id);
            // type is "1" for the activity endpoint, and "2" whenever reccomend is non-empty.
            intent.putExtra("type", EmptyUtils.isEmpty(reccomend) ? "1" : "2");
            startActivity(intent);

        } else if (view.getId() == ivImg.getId()) {

        }

    }

    /**
     * Same list setup as setRecommendRecyclerView, but refresh and load-more call gotoHttp.
     */
    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        adapter = new CommentAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttp();
            }

            @Override
            public void onLoadMore() {
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttp();
                }
            }
        });
    }

    /**
     * Loads mPageIndex from the activity endpoint. onNext and onError follow the same rules as in
     * gotoRecommendHttp.
     */
    private void gotoHttp() {
        CommonSubscriber<ContentDetailsBean> detailsBeanCommonSubscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                ContentDetailsBean bean = (ContentDetailsBean) o;
                tvTitle.setText(bean.info.title);
                tvContent.setText(bean.info.content);
                tvSee.setText("" + bean.info.pageviews);
                tvZan.setText("" + bean.info.likes);
                ImageLoaderUtils.display(ivImg, bean.info.pic_url);
                List<ContentDetailsBean.CommentListBean> list = bean.comment_list;
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(list)) {
                    ContentDetailsActivity.this.bean = list;
                    adapter.addAll(ContentDetailsActivity.this.bean);
                } else {
                    if (mIsRefreshOrLoadMore == 0)
                        return;
                }
                if (EmptyUtils.isEmpty(list))
                    recyclerview.setNoMore(true);
                else {
                    // A full page means more may follow; a shorter page ends load-more.
                    mIsHasNoData = list.size() >= mPageSize ? false : true;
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
                if (mIsRefreshOrLoadMore == 1) {
                    // Undoes the increment from onLoadMore, so a retry asks for the failed page
                    // again.
                    mPageIndex--;
                }
            }
        });
        // Same stored credentials, content id and page as the recommendation request, sent to the
        // activity-detail method instead.
        ActiveDetailsMethods.getInstance().activityInfo(detailsBeanCommonSubscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"), activity_id, mPageIndex);
        rxManager.add(detailsBeanCommonSubscriber);

    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }
}
