/*
 * Builds the loading status view from base_loading with an optional title, and keeps its title
 * TextView so setTitle can update it later.
 */
package com.seldeto.app.statuslayouts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.seldeto.app.R;

public class LoadingView extends BaseView {

    private Context context;
    private String title;
    private TextView tx;
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context,String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(context).inflate(R.layout.base_loading, null);
        // Assigned on every createView, so tx refers to the view from the most recent getView
        // call.
        tx = (TextView)view.findViewById(R.id.loading_title);
        // 在此对view初始化，do what you like...
        if(!TextUtils.isEmpty(title)){
            ((AppCompatTextView)view.findViewById(R.id.loading_title)).setText(title);
        }
        return view;
    }


    /**
     * Works only after createView has run at least once, since tx is set there.
     */
    public void setTitle(String title){
        tx.setText(title);
    }
}
