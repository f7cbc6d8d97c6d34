/*
 * Renders picture search results in the short-video row layout. Each row shows a highlighted
 * description, the author name and round avatar, and a cover sized for a two-column grid from the
 * bitmap's own aspect ratio. The cover is first loaded as a plain Bitmap only to read its
 * dimensions. The view's layout params are then set and the same URL is loaded again through
 * GlideUtils with rounded corners. The image view's tag holds the bound item, so a callback that
 * arrives after the row was recycled for another item does nothing.
 */
package com.seldeto.app.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SpanStringUtils;

//图片列表
public class SearchPicListAdapter extends BaseQuickAdapter<HomeRecommendBean.Data, BaseViewHolder> {

    private String keywords = "";
    public void  setKeywords(String keywords){
        this.keywords = keywords;
    }

    public SearchPicListAdapter() {
        super(R.layout.item_search_short_video_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean.Data item) {

        // Hides the bottom line and play views, which the shared layout also uses for video rows.
        // Taps on both the image and the whole row are raised as child clicks.
        helper.setText(R.id.item_search_short_video_layout_title, SpanStringUtils.getSearchEmotionContent(0,mContext, helper.getView(R.id.item_circle_all_name),item.desc,null,keywords))
                .setText(R.id.item_search_short_video_layout_name, item.username)
                .setGone(R.id.item_search_short_video_bottom_line, false)
                .setGone(R.id.item_search_short_video_play, false)
                .addOnClickListener(R.id.item_search_short_video_layout_img)
                .addOnClickListener(R.id.item_search_short_video_layout_layout);
        GlideUtils.loadCircl(mContext, item.userHead, helper.getView(R.id.item_search_short_video_layout_headimg));
        // Tags the view with the bound item, keyed by the view's own id. Both async callbacks
        // below compare this tag by reference before touching the view.
        AppCompatImageView imageView =  helper.getView(R.id.item_search_short_video_layout_img);
        imageView.setTag(R.id.item_search_short_video_layout_img, item);
        // The URL is the first pics entry's urlThumb, or the first pPics url when pics is null.
        // Whichever list is used must be non-empty, because get(0) is read unguarded.
        Glide.with(mContext)
                .asBitmap()
                .load(item.pics == null ? item.pPics.get(0).url :item.pics.get(0).urlThumb)
                .error(R.mipmap.icon_loadfail_middle)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Drops the result if the recycled view is now bound to a different item.
                        // Without this check, a late load would resize and repaint another row.
                        if (imageView.getTag(R.id.item_search_short_video_layout_img) != item) return;
                        //按原图宽高比算出两列布局中的图片尺寸
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Column width is MyUtils.getWidth() minus 35dp, halved. For example, if
                        // getWidth returns 1080 and dip2px(35) returns 105, then imgw = (1080 −
                        // 105) / 2 = 487. A 600×800 bitmap then gets imgh = 800 × 487 / 600 = 649
                        // under integer division.
                        int imgw = (MyUtils.getWidth() - MyUtils.dip2px(35))/ 2;
                        int imgh = height * imgw / width;
                        // Fresh params replace the old ones, so the constraints and margins must
                        // be declared again. startToStart and topToTop of 0 mean PARENT_ID, and
                        // the margins are 12dp left and 14dp top.
                        ConstraintLayout.LayoutParams para = new ConstraintLayout.LayoutParams(imgw,imgh);
                        para.startToStart = 0;
                        para.topToTop = 0;
                        para.setMargins(MyUtils.dip2px(12),MyUtils.dip2px(14),0,0);
                        imageView.setLayoutParams(para);
                        // Second load of the same URL, this time drawn with a corner radius of 6
                        // into the view that now has its size. The first load only supplied
                        // dimensions.
                        GlideUtils.loadRidus(mContext, item.pics == null ? item.pPics.get(0).url :item.pics.get(0).urlThumb, imageView, 6, 0,R.mipmap.icon_loadfail_middle);//加载圆角图
                    }
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (imageView.getTag(R.id.item_search_short_video_layout_img) != item) return;
                        // On failure the view goes back to wrap_content with the same constraints
                        // and margins and shows the fail icon. This keeps a size computed for an
                        // earlier item from lingering on a recycled view.
                        ConstraintLayout.LayoutParams para = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        para.startToStart = 0;
                        para.topToTop = 0;
                        para.setMargins(MyUtils.dip2px(12),MyUtils.dip2px(14),0,0);
                        imageView.setLayoutParams(para);
                        imageView.setImageResource(R.mipmap.icon_loadfail_middle);
                    }
                });

    }
}
