/*
 * Response listing hot entries, each with an id, name, picture, animalTypeId and anotherName.
 */
package com.seldeto.app.models;

import java.util.List;

public class PetVarHotListBean {

    public int code;
    public String msg;
    public List<Data> data;

    public static  class Data {

        public int id;
        public String name;
        public String picture;
        public int animalTypeId;
        public String anotherName;

        /**
         * Sets only id, so every other field stays null or 0 until assigned.
         */
        public Data(int id) {
            this.id = id;
        }
    }
}
