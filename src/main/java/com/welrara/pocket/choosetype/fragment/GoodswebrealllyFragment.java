/*
 * Shows a goods item's detail or notice web page, chosen by the position it was created with.
 * Creation data (position, goods id, goods type, optional GoodsTempBean) travels in the arguments
 * bundle and is read back into fields in onViewCreated. doLogicFunc then requests the goods
 * details when the id is non-empty. The response handler builds an AgentWeb inside the fragment's
 * root view and loads detail_url for position 2 or notice_url for position 3. The pause, resume
 * and destroy-view callbacks forward to that WebView while it exists.
 */
package com.welrara.pocket.choosetype.fragment;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.GoodsComentsBean;
import com.common.retrofit.bean.GoodsDelBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SortUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.welrara.pocket.R;
import com.welrara.pocket.bean.GoodsTempBean;
import com.welrara.pocket.choosetype.adapter.PingjiaAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GoodswebrealllyFragment extends BaseMvpFragment {
  Unbinder unbinder2;
  private List<String> beanImgs = new ArrayList<>();
  private List<GoodsComentsBean> bean = new ArrayList<>();
  Unbinder unbinder;
  /**
   * Null until a response arrives for position 2 or 3, and null again after onDestroyView; the
   * lifecycle methods check it before use.
   */
  private AgentWeb mAgentWeb;
  private String goodsid;
  int position;
  private PingjiaAdapter pingjiaAdapter;
  private GoodsTempBean goodsTempBean;

  private String goods_type;

  public GoodswebrealllyFragment() {
  }

  /**
   * Besides setting the fields, the values go into the arguments bundle because Android recreates
   * fragments through the no-argument constructor and restores only the arguments. onViewCreated
   * reads them back from there.
   */
  public GoodswebrealllyFragment(int position,String goodsid,String goods_type,GoodsTempBean goodsTempBean) {
    this.position = position;
    this.goodsid = goodsid;
    this.goods_type = goods_type;
    this.goodsTempBean = goodsTempBean;
    Bundle args = new Bundle();
    args.putInt("position", position);
    args.putString("goodsid", goodsid);
    args.putString("goods_type", goods_type);
    args.putSerializable("goodsTempBean", goodsTempBean);
    setArguments(args);
  }

  @Override
  protected void doLogicFunc() {
    for (int i = 0; i < 5; i++) {
      beanImgs.add(i+"");
    }
    initWeb();
    // With an empty goods id no request is made, so no web view is ever created.
    if (EmptyUtils.isNotEmpty(goodsid)){
      gotoHttpRep();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_order_webview;
  }

  @Override
  protected void onViewCreated(View view) {
    // The fragment must be created with arguments, as the four-argument constructor does; without
    // them getArguments() returns null and this line throws.
    position = getArguments().getInt("position");
    goodsid = getArguments().getString("goodsid");
    goods_type = getArguments().getString("goods_type");
    goodsTempBean = (GoodsTempBean) getArguments().getSerializable("goodsTempBean");

  }

  @Override
  protected BasePresenter createPresenterInstance() {
    return null;
  }

  @Override
  protected void setStatusBar() {
    super.setStatusBar();
    m_statusBar.setVisibility(View.GONE);
  }

  @Override
  protected void onViewClicked(View view) {
    super.onViewClicked(view);
  }

  private void gotoHttpRep() {
    CommonSubscriber subscriber = new CommonSubscriber<GoodsDelBean>(new SubscriberListener<GoodsDelBean>() {

      @Override
      public void onNext(GoodsDelBean goodsDelBean) {
        dismissProgressDialog();
        GoodsDelBean bean = goodsDelBean;
        // Only positions 2 and 3 get a web page. For any other position the response only
        // dismisses the dialog.
        if (position == 2 || position == 3){
          // position 2 shows the detail page, position 3 the notice page
          String url = position == 2 ? bean.detail_url:bean.notice_url;

          // view is the fragment root cast to LinearLayout, so the layout from getLayoutId must
          // have a LinearLayout root or this throws ClassCastException. The web view fills it,
          // since -1 is MATCH_PARENT for both width and height.
          mAgentWeb = AgentWeb.with(GoodswebrealllyFragment.this)
                  .setAgentWebParent((LinearLayout) view, -1, new LinearLayout.LayoutParams(-1, -1)) // 传入AgentWeb的父控件
                  .useDefaultIndicator(-1, 3) // 使用默认进度条
                  .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
                  .setMainFrameErrorView(R.layout.agentweb_error_page, -1) // 设置错误页面
                  .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)// 禁止打开其他应用
                  .interceptUnkownUrl() // 拦截找不到相关页面的Url
                  .createAgentWeb() // 创建AgentWeb
                  .ready()
                  .go(url);


          // AgentWeb debug mode is switched on only when the installed app is debuggable, tested
          // through the FLAG_DEBUGGABLE bit of the application flags.
          if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug();
          }
          mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
          mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);

          // LOAD_CACHE_ELSE_NETWORK makes the web view use any cached copy of a resource, even an
          // expired one, and go to the network only when none exists.
          mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
          //判断自适应屏幕大小
          mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
          // Together with wide viewport and overview mode below, pages are fitted to the screen
          // width and can be zoomed with the built-in controls.
          mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
          //设置WebView属性
          mAgentWeb.getWebCreator().getWebView().getSettings().setLoadsImagesAutomatically(true);
          mAgentWeb.getWebCreator().getWebView().getSettings().setNeedInitialFocus(true);
          mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
          mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
          mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);//DOM Storage
          mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
          mAgentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(true);

        }

      }

      @Override
      public void onError(String msg, int code) {
        dismissProgressDialog();
        if(mIsRefreshOrLoadMore == 0) {
          dismissProgressDialog();
        }

      }
    });

    // When a GoodsTempBean was passed, the custom-goods endpoint is called with its type_two_id as
    // an extra field. Otherwise the fixed-goods endpoint gets only the goods id.
    if (EmptyUtils.isNotEmpty(goodsTempBean)){
      // The same timestamp string is passed as the first argument and, prefixed with "time", as a
      // hash input, so the two always agree. For example, a time string "123" contributes
      // "time123", just as the goods id contributes "goods_id" followed by its value.
      String time = System.currentTimeMillis()+"";
      Observable mPlaylistsObservable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
              .goodsDetailNew(
                      time,
                      SortUtils.getMyHash("time"+time,
                              "token"+SPUtils.getShareString("USERTOKEN"),
                              "goods_id"+ goodsid,"type_two_id"+goodsTempBean.type_two_id
                      ),
                      "YOUR_APP_KEY",
                      "3",
                      SPUtils.getShareString("USERTOKEN"),
                      goodsid,
                      goodsTempBean.type_two_id
              );
      PockBaseMethods.getInstance().toSubscribe(mPlaylistsObservable, subscriber);
      rxManager.add(subscriber);
    }else{
      String time = System.currentTimeMillis()+"";
      Observable mPlaylistsObservable = PockBaseMethods.getRetrofit("Api/Goodsfixed/").create(DaiService.class)
              .goodsDetail(
                      time,
                      SortUtils.getMyHash("time"+time,
                              "token"+SPUtils.getShareString("USERTOKEN"),
                              "goods_id"+ goodsid
                      ),
                      "YOUR_APP_KEY",
                      "3",
                      SPUtils.getShareString("USERTOKEN"),
                      goodsid
              );
      PockBaseMethods.getInstance().toSubscribe(mPlaylistsObservable, subscriber);
      rxManager.add(subscriber);
    }

  }
  private void initWeb() {

  }

  @Override
  public void onPause() {
    // Pauses the WebView before the fragment's own pause. This is skipped while no page has been
    // created.
    if (mAgentWeb != null) {
      mAgentWeb.getWebCreator().getWebView().onPause();
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    if (mAgentWeb != null) {
      mAgentWeb.getWebCreator().getWebView().onResume();
    }
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    if (mAgentWeb != null) {
      // destroy releases the WebView. Clearing mAgentWeb makes later onPause or onResume calls
      // skip it instead of touching a destroyed view.
      mAgentWeb.getWebCreator().getWebView().destroy();
      mAgentWeb = null;
    }
    super.onDestroyView();
  }

  @Override
  public void bindKnife() {
    // Binds the annotated views within the fragment's root view held in view.
    unbinder = ButterKnife.bind(this,view);
  }
}
