/*
 * Response holding one video's title, state, id, file and thumbnail. Its Data type is also the
 * videoInfo field of HomeRecommendBean.Data.
 */
package com.seldeto.app.models;

import java.io.Serializable;

public class VideoInfoHttpBean {


    public int code;
    public String msg;
    public Data data;

    public class Data implements Serializable {

        public String title;
        public int state;
        public String videoId;
        public String videoFile;
        public String thumbnail;
    }
}
