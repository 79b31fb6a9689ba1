/*
 * Adds no behaviour. Its only constructor is the XML one, so it comes from layout inflation and
 * takes its look from the layout's attributes.
 */
package com.cyvirel.xradio.ypylibs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The player's loading spinner: an indeterminate round ProgressBar.
 */
public class CircularProgressBar extends ProgressBar {
    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
