/*
 * Stand-in for the video library's ScaleType (the library is not served here): the one type the
 * player asks for. FIT_XY stretches the video over the whole view.
 */
package com.devbrackets.android.exomedia.core.video.scale;

/**
 * The library's enum also has CENTER, CENTER_CROP, FIT_CENTER and others.
 */
public enum ScaleType {
    FIT_XY
}
