/*
 * Used by ButterKnife.bind for an activity of exactly this class. The constructor looks up
 * layout_ads in the source view and stores the activity; unbind nulls the stored activity before
 * the field. A later unbind therefore sees no target and throws.
 */
package com.cyvirel.xradio;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.radio.lasuperpoderosa.R;

/**
 * Binds the ad container that every screen of XRadioFragmentActivity has. A second unbind throws.
 */
public class XRadioFragmentActivity_ViewBinding implements Unbinder {
    private XRadioFragmentActivity target;

    public XRadioFragmentActivity_ViewBinding(XRadioFragmentActivity target, View source) {
        this.target = target;
        // Throws when the view is missing or is not a FrameLayout; the quoted field name goes into
        // that error's message.
        target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutAds'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        XRadioFragmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.layoutAds = null;
    }
}
