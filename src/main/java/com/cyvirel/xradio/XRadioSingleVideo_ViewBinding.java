/*
 * Butter Knife binding for XRadioSingleVideo. The constructor lets the parent binding run, then
 * looks up three required views by id and stores them in the activity's fields. unbind clears
 * those fields and the target before delegating to the parent.
 */
package com.cyvirel.xradio;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.radio.lasuperpoderosa.R;

public class XRadioSingleVideo_ViewBinding extends XRadioFragmentActivity_ViewBinding {
    private XRadioSingleVideo target;

    public XRadioSingleVideo_ViewBinding(XRadioSingleVideo xRadioSingleVideo, View view) {
        super(xRadioSingleVideo, view);
        target = xRadioSingleVideo;
        xRadioSingleVideo.mLayoutContainer = Utils.findRequiredViewAsType(view, R.id.container, "field 'mLayoutContainer'", FrameLayout.class);
        xRadioSingleVideo.mLayoutHome = Utils.findRequiredViewAsType(view, R.id.layout_home, "field 'mLayoutHome'", FrameLayout.class);
        xRadioSingleVideo.mAppBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        XRadioSingleVideo xRadioSingleVideo = target;
        if (xRadioSingleVideo == null) {
            // target is set to null on the first unbind, so a second call fails here instead of
            // clearing the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        xRadioSingleVideo.mLayoutContainer = null;
        xRadioSingleVideo.mLayoutHome = null;
        xRadioSingleVideo.mAppBarLayout = null;
        super.unbind();
    }
}
