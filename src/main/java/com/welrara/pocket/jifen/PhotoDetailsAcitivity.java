/*
 * Loads and shows the single image for an item's picture-and-text details. doLogicFunc reads gid
 * from the intent and always calls getDatas. getDatas requests the image path with the base
 * activity's uid and hashid and, on success, loads it into ivImg; on failure the server message is
 * shown as a toast.
 */
package com.welrara.pocket.jifen;

import android.widget.ImageView;

import com.common.Entity.PhotoDetailEntity;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.PhotoDetailsMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.welrara.pocket.R;

/**
 * @Description 图文详情
 * 带入参数：gid
 */

public class PhotoDetailsAcitivity extends BaseMvpActivity {
    public static final String GID = "gid";
    ImageView ivImg;
    private String gid;

    @Override
    protected void onViewCreated() {
        ivImg=(ImageView) findViewById(R.id.iv_img);
    }

    @Override
    protected void doLogicFunc() {
        gid = getIntent().getStringExtra(GID);
        // Unlike the past-rounds page, gid is not checked before the request is made.
        getDatas();
    }

    /**
     * 请求数据
     */
    private void getDatas(){
        CommonSubscriber subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                PhotoDetailEntity photoDetailEntity = (PhotoDetailEntity) o;
                // An empty imgpath leaves the view as it was rather than loading a blank path.
                if(EmptyUtils.isNotEmpty(photoDetailEntity.imgpath)){
                    ImageLoaderUtils.display(ivImg,photoDetailEntity.imgpath);
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The string concatenation passes gid as a String, so a missing extra becomes the text
        // "null".
        PhotoDetailsMethods.getInstance().goodPicInfo(subscriber,uid,hashid,""+gid);
        rxManager.add(subscriber);
    }
    @Override
    protected void setNavigation() {
        setNavigationBack("图文详情");
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_details;
    }
}
