/*
 * Lets the user edit a nickname and save it to the server. onViewCreated looks up the edit field,
 * fills it from the name extra when that is non-empty, and adds a save button to the navigation
 * bar. The button refuses an empty field; otherwise it sends the text with the stored uid and
 * hashid. On success it posts two sticky bus events and closes the screen; on failure it shows the
 * server message and keeps the screen open.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.EditText;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.UpdateNameMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.widget.navigation.WidgetButton;
import com.welrara.pocket.R;

public class ModifyNameActivity extends BaseMvpActivity {

    EditText etName;
    /**
     * Intent extra key that callers use to pass the current nickname in.
     */
    public static final String NAME = "name";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_name;
    }

    @Override
    protected void onViewCreated() {
        // The view is looked up directly here instead of through a ButterKnife binding.
        etName = (EditText) findViewById(R.id.et_name);
        String name = getIntent().getStringExtra(NAME);
        if (EmptyUtils.isNotEmpty(name)) {
            etName.setText(name);
        }
        setRightNavigationText();
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("昵称");
    }

    private void setRightNavigationText() {
        // The navigation bar is made visible before the save button is placed in it.
        m_navigationBar.setVisibility(View.VISIBLE);
        WidgetButton button = new WidgetButton(this, R.string.save);
        button.getTextView().setTextColor(getResources().getColor(R.color.navigation_background_color));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field stops here with a toast, so no request is sent for a blank name.
                if (EmptyUtils.isEmpty(getEditTextStr(etName))) {
                    showToastMsg("请填写姓名");
                    return;
                }
                gotoUpdateUser();

            }
        });

        m_navigationBar.setRightMenu(button);
    }

    /**
     * 保存数据
     */
    private void gotoUpdateUser() {
        final String name = getEditTextStr(etName);
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // Sticky events still reach subscribers that register after the post. The text is
                // captured when the request was made, so the event carries the value that was sent.
                RxBus.getDefault().postSticky(new RxKeyEvent("UPDATE_NAME_SUCCESS",name));
                // A second sticky event with a true value is posted after the name event.
                RxBus.getDefault().postSticky(new RxKeyEvent("MODIFYSUCCESS", true));
                // The screen closes only after a successful save, so the user can correct the name
                // and retry after an error.
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // uid and hashid are reloaded from preferences just before the request, so the values
        // saved most recently are the ones sent.
        uid = SPUtils.getShareInt("UID");
        hashid = SPUtils.getShareString("HASHID");
        UpdateNameMethods.getInstance().updateNickname(subscriber, uid, hashid, getEditTextStr(etName));
        // The subscriber is registered with rxManager alongside the activity's other
        // subscriptions.
        rxManager.add(subscriber);
    }

    @Override
    protected void doLogicFunc() {

    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }
}
