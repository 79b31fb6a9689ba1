/*
 * Stand-in for the ad network's banner view. No ad service is reached; it only takes the banner's
 * place in the screen's ad container so that the layout and its reloads can be seen.
 */
package com.cyvirel.xradio.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdBannerView extends TextView {
    public AdBannerView(Context context) {
        super(context);
        setText("Ad banner (stand-in)");
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }
}
