// Stand-in for the beauty demo module's panel. It keeps the (stand-in) LiteAV TXBeautyManager and the
// listeners but has no tabs or sliders, so no beauty level changes; a tap closes it (onClose).
package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.Beauty;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;

public class BeautyPanel extends FrameLayout {

    private TXBeautyManager beautyManager;
    private OnBeautyListener beautyListener;
    private Beauty.OnFilterChangeListener filterChangeListener;

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beautyListener != null) {
                    beautyListener.onClose();
                }
            }
        });
    }

    public void setBeautyManager(TXBeautyManager beautyManager) {
        this.beautyManager = beautyManager;
    }

    public void setOnBeautyListener(OnBeautyListener listener) {
        this.beautyListener = listener;
    }

    public void setOnFilterChangeListener(Beauty.OnFilterChangeListener listener) {
        this.filterChangeListener = listener;
    }

    /**
     * Callbacks of the panel; each answers whether it handled the event (false: not handled).
     */
    public static abstract class OnBeautyListener {

        public void onTabChange(TabInfo tabInfo, int tabIndex) {
        }

        public boolean onClose() {
            return false;
        }

        public boolean onClick(TabInfo tabInfo, int tabIndex, ItemInfo itemInfo, int itemIndex) {
            return false;
        }

        public boolean onLevelChanged(TabInfo tabInfo, int tabIndex, ItemInfo itemInfo, int itemIndex, int beautyLevel) {
            return false;
        }
    }
}
