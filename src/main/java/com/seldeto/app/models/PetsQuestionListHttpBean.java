/*
 * Response listing questions, each with a title, description, type ids, a long dateline and a
 * reply count.
 */
package com.seldeto.app.models;

import java.util.List;

public class PetsQuestionListHttpBean {


    public int code;
    public String msg;
    public List<Data> data;

    public class Data {

        public String title;
        public String desc;
        public int id;
        public long dateline;
        public int animalTypeId;
        public int animalId;
        public int replies;
    }
}
