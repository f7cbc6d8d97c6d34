/*
 * Builds the network-error status view from base_error, optionally overriding its icon and title,
 * and keeps the title view so its text can change later.
 */
package com.seldeto.app.statuslayouts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldeto.app.R;
import com.seldeto.app.utils.MyUtils;

public class ErrorView extends BaseView {

    private Context context;
    private int resourceId;
    private String title;
    private AppCompatTextView tx_title;

    public ErrorView(Context context) {
        // Zero and null keep the layout's own icon and title.
        this(context, 0,null);
    }

    public ErrorView(Context context, int resourceId,String title) {
        super(context);
        this.context = context;
        this.resourceId = resourceId;
        this.title = title;
    }

    public void setTitle(String title){
        // tx_title is only set by createView when a non-empty title was given, so otherwise this
        // does nothing; after several getView calls it points at the latest view.
        if(tx_title != null && !MyUtils.isEmpty(title)){
            tx_title.setText(title);
        }
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(context).inflate(R.layout.base_error, null);
        // 在此对view初始化，do what you like...
        if(resourceId != 0){
            ((AppCompatImageView)view.findViewById(R.id.error_icon)).setImageResource(resourceId);
        }
        if(!TextUtils.isEmpty(title)){
            tx_title = (AppCompatTextView)view.findViewById(R.id.error_title);
            tx_title.setText(title);
        }
        return view;
    }
}
