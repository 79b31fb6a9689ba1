/*
 * Subclass constructors assign name and image directly. getArtWork turns image into a loadable
 * address using the end point.
 */
package com.cyvirel.xradio.model;

/**
 * The name and image that videos and songs share.
 */
public abstract class AbstractModel {
    protected String name;
    protected String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * A full URL is used as it is. Any other image is a path under the key, the configured end
     * point: "img/a.jpg" under "https://host/" gives "https://host/img/a.jpg".
     */
    public String getArtWork(String key) {
        // A null image gives null, and a null key returns the image unchanged.
        if (image == null || image.startsWith("http://") || image.startsWith("https://") || key == null) {
            return image;
        }
        return key + image;
    }
}
