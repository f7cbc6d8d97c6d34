/*
 * Image button for the editor toolbar. getView builds and caches a 40dp icon. getStyle wraps that
 * icon in an ARE_Style_Image and gives it a click handler that opens a gallery picker. The picker
 * delivers its result to the hosting Activity under request code 10005; nothing in this class
 * reads that result.
 */
package com.seldeto.app.views.areitems;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.Util;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Image;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Image;
import com.seldeto.app.R;
import com.seldeto.app.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class ARE_ToolItem_MyImage extends ARE_ToolItem_Image {
    @Override
    public View getView(Context context) {
        if (context == null) {
            return this.mToolItemView;
        } else {
            if (this.mToolItemView == null) {
                ImageView tmpImageView = new ImageView(context);
                int wh = Util.getPixelByDp(context, 40);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wh, wh);
                // The left margin is 4dp and the right margin is 2dp.
                layoutParams.setMargins(Util.getPixelByDp(context, 4), 0, Util.getPixelByDp(context, 2), 0);
                tmpImageView.setLayoutParams(layoutParams);
                tmpImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                tmpImageView.setImageResource(R.mipmap.upload_diary_picture);
                tmpImageView.bringToFront();
                this.mToolItemView = tmpImageView;
            }

            return this.mToolItemView;
        }
    }

    @Override
    public IARE_Style getStyle() {
        if (this.mStyle == null) {
            AREditText are = this.getEditText();
            // mToolItemView must already be cached by getView, because the click handler below
            // goes on the style's image view.
            this.mStyle = new ARE_Style_Image(are, (ImageView)this.mToolItemView);
            // A View holds a single click listener, so this replaces any listener already set on
            // that view.
            this.mStyle.getImageView().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The cast assumes the view's context is an Activity. The options are image
                    // MIME types only, Glide for loading thumbnails, 4 grid columns, selection
                    // mode 1, a camera entry, and request code 10005 for the result.
                    PictureSelector.create((Activity) v.getContext())
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(4)
                            .selectionMode(1)
                            .isCamera(true)
                            .forResult(10005);
                }
            });
        }

        return this.mStyle;
    }
}
