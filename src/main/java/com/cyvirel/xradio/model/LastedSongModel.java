/*
 * A song with an artist. Its name and image live in AbstractModel, so getArtWork resolves its
 * image like a video's.
 */
package com.cyvirel.xradio.model;

public class LastedSongModel extends AbstractModel {
    private final String artist;

    public LastedSongModel(String name, String artist, String image) {
        this.name = name;
        this.artist = artist;
        this.image = image;
    }

    public String getArtist() {
        return artist;
    }
}
