/*
 * Holds a picture's id, url, int width and height, and a description.
 */
package com.seldeto.app.models;

public class UpLoadPicInfo {


    public int id;
    public String url;
    public int width, height;
    public String describe;
}
