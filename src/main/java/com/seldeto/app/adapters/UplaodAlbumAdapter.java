/*
 * Shows one row per picked album image: the picture loads from the item's URI, delete and picture
 * taps go to the adapter's child click listener, and the caption box writes every edit straight
 * back into the item's text field.
 */
package com.seldeto.app.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.UploadAlbumPicModel;
import com.seldeto.app.utils.GlideUtils;

public class UplaodAlbumAdapter extends BaseQuickAdapter<UploadAlbumPicModel, BaseViewHolder> {

    public UplaodAlbumAdapter() {
        super(R.layout.item_upload_album, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UploadAlbumPicModel item) {
        // Both child views are registered so the adapter's item child click listener can tell a
        // delete tap from a picture tap by view id.
        baseViewHolder.addOnClickListener(R.id.item_upload_album_delete).addOnClickListener(R.id.item_upload_album_pic);
        GlideUtils.loadNormal(mContext, item.uri.toString(), (ImageView) baseViewHolder.getView(R.id.item_upload_album_pic));

        AppCompatEditText edittext = baseViewHolder.getView(R.id.item_upload_album_edit);
        // Recycled rows keep the watcher bound to their previous item, stored as a tag under the
        // edit box's own id. It must be removed before setText, or setting this item's text would
        // fire the old watcher and overwrite the previous item's caption.
        Object oldWatcher = edittext.getTag(R.id.item_upload_album_edit);
        if (oldWatcher instanceof TextWatcher) {
            edittext.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        edittext.setText(item.text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.text = editable.toString();
            }
        };
        edittext.addTextChangedListener(watcher);
        edittext.setTag(R.id.item_upload_album_edit, watcher);

    }
}
