/*
 * Builds a SpannableString for a TextView from raw post text. Emotion names become inline bitmaps,
 * and '@username' mentions of users in the given list turn blue and, when allowed, open that
 * user's home page on tap. For emotionType 0 and text longer than 50 characters, the text is first
 * cut near 50 characters; the cut moves later so no emotion name or username is split, and a
 * suffix is appended whose last two characters are colored. All spans are placed on the cut
 * string, so every index is computed against str, not source. The search variant runs the same
 * steps and also colors each occurrence of a key.
 */
package com.seldeto.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldeto.app.R;
import com.seldeto.app.act.UserHomepageAct;
import com.seldeto.app.emojiclasses.EmotionUtils;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.views.MyLinkedMovementMethod;

import java.util.List;

public class SpanStringUtils {


    /**
     * emotionType 0 enables truncation and 8 disables mention clicks; list supplies the users
     * whose names are matched and may be null or empty.
     */
    public static SpannableString getEmotionContent(int emotionType, final Context context, final TextView tv, String source, final List<AtFollowListBean.UserData> list) {

        String str=source;

        //截取限制字符串代码
        boolean isCutted=false;
        // isMore is the cut position. It starts at 50 and moves later only when an emotion name or
        // username reaches the limit; other types and short text keep the full string.
        int isMore=50;
        if(emotionType==0&&str.length()>50){
            isCutted=true;
            isMore=50;
            // Walks each emotion name's occurrences in order; consumed holds how much of str has
            // been skipped, so flag is an absolute index into str.
            for (String name : EmotionUtils.emotionNames) {
                String string=str;
                boolean isStop=true;
                int consumed=0;
                while (isStop) {
                    if (string != null && string.contains(name)) {
                        int flag = string.indexOf(name)+consumed;
                        // An occurrence starting after index 50 lies wholly past the cut, so the
                        // remaining occurrences of this name are ignored.
                        if(flag>50){
                            break;
                        }
                        // The occurrence reaches the cut, so the cut moves to its end to keep it
                        // whole. Example: a 4-character name at index 48 gives 48 + 4 = 52, and 52
                        // characters are kept. A later name or username that also reaches the
                        // limit overwrites isMore.
                        if(flag+name.length()>=50){
                            isMore=flag+name.length();
                            break;
                        }

                        // flag - consumed turns the absolute index back into one within the
                        // remaining string, so this drops everything up to the end of the match.
                        String temp = string.substring(flag - consumed + name.length());
                        consumed=flag+name.length();
                        string = temp;
                    } else {
                        isStop = false;
                    }
                }
            }
            // Usernames are checked by their first occurrence in source. A name whose index minus
            // one exceeds 50 (its '@' would start after 50), or one that reaches the limit, ends
            // the whole user loop, so later users are not checked.
            if(list!=null&& list.size()>0){
                for(AtFollowListBean.UserData data:list){
                    if(source.contains(data.username)){
                        if(source.indexOf(data.username)-1>50){
                            break;
                        }
                        if((source.indexOf(data.username)+data.username.length())>=50){
                            isMore=(source.indexOf(data.username)+data.username.length());
                            break;
                        }
                    }

                }
            }
        }
        // isMore never exceeds source's length: it is either 50, with source longer than 50, or
        // the end of a match in source.
        if(isCutted&&isCutted==true) {
            str = source.substring(0, isMore) + "...全文";
        }

        final SpannableString ss = new SpannableString(str);
        Resources res = context.getResources();

        // string shrinks after each match, and tempmore adds back the removed prefix, so flag +
        // tempmore is the match's index in ss.
        for (String name: EmotionUtils.emotionNames) {
            String string = str;
            boolean isStop = true;
            int tempmore = 0;
            while (isStop) {
                if (string != null && string.contains(name)) {
                    int flag = string.indexOf(name);
                    Integer imageId = EmotionUtils.getImgByName(1, name);
                    if (imageId != null) {
                        // The cast applies to getTextSize alone; integer math then gives 1.2 times
                        // the text size, rounded down. Example: 42.0 px becomes 42 * 12 / 10 = 50
                        // px square.
                        int size = (int) tv.getTextSize() * 12 / 10;
                        // The resource is decoded and scaled again for every occurrence.
                        Bitmap bitmap = BitmapFactory.decodeResource(res, imageId);
                        Bitmap imageBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                        ImageSpan span = new ImageSpan(context, imageBitmap);
                        ss.setSpan(span, flag+tempmore, flag+tempmore+ name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tempmore=tempmore+flag+name.length();
                    }
                    String temp = string.substring(flag + name.length());
                    string = temp;
                } else {
                    isStop = false;
                }
            }
        }

        // Mentions match as '@' plus the username, and the span covers the '@' too, hence the +1.
        // Example: in "hi @bob x" the match at 3 spans 3 to 7.
        if(list!=null&& list.size()>0){
            for(final AtFollowListBean.UserData data:list){
                if(str.contains(data.username)){
                    String string=str;
                    boolean is=true;
                    int tempAt=0;
                    while (is) {
                        if (string != null && string.contains("@"+data.username)) {
                            int flag = string.indexOf("@"+data.username);
                            // Only users with a nonzero uid become clickable, and never for
                            // emotionType 8; the blue color below is applied either way.
                            if(data.uid!=0&&emotionType!=8) {
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent in=new Intent(context, UserHomepageAct.class).putExtra("uid", data.uid);
                                        context.startActivity(in);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        // Draws the mention in the paint's link color with no
                                        // underline.
                                        ds.setColor(ds.linkColor);
                                        ds.setUnderlineText(false);
                                    }
                                };
                                ss.setSpan(clickableSpan, flag+tempAt, flag+tempAt+data.username.length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // A ClickableSpan reacts to taps only through the TextView's
                                // movement method, so one is set whenever a clickable mention is
                                // added; the transparent highlight hides any tint on press.
                                tv.setMovementMethod(MyLinkedMovementMethod.getInstance());
                                tv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                            }
                            ForegroundColorSpan colour =
                                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_5A93E8));
                            ss.setSpan(colour, flag+tempAt, flag+tempAt+1+data.username.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            String temp = string.substring(flag + ("@"+data.username).length());
                            tempAt=tempAt+flag+("@"+data.username).length();
                            string = temp;
                        } else {
                            is = false;
                        }
                    }

                }
            }
        }
        // The last two characters of str are the end of the appended suffix.
        if(isCutted&&isCutted==true){
            ForegroundColorSpan colour = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_5A93E8));
            ss.setSpan(colour, str.length()-2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }

    /**
     * 对搜索内容进行高亮
     */
    public static SpannableString getSearchEmotionContent(int emotionType, final Context context, final TextView tv, String source, final List<AtFollowListBean.UserData> list,String key) {
        String str=source;
        //截取限制字符串代码
        boolean isCutted=false;
        int isMore=50;
        if(emotionType==0&&str.length()>50){
            isCutted=true;
            isMore=50;
            for (String name : EmotionUtils.emotionNames) {
                String string=str;
                boolean isStop=true;
                int consumed=0;
                while (isStop) {
                    if (string != null && string.contains(name)) {
                        int flag = string.indexOf(name)+consumed;
                        if(flag>50){
                            break;
                        }
                        if(flag+name.length()>=50){
                            isMore=flag+name.length();
                            break;
                        }
                        String temp = string.substring(flag - consumed + name.length());
                        consumed=flag+name.length();
                        string = temp;
                    } else {
                        isStop = false;
                    }
                }
            }
            if(list!=null&& list.size()>0){
                for(AtFollowListBean.UserData data:list){
                    if(source.contains(data.username)){
                        if(source.indexOf(data.username)-1>50){
                            break;
                        }
                        if((source.indexOf(data.username)+data.username.length())>=50){
                            isMore=(source.indexOf(data.username)+data.username.length());
                            break;
                        }
                    }

                }
            }
        }
        if(isCutted&&isCutted==true) {
            str = source.substring(0, isMore) + "...全文";
        }

        final SpannableString ss = new SpannableString(str);
        Resources res = context.getResources();

        for (String name: EmotionUtils.emotionNames) {
            String string = str;
            boolean isStop = true;
            int tempmore = 0;
            while (isStop) {
                if (string != null && string.contains(name)) {
                    int flag = string.indexOf(name);
                    Integer imageId = EmotionUtils.getImgByName(1, name);
                    if (imageId != null) {
                        int size = (int) tv.getTextSize() * 12 / 10;
                        Bitmap bitmap = BitmapFactory.decodeResource(res, imageId);
                        Bitmap imageBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                        ImageSpan span = new ImageSpan(context, imageBitmap);
                        ss.setSpan(span, flag+tempmore, flag+tempmore+ name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tempmore=tempmore+flag+name.length();
                    }
                    String temp = string.substring(flag + name.length());
                    string = temp;
                } else {
                    isStop = false;
                }
            }
        }

        if(list!=null&& list.size()>0){
            for(final AtFollowListBean.UserData data:list){
                if(str.contains(data.username)){
                    String string=str;
                    boolean is=true;
                    int tempAt=0;
                    while (is) {
                        if (string != null && string.contains("@"+data.username)) {
                            int flag = string.indexOf("@"+data.username);
                            if(data.uid!=0&&emotionType!=8) {
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent in=new Intent(context, UserHomepageAct.class).putExtra("uid", data.uid);
                                        context.startActivity(in);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setColor(ds.linkColor);
                                        ds.setUnderlineText(false);
                                    }
                                };
                                ss.setSpan(clickableSpan, flag+tempAt, flag+tempAt+data.username.length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv.setMovementMethod(MyLinkedMovementMethod.getInstance());
                                tv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                            }
                            ForegroundColorSpan colour =
                                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_5A93E8));
                            ss.setSpan(colour, flag+tempAt, flag+tempAt+1+data.username.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            String temp = string.substring(flag + ("@"+data.username).length());
                            tempAt=tempAt+flag+("@"+data.username).length();
                            string = temp;
                        } else {
                            is = false;
                        }
                    }

                }
            }
        }

        // Scans str for key from left to right; flag counts the characters already consumed, so
        // matches never overlap. Example: key "ab" in "abab" gives spans 0 to 2 and 2 to 4.
        if(!MyUtils.isEmpty(key)&&str.contains(key)){
            String string=str;
            boolean isIncentive=true;
            int flag=0;
            while (isIncentive) {
                if (string != null && string.contains(key)) {
                    int start = string.indexOf(key);
                    ForegroundColorSpan colour =
                            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.appcolor));
                    ss.setSpan(colour, start+flag, start+flag+key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    String temp = string.substring(start + key.length());
                    flag=flag+start+key.length();
                    string = temp;
                } else {
                    isIncentive = false;
                }
            }
        }

        if(isCutted&&isCutted==true){
            ForegroundColorSpan colour = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_5A93E8));
            ss.setSpan(colour, str.length()-2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }
}
