// Stand-in for the ZXing scanner view used in layouts (camera: a plain stand-in, see QRCodeView).
package com.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
