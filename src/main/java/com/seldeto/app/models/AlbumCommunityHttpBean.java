package com.seldeto.app.models;

import java.util.List;

/**
 * 社区相册列表bean
 */
public class AlbumCommunityHttpBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {

        public int totalPage;
        public List<ListBean> list;
    }

    public class ListBean {

        /**
         * The album owner's user id, opened as "uid" in MyAlbumListAct.
         */
        public int id;
        public String name;
        public String pic;
        public int picNum;
    }
}
