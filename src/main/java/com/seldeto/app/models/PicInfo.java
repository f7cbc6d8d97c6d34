/*
 * Serializable pair of a picture URL and its thumbnail URL.
 */
package com.seldeto.app.models;

import java.io.Serializable;

public class PicInfo implements Serializable {
    public String urlThumb;
    public String url;
}
