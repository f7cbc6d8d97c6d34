/*
 * Static wrappers around Glide that load an image into an ImageView with animation off, optionally
 * cropped to a circle or to rounded corners, with an optional error drawable. Each skips the load
 * when context is null, and the two plain string loaders first strip a trailing /size= segment
 * from the URL.
 */
package com.seldeto.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {

    public static void loadNormal(Context context,String url_icon,ImageView iv){

        if(!MyUtils.isEmpty(url_icon)){
            // Keeps everything before the first /size=, e.g. img/a.png/size=120 becomes img/a.png,
            // so Glide requests the address without that suffix.
            if(url_icon.contains("/size=")){
                url_icon = url_icon.substring(0,url_icon.indexOf("/size="));
            }
        }

        if(context != null){
            Glide.with(context).load(""+url_icon).dontAnimate().into(iv);
        }
    }

    /**
     * Loads a resource id rather than a URL, so no trimming applies.
     */
    public static void loadNormal(Context context,int url_icon,ImageView iv){

        if(context != null){
            Glide.with(context).load(url_icon).dontAnimate().into(iv);
        }
    }

    public static void loadNormal(Context context,String url_icon,ImageView iv,int errorImg){

        if(!MyUtils.isEmpty(url_icon)){
            if(url_icon.contains("/size=")){
                url_icon = url_icon.substring(0,url_icon.indexOf("/size="));
            }
        }

        if(context != null){
            // errorImg is the drawable shown if the load fails.
            Glide.with(context).load(""+url_icon).error(errorImg).dontAnimate().into(iv);
        }
    }

    /**
     * No null or /size= check here; CircleCrop is applied as a bitmap transform.
     */
    public static void loadCircl(Context context,String url_icon,ImageView iv){
        if(context != null){
            Glide.with(context).load(""+url_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(iv);
        }
    }

    public static void loadCircl(Context context,String url_icon,ImageView iv,int errorImg){
        if(context != null && url_icon != null){
            // Any exception thrown while setting up the request is caught and ignored, so the call
            // returns normally.
            try{
                Glide.with(context).load(""+url_icon).error(errorImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(iv);
            }catch (Exception e){

            }

        }
    }

    /**
     * Center-crops, then rounds corners: ratio goes through MyUtils.dip2px to become the corner
     * radius of RoundedCornersTransformation, and rids likewise becomes its margin.
     */
    public static void loadRidus(Context context, String url_icon, ImageView iv, int ratio, int rids){
        if(context != null){
            Glide.with(context).load(""+url_icon)
                    .apply(RequestOptions.bitmapTransform(
                            new MultiTransformation<Bitmap>(new CenterCrop(),
                                    new RoundedCornersTransformation(MyUtils.dip2px(ratio),MyUtils.dip2px(rids)))))
                    .dontAnimate().into(iv);
        }
    }

    public static void loadRidus(Context context, String url_icon, ImageView iv, int ratio, int rids,int errorImg){
        if(context != null){
            Glide.with(context).load(""+url_icon).error(errorImg)
                    .apply(RequestOptions.bitmapTransform(
                            new MultiTransformation<Bitmap>(new CenterCrop(),
                                    new RoundedCornersTransformation(MyUtils.dip2px(ratio),MyUtils.dip2px(rids)))))
                    .dontAnimate().into(iv);
        }
    }
}
