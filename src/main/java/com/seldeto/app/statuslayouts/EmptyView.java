/*
 * Builds the empty-data status view by inflating base_empty and, where values are given, replacing
 * its icon and both text lines; unset values leave the layout's own.
 */
package com.seldeto.app.statuslayouts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldeto.app.R;

public class EmptyView extends BaseView {

    private Context context;
    private int resourceId;
    private String title, title2;
    public EmptyView(Context context) {
        // Zero and nulls mean no override, so the layout's default icon and texts are shown.
        this(context, 0,null,null);
    }

    public EmptyView(Context context, int resourceId,String title,String title2) {
        super(context);
        this.context = context;
        this.resourceId = resourceId;
        this.title = title;
        this.title2 = title2;
    }

    @Override
    protected View createView() {
        // Inflated without a parent, so the root takes its layout params from whoever adds it;
        // LoadHelper adds it with MATCH_PARENT.
        View view = LayoutInflater.from(context).inflate(R.layout.base_empty, null);
        // 在此对view初始化，do what you like...
        if(resourceId != 0){
            ((AppCompatImageView)view.findViewById(R.id.empty_icon)).setImageResource(resourceId);
        }
        if(!TextUtils.isEmpty(title)){
            ((AppCompatTextView)view.findViewById(R.id.empty_title1)).setText(title);
        }
        if(!TextUtils.isEmpty(title2)){
            ((AppCompatTextView)view.findViewById(R.id.empty_title2)).setText(title2);
        }

        return view;
    }
}
