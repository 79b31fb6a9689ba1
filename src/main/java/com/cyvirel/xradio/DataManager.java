/*
 * Reads config.json and then videos.json once, in the constructor, into a ConfigureModel, a
 * UIConfigModel and a list of VideoModel; the getters then return those same objects. Both reads
 * share one catch. If config.json fails, videos.json is never read and the list stays empty. If
 * the videos fail part way, the config models are already set and the videos added so far stay in
 * the list.
 */
package com.cyvirel.xradio;

import android.content.Context;

import com.cyvirel.xradio.model.ConfigureModel;
import com.cyvirel.xradio.model.UIConfigModel;
import com.cyvirel.xradio.model.VideoModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The app's data, read from its assets: config.json (end point, online flag and UI config) and
 * videos.json (the videos). The app is offline, so nothing is fetched. An asset that can't be
 * read leaves its models null or the list empty.
 */
public class DataManager {
    private ConfigureModel configureModel;
    private UIConfigModel uiConfigModel;
    private final ArrayList<VideoModel> listVideoModels = new ArrayList<>();

    public DataManager(Context context) {
        try {
            JSONObject config = new JSONObject(readAsset(context, "config.json"));
            // optString gives an empty string for a missing key and optBoolean gives false, so a
            // missing key never throws.
            configureModel = new ConfigureModel(config.optString("url_endpoint"), config.optBoolean("online_app"));
            // When the keys are missing, ui_video falls back to 2, a flat list, and full_bg to 0.
            uiConfigModel = new UIConfigModel(config.optInt("ui_video", 2), config.optInt("full_bg"));
            // This runs only after config.json has parsed, because an exception there jumps
            // straight to the catch.
            JSONArray videos = new JSONArray(readAsset(context, "videos.json"));
            for (int i = 0; i < videos.length(); i++) {
                JSONObject video = videos.getJSONObject(i);
                listVideoModels.add(new VideoModel(video.optString("name"), video.optString("des"),
                        video.optString("image"), video.optString("link"), video.optString("type"),
                        video.optString("website")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String readAsset(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded once at the end, so a multi-byte UTF-8 character split across
            // two 4096-byte reads still decodes whole.
            return out.toString("UTF-8");
        }
    }

    public ConfigureModel getConfigureModel() {
        return configureModel;
    }

    public UIConfigModel getUiConfigModel() {
        return uiConfigModel;
    }

    /**
     * Returns the list itself rather than a copy, so a caller that changes it changes it for every
     * later caller.
     */
    public ArrayList<VideoModel> getListVideoModels() {
        return listVideoModels;
    }
}
