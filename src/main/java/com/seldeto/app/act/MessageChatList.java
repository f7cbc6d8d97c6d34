/*
 * Shows a one-to-one chat conversation and keeps it current by polling. The chat and the peer user
 * come from the launching intent, or from the application-wide fields when the intent lacks them.
 * getData fetches the message list and merges unseen messages into the shared list. Every reply,
 * success or error, re-arms a five-second Handler message that calls getData again. sendMessage
 * posts the typed text, adopts any chat id the server returns, cancels the pending poll and
 * fetches at once. An emoji panel fragment is attached to the edit box, and its layout is shown or
 * collapsed as the soft keyboard appears and hides.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeto.app.R;
import com.seldeto.app.adapters.MessageChatAdapter;
import com.seldeto.app.adapters.MessageChatMultipleItem;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.emojiclasses.EmotionMainFragment;
import com.seldeto.app.emojiclasses.SoftKeyBoardListener;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.MessageWechatHttpBean;
import com.seldeto.app.models.SendMessageBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.ActManager;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.BaseHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 消息对话列表
 */
public class MessageChatList extends BaseActivity {
    @BindView(R.id.message_chat_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_chat_recycler)
    RecyclerView recyclerView;
    private MessageChatAdapter adapter;
    /**
     * Never changed in this class, so every fetch asks for this page with a page size of 1000.
     */
    private int page = 1;
    /**
     * Read from the "chartId" extra or the application field, and replaced by a nonzero chat id
     * from a successful send reply.
     */
    private int chatId = 0;
    /**
     * Peer user's id; 0 means the intent did not supply one and sends initViews to the
     * application-field fallback.
     */
    private int targetUserId = 0;
    /**
     * Backs the adapter directly; getData inserts each new item at index 0, which the reversed
     * layout manager draws at the bottom.
     */
    private List<MessageChatMultipleItem> list = new ArrayList<>();
    /**
     * Flipped on every emoji-button click; while true, the keyboard listener leaves the emoji
     * layout's visibility alone.
     */
    private boolean isEmoji = false;
    private boolean isShowEmoji = true;
    private EmotionMainFragment emotionMainFragment;
    /**
     * Holds the fetch subscriptions so onDestroy can cancel replies still in flight.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    // Reloads the conversation; each fetch schedules the next one
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message's what value is ignored; getData's callbacks post what 1 with a 5-second
            // delay, which lands here and continues the poll loop.
            getData();
        }
    };
    @BindView(R.id.message_chat_emoji)
    AppCompatImageView img_emoji;
    @BindView(R.id.message_chat_edit)
    AppCompatEditText edit_content;

    @Override
    protected int getLayoutId() {
        return R.layout.act_message_chat;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        String title = getIntent().getStringExtra("username");
        chatId = getIntent().getIntExtra("chartId", 0);
        targetUserId = getIntent().getIntExtra("userId", 0);
        // Falls back when the title is empty, chatId is -1 or targetUserId is 0; a missing
        // "chartId" extra yields 0, not -1, so that case alone does not trigger the fallback.
        if (MyUtils.isEmpty(title) || chatId == -1 || targetUserId == 0) {
            // With no stored chat either, the activity closes before any view is set up or any
            // fetch is made.
            if (MyUtils.isEmpty(MengChongApplication.chatId)) {
                finish();
                return;
            } else {
                // The application fields are strings, so they are parsed into the int ids the
                // requests need.
                chatId = Integer.parseInt(MengChongApplication.chatId);
                targetUserId = Integer.parseInt(MengChongApplication.userId);
                title = MengChongApplication.username;
            }
        }
        setTitleAndColor(title, R.color.gray_33);
        setToolbarColor(R.color.white);
        setBack();
        setBackImage(R.mipmap.icon_back_black);
        showContent();
        adapter = new MessageChatAdapter(list);
        // reverseLayout is true, so list index 0 sits at the bottom, next to the input box.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        initEmotionMainFragment(edit_content);
        // Only the pull-down header is used; the whole conversation arrives in one page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new BaseHeader(MessageChatList.this));
        // Also stores the keyboard height under "soft_input_height". While emoji mode is off, the
        // emoji layout switches from GONE (no space) to INVISIBLE (space kept) when the keyboard
        // shows, and back to GONE when it hides.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                SharePrefrenceUtils.putIntByInfo(MessageChatList.this, "soft_input_height", height);
                if (emotionMainFragment != null) {
                    if (!isEmoji && emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility() == View.GONE) {
                        emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (emotionMainFragment != null) {
                    if (!isEmoji && emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility() == View.INVISIBLE) {
                        emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Taps the emoji button once, 200 ms after setup, so every click handler attached to it
        // runs without user input, including onClick, which flips isEmoji.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                img_emoji.performClick();
            }
        }, 200);
        // First fetch; its callbacks start the five-second poll cycle.
        getData();
    }

    /**
     * Requests the conversation and merges the reply into list. On code 0, each returned message
     * whose messageId is not yet in list is wrapped and inserted at index 0. Both the success and
     * error paths finish the refresh animation and schedule the next poll.
     */
    public void getData() {
        disposables.add(RetrofitManager.getInstance("https://test.api.sample-host.example")
                .create(HttpApis.class)
                .getMessageList(Integer.parseInt(MyUtils.getUserId()), targetUserId, chatId, page, 1000, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageWechatHttpBean>() {
                    @Override
                    public void accept(MessageWechatHttpBean messageWechatHttpBean) throws Exception {
                        if (messageWechatHttpBean.code == 0) {
                            if (messageWechatHttpBean.data != null && messageWechatHttpBean.data.size() > 0) {
                                for (int i = 0; i < messageWechatHttpBean.data.size(); i++) {
                                    // isHas stays true only when no existing item shares the
                                    // messageId; for example, with ids 5 and 6 already listed, a
                                    // reply of 6 and 7 adds only 7.
                                    boolean isHas = true;
                                    for (int j = 0; j < list.size(); j++) {
                                        if (messageWechatHttpBean.data.get(i).messageId == list.get(j).getItems().messageId) {
                                            isHas = false;
                                            break;
                                        }
                                    }
                                    if (isHas) {
                                        MessageWechatHttpBean.Data bean = messageWechatHttpBean.data.get(i);
                                        // Once the list has items, a message with messageId 0 is
                                        // skipped; into an empty list it is added anyway.
                                        if (list.size() > 0) {
                                            if (bean.messageId != 0) {
                                                // View type 1 marks the current user's own messages
                                                // and 0 marks the peer's, so the adapter can lay
                                                // them out differently.
                                                if (bean.uid == Integer.parseInt(MyUtils.getUserId())) {
                                                    list.add(0, new MessageChatMultipleItem(1, bean));
                                                } else {
                                                    list.add(0, new MessageChatMultipleItem(0, bean));
                                                }
                                            }
                                        } else {
                                            if (bean.uid == Integer.parseInt(MyUtils.getUserId())) {
                                                list.add(0, new MessageChatMultipleItem(1, bean));
                                            } else {
                                                list.add(0, new MessageChatMultipleItem(0, bean));
                                            }
                                        }
                                    }
                                }
                                // The whole list is redrawn, but only when the reply carried data.
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The content state is shown even when code is nonzero, replacing an error
                        // state left by an earlier failed poll.
                        if (!isShowContent()) {
                            showContent();
                        }
                        refreshLayout.finishRefresh();
                        // handler is null after onDestroy, so a late reply cannot restart polling;
                        // removing what 1 first keeps at most one poll pending.
                        if (handler != null) {
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1, 5 * 1000);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed poll shows the error state but still schedules the next
                        // attempt, so the screen recovers on its own when a later poll succeeds.
                        showError();
                        refreshLayout.finishRefresh();
                        if (handler != null) {
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1, 5 * 1000);
                        }
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    /**
     * Creates the emoji fragment with an empty Bundle and binds it to the given edit box and the
     * emoji button. It then places the fragment in the keyboard container; commit only schedules
     * the transaction, so the fragment attaches later on the main thread.
     */
    public void initEmotionMainFragment(EditText editText) {
        emotionMainFragment = EmotionMainFragment.newInstance(EmotionMainFragment.class, new Bundle());
        emotionMainFragment.bindToContentView(editText, img_emoji);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.message_chat_keybord_emoji, emotionMainFragment);
        transaction.commit();
    }

    @OnClick({R.id.message_chat_emoji, R.id.message_chat_send})
    public void onClick(View v) {
        MyUtils.isFasterClick();
        switch (v.getId()) {
            case R.id.message_chat_emoji:
                // Only the flag changes here; the panel itself is driven by the fragment bound to
                // this button.
                isEmoji = !isEmoji;
                break;
            case R.id.message_chat_send:
                // Empty text is not sent; whitespace-only text has nonzero length and is sent.
                if (edit_content.getText().toString().length() > 0) {
                    sendMessage();
                }
                break;
        }
    }

    /**
     * Builds the request map from the current user, the peer, the chat and the text, and clears
     * the input before posting. On any reply it cancels the pending poll and fetches at once. On
     * failure it puts the text back and shows a toast.
     */
    public void sendMessage() {
        String message = null;
        try {
            message = edit_content.getText().toString();
            Map<String, Object> map = new HashMap<>();
            map.put("uid", Integer.parseInt(MyUtils.getUserId()));
            map.put("tuid", targetUserId);
            map.put("chatId", chatId);
            map.put("content", message);
            // Cleared before the request so the box is ready for the next message; the error
            // consumer reads "content" back out of map.
            edit_content.setText("");
            RetrofitManager.getInstance("https://test.api.sample-host.example")
                    .create(HttpApis.class)
                    .postMessageChat(MyUtils.getParams(map), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<SendMessageBean>() {
                        @Override
                        public void accept(SendMessageBean bean) throws Exception {
                            if (bean.code == 0) {
                                // A nonzero data value becomes the chat id for later fetches and
                                // sends, for example when the first message opens a new chat; 0
                                // keeps the current id.
                                if (bean.data != 0) {
                                    chatId = bean.data;
                                }
                            }
                            // The pending poll is dropped because getData below re-arms it, so the
                            // conversation refreshes immediately instead of up to five seconds
                            // later.
                            if (handler != null) {
                                handler.removeMessages(1);
                            }
                            getData();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The unsent text goes back into the box that was cleared above.
                            edit_content.setText((String) map.get("content"));
                            ToastUtils.show("发送失败，请检查网络");
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // When ActManager reports a count of one, WelcomeActivity is started before this activity
        // tears down.
        if (ActManager.getAppManager().actNums() == 1) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        super.onDestroy();
        // Stops the queued poll and cancels in-flight fetches so their callbacks no longer touch
        // this activity's views.
        handler.removeMessages(1);
        disposables.clear();
        // Every callback checks handler for null, so a reply still arriving, such as a send's,
        // cannot schedule another poll.
        handler = null;
    }
}
