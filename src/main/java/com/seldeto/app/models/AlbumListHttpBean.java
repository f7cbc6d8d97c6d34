package com.seldeto.app.models;

import java.util.List;

/**
 * 相册列表bean (also the diary categories of DiaryCateListHttpBean)
 */
public class AlbumListHttpBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {

        public List<AlbumListBean> album;
    }

    public class AlbumListBean {

        public int id;
        public String name;
        /**
         * UpLoadAlbumAct reads the capitalised names; the album list sends both spellings.
         */
        public int Id;
        public String Name;
        /**
         * 宠物性别 1公 2母
         */
        public int petSex;
        public boolean isSelect;
    }
}
