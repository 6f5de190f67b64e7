/*
 * Shows one article passed in through the launching Intent and lets the reader send a tip for it
 * from a bottom dialog. onViewCreated fills the image, title and content views from the serialized
 * bean, and doLogicFunc wires the tip label so that onViewClicked opens the dialog through
 * showButton. The dialog's minus and plus buttons share the currentnum counter and write it into
 * the etSum field. Its confirm button calls daShang, which posts the parsed amount with the
 * article id and shows the outcome as a toast.
 */
package com.welrara.pocket.toutiao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.Entity.ArticalEntity;
import com.common.listener.OnOnceClickListener;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.DaShangArticalMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.widget.dialog.BaseBottomDialog;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.welrara.pocket.R;

public class AticleActivity extends BaseMvpActivity {
    /**
     * Extra key shared with TouTiaoAdapter, which puts the clicked list item under it.
     */
    public static final String INFOBEAN="infobena";
    /**
     * These four views have no access modifier so that AticleActivity_ViewBinding, in the same
     * package, can assign them during bindKnife.
     */
    ImageView ivImg;
    TextView tvTitle;
    TextView tvContent;
    TextView tvDashang;
    private ArticalEntity.ListsBean bean;
    private BaseBottomDialog dialogFragment;
    private TextView tvIntrue;
    private ImageView ivReduce;
    private ImageView ivAdd;
    private EditText etSum;
    private ImageView ivClose;
    /**
     * Tip count kept on the activity rather than the dialog, so it starts at 1 and carries over
     * when the dialog is opened again.
     */
    private int currentnum=1;
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onViewCreated() {

        // When the extra is missing, bean stays null and every view keeps what the layout gives
        // it; the image is loaded only when pic is non-empty.
        bean= (ArticalEntity.ListsBean) getIntent().getSerializableExtra(INFOBEAN);
        if (bean!=null){
            setNavigationBack(bean.title);
            if(EmptyUtils.isNotEmpty(bean.pic)){
                ImageLoaderUtils.display(ivImg,bean.pic);
            }
            tvContent.setText(bean.content);
            tvTitle.setText(bean.title);
        }
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(tvDashang);
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId()==tvDashang.getId()){
            showButton();
        }
    }

    private void showButton() {
        dialogFragment = BaseBottomDialog.newInstance(R.layout.dashang);
        dialogFragment.show(((BaseMvpActivity)context).getSupportFragmentManager(), "shareDialog");
        ((BaseMvpActivity)context).getSupportFragmentManager().executePendingTransactions();
        tvIntrue = dialogFragment.getDialog().findViewById(R.id.tv_intrue);
         ivReduce = dialogFragment.getDialog().findViewById(R.id.iv_reduce);
         ivAdd = dialogFragment.getDialog().findViewById(R.id.iv_add);
         etSum = dialogFragment.getDialog().findViewById(R.id.et_sum);
         ivClose = dialogFragment.getDialog().findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new OnOnceClickListener() {
            @Override
            public void onOnceClick(View v) {
                dialogFragment.dismiss();
            }
        });

        // Example: at 1 a tap leaves the count at 1 and rewrites the field as "1", while at 3 it
        // becomes 2. This handler and the plus handler both overwrite any text the user typed.
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentnum>1){
                    currentnum--;
                }
                etSum.setText(""+currentnum);
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentnum++;
                etSum.setText(""+currentnum);
            }
        });

        tvIntrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daShang();
            }
        });
    }

    private void daShang() {
        int sum;
        try {
            sum = Integer.valueOf(getEditTextStr(etSum));
        } catch (NumberFormatException e) {
            return;
        }
        // The progress dialog appears only after the amount parses, so a bad entry leaves the
        // screen unchanged; both callbacks below dismiss it.
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onError(String msg,int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }

            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("成功");

            }
        });
        // The amount is parsed from etSum's text, so a number typed by hand is sent rather than
        // currentnum; nothing is sent unless the field holds a plain integer.
        DaShangArticalMethods.getInstance().getScore(subscriber,uid,hashid, sum,""+bean.articleid);
        // Registers the subscription with the inherited rxManager right after the request is
        // started.
        rxManager.add(subscriber);
    }


    @Override
    protected void setNavigation() {
        setNavigationBack("头条文章");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }
}
