/*
 * Every field is final and set once by the constructor. writeToParcel writes the six strings in a
 * fixed order, and CREATOR reads them back in that same order. A parcel carries no field names, so
 * adding or reordering a field means changing both together.
 */
package com.cyvirel.xradio.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video of the list. Parcelable, since the player gets its list through intent extras and
 * saves it in its instance state. A type of "live" marks a live stream.
 */
public class VideoModel extends AbstractModel implements Parcelable {
    private final String des;
    private final String linkVideo;
    private final String type;
    private final String urlWebsite;

    public VideoModel(String name, String des, String image, String linkVideo, String type, String urlWebsite) {
        this.name = name;
        this.des = des;
        this.image = image;
        this.linkVideo = linkVideo;
        this.type = type;
        this.urlWebsite = urlWebsite;
    }

    public String getDes() {
        return des;
    }

    public String getLinkVideo() {
        return linkVideo;
    }

    public String getType() {
        return type;
    }

    public String getUrlWebsite() {
        return urlWebsite;
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, des, image, linkVideo, type, urlWebsite, which is the constructor's
        // argument order.
        dest.writeString(name);
        dest.writeString(des);
        dest.writeString(image);
        dest.writeString(linkVideo);
        dest.writeString(type);
        dest.writeString(urlWebsite);
    }

    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the six readString calls take the fields
            // in the order they were written.
            return new VideoModel(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString());
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };
}
