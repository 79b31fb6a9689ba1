/*
 * Loads an image through Glide, tied to the given context's lifecycle. The one placeholder serves
 * both while loading and on failure.
 */
package com.cyvirel.xradio.ypylibs.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader {
    /**
     * Loads the image at url into the view, showing the placeholder until it arrives or when it fails.
     */
    public static void displayImage(Context context, ImageView imageView, String url, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
