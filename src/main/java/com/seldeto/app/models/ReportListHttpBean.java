/*
 * Response listing report options, each an id and a title with a boolean isCheck that defaults to
 * false.
 */
package com.seldeto.app.models;

import java.util.List;

public class ReportListHttpBean {


    public int code;
    public String msg;
    public List<Data> data;

    public class Data {

        public int id;
        public String title;
        public boolean isCheck;
    }
}
