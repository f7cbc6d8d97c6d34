/*
 * Response whose Data wraps a kws list of keywords, each with an id, the keyword text, a long
 * lastMatchTime and a times count.
 */
package com.seldeto.app.models;

import java.util.List;

public class SearchHotKeysHttpBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {
        public List<KeyBean> kws;
    }

    public class KeyBean {

        public int id;
        public String keyword;
        public long lastMatchTime;
        public int times;
    }
}
