/*
 * Pairs an android.net.Uri with a text value. This class does not implement Serializable.
 */
package com.seldeto.app.models;

import android.net.Uri;

public class UploadAlbumPicModel {

    public UploadAlbumPicModel(Uri uri, String text) {
        this.uri = uri;
        this.text = text;
    }

    public Uri uri;
    public String text;
}
