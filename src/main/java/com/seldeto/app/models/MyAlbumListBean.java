/*
 * Response listing albums, each with an id, a name, a picture count and one picture reference.
 */
package com.seldeto.app.models;

import java.util.List;

public class MyAlbumListBean {

    public int code;
    public String msg;
    public List<Data> data;

    public class Data {

        public int id;
        public String name;
        public int picNum;
        public String pic;
    }
}
