/*
 * Builds the emoji panel as a plain GridView whose adapter draws one image per name copied from
 * EmotionUtils plus a final delete cell, and whose item listener turns a tap into an insert or a
 * delete on the bound EditText. The grid itself is handed to a new EmotionKeyboard as its layout,
 * so that class shows, hides and sizes the panel. The text and the button are bound to that
 * keyboard only if bindToContentView ran before onCreateView.
 */
package com.seldeto.app.emojiclasses;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.seldeto.app.R;
import com.seldeto.app.fragments.BaseKeyBordFragment;
import com.seldeto.app.utils.SpanStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板. A grid of every emoji in EmotionUtils followed by a delete key. A tapped emoji goes into
 * the bound EditText at the cursor as its name, shown as the emoji image; delete removes a whole
 * emoji name before the cursor, or one character. Bind the EditText and the emoji toggle with
 * bindToContentView before the fragment is added.
 */
public class EmotionMainFragment extends BaseKeyBordFragment {

    private static final int COLUMNS = 7;

    public EmotionKeyboard mEmotionKeyboard;
    private EditText contentView;
    private View emotionButton;
    /**
     * The names are copied once when the fragment is made and grid positions index into this copy,
     * so later changes to EmotionUtils.emotionNames do not reach an existing panel.
     */
    private List<String> names = new ArrayList<>(EmotionUtils.emotionNames);

    /**
     * @param contentView   the text that receives the emoji
     * @param emotionButton the button that opens and closes the panel
     */
    public void bindToContentView(EditText contentView, View emotionButton) {
        this.contentView = contentView;
        this.emotionButton = emotionButton;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 48dp cell height in pixels: at density 3.0 that is 144 px, and the image padding set in
        // the adapter is 144 / 6 = 24 px on each side.
        int cell = (int) (48 * getResources().getDisplayMetrics().density);
        GridView grid = new GridView(getActivity());
        grid.setNumColumns(COLUMNS);
        grid.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_f5));
        grid.setAdapter(new EmotionGridAdapter(cell));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on a panel that was never bound do nothing; without this check they would
                // fail on the null contentView.
                if (contentView == null) {
                    return;
                }
                // With N names, positions 0 to N-1 are emoji and position N, the extra cell from
                // getCount, is the delete key.
                if (position < names.size()) {
                    insertEmotion(names.get(position));
                } else {
                    deleteBeforeCursor();
                }
            }
        });
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A new keyboard is made each time the view is created, so the public field always refers
        // to the one driving the current grid.
        mEmotionKeyboard = new EmotionKeyboard(getActivity(), grid);
        if (contentView != null) {
            mEmotionKeyboard.bindToEditText(contentView);
        }
        if (emotionButton != null) {
            mEmotionKeyboard.bindToEmotionButton(emotionButton);
        }
        return grid;
    }

    private void insertEmotion(String name) {
        Editable editable = contentView.getText();
        // A selection index of -1 is clamped to 0, and min/max handle a selection made backwards:
        // start 5 and end 2 replace characters 2 to 5 with the emoji.
        int start = Math.max(contentView.getSelectionStart(), 0);
        int end = Math.max(contentView.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end),
                SpanStringUtils.getEmotionContent(1, getActivity(), contentView, name, null));
    }

    private void deleteBeforeCursor() {
        int cursor = contentView.getSelectionStart();
        // A cursor at 0, or at -1 when there is no selection, leaves nothing to delete.
        if (cursor <= 0) {
            return;
        }
        String before = contentView.getText().toString().substring(0, cursor);
        // For text "ab[x]" with the cursor at 5, open is 2 and "[x]" is looked up; if it names an
        // image, characters 2 to 5 go in one step, otherwise one character is deleted.
        if (before.endsWith("]")) {
            int open = before.lastIndexOf("[");
            if (open >= 0 && EmotionUtils.getImgByName(1, before.substring(open)) != null) {
                contentView.getText().delete(open, cursor);
                return;
            }
        }
        // A plain character goes through the key path, so an @-mention is removed whole.
        contentView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        contentView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    private class EmotionGridAdapter extends BaseAdapter {

        private int cell;

        EmotionGridAdapter(int cell) {
            this.cell = cell;
        }

        @Override
        public int getCount() {
            // One more cell for the delete key.
            return names.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < names.size() ? names.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views recycled by this adapter are always ImageViews; only new ones get the size,
            // scale and padding, which do not depend on the position.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new AdapterView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell));
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setPadding(cell / 6, cell / 6, cell / 6, cell / 6);
            }
            if (position < names.size()) {
                imageView.setImageResource(EmotionUtils.getImgByName(1, names.get(position)));
            } else {
                imageView.setImageResource(android.R.drawable.ic_input_delete);
            }
            return imageView;
        }
    }
}
