/*
 * Shows the wallet balance for the account detail passed in the "infobean" extra, with views for
 * recharge and withdrawal and a navigation-bar button for car details. The balance is fetched when
 * the screen starts and again whenever RxBus delivers a MONEY_CHANGE event whose value is true.
 * The bus subscription is added to rxManager along with the request subscribers.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.bean.MoneyCarBean;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.entity.bean.UserDetailsBean;
import com.common.retrofit.methods.GetMoneyMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.widget.navigation.WidgetButton;
import com.welrara.pocket.R;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class MyWalletActivity extends BaseMvpActivity {
	TextView mTvCount;
	TextView mTvChongzhi;
	TextView mTvTixian;
	private String currenMoney;
	private UserDetailsBean userDetailsBean;

	@Override
	protected void onViewCreated() {
		// gotoGetMoney reads detail_id from this bean, so the intent must carry it.
		userDetailsBean = (UserDetailsBean) getIntent().getSerializableExtra("infobean");
		setRightNavigationText();
	}

	private void setRightNavigationText() {
		m_navigationBar.setVisibility(View.VISIBLE);
		WidgetButton btn = new WidgetButton(this, R.string.user_car_details);
		btn.getTextView().setTextColor(getResources().getColor(R.color.black));
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoActivity(UserCarDetailsActivity.class);
			}
		});
		m_navigationBar.setRightMenu(btn);
	}

	@Override
	protected void doLogicFunc() {
		attachClickListener(mTvChongzhi);
		attachClickListener(mTvTixian);
		gotoGetMoney();
		//监听充值返回状态
		Observable<RxKeyEvent> mObservable = RxBus.getDefault()
				.toObservable(RxKeyEvent.class);
		Subscription subscription = mObservable.subscribe(new Action1<RxKeyEvent>() {
			@Override
			public void call(RxKeyEvent rxEvent) {
				// Only MONEY_CHANGE events are handled; their value is cast to Boolean, so such
				// events must carry a Boolean.
				if(EmptyUtils.isNotEventEmpty(rxEvent,"MONEY_CHANGE")){
					boolean isChange = (Boolean) rxEvent.getValue();
					if(isChange){
						gotoGetMoney();
					}
				}

			}
		});

		rxManager.add(subscription);
	}

	private void gotoGetMoney() {
		CommonSubscriber<MoneyCarBean> subscruber = new CommonSubscriber<>(new SubscriberListener() {
			@Override
			public void onNext(Object obj) {
				MoneyCarBean bean = (MoneyCarBean) obj;
				dismissProgressDialog();
				mTvCount.setText(bean.account);
				// Keeps the last balance text as received from the server.
				currenMoney = bean.account;
			}

			@Override
			public void onError(String msg, int code) {
				dismissProgressDialog();
				showToastMsg(msg);
			}
		});
		// The balance request is scoped to the passed-in detail_id, along with the stored UID and
		// HASHID.
		GetMoneyMethods.getInstance().orderinfo(subscruber, SPUtils.getShareInt("UID"),
				SPUtils.getShareString("HASHID"),userDetailsBean.detail_id);
		rxManager.add(subscruber);
	}

	@Override
	protected void onViewClicked(View view) {
		if(view.getId() == mTvChongzhi.getId()){
			gotoActivity(ChongZhiActivity.class);
		} else if(view.getId() == mTvTixian.getId()){
			gotoActivity(TiXianActivity.class);
		}
	}

	@Override
	protected void setNavigation() {
		setNavigationBack("我的钱包");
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
		return R.layout.activity_mywallet;
	}
}
