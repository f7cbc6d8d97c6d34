/*
 * Response whose data list reuses HomeRecommendBean.Data for each returned item.
 */
package com.seldeto.app.models;

import java.util.List;

public class UpLoadAlbumHttpBean {
    public int code;
    public String msg;
    public List<HomeRecommendBean.Data> data;
}
