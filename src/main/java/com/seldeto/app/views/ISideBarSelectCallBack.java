package com.seldeto.app.views;

/**
 * Letter picked on SideBarNew.
 */
public interface ISideBarSelectCallBack {
    /**
     * @param index position of the letter in the list given to SideBarNew.setDataResource
     * @param str   the letter
     */
    void onSelectStr(int index, String str);
}
