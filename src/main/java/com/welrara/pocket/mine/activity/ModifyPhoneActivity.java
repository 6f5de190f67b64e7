/*
 * A two-step phone number change: the user first confirms the current number with an SMS code,
 * then enters a new number and its code. A click on the finish view checks that both text fields
 * are filled, then calls checkYuanPhone while type is 1 or changePhone while type is 2. When the
 * first step succeeds, the inputs are cleared, tvGetCode is swapped for tvGetCode2 and type
 * becomes 2. getCode sends an SMS to whatever number is in etPhone and starts the countdown for
 * the current step. Each request carries a timestamp and a hash from SortUtils.getMyHash, and its
 * subscriber is registered with rxManager.
 */
package com.welrara.pocket.mine.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.welrara.pocket.R;

import rx.Observable;

public class ModifyPhoneActivity extends BaseMvpActivity {
	TextView tv3;
	EditText etPhone;
	TextView tv1;
	EditText etPsw;
	TextView tvGetCode;
	TextView tvGetCode2;
	TextView tvFinish;
	//倒计时类
	private TimeCount timeCount;
	private TimeCount2 timeCount2;
	private boolean isFirst = true;
	/**
	 * Step marker: 1 while the current number is being confirmed, 2 after checkYuanPhone succeeds;
	 * it picks the request in onViewClicked and the timer in getCode.
	 */
	int type = 1;

	@Override
	protected void onViewCreated() {

	}

	@Override
	protected void doLogicFunc() {
		attachClickListener(tvFinish);
		attachClickListener(tvGetCode);
		attachClickListener(tvGetCode2);

		// Each timer runs 60 seconds and ticks once a second; they are created here but only
		// started after an SMS send succeeds.
		timeCount = new TimeCount(60000,1000);
		timeCount2 = new TimeCount2(60000,1000);
	}

	@Override
	protected void onViewClicked(View view) {
		// Both the phone and the code field must be non-empty before either step's request is
		// sent.
		if(view.getId() == tvFinish.getId()){
			if(EmptyUtils.isEmpty(getEditTextStr(etPhone))){
				showToastMsg("请输入手机号");
				return;
			}
			if(EmptyUtils.isEmpty(getEditTextStr(etPsw))){
				showToastMsg("请输入验证码");
				return;
			}
			if(type == 1){
				checkYuanPhone();
			}else if(type == 2){
				changePhone();
			}
		}else if(view.getId() == tvGetCode.getId()){
			if (EmptyUtils.isEmpty(getEditTextStr(etPhone))) {
				showToastMsg("请输入手机号");
				return;
			}
			getCode();
		}else if(view.getId() == tvGetCode2.getId()){
			// Both code buttons share getCode, which picks the timer to start from type.
			if (EmptyUtils.isEmpty(getEditTextStr(etPhone))) {
				showToastMsg("请输入手机号");
				return;
			}
			getCode();
		}
	}

	private void changePhone() {
		showProgressingDialog();
		CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
			@Override
			public void onNext(Object obj) {
				dismissProgressDialog();
				showToastMsg("更换成功");
				onBackPressed();
			}

			@Override
			public void onError(String msg, int code) {
				dismissProgressDialog();
				showToastMsg(msg);
			}
		});
		String time = System.currentTimeMillis() + "";
		// The hash covers the timestamp, new mobile, token and code, so the same time string must
		// be sent with the request.
		String hash = SortUtils.getMyHash("time"+time,"mobile"+getEditTextStr(etPhone),"token"+token,"code"+getEditTextStr(etPsw));
		DaiService retrofit = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class);
		Observable observable = retrofit.editMobile2(time,hash,"YOUR_APP_KEY","3",token,getEditTextStr(etPhone),getEditTextStr(etPsw));
		PockBaseMethods.getInstance().toOtherSubscribe(observable,subscriber);
		rxManager.add(subscriber);
	}

	private void checkYuanPhone() {
		showProgressingDialog();
		CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
			@Override
			public void onNext(Object obj) {
				dismissProgressDialog();
				setNavigationBack("修改手机号");
				tv3.setText("新手机号：");
				etPhone.setHint("请输入新的手机号");
				tvFinish.setText("确定");
				// Calling the finish callback directly resets tvGetCode's text and makes it
				// clickable; the button is hidden a few lines below anyway.
				timeCount.onFinish();
				etPhone.setText("");
				etPsw.setText("");
				tvGetCode.setText("发送验证码");
				tvGetCode.setClickable(true);

				tvGetCode.setVisibility(View.GONE);
				tvGetCode2.setVisibility(View.VISIBLE);
				// From here the next finish click calls changePhone and the next successful
				// getCode starts timeCount2.
				type = 2;
			}

			@Override
			public void onError(String msg, int code) {
				dismissProgressDialog();
				showToastMsg(msg);
			}
		});
		String time = System.currentTimeMillis() + "";
		String hash = SortUtils.getMyHash("time"+time,"mobile"+getEditTextStr(etPhone),"token"+token,"code"+getEditTextStr(etPsw));
		DaiService retrofit = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class);
		Observable observable = retrofit.editMobile1(time,hash,"YOUR_APP_KEY","3",token,getEditTextStr(etPhone),getEditTextStr(etPsw));
		PockBaseMethods.getInstance().toSubscribe(observable,subscriber);
		rxManager.add(subscriber);
	}

	@Override
	protected void setNavigation() {
		setNavigationBack2("修改手机号");
	}

	//获取验证码
	private void getCode() {
		showProgressingDialog();
		CommonSubscriber futureSubscriber = new CommonSubscriber(new SubscriberListener() {
			@Override
			public void onNext(Object obj) {
				dismissProgressDialog();
				showToastMsg("短信发送成功");
				// The timer is picked by type so the countdown shows on whichever code button is
				// visible.
				if(type == 1) {
					timeCount.start();
				}else if(type == 2){
					timeCount2.start();
				}
			}

			@Override
			public void onError(String msg, int code) {
				dismissProgressDialog();
				showToastMsg(msg);
			}
		});
		DaiService retrofit = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class);

		String time = System.currentTimeMillis() + "";
		// The SMS hash covers only the timestamp and mobile, and the request goes to the
		// Api/Config/ base rather than Api/Users/.
		String hash = SortUtils.getMyHash("time"+time,"mobile"+getEditTextStr(etPhone));
		Observable futureObservable = retrofit.sendSms(time,hash,"YOUR_APP_KEY","3",getEditTextStr(etPhone));
		PockBaseMethods.getInstance().toOtherSubscribe(futureObservable,futureSubscriber);
		rxManager.add(futureSubscriber);
	}

	/**
	 * Drives tvGetCode: each tick disables it and shows whole seconds left, so 45300 ms left shows
	 * "45  秒"; finishing makes it clickable again.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			tvGetCode.setText("重新发送");
			tvGetCode.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			tvGetCode.setClickable(false);
			tvGetCode.setText(millisUntilFinished / 1000 + "  秒");
		}
	}

	/**
	 * Same countdown as TimeCount, but for tvGetCode2, which is used in the second step.
	 */
	class TimeCount2 extends CountDownTimer {
		public TimeCount2(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			tvGetCode2.setText("重新发送");
			tvGetCode2.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			tvGetCode2.setClickable(false);
			tvGetCode2.setText(millisUntilFinished / 1000 + "  秒");
		}
	}

	@Override
	public void bindKnife() {
		ButterKnife.bind(this);
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops pending ticks from touching the views after the activity is destroyed.
		if (timeCount != null) {
			timeCount.cancel();
		}
		if (timeCount2 != null) {
			timeCount2.cancel();
		}
		super.onDestroy();
	}
	@Override
	protected BasePresenter createPresenterInstance() {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_modify_phone;
	}
}
