/*
 * Gives MarqueeFactory one single-line, vertically centred 13 sp TextView per notice string, cut
 * with an ellipsis at the end when too long and drawn in the Three_three colour.
 */
package com.common.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.welrara.pocket.R;

/**
 * Marquee of one-line notices, one TextView each.
 */
public class NoticeMF extends MarqueeFactory<TextView, String> {

    public NoticeMF(Context context) {
        super(context);
    }

    @Override
    protected TextView generateMarqueeItemView(String data) {
        TextView tv = new TextView(mContext);
        tv.setText(data);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(13);
        tv.setTextColor(mContext.getResources().getColor(R.color.Three_three));
        return tv;
    }
}
