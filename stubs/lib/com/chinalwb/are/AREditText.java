// Stands in for AREditor 0.1 (com.chinalwb.are), not served by any registry.
package com.chinalwb.are;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A rich-text EditText driven by tool items. addToolItem gives the item this editor; the host
 * puts item.getView(context) in its toolbar and calls item.getStyle() once to make the button
 * work. Each selection change lets the items' styles report whether the text there has their
 * span.
 */
public class AREditText extends AppCompatEditText {

    private List<IARE_ToolItem> mToolItems;

    public AREditText(Context context) {
        super(context);
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AREditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addToolItem(IARE_ToolItem toolItem) {
        if (mToolItems == null) mToolItems = new ArrayList<>();
        mToolItems.add(toolItem);
        toolItem.setEditText(this);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Also called from the super constructor, before the list exists.
        if (mToolItems == null) return;
        for (IARE_ToolItem toolItem : mToolItems) {
            toolItem.onSelectionChanged(selStart, selEnd);
        }
    }
}
