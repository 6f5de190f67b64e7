/*
 * Shows one product's details and lets the user pick a spec and quantity, then add it to the cart
 * or buy it at once. At start it reads the goods id from the intent and fetches the product; the
 * reply is cached in bean and feeds the page text, the banner and the list of spec labels. A
 * bottom dialog, rebuilt on each opening, shows a tag per spec, and selecting a tag sets position
 * and goods_attr_id. intrueState records which button opened the dialog, so confirming it either
 * just keeps the spec, calls the add-to-cart request or opens the order screen. Quantity
 * (currentnum) and the confirmed spec (hasChooseType) survive across dialog openings.
 */
package com.welrara.pocket.pk;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.banner.CBViewHolderCreator;
import com.common.banner.ConvenientBanner;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.WalllGoodsDelBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.wallinterface.AddShopCarMethods;
import com.common.wallinterface.GoodsDetailsMethods;
import com.common.widget.dialog.BaseBottomDialog;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.welrara.pocket.R;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.flow.FlowLayout;
import com.welrara.pocket.flow.TagAdapter;
import com.welrara.pocket.flow.TagFlowLayout;
import com.welrara.pocket.home.IntrueOrderActivity;
import com.welrara.pocket.home.NetworkImageHolderView;
import com.welrara.pocket.view.CheckableTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GoodsDetailsActivity extends BaseMvpActivity {

    public static final String GOODSID = "goodsid";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.home_view_pager)
    ConvenientBanner homeViewPager;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_before)
    TextView tvPriceBefore;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.rl_choose_type)
    RelativeLayout rlChooseType;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_add_shopcar)
    TextView tvAddShopcar;

    private TextView dialog_tv_goods_num;
    private TextView dialog_tv_stock;
    private TextView et_num;
    private ImageView iv_reduce;
    private ImageView iv_add;
    private ImageView ivDialogImg;
    private TagFlowLayout flow;
    private BaseBottomDialog buyDialog;
    /**
     * Id of the spec picked in the dialog; the select listener sets it to "" when every tag is
     * cleared, and the confirm button refuses while it is empty.
     */
    private String goods_attr_id;
    private TextView tvDialogPrice;
    private TextView tvDialogStock;
    private TextView tvDialogOldPrice;
    private TextView tv_intrue;
    private String goodsid;
    /**
     * Quantity to order; the minus button keeps it at 1 or more, and its value is kept when the
     * dialog is reopened.
     */
    private int currentnum=1;

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used; the network calls are made directly from this activity.
        return null;
    }

    /**
     * Index into bean.goods_attr of the chosen spec; 10000 marks that nothing has been selected
     * yet, which initFlowLayout checks before restoring a previous choice.
     */
    public  int position=10000;

    /**
     * Which action opened the spec dialog: 0 initially, 1 from the spec row, 2 from add to cart, 3
     * from buy now; the dialog's confirm button branches on it.
     */
    public int intrueState = 0;
    /**
     * Spec labels in the same order as bean.goods_attr, so a tag's index can be used directly as
     * an index into goods_attr.
     */
    private List<String> recentVals = new ArrayList<>();
    private List<String> viewPagerUrl=new ArrayList<>();
    private  WalllGoodsDelBean  bean;
    private int[] page_indicatorId;

    @Override
    protected void onViewCreated() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);

    }
    /**
     * 点击事件
     * @param view
     */
    @Override
    protected void onViewClicked(View view) {
        if (view.getId() == ivBack.getId())//返回
        {
            onBackPressed();
        }else if (tvAddShopcar.getId()==view.getId()){//添加购物车

            // An empty stored token is treated as not logged in, so the user is sent to the login
            // screen and nothing else happens.
            if (EmptyUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
                gotoActivity(LoginActivtiy.class);

            } else {
                intrueState = 2;
                // tvType is filled only when a spec is confirmed in the dialog, so empty text
                // means no spec yet; the dialog then opens and its confirm button finishes the
                // add-to-cart.
                if(EmptyUtils.isEmpty(tvType.getText().toString())){
                    showToastMsg("请选择规格！");
                    showDialogInfo();

                }else{
                    goAddShopCar();
                }


             }

        }else if (rlChooseType.getId()==view.getId()){//选择规格
            intrueState = 1;
            showDialogInfo();

        }else if (view.getId()==tvBuy.getId()){//直接购买
            if (EmptyUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
                gotoActivity(LoginActivtiy.class);

            } else {
                intrueState = 3;
                if(EmptyUtils.isEmpty(tvType.getText().toString())){
                    showToastMsg("请选择规格！");
                    showDialogInfo();

                }else{
                    // The new entity is replaced at once by the goods_attr element at position, so
                    // goods_id and num are written into that list element itself; for example,
                    // with currentnum 3 the order receives num "3".
                    WalllGoodsDelBean.GoodsAttrEntity entity =new WalllGoodsDelBean.GoodsAttrEntity();

                    entity =bean.goods_attr.get(position);
                    entity.goods_id=goodsid;
                    entity.num=currentnum+"";
                    Intent intent = new Intent(context, IntrueOrderActivity.class);

                    intent.putExtra("IMMEDIATELY", entity);
                    startActivity(intent);
                }
            }




        }


    }

    @Override
    protected void doLogicFunc() {

        attachClickListener(ivBack);
        attachClickListener(tvAddShopcar);
        // Read before getGoodsInfo because the request is keyed by this id.
        goodsid=getIntent().getStringExtra(GOODSID);
        getGoodsInfo();
        attachClickListener(rlChooseType);
        attachClickListener(tvBuy);

    }


    /**
     * 获取商品详情
     */
    private void getGoodsInfo() {
        // On success the reply is cached in bean, which the dialog and the buy path read later;
        // before it arrives showDialogInfo returns without showing anything.
        CommonSubscriber<WalllGoodsDelBean> userSubscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                 bean= (WalllGoodsDelBean) o;
                 tvGoodsName.setText(bean.goods_name);
                 setBanner();
                // The first spec's prices are shown until the user picks another spec.
                if(bean.goods_attr.size()>0){
                    tvPrice.setText("¥："+bean.goods_attr.get(0).price);//当前价
                    tvPriceBefore.setText("¥："+bean.goods_attr.get(0).old_price);//原价
                }

                ImageLoaderUtils.display(ivImg,bean.detail_url);//商品详情
                if(bean.goods_attr.size()>0){
                    // Each reply appends its labels to recentVals; the tag adapter reads this
                    // list, which keeps label order equal to goods_attr order.
                    for (int i=0;i<bean.goods_attr.size();i++){
                        recentVals.add(bean.goods_attr.get(i).goods_values);
                    }
                }
            }

            @Override
            public void onError(String msg, int errorCode) {

                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        GoodsDetailsMethods.getInstance().apiDetailData(userSubscriber,goodsid );
        // Handed to rxManager together with the activity's other request subscribers.
        rxManager.add(userSubscriber);
    }

    /**
     * Text of the spec last confirmed in the dialog; the tag adapter preselects the tag whose
     * label equals it, and it is cleared when every tag is deselected.
     */
    private String hasChooseType;
    /**
     * 显示选择规格弹窗
     */
    private void showDialogInfo() {
        // Nothing to choose before the details arrive or when the product has no specs.
        if (bean == null || bean.goods_attr == null || bean.goods_attr.size() == 0) {
            return;
        }
        // Otherwise a new dialog is built, and the view fields below are re-pointed at it.
        buyDialog = BaseBottomDialog.newInstance(R.layout.dialog_goods_buy);
        buyDialog.show(((BaseMvpActivity) context).getSupportFragmentManager(), "buyDialog");
        ((BaseMvpActivity) context).getSupportFragmentManager().executePendingTransactions();
        flow = (TagFlowLayout) buyDialog.getDialog().findViewById(R.id.flow_recent);
        tvDialogPrice = (TextView)buyDialog.getDialog(). findViewById(R.id.tv_price);//当前价
        tvDialogOldPrice = (TextView) buyDialog.getDialog().findViewById(R.id.tv_old_price);//原价
        tvDialogStock = (TextView) buyDialog.getDialog().findViewById(R.id.tv_stock);//库存

        ivDialogImg = (ImageView) buyDialog.getDialog().findViewById(R.id.iv_img);
        iv_reduce=(ImageView) buyDialog.getDialog().findViewById(R.id.iv_reduce);
        iv_add=(ImageView) buyDialog.getDialog().findViewById(R.id.iv_add);
        et_num=(TextView) buyDialog.getDialog().findViewById(R.id.et_num);
        // Shows the quantity kept from the previous opening rather than resetting it to 1.
        et_num.setText(currentnum + "");
        tv_intrue=(TextView) buyDialog.getDialog().findViewById(R.id.tv_intrue);

        dialog_tv_goods_num = (TextView) buyDialog.getDialog().findViewById(R.id.tv_goods_num);

        dialog_tv_stock = (TextView) buyDialog.getDialog().findViewById(R.id.tv_stock);
        // Defaults to the first spec; the block at the end of initFlowLayout overwrites these
        // fields when a spec was already selected.
        tvDialogOldPrice.setText("¥："+bean.goods_attr.get(0).old_price);
        tvDialogStock.setText(bean.goods_attr.get(0).stock);
        tvDialogPrice.setText("¥："+bean.goods_attr.get(0).price);

        dialog_tv_goods_num.setText("商品编号："+bean.goods_sn);

        // The page prices are also reset to the first spec each time the dialog opens.
        tvPrice.setText("¥："+bean.goods_attr.get(0).price);
        tvPriceBefore.setText("¥："+bean.goods_attr.get(0).old_price);

        ImageLoaderUtils.display(ivDialogImg,  bean.goods_attr.get(0).pic_id);
        initFlowLayout();
    }

    /**
     * 初始化流式布局
     */
    private void initFlowLayout() {
        // Each dialog opening attaches new listeners to the freshly looked-up views, all of which
        // update the shared currentnum.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentnum += 1;
                et_num.setText(currentnum + "");
            }
        });
        iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At quantity 1 the minus button only shows a message, so the count never drops
                // below 1.
                if (currentnum == 1) {
                    showToastMsg("不能减少哦！");
                } else {
                    currentnum -= 1;
                    et_num.setText(currentnum + "");


                }
            }
        });
        tv_intrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goods_attr_id is empty until a tag is selected or a previous choice is restored,
                // so confirming without a spec only warns and keeps the dialog open.
                if(EmptyUtils.isEmpty(goods_attr_id)){
                    showToastMsg("请选择规格");
                    return;
                }

              // position was set by the select listener or kept from an earlier choice, so this
              // writes that spec's label to the page and makes the page's empty-spec checks pass
              // next time.
              tvType.setText(bean.goods_attr.get(position).goods_values);
              if (buyDialog != null) {
                  buyDialog.dismiss();
                  buyDialog = null;
                }
              hasChooseType=bean.goods_attr.get(position).goods_values;

              // State 1 only records the choice; state 2 sends the add-to-cart request with the
              // spec just confirmed; state 3 builds the order entity as the buy button does.
              if (intrueState == 1) {

                } else if (intrueState == 2) {
                  goAddShopCar();
                } else if (intrueState == 3) {
                  WalllGoodsDelBean.GoodsAttrEntity entity=new WalllGoodsDelBean.GoodsAttrEntity();
                  entity =bean.goods_attr.get(position);
                  entity.goods_id=goodsid;
                  entity.num=currentnum+"";

                    Intent intent = new Intent(context, IntrueOrderActivity.class);

                    intent.putExtra("IMMEDIATELY", entity);

                    startActivity(intent);
                }
            }
        });

        flow.setAdapter(new TagAdapter<String>(recentVals) {
            @Override
            public View getView(FlowLayout parent, int position, String vals) {
                // Each tag is a CheckableTextView inflated from tv_flag and labelled with one spec
                // value.
                CheckableTextView tv = (CheckableTextView) LayoutInflater.from(context)
                        .inflate(R.layout.tv_flag, flow, false);
                tv.setText(vals);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String item) {
                // When a spec was confirmed before, the tag whose label equals it starts selected;
                // otherwise the base adapter decides.
                if(EmptyUtils.isNotEmpty(hasChooseType)){
                    return item.equals(hasChooseType);
                }
                return super.setSelected(position, item);
            }
        });
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CheckableTextView checkableTextView = (CheckableTextView) view;

                // Returns true when the tapped tag view is not checked and false when it is.
                if (!checkableTextView.isChecked()) {
                    return true;
                }
                return false;
            }
        });

        flow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty set means every tag was deselected: the chosen id, spec text, prices,
                // stock and goods number are cleared, so the confirm button refuses again.
                if (selectPosSet.toArray().length == 0) {
                    goods_attr_id="";
                    tvType.setText("");
                    tvDialogOldPrice.setText("");
                    tvDialogStock.setText("");
                    tvDialogPrice.setText("");
                    dialog_tv_goods_num.setText("");
                    tvPrice.setText("");
                    tvPriceBefore.setText("");
                    hasChooseType="";
                } else {
                    // Only the first selected index is used; for example, a set of {2} makes
                    // position 2 and takes id, prices, stock and picture from goods_attr[2].
                    position= (int) selectPosSet.toArray()[0];
                    goods_attr_id = bean.goods_attr.get(position).id;
                    tvDialogOldPrice.setText("¥："+bean.goods_attr.get(position).old_price);
                    tvDialogStock.setText(bean.goods_attr.get(position).stock);
                    tvDialogPrice.setText("¥："+bean.goods_attr.get(position).price);

                    dialog_tv_goods_num.setText("商品编号："+bean.goods_sn);

                    tvPrice.setText("¥："+bean.goods_attr.get(position).price);
                    tvPriceBefore.setText("¥："+bean.goods_attr.get(position).old_price);

                    ImageLoaderUtils.display(ivDialogImg, bean.goods_attr.get(position).pic_id);
                }
            }
        });
        // When a spec was selected in an earlier opening, its id and values replace the first-spec
        // defaults shown in showDialogInfo.
        if (position!=10000){
            goods_attr_id = bean.goods_attr.get(position).id;
            tvDialogOldPrice.setText("¥："+bean.goods_attr.get(position).old_price);
            tvDialogStock.setText(bean.goods_attr.get(position).stock);
            tvDialogPrice.setText("¥："+bean.goods_attr.get(position).price);

            dialog_tv_goods_num.setText("商品编号："+bean.goods_sn);

            tvPrice.setText("¥："+bean.goods_attr.get(position).price);
            tvPriceBefore.setText("¥："+bean.goods_attr.get(position).old_price);
            ImageLoaderUtils.display(ivDialogImg, bean.goods_attr.get(position).pic_id);
        }

    }

    /**
     * 设置商品图片数据
     */
    private void setBanner() {

        // The banner URL list is filled only while it is empty, so a later call reuses the
        // existing list.
        if (viewPagerUrl.size()==0){
            if(bean!=null){
                if(bean.banner.size()>0){
                    for (int i=0;i<bean.banner.size();i++){
                        viewPagerUrl.add(bean.banner.get(i).path);
                    }
                }
            }
        }
        //page_indicatorId是未选中和已选中的底部指示器的样式
        page_indicatorId = new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused};

        homeViewPager.setPageIndicator(page_indicatorId);
        // Each banner page is drawn by a NetworkImageHolderView built by this creator from one
        // entry of viewPagerUrl.
        homeViewPager.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, viewPagerUrl);
        // The banner advances by itself every 5000 ms.
        homeViewPager.startTurning(5000);
    }

    private void goAddShopCar() {
        // The progress dialog is dismissed in both the success and the error callback.
        showProgressingDialog();
        CommonSubscriber  userSubscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("加入购物车成功！");
                // After a successful add the details screen is closed.
                onBackPressed();
            }

            @Override
            public void onError(String msg, int errorCode) {
                dismissProgressDialog();
                showToastMsg(msg);

            }
        });
        AddShopCarMethods.getInstance()
                .add(userSubscriber, SPUtils.getShareString("USERTOKEN"),goodsid,goods_attr_id,currentnum + "","0" );
        rxManager.add(userSubscriber);
    }


}
