/*
 * Shows five rows, each of which opens a web page in BaseUrlURLActivity. doLogicFunc requests an
 * HtmlEntity through GetHtmlMethods and attaches the row listeners. The response is stored in
 * entity, and onViewClicked reads it to pick the address and title for the tapped row. Until a
 * response arrives, or if the request fails, entity stays null and taps do nothing.
 */
package com.welrara.pocket.home;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.common.Entity.HtmlEntity;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.GetHtmlMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.welrara.pocket.BaseUrlURLActivity;
import com.welrara.pocket.R;

public class NewHandActivity extends BaseMvpActivity {
    /**
     * These rows are set only by NewHandActivity_ViewBinding and stay null until bindKnife has
     * run.
     */
    RelativeLayout rlQuestion;
    RelativeLayout rlRule;
    RelativeLayout rlAboat;
    RelativeLayout rlService;
    RelativeLayout rlBaozhang;

    /**
     * Written in onNext and read in onViewClicked. It is null before the request succeeds.
     */
    private HtmlEntity entity;

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        goGetHtml();
        attachClickListener(rlAboat);
        attachClickListener(rlBaozhang);
        attachClickListener(rlQuestion);
        attachClickListener(rlRule);
        attachClickListener(rlService);
    }

    @Override
    protected void onViewClicked(View view) {
        // 链接尚未加载成功时不处理点击
        if (entity == null) {
            return;
        }
        // Compares the tapped view's id against each row in turn: rlAboat maps to peisong,
        // rlBaozhang to baozhang, rlQuestion to wenti, rlRule to guize, and rlService to xieyi. An
        // empty address means the tap is ignored; for example, a response with guize empty makes
        // rlRule do nothing.
        if (view.getId() == rlAboat.getId()) {
            if (EmptyUtils.isNotEmpty(entity.peisong)) {
                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                // Every branch passes the address under main_url and the title under TITLE.
                intent.putExtra("main_url",entity.peisong);
                intent.putExtra("TITLE","配送商品");
                context.startActivity(intent);
            }
        }else if (rlBaozhang.getId() == view.getId()) {
            if (EmptyUtils.isNotEmpty(entity.baozhang)) {

                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                intent.putExtra("main_url",entity.baozhang);
                intent.putExtra("TITLE","保障");
                context.startActivity(intent);
            }
        }else if (rlQuestion.getId() == view.getId()) {
            if (EmptyUtils.isNotEmpty(entity.wenti)) {

                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                intent.putExtra("main_url",entity.wenti);
                intent.putExtra("TITLE","常见问题");
                context.startActivity(intent);
            }
        }else if (rlRule.getId() == view.getId()) {
            if (EmptyUtils.isNotEmpty(entity.guize)) {

                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                intent.putExtra("main_url",entity.guize);
                intent.putExtra("TITLE","规则");
                context.startActivity(intent);
            }
        }else if (rlService.getId() == view.getId()) {
            if (EmptyUtils.isNotEmpty(entity.xieyi)) {

                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                intent.putExtra("main_url",entity.xieyi);
                intent.putExtra("TITLE","服务协议");
                context.startActivity(intent);
            }
        }

    }

    /**
     * 获取新手指南
     */
    private void goGetHtml() {
        // The listener receives the response as Object, so onNext casts it to HtmlEntity. Both the
        // success and error paths dismiss the progress dialog.
        CommonSubscriber<HtmlEntity> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object entity) {
                dismissProgressDialog();
                // Qualified with NewHandActivity.this because the parameter named entity hides the
                // field.
                NewHandActivity.this.entity = (HtmlEntity) entity;
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // On failure, entity keeps its previous value, so row taps stay ignored if no
                // response has arrived yet.
                showToastMsg(msg);
            }
        });
        GetHtmlMethods.getInstance().h5(subscriber, uid, hashid);
        rxManager.add(subscriber);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // This screen makes its request directly instead of through a presenter.
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("新手");
    }

    @Override
    public void bindKnife() {
        // ButterKnife.bind locates NewHandActivity_ViewBinding by name and runs its constructor,
        // which fills the five row fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newhand;
    }
}
