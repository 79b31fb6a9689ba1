/*
 * Adds no behaviour. The XML constructor is the only one, so the text, size and font come from the
 * layout's attributes.
 */
package com.cyvirel.xradio.ypylibs.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button whose "icon" is the short word of an icon_* string.
 */
public class MaterialIconView extends AppCompatTextView {
    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
