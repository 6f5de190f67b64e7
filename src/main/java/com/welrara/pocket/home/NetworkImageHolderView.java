/*
 * Supplies banner pages: createView inflates R.layout.image_view as a NiceImageView and keeps it
 * in imageView, and UpdateUI loads the image for data into that same view, so createView must run
 * first.
 */
package com.welrara.pocket.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.banner.Holder;
import com.common.widget.imageview.NiceImageView;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.welrara.pocket.R;

public class NetworkImageHolderView implements Holder<String> {
    private NiceImageView imageView;
    private ViewGroup.LayoutParams para;

    @Override
    public View createView(Context context) {
        // The layout's root must be a NiceImageView, or this cast throws ClassCastException.
        imageView = (NiceImageView) LayoutInflater.from(context).inflate(R.layout.image_view, null);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        /**
         * 图片请求
         */
        ImageLoaderUtils.display(imageView, data);
    }
}
