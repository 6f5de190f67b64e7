/*
 * Holds one image as a String, a Bitmap or both, with an int id.
 */
package com.welrara.pocket.bean;

import android.graphics.Bitmap;

public class PicBean {
    public String pic;
    public Bitmap bitPic;
    public int id;

    /**
     * Sets only the Bitmap; pic stays null and id stays 0.
     */
    public PicBean(Bitmap bitPic) {
        this.bitPic = bitPic;
    }

    public PicBean() {
    }
}
