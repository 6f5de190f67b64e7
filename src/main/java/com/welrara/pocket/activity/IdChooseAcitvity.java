/*
 * Offers two choices for a goods item passed in by intent, a quick quote and a custom-parameter
 * path, and opens the matching ChooseType screen. doLogicFunc reads the GoodsBean extra, sets the
 * two labels and icons, and titles the page. onViewClicked requires a stored USERTOKEN before it
 * navigates. onResume fetches the app config while no service phone is cached and stores its
 * service_mobile in shared preferences under "sbdianhua". The four view fields are filled by
 * IdChooseAcitvity_ViewBinding through ButterKnife.bind.
 */
package com.welrara.pocket.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.DShareBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.WallHomeBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SortUtils;
import com.common.widget.toast.ToastManager;
import com.welrara.pocket.R;
import com.welrara.pocket.choosetype.ChooseTypeFirstActivity;
import com.welrara.pocket.choosetype.ChooseTypeFourActivity;
import com.welrara.pocket.choosetype.ChooseTypeSecondActivity;
import com.welrara.pocket.choosetype.ChooseTypeThreeActivity;
import com.welrara.pocket.count.LoginActivtiy;

import rx.Observable;

/**
 * 身份选择窗口
 */
public class IdChooseAcitvity extends BaseMvpActivity {


    @Override
    protected void doLogicFunc() {
        attachClickListener(newImg);
        attachClickListener(oldImg);
        // The extra may be absent, leaving goodsBean null. The title code and both id checks test
        // for that, and a null bean is still passed on as an extra.
        goodsBean = (WallHomeBean.DataBean.GoodsBean) getIntent().getSerializableExtra(GOODBEAN);
        oldImg.setImageResource(R.mipmap.old_person_2);
        newImg.setImageResource(R.mipmap.new_person_2);
        newTv.setText("快速报价");
        oldTv.setText("自定义参数");
        // The title falls back to "身份选择" both when no bean came in and when its goods_name is
        // empty.
        if(goodsBean!=null){
            if(!TextUtils.isEmpty(goodsBean.goods_name))
                setNavigationBack2(goodsBean.goods_name);
            else
                setNavigationBack2("身份选择");
        }else {
            setNavigationBack2("身份选择");
        }
    }





    @Override
    protected void onViewClicked(View view) {

        if(view.getId()==newImg.getId()){
            // Login gate: with no stored token the user gets a toast and the login screen, and the
            // click does nothing else. The same check guards the other button.
            if(TextUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))){
                ToastManager.showLongToast("请先登录");
                startActivity(new Intent(context, LoginActivtiy.class));
                return;
            }
            intent=new Intent();
            // Goods id "4" opens the fourth screen here (the third in the other branch). Any other
            // id, a null id or a missing bean opens the second (or first). "4".equals keeps a null
            // id from throwing.
            if(goodsBean!=null && "4".equals(goodsBean.id))
                intent.setClass(context,ChooseTypeFourActivity.class);
            else
                intent.setClass(context,ChooseTypeSecondActivity.class);
            // This branch sends the bean under "bean" with isnew true, while the other uses
            // "GOODSBEAN" with isnew false. A changed key must match what the target screen reads.
            intent.putExtra("bean",goodsBean);
            intent.putExtra("isnew",true);
          startActivity(intent);

        }else if(view.getId()==oldImg.getId()){
            if(TextUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))){
                ToastManager.showLongToast("请先登录");
                startActivity(new Intent(context,LoginActivtiy.class));
                return;
            }

            intent =new Intent();
            if(goodsBean!=null && "4".equals(goodsBean.id))
                intent.setClass(context, ChooseTypeThreeActivity.class);
            else
                intent.setClass(context, ChooseTypeFirstActivity.class);
            intent.putExtra("GOODSBEAN", goodsBean);
            intent.putExtra("isnew",false);
          startActivity(intent);
        }
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    private DShareBean dShareBean;

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void setNavigation() {
    }

    /**
     * Replaced by a new Intent on every click, so no extras carry over between clicks.
     */
    private Intent intent;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_choose;
    }

    /**
     * Left package-private because the binding class assigns these fields directly.
     */
    ImageView newImg;
    ImageView oldImg;
    TextView oldTv;
    TextView newTv;

    public static final String GOODBEAN="goodbean";
    private WallHomeBean.DataBean.GoodsBean goodsBean;

    @Override
    protected void onResume() {
        super.onResume();
        // Once a service phone has been stored, later resumes skip the request. While it stays
        // empty, each resume tries again, including after a failed request, whose error is
        // ignored.
        if(EmptyUtils.isEmpty(SPUtils.getShareString("sbdianhua"))) {
            getShare();
        }
    }

    private void getShare(){
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dShareBean=(DShareBean) o;
                SPUtils.setShareString("sbdianhua",dShareBean.service_mobile);
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
        // The same millisecond timestamp goes out as a parameter and into the hash, paired as
        // "time"+time and "token"+token. For example, time 123 and token abc give "time123" and
        // "tokenabc".
        String time = System.currentTimeMillis() + "";
        Observable login = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class).appConfig(
                time,SortUtils.getMyHash("time"+time,"token"+SPUtils.getShareString("USERTOKEN")),"YOUR_API_KEY","3",SPUtils.getShareString("USERTOKEN"));
        PockBaseMethods.getInstance().toSubscribe(login, commonSubscriber);
        rxManager.add(commonSubscriber);
    }
}
