/*
 * Stand-in for the like button library's listener (not served here): a when the button becomes
 * liked, b when it becomes unliked.
 */
package com.like;

public interface OnLikeListener {
    void a(LikeButton likeButton);

    void b(LikeButton likeButton);
}
