package com.seldeto.app.models;

import java.util.List;

/**
 * 日记分类bean; each category is read like an album entry.
 */
public class DiaryCateListHttpBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {

        public List<AlbumListHttpBean.AlbumListBean> catalog;
    }
}
