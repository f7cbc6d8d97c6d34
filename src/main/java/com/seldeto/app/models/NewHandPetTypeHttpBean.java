/*
 * Response listing types, each with a title, an icon reference and an int typeId.
 */
package com.seldeto.app.models;

import java.util.List;

public class NewHandPetTypeHttpBean {

    public int code;
    public String msg;
    public List<Data> data;

    public class Data {

        public String typeTitle;
        public String typeIcon;
        public int typeId;
    }
}
