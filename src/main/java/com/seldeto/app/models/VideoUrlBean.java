/*
 * Response whose Data lists streams, each carrying only a url string.
 */
package com.seldeto.app.models;

import java.util.List;

public class VideoUrlBean {

    public int code;
    public String msg;
    public Data data;


    public class Data {

        public List<StreamsBean> streams;
    }

    public class StreamsBean {

        public String url;

    }
}
