/*
 * Keeps a list of mentioned users beside the text and makes each "@username" run act as one unit.
 * Typing a single '@' calls the registered OnAtInputListener. addAtContent inserts "@name" at the
 * cursor and records the user. A delete key press that lands inside a recorded run removes the
 * whole run and its record. The text is rebuilt through SpanStringUtils.getEmotionContent together
 * with atList, so the list must stay in step with the text.
 */
package com.seldeto.app.views;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.seldeto.app.R;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.utils.SpanStringUtils;

import java.util.ArrayList;
import java.util.List;

public class AtMeEditText extends AppCompatEditText {

    private Context context;
    /**
     * Entries are matched against the text in list order, each search starting after the previous
     * match. Entries must therefore be kept in the same order as their mentions appear for
     * deletion and span lookup to find them.
     */
    ArrayList<AtFollowListBean.UserData> atList;// 用于记录@名单，以便后期对@名单进行处理

    public AtMeEditText(Context context) {
        super(context);
        initView(context);
    }

    public AtMeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AtMeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Every constructor runs this, so the list, key listener and watcher exist however the view is
     * created.
     */
    private void initView(Context context) {
        this.context = context;
        atList = new ArrayList<>();

        // 为本文件输入框添加删除key监听，如果是删除@的内容，直接删除
        setOnKeyListener(new MyOnKeyListener(this));
        // 监听文本变化，输入@字符时通知监听者
        addTextChangedListener(new MentionTextWatcher());
    }

    private class MyOnKeyListener implements OnKeyListener {

        private EditText editText;

        public MyOnKeyListener(EditText editText) {
            super();
            this.editText = editText;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // 删除事件
            if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                // Returning true consumes the key so the default one-character delete does not
                // also run; false leaves normal deletion in place.
                return myDelete();
            }
            return false;
        }

        /**
         * 自定义删除规则，如有@，则整串文字删除
         */
        private boolean myDelete() {
            String text = editText.getText().toString();
            int position = editText.getSelectionStart();    // 光标位置
            List<Integer> indexs = new ArrayList<>();
            // Advancing searchFrom past each match lets two mentions of the same name map to
            // successive occurrences rather than the first one twice.
            int searchFrom = 0;
            int index = 0;
            for (int i = 0; i < atList.size(); i++) {
                String AtContent = "@" + atList.get(i).username;
                int atSite = text.indexOf(AtContent, searchFrom);// 获取@内容的业务逻辑所在位置
                if (atSite == -1) {
                    // A recorded user whose "@name" is no longer in the text is skipped without
                    // moving searchFrom.
                    continue;
                } else if (atSite <= position) {  // 如果有@内容，且索引值小于当前光标位置
                    searchFrom = atSite + AtContent.length();
                    indexs.add(atSite);
                    indexs.add(atSite + AtContent.length());
                    index = i;                          // 记录当前@内容位置段
                    if (searchFrom > position) {        // 如果业务逻辑结束位置大于当前光标位置，退出
                        break;
                    }
                } else {
                    // Stops at the first mention that starts after the cursor, since later ones
                    // cannot contain it.
                    break;
                }
            }

            // Only the last recorded pair is tested: the cursor must be strictly after its '@' and
            // at or before its end. For "hi @bob x" with cursor 7, the pair is [3,7], 3<7 and
            // 7>=7, so "@bob" is cut, leaving "hi  x" with the cursor at 3. A cursor at 3, just
            // before '@', deletes normally.
            if (indexs.size() > 0 && indexs.get(indexs.size() - 2) < position && indexs.get(indexs.size() - 1) >= position) {
                // 执行删除操作
                editText.setText(SpanStringUtils.getEmotionContent(8, getContext(), editText,
                        text.substring(0, indexs.get(indexs.size() - 2)) + text.substring(indexs.get(indexs.size() - 1)),
                        atList));
                editText.setSelection(indexs.get(indexs.size() - 2));

                // index is the atList position of the run just removed, keeping list and text
                // aligned.
                atList.remove(index);   // 删除记录
                return true;
            }
            return false;
        }

    }

    /**
     * change监听
     *
     */
    private class MentionTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count of 1 means exactly one character was inserted at start, so typing '@' fires
            // the callback while pasting longer text containing '@' does not.
            if (count == 1) {
                if (!TextUtils.isEmpty(s) && '@' == s.toString().charAt(start)) {
                    if (mOnAtInputListener != null) {
                        mOnAtInputListener.OnAtCharacterInput();
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * 插入@人员
     */
    public void addAtContent(int at_id, String name) {
        // Users are identified by uid, so picking someone already mentioned does not add a second
        // record.
        boolean isAdd = true;
        for (AtFollowListBean.UserData user : atList) {
            if (user.uid == at_id) {
                isAdd = false;
                break;
            }
        }

        int index = getSelectionStart();
        String text = getText().toString();

        // Stays empty when the cursor is at offset 0, so no '@' is reused there.
        String prevChar = "";
        if (index != 0) {
            prevChar += text.toCharArray()[index - 1] + "";
        }

        if (isAdd) {
            atList.add(new AtFollowListBean.UserData(at_id, name));
            // If the user already typed '@', only the name is inserted after it. For "hi @" with
            // cursor 4 and "bob", the result is "hi @bob" with the cursor at 7.
            setText(SpanStringUtils.getEmotionContent(8, getContext(), this,
                    text.substring(0, index) + (prevChar.equals("@") ? "" : "@") + name + text.substring(index, text.length()),
                    atList));
            setSelection((text.substring(0, index) + (prevChar.equals("@") ? "" : "@") + name).length());
        } else {
            // For a known user, a typed '@' before the cursor is replaced rather than kept, giving
            // the same "hi @bob" text without a new list entry.
            int position = index;
            if (prevChar.equals("@")) {
                position = index - 1;
            }
            setText(SpanStringUtils.getEmotionContent(8, getContext(), this,
                    text.substring(0, position) + "@" + name + text.substring(index, text.length()),
                    atList));
            setSelection((text.substring(0, position) + "@" + name).length());
        }
    }


    /**
     * Reads getSpanIndexes pairwise, with even slots as start and odd slots as end, and colours
     * each range with R.color.appcolor.
     */
    private SpannableString changeTextColor(String text){

        List<Integer> indexs = getSpanIndexes(text);
        SpannableString spannableString = new SpannableString(text);

        int startIndex = 0;
        if(indexs!=null&&indexs.size()!=0){
            for (int i=0;i<indexs.size();i++){
                if(i%2==0){
                    startIndex = indexs.get(i);
                }else{
                    //设置文本颜色
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.appcolor)),
                            startIndex,
                            indexs.get(i),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    public List<Integer> getSpanIndexes(String text) {
        List<Integer> indexs = new ArrayList<>();
        int searchFrom = 0;
        for (int i = 0; i < atList.size(); i++) {
            String AtContent = "@"+ atList.get(i).username;
            int atSite = text.indexOf(AtContent, searchFrom);// 获取@内容的业务逻辑所在位置
            if (atSite != -1) {  // 如果有@内容
                searchFrom = atSite + AtContent.length();
                indexs.add(atSite);
                indexs.add(atSite + AtContent.length());
            } else {
                continue;
            }
        }
        return indexs;
    }

    public ArrayList<AtFollowListBean.UserData> getAtList() {
        // This returns the live list, so callers who change it also change what deletion and span
        // lookup match.
        return atList;
    }

    public void setAtList(ArrayList<AtFollowListBean.UserData> atList) {
        // The given list is stored as is, not copied, and replaces all current records.
        this.atList = atList;
    }

    public void addAtList(ArrayList<AtFollowListBean.UserData> atList) {
        // A null or empty argument leaves the records unchanged.
        if (atList != null && atList.size() > 0) {
            this.atList.addAll(atList);
        }

    }

    // 监听接口，用于监听@输入
    public interface OnAtInputListener {
        void OnAtCharacterInput();
    }

    /**
     * May be null; the watcher checks before calling it.
     */
    private OnAtInputListener mOnAtInputListener;

    public void setOnAtInputListener(OnAtInputListener onAtInputListener) {
        mOnAtInputListener = onAtInputListener;
    }

}
