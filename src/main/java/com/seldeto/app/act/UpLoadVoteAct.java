/*
 * Drafts a vote. The user enters a title, a number, a number of days and up to twenty option rows,
 * which a VoteUpLoadItemAdapter holds. The publish action packs these into a Bundle and opens
 * UpLoadVoteNextAct. checkContent is the shared test behind both the publish guard and the publish
 * button's highlight. The title watcher, the adapter callback, option removal and option adding
 * each refresh that highlight. The adapter is created in initViews before any of these listeners
 * can run, since they all read its data, and the screen closes when a PostSuccess event arrives
 * over EventBus.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.VoteUpLoadItemAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.PostSuccess;
import com.seldeto.app.models.VoteDataBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.FullyLinearLayoutManager;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpLoadVoteAct extends BaseActivity
{
    @BindView(R.id.vote_title)
    AppCompatEditText edit_title;

    @BindView(R.id.vote_guide_num)
    AppCompatEditText edit_num;

    @BindView(R.id.vote_guide_time)
    AppCompatEditText edit_time;

    @BindView(R.id.vote_add_options)
    AppCompatTextView tx_add;

    @BindView(R.id.vote_options_list)
    RecyclerView recyclerView;

    VoteUpLoadItemAdapter adapter;

    /**
     * Read from the launching intent's "aid" extra, -1 when absent, and passed on unchanged to the
     * next screen.
     */
    private int aID;

    /**
     * Read from the "aType" extra, -1 when absent, and forwarded with the other draft data.
     */
    private int aType;
    /**
     * Last focused AppCompatEditText seen by isShouldHideInput, kept so that a tap outside it can
     * clear its focus after the keyboard is hidden; it is set there and never reset to null.
     */
    AppCompatEditText editText = null;

    @Override
    protected int getLayoutId() {
        return R.layout.act_upload_vote;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        // Registration lets onMessageEvent receive PostSuccess while this screen is alive.
        EventBus.getDefault().register(this);
        setTitle("发投票");
        setLeftText("取消");
        setRightBGText("发布");
        setRightBGDrawable(R.drawable.bg_weak_appcolor_50);
        goneBack();

        setLeftTextViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        setRightBGTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (edit_title.getText().toString().length() <= 0) {

                    ToastUtils.show("请输入标题");
                    return;
                }


                // Every option row must report hasContent; an empty option list passes this check.
                if (!checkContent()) {

                    ToastUtils.show("请填入所有选项");
                    return;
                }


                // num and days go as raw field text, while aid and aType go as read at startup.
                Bundle bundle = new Bundle();
                bundle.putString("title", edit_title.getText().toString());
                bundle.putString("num", edit_num.getText().toString());
                bundle.putString("days", edit_time.getText().toString());
                bundle.putInt("aid", aID);
                bundle.putInt("aType", aType);
                // The adapter's own data list is placed in the bundle, cast to Serializable.
                bundle.putSerializable("list", (Serializable) adapter.getData());
                startActivity(new Intent(UpLoadVoteAct.this, UpLoadVoteNextAct.class).putExtra("data", bundle));
            }
        });

        // Read before the content is shown, so publish always has both ids, -1 if the extras are
        // missing.
        aID = getIntent().getIntExtra("aid", -1);
        aType = getIntent().getIntExtra("aType", -1);
        showContent();

        //先添加选项默认为2个
        adapter = new VoteUpLoadItemAdapter();
        // Starts with two blank options, so against the 20-option cap one add gives 3 rows and a
        // label of 17 remaining.
        adapter.getData().add(new VoteDataBean());
        adapter.getData().add(new VoteDataBean());
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);//禁止滑动


        // Called by the adapter when an option row changes; it recomputes the publish highlight
        // from the title length and checkContent.
        adapter.setCallBack(new VoteUpLoadItemAdapter.CallBack() {
            @Override
            public void onItemChange() {

                if (edit_title.getText().length() > 0 && checkContent()) {
                    setRightBGDrawable(R.drawable.bg_appcolor_50);

                } else {

                    setRightBGDrawable(R.drawable.bg_weak_appcolor_50);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Any child click the adapter reports removes that row, and the whole list is
                // redrawn rather than just the removed position.
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();

                if (edit_title.getText().length() > 0 && checkContent()) {
                    setRightBGDrawable(R.drawable.bg_appcolor_50);

                } else {

                    setRightBGDrawable(R.drawable.bg_weak_appcolor_50);
                }


                // Recounts after removal, for example 20 rows minus one leaves 19 and the label
                // shows 1 remaining. It also re-shows the add link, which onClick hides at 20.
                tx_add.setText("添加选项(剩余" + (20 - adapter.getData().size()) + "个选项)");
                if (tx_add.getVisibility() == View.GONE) {

                    tx_add.setVisibility(View.VISIBLE);
                }

            }
        });


        edit_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Same highlight rule as the adapter callback, tested on the incoming text s.
                if (s.length() > 0 && checkContent()) {

                    setRightBGDrawable(R.drawable.bg_appcolor_50);

                } else {

                    setRightBGDrawable(R.drawable.bg_weak_appcolor_50);
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        edit_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });


        edit_time.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // On losing focus, an empty days value or one below 1 is reset to "1": "0" becomes
                // "1" while "5" stays.
                if (!b && (edit_time.getText().length() <= 0 || Integer.parseInt(edit_time.getText().toString()) < 1)) {

                    edit_time.setText("1");
                }
            }
        });

        edit_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Same reset rule for the number field: empty or below 1 becomes "1" when focus
                // leaves.
                if (!b && (edit_num.getText().length() <= 0 || Integer.parseInt(edit_num.getText().toString()) < 1)) {

                    edit_num.setText("1");
                }
            }
        });

        edit_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Returns false at the first option whose hasContent is false, and true when every row has
     * content or the list is empty.
     */
    private boolean checkContent() {

        for (VoteDataBean item : adapter.getData()) {

            if (!item.hasContent) {
                return false;
            }

        }

        return true;
    }

    //添加选项
    @OnClick(R.id.vote_add_options)
    public void onClick() {

        // Adding always drops the publish highlight, because the new row is blank.
        adapter.getData().add(new VoteDataBean());
        adapter.notifyDataSetChanged();

        setRightBGDrawable(R.drawable.bg_weak_appcolor_50);

        // At 20 rows the add link is hidden so no 21st row can be added from here; removal shows
        // it again.
        if (adapter.getData().size() == 20) {

            tx_add.setVisibility(View.GONE);
        }
        tx_add.setText("添加选项(剩余" + (20 - adapter.getData().size()) + "个选项)");

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only a finger-down can dismiss the keyboard, and it still goes on to normal dispatch so
        // the tapped view gets the event.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, motionEvent)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // imm serves only as a null check here; hideKeyboard fetches the service
                    // again.
                    hideKeyboard(v.getWindowToken());
                    if (editText != null) {
                        editText.clearFocus();
                    }

                }
            }
            return super.dispatchTouchEvent(motionEvent);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(motionEvent)) {
            return true;
        }
        return onTouchEvent(motionEvent);
    }


    // 获取InputMethodManager，隐藏软键盘
    private void hideKeyboard(IBinder token) {
        // A null window token skips hiding.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //判定是否需要隐藏
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // True only when the focused view is an AppCompatEditText and the touch lies outside it;
        // any other focused view, or none, gives false.
        boolean bool = false;
        if (v != null && (v instanceof AppCompatEditText)) {
            editText = (AppCompatEditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons make an edge touch count as outside: with left 40 and width 200,
            // right is 240, so x 100 keeps the keyboard while x 240 or 300 hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                bool = false;
            } else {
                bool = true;//软键盘消失
            }
        }
        return bool;
    }


    /**
     * Runs on the main thread when a PostSuccess event is posted, closing this draft screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PostSuccess event) {
        finish();
    }


}
