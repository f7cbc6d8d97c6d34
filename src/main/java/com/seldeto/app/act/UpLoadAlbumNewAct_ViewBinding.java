/*
 * Binds three view fields of UpLoadAlbumNewAct (a text editor and two RecyclerViews) under a
 * source view and clears them on unbind. No click listeners are set, so unbind only nulls the
 * fields.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class UpLoadAlbumNewAct_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws.
     */
    private UpLoadAlbumNewAct target;

    public UpLoadAlbumNewAct_ViewBinding(UpLoadAlbumNewAct act) {
        this(act, act.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with its description if the id is missing or the view has the wrong type.
     */
    public UpLoadAlbumNewAct_ViewBinding(UpLoadAlbumNewAct target, View source) {
        this.target = target;
        target.edit_content = Utils.findRequiredViewAsType(source,
                R.id.upload_album_new_content, "field 'edit_content'", AppCompatEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.upload_album_new_piclist, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView_album = Utils.findRequiredViewAsType(source,
                R.id.upload_album_new_album_list, "field 'recyclerView_album'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UpLoadAlbumNewAct upLoadAlbumNewAct = this.target;
        if (upLoadAlbumNewAct == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        upLoadAlbumNewAct.edit_content = null;
        upLoadAlbumNewAct.recyclerView = null;
        upLoadAlbumNewAct.recyclerView_album = null;
    }
}
