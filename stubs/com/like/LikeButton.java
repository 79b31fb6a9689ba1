/*
 * Stand-in for the like button library (not served here): an ImageView showing its like or unlike
 * drawable. A tap toggles it and tells the listener.
 */
package com.like;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Swaps the image without animation; the library's LikeButton, a FrameLayout, animates a circle
 * and dots on liking.
 */
public class LikeButton extends AppCompatImageView {
    private boolean liked;
    private int likeDrawableRes;
    private int unlikeDrawableRes;
    private OnLikeListener listener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (listener != null) {
                if (liked) {
                    listener.liked(this);
                } else {
                    listener.unLiked(this);
                }
            }
        });
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setImageResource(liked ? likeDrawableRes : unlikeDrawableRes);
    }

    public void setLikeDrawableRes(int res) {
        likeDrawableRes = res;
        setLiked(liked);
    }

    public void setUnlikeDrawableRes(int res) {
        unlikeDrawableRes = res;
        setLiked(liked);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }
}
