/*
 * Response listing pet types. Its Data can also be built in code with two int drawable values and
 * a selection flag.
 */
package com.seldeto.app.models;

import java.util.List;

public class PetTypeBean {


    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {

        public int id;
        public String name;
        public String desc;
        public String icon;
        public String selectIcon;
        public int isLactation;
        public int drawable;
        public int drawableSelect;
        public boolean isSelect;

        /**
         * Declaring this constructor removes the implicit no-argument constructor. A Data built
         * this way keeps desc, icon and selectIcon null and isLactation 0.
         */
        public Data(int id, String name, int drawable, int drawableSelect, boolean isSelect) {
            this.id = id;
            this.name = name;
            this.drawable = drawable;
            this.drawableSelect = drawableSelect;
            this.isSelect = isSelect;
        }
    }
}
