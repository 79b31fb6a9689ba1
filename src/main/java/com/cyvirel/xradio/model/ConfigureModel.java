/*
 * Immutable holder of config.json's url_endpoint and online_app. DataManager builds it, and
 * FragmentSearchVideo passes the end point to getArtWork.
 */
package com.cyvirel.xradio.model;

public class ConfigureModel {
    private final String urlEndPoint;
    private final boolean onlineApp;

    public ConfigureModel(String urlEndPoint, boolean onlineApp) {
        this.urlEndPoint = urlEndPoint;
        this.onlineApp = onlineApp;
    }

    public String getUrlEndPoint() {
        return urlEndPoint;
    }

    public boolean isOnlineApp() {
        return onlineApp;
    }
}
