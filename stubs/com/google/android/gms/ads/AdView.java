// Stand-in for Google Mobile Ads' banner view: loading a request only shows the empty banner
// area, since no ad server is asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real loadAd requests an ad and reports to its AdListener; this one only makes the view
     * visible.
     */
    public void loadAd(AdRequest adRequest) {
        setVisibility(View.VISIBLE);
    }
}
