/*
 * Shows a personal-centre screen with the user's name, ID and avatar above a six-row menu, and is
 * marked deprecated. doLogicFunc drives setup: it builds the menu, attaches click handling to the
 * edit text and back icon, requests user details and subscribes to bus events that trigger a new
 * request. Each successful response is kept in infoBean, which the click handlers read when they
 * open the edit and wallet screens. The request and the bus subscription are both registered with
 * rxManager.
 */
package com.welrara.pocket.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.entity.bean.UserDetailsBean;
import com.common.retrofit.methods.UserInfoMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.common.widget.itemview.BaseItemLayout;
import com.common.widget.itemview.config.ConfigAttrs;
import com.common.widget.itemview.config.Mode;
import com.welrara.pocket.R;
import com.welrara.pocket.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * @describe 个人中心
 */

@Deprecated
public class MineActivity extends BaseMvpActivity {


    /**
     * 修改
     */
    TextView mTvCompile;

    /**
     * 姓名
     */
    TextView mTvName;

    /**
     * id
     */
    TextView mTvId;

    /**
     * 头像
     */
    ImageView mIvFace;

    /**
     * Menu container filled in setMineItemView; its row positions drive the switch in onItemClick.
     */
    BaseItemLayout mLayoutMine;

    /**
     * Holds the last successful user-details response; until one arrives it is null, and that null
     * is what the edit and wallet screens would receive as the infobean extra.
     */
    private UserDetailsBean infoBean;

    ImageView mIvBack;


    /**
     * Rebuilt on every call to setMineItemView and handed to mLayoutMine before create().
     */
    private ConfigAttrs attrs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used here; the request is made directly from the activity.
        return null;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, R.color.main_color);
    }

    @Override
    protected void setNavigation() {
        super.setNavigation();
        // The base navigation setup runs first, and its status bar view is then hidden.
        m_statusBar.setVisibility(View.GONE);
    }


    @Override
    protected void doLogicFunc() {
        setMineItemView();
        attachClickListener(mTvCompile);
        attachClickListener(mIvBack);
        gotoGetUserInfo();
        // Any RxKeyEvent posted on the shared bus reaches this subscriber, which filters it by key
        // before acting.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(new Action1<RxKeyEvent>() {
            @Override
            public void call(RxKeyEvent rxKeyEvent) {
                // The value is unboxed with a cast, so an event with this key must carry a
                // Boolean; a non-Boolean or null value would throw here.
                if (EmptyUtils.isNotEventEmpty(rxKeyEvent, "UPDATE_INFO") && (boolean) rxKeyEvent.getValue()) {
                    gotoGetUserInfo();
                }
            }
        }));
    }

    /**
     * 获取用户的详细信息
     */
    private void gotoGetUserInfo() {
        // The dialog is dismissed in both onNext and onError, so every finished request closes it.
        showProgressingDialog();
        CommonSubscriber<UserDetailsBean> subscriber = new CommonSubscriber<>(new SubscriberListener<UserDetailsBean>() {
            @Override
            public void onNext(UserDetailsBean userDetailsBean) {
                dismissProgressDialog();
                infoBean = userDetailsBean;
                if (EmptyUtils.isNotEmpty(infoBean)) {
                    // An empty nickname is shown as a placeholder instead of a blank label.
                    if (EmptyUtils.isEmpty(infoBean.nickname)) {
                        mTvName.setText("未设置姓名");
                    } else {
                        mTvName.setText(infoBean.nickname);
                    }
                    mTvId.setText("ID: " + infoBean.detail_id);
                    ImageLoaderUtils.displayCircle(mIvFace, infoBean.face);
                    // The detail id is stored in shared preferences under DETAILS_ID so other
                    // screens can read it without repeating this request.
                    SPUtils.setShareString("DETAILS_ID", infoBean.detail_id);
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // uid and hashid are inherited fields used as they stand; this method does not reload them
        // from preferences first.
        UserInfoMethods.getInstance().userInfo(subscriber, uid, hashid);
        rxManager.add(subscriber);
    }

    @Override
    protected void onViewClicked(View v) {
        // Clicks are told apart by comparing view ids against the two views passed to
        // attachClickListener.
        if (v.getId() == mTvCompile.getId()) {
            Intent intent = new Intent(context, InfoCompileActivity.class);
            intent.putExtra("infobean", infoBean);
            startActivity(intent);
        } else if (v.getId() == mIvBack.getId()) {
            onBackPressed();
        }

    }


    private void setMineItemView() {
        if (EmptyUtils.isNotEmpty(mLayoutMine)) {
            // Existing rows and the layout's internal view list are both cleared so that calling
            // this again does not add a second set of rows.
            if (mLayoutMine.getChildCount() > 0) {
                mLayoutMine.removeAllViews();
                mLayoutMine.getViewList().clear();
            }
        }
        List<String> valueList = new ArrayList<>();
        // Passed to the config empty, so no icon resource ids are supplied for the rows.
        ArrayList<Integer> resIdList = new ArrayList<>();
        // The order of these labels fixes the positions used in onItemClick; for example, tapping
        // the fourth row gives position 3 and opens MyCardActivity.
        valueList.add("我的钱包");
        valueList.add("车辆信息");
        valueList.add("洗车记录");
        valueList.add("我的优惠劵");
        valueList.add("发票申请");
        valueList.add("系统设置");
        attrs = new ConfigAttrs();
        // The setters chain on ConfigAttrs, and all settings must be in place before create()
        // builds the rows.
        attrs.setValueList(valueList).setResIdList(resIdList)
                .setIconWidth(25)
                .setIconHeight(25)
                .setItemMode(Mode.TEXT)
                .setItemMarginTop(1)
                .setArrowResId(R.mipmap.next)
                .setMarginRight(12);
        mLayoutMine.setConfigAttrs(attrs)
                .create();
        mLayoutMine.setOnBaseItemClick(new BaseItemLayout.OnBaseItemClick() {
            @Override
            public void onItemClick(int position) {
                // Positions outside 0 to 5 match no case and do nothing.
                switch (position) {
                    case 0:
                        // Only the wallet row passes the cached user details along; the other rows
                        // open their screens with no extras.
                        Intent intent = new Intent(context, MyWalletActivity.class);
                        intent.putExtra("infobean", infoBean);
                        startActivity(intent);
                        break;
                    case 1:
                        gotoActivity(CarInfoActivity.class);
                        break;
                    case 2:
                        gotoActivity(WashCarRecordActivity.class);
                        break;
                    case 3:
                        gotoActivity(MyCardActivity.class);
                        break;
                    case 4:
                        gotoActivity(FaPiaoApplyActivity.class);
                        break;
                    case 5:
                        gotoActivity(SettingActivity.class);
                        break;

                }
            }
        });
    }


}
