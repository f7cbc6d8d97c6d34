/*
 * Response listing entries, each with a type, name, icon, content, title, sex, focusCount and a
 * boolean isSelect that defaults to false.
 */
package com.seldeto.app.models;

import java.util.List;

public class PetsAndCircleHttpBean {

    public int code;
    public String msg;
    public List<Data> data;

    public class Data {

        public int animalTypeId;
        public String name;
        public String icon;
        public String content;
        public String title;
        public int titleType;
        public int animalId;
        public int sex;
        public int focusCount;
        public boolean isSelect;
    }
}
