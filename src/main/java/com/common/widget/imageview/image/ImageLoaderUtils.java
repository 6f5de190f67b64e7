/*
 * Hands the image view's context, a source and RequestOptions to Glide. Each helper shows the same
 * placeholder mipmap while loading and on error. They differ only in the crop: centre crop, circle
 * crop, or rounded corners.
 */
package com.common.widget.imageview.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welrara.pocket.R;

/**
 * Loads pictures (a url or a resource id) into image views through Glide.
 */
public class ImageLoaderUtils {

    /**
     * Takes the url as a String. The other two helpers take any Object Glide can load, such as a
     * resource id.
     */
    public static void display(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.img_placeholder).error(R.mipmap.img_placeholder))
                .into(imageView);
    }

    /**
     * Round picture, as for avatars.
     */
    public static void displayCircle(ImageView imageView, Object urlOrRes) {
        // CircleCrop cuts the centre of the picture into a circle that fits the smaller side.
        Glide.with(imageView.getContext()).load(urlOrRes)
                .apply(new RequestOptions().transform(new CircleCrop()).placeholder(R.mipmap.img_placeholder).error(R.mipmap.img_placeholder))
                .into(imageView);
    }

    /**
     * Picture with rounded corners.
     */
    public static void displayCircle2(ImageView imageView, Object urlOrRes) {
        // RoundedCorners takes its radius of 12 in bitmap pixels, not dp, so the visible rounding
        // depends on the loaded picture's size.
        Glide.with(imageView.getContext()).load(urlOrRes)
                .apply(new RequestOptions().transform(new RoundedCorners(12)).placeholder(R.mipmap.img_placeholder).error(R.mipmap.img_placeholder))
                .into(imageView);
    }
}
