/*
 * Holds a name, an index and a checked flag, all set through the constructor.
 */
package com.seldeto.app.models;

public class PromissionModel {

    public String name;
    public int index;
    public boolean checked;

    public PromissionModel(String name, int index, boolean checked) {
        this.name = name;
        this.index = index;
        this.checked = checked;
    }
}
