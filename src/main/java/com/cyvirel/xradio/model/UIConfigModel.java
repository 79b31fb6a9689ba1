/*
 * Immutable holder built by DataManager from config.json. uiVideo is 2 when ui_video is missing,
 * and isFullBg is 0 when full_bg is missing.
 */
package com.cyvirel.xradio.model;

/**
 * uiVideo: how video lists are laid out (1 flat grid, 2 flat list, 3 card grid, 4 card list).
 * isFullBg: 1 when the app's background shows through the screens.
 */
public class UIConfigModel {
    private final int uiVideo;
    private final int isFullBg;

    public UIConfigModel(int uiVideo, int isFullBg) {
        this.uiVideo = uiVideo;
        this.isFullBg = isFullBg;
    }

    public int getUiVideo() {
        return uiVideo;
    }

    public int getIsFullBg() {
        return isFullBg;
    }
}
