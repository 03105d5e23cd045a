// Stand-in for the ad service's AdView: a plain banner placeholder that serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Banner");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Fetches nothing; the real AdView requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
