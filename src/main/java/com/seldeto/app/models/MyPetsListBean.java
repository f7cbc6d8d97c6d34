/*
 * Response listing pets with name, head picture, type ids, sex, sterilization flag, birthday and
 * reminder fields.
 */
package com.seldeto.app.models;

import java.io.Serializable;
import java.util.List;

public class MyPetsListBean {

    public int code;
    public String msg;
    public List<Data> data;

    /**
     * Only Data is Serializable, not the envelope. isSelect defaults to false, remindTime and
     * dateline are longs, and birthday is a String.
     */
    public static class Data implements Serializable{

        public String remindTitle;
        public int isRemind;
        public long remindTime;
        public int remindType;
        public long dateline;
        public int id;
        public String name;
        public String headPic;
        public String aName;
        public int animalId;
        public int animalTypeId;
        public int sex;
        public int isSterilization;
        public String birthday;
        public boolean isSelect;
    }
}
