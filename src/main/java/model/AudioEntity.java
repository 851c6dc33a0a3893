/*
 * Holds one file's name, duration, size, path and content Uri; the empty constructor lets fields
 * be set one by one.
 */
package model;

import android.net.Uri;

/**
 * One audio file of the device's media store.
 */
public class AudioEntity {
    public String name;
    public int duration;
    public long size;
    public String path;
    public Uri uri;

    public AudioEntity() {
    }

    public AudioEntity(String name, int duration, long size, String path, Uri uri) {
        this.name = name;
        this.duration = duration;
        this.size = size;
        this.path = path;
        this.uri = uri;
    }
}
