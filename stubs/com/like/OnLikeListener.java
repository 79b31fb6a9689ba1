/*
 * Stand-in for the like button library's listener (not served here): liked when the button
 * becomes liked, unLiked when it becomes unliked.
 */
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
