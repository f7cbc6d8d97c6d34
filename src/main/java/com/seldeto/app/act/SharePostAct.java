/*
 * Lets the user repost an existing post with their own text, and optionally post the same text as
 * a comment on it. initViews reads the original post's ids, text and picture from the intent,
 * along with any quoted comment and reply. When present, it prefills the editor with that quoted
 * text and its mentions, shows a preview of the original, and attaches an emoji panel and a
 * soft-keyboard listener. The publish button calls upLoadPost and, when the comment toggle is on,
 * postComment; both send the editor text and mention list on the io scheduler and handle the reply
 * on the main thread. Mentions come in as EventBus events and are added to the editor.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.emojiclasses.EmotionMainFragment;
import com.seldeto.app.emojiclasses.SoftKeyBoardListener;
import com.seldeto.app.events.PostEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.DetailCommentListHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.UpLoadAlbumHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.SpanStringUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.AtMeEditText;
import com.seldeto.app.views.dialogs.MyCustomerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class SharePostAct extends BaseActivity {
    @BindView(R.id.share_post_edit)
    AtMeEditText editText;
    private EmotionMainFragment emotionMainFragment;
    @BindView(R.id.share_post_choseimg)
    AppCompatImageView img_comment;
    @BindView(R.id.share_post_emoji)
    AppCompatImageView img_emoji;
    @BindView(R.id.share_post_img)
    AppCompatImageView img_pic;
    @BindView(R.id.share_post_video_icon)
    AppCompatImageView img_video;
    /**
     * Toggled by the comment option, either its image or its text. When true, publishing also
     * sends the text as a comment.
     */
    private boolean isComment = false;
    /**
     * Flipped on every tap of the emoji button; while it is true, the keyboard listeners leave the
     * emoji layout's visibility alone.
     */
    private boolean isEmoji = false;
    private boolean isShowEmoji = false;
    private boolean isVideo = false;
    private String cUserHead = "";
    /**
     * Id of the quoted comment's author. A value of 0 means no comment is quoted and the editor is
     * not prefilled.
     */
    private int cUserId = 0;
    private String cUserName = "";
    private int animalId = 0;
    private int animalTypeId = 0;
    private String commentContent = "";
    private String content = "";
    private MyCustomerDialog dialog;
    /**
     * Source id of the original post. It is sent as pSourceId with the repost and as sourceId with
     * the comment.
     */
    private int pSourceId = 0;
    private int parentId = 0;
    private String pictrue = "";
    /**
     * Id of the original post. It is sent as pPostId with the repost and as pid with the comment.
     */
    private int pid = 0;
    /**
     * Optional reply, read as a Serializable extra. Its text is placed in front of the quoted
     * comment.
     */
    DetailCommentListHttpBean.Data reCommentData;
    @BindView(R.id.share_post_content)
    AppCompatTextView tx_content;
    @BindView(R.id.share_post_name)
    AppCompatTextView tx_name;
    /**
     * Type of the original post. It is sent as pType with the repost and as type with the comment,
     * while the repost itself always carries type 3.
     */
    private int type = 0;
    private String userName = "";

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        });
        // Registered so onMessageEvent can receive mention events while this screen is open.
        EventBus.getDefault().register(this);
        this.dialog = new MyCustomerDialog(this);
        goneBack();
        setLeftText("取消");
        setTitle("转发");
        // The publish button starts with the weak background and switches to the strong one once
        // the editor has text, through the TextWatcher below.
        setRightBGText("发布");
        setRightBGDrawable(R.drawable.bg_weak_appcolor_50);
        setLeftTextViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePostAct.this.finish();
            }
        });
        setRightBGTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text sends nothing. Otherwise the repost is sent and, if the comment
                // toggle is on, the comment is sent straight after, without waiting for the
                // repost's reply.
                if (SharePostAct.this.editText.getText().length() > 0) {
                    SharePostAct.this.upLoadPost();
                    if (SharePostAct.this.isComment) {
                        SharePostAct.this.postComment();
                    }
                }
            }
        });
        Intent intent = getIntent();
        this.pid = intent.getIntExtra("pid", 0);
        this.pSourceId = intent.getIntExtra("pSourceId", 0);
        this.type = intent.getIntExtra("type", 0);
        this.animalId = intent.getIntExtra("aId", 0);
        this.animalTypeId = intent.getIntExtra("aTypeId", 0);
        // String extras are null when absent; name, content and pic feed the preview further down.
        this.userName = intent.getStringExtra("name");
        this.content = intent.getStringExtra("content");
        this.pictrue = intent.getStringExtra("pic");
        this.commentContent = intent.getStringExtra("comment");
        this.cUserName = intent.getStringExtra("cUserName");
        this.cUserHead = intent.getStringExtra("cUhead");
        this.cUserId = intent.getIntExtra("cUid", 0);
        this.parentId = intent.getIntExtra("parentId", 0);
        this.isVideo = intent.getBooleanExtra("video", false);
        this.reCommentData = (DetailCommentListHttpBean.Data) intent.getSerializableExtra("recomment");
        showContent();
        // The editor is prefilled only when both the quoted author's id and name are present.
        // Example: with cUid 7 and comment "nice", the text becomes "//：nice". setSelection(2)
        // then puts the cursor just after the two-character "//：" prefix for addAtContent, and the
        // cursor returns to index 0 afterwards.
        if (!(this.cUserId == 0 || MyUtils.isEmpty(this.cUserName))) {
            try {
                this.editText.setText("//：" + this.commentContent);
                // Mentions already in the quoted text are converted from the recommend-list user
                // type to the follow-list type that setAtList takes.
                List<HomeRecommendBean.UserData> list = (List) intent.getSerializableExtra("userData");
                if (list != null && list.size() > 0) {
                    ArrayList<AtFollowListBean.UserData> userDataList = new ArrayList<>();
                    for (HomeRecommendBean.UserData userDa : list) {
                        userDataList.add(new AtFollowListBean.UserData(userDa.uid, userDa.username));
                    }
                    this.editText.setAtList(userDataList);
                }
                if (!(this.cUserId == 0 || MyUtils.isEmpty(this.commentContent))) {
                    this.editText.setSelection(2);
                    this.editText.addAtContent(this.cUserId, this.cUserName);
                    this.editText.setSelection(0);
                }
                // A reply with a nonzero id is prepended with its own "//：" prefix, and its author
                // is mentioned at index 2 in the same way as the quoted comment's author.
                if (this.reCommentData != null && this.reCommentData.id != 0) {
                    String content2 = this.editText.getText().toString();
                    this.editText.setText("//：" + this.reCommentData.content + content2);
                    this.editText.setSelection(2);
                    this.editText.addAtContent(this.reCommentData.uid, this.reCommentData.username);
                    this.editText.setSelection(0);
                }
            } catch (Exception e) {
            }
        }
        if (this.isVideo) {
            this.img_video.setVisibility(View.VISIBLE);
        }
        this.tx_name.setText("@" + this.userName);
        AppCompatTextView appCompatTextView = this.tx_content;
        // The preview content is rendered through SpanStringUtils with the editor's current
        // mention list, so it runs after the prefill above has set that list.
        appCompatTextView.setText(SpanStringUtils.getEmotionContent(1, this, appCompatTextView, this.content, this.editText.getAtList()));
        GlideUtils.loadNormal(this, this.pictrue, this.img_pic, R.mipmap.album_demo);
        initEmotionMainFragment(this.editText);
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    SharePostAct.this.setRightBGDrawable(R.drawable.bg_appcolor_50);
                } else {
                    SharePostAct.this.setRightBGDrawable(R.drawable.bg_weak_appcolor_50);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                SharePrefrenceUtils.putIntByInfo(SharePostAct.this, "soft_input_height", height);
                // When the keyboard opens while the emoji flag is off and the emoji layout is
                // GONE, the layout is made INVISIBLE so it keeps its space without showing.
                // keyBoardHide turns an INVISIBLE layout back to GONE.
                if (SharePostAct.this.isShowEmoji && SharePostAct.this.emotionMainFragment != null && !SharePostAct.this.isEmoji && SharePostAct.this.emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility() == View.GONE) {
                    SharePostAct.this.emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (SharePostAct.this.emotionMainFragment != null && !SharePostAct.this.isEmoji && SharePostAct.this.emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility() == View.INVISIBLE) {
                    SharePostAct.this.emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.GONE);
                }
            }
        });
        // Open the emoji panel shortly after the screen is shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Simulates a tap 100 ms after setup, so it goes through whatever click listener
                // the emoji button has at that moment.
                SharePostAct.this.img_emoji.performClick();
            }
        }, 100);
    }

    /**
     * Sends the repost. It builds the parameter map, has MyUtils.getParamsPost combine it with the
     * editor's mention list, and posts it with the access token. On code 0 it shows a toast, posts
     * the first returned item as a sticky PostEvent so subscribers registered later still receive
     * it, and finishes. Any other code shows the server message, or an empty toast when msg is
     * null.
     */
    private void upLoadPost() {
        Map<String, Object> param = new HashMap<>();
        try {
            param.put("uid", Integer.parseInt(MyUtils.getUserId()));
            param.put("username", MyUtils.getUserName());
            param.put("animalId", this.animalId);
            param.put("animalTypeId", this.animalTypeId);
            // The fixed value 3 is sent for every repost, while the original post's type travels
            // separately as pType.
            param.put("type", 3);
            param.put("pType", this.type);
            param.put("pPostId", this.pid);
            param.put("pSourceId", this.pSourceId);
            param.put("content", this.editText.getText().toString());
            // subscribeOn(io) runs the request off the main thread; observeOn(mainThread) lets the
            // callbacks show toasts and finish the activity.
            RetrofitManager.getInstance("https://test.api.petforum.example").create(HttpApis.class).postPost(MyUtils.getParamsPost(param, this.editText.getAtList(), null), MyUtils.getAccToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UpLoadAlbumHttpBean>() {
                @Override
                public void accept(UpLoadAlbumHttpBean result) throws Exception {
                    if (SharePostAct.this.dialog != null && SharePostAct.this.dialog.isShowing()) {
                        SharePostAct.this.dialog.dismiss();
                    }
                    if (result.code == 0) {
                        ToastUtils.showCenter("转发成功");
                        if (result.data != null && result.data.size() > 0) {
                            // Only the first element of result.data is announced. An empty or null
                            // list still finishes the screen, just without an event.
                            EventBus.getDefault().postSticky(new PostEvent(result.data.get(0)));
                        }
                        SharePostAct.this.finish();
                        return;
                    }
                    String str = "";
                    if (result.msg != null) {
                        str = result.msg;
                    }
                    ToastUtils.show(str);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (SharePostAct.this.dialog != null && SharePostAct.this.dialog.isShowing()) {
                        SharePostAct.this.dialog.dismiss();
                    }
                    ToastUtils.show("转发失败：服务器错误");
                    LogUtils.showLog("result=error" + throwable.getMessage());
                }
            });
        } catch (JSONException e) {
            // A JSONException while building the request leaves the screen open with nothing sent
            // and no message shown.
            e.printStackTrace();
        }
    }

    /**
     * Sends the editor text as a comment on the original post, using pid and sourceId in place of
     * the repost's pPostId and pSourceId. A nonzero code shows a failure toast. Success shows
     * nothing; the screen is closed only by the repost's reply.
     */
    private void postComment() {
        try {
            HashMap<String, Object> param = new HashMap<>();
            param.put("uid", Integer.parseInt(MyUtils.getUserId()));
            param.put("type", this.type);
            param.put("pid", this.pid);
            param.put("sourceId", this.pSourceId);
            param.put("animalId", this.animalId);
            param.put("animalTypeId", this.animalTypeId);
            param.put("username", MyUtils.getUserName());
            param.put("content", this.editText.getText().toString());
            RetrofitManager.getInstance("https://test.api.petforum.example").create(HttpApis.class).postCommentPost(MyUtils.getParamsPost(param, this.editText.getAtList(), null), MyUtils.getAccToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseHttpBean>() {
                @Override
                public void accept(BaseHttpBean result) throws Exception {
                    if (result.code != 0) {
                        ToastUtils.show("评论失败");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ToastUtils.show("评论失败：服务器错误");
                    LogUtils.showLog("result=error" + throwable.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike upLoadPost, a failure while building this request is reported to the user.
            ToastUtils.show("评论失败：未知错误");
        }
    }

    /**
     * Replaces the fragment into the keyboard container, off the back stack, so a back press
     * finishes the activity.
     */
    public void initEmotionMainFragment(EditText editText2) {
        // The fragment is created with an empty Bundle, so this screen passes it no arguments.
        this.emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, new Bundle());
        this.emotionMainFragment.bindToContentView(editText2, this.img_emoji);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container, so calling this again still
        // leaves a single emoji fragment there.
        transaction.replace(R.id.share_post_keybord_emoji, this.emotionMainFragment);
        transaction.commit();
    }

    /**
     * Handles the mention button, the comment toggle (the image and its text label share one case)
     * and the emoji button.
     */
    @OnClick({2131232608, 2131232603, 2131232604, 2131232605})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_post_ate:
                // Opens the follow list; a user picked there can come back as an
                // AtFollowListBean.UserData event handled by onMessageEvent.
                startActivity(new Intent(this, MyFocusListAct.class));
                return;
            case R.id.share_post_choseimg:
            case R.id.share_post_chosetx:
                // Each tap flips isComment and swaps the checkbox image to match.
                if (this.isComment) {
                    this.isComment = false;
                    this.img_comment.setImageResource(R.mipmap.album_post_unchose);
                    return;
                }
                this.isComment = true;
                this.img_comment.setImageResource(R.mipmap.album_post_chose);
                return;
            case R.id.share_post_emoji:
                // Only the flag changes here; it decides whether the keyboard listeners in
                // initViews adjust the emoji layout.
                this.isEmoji = !this.isEmoji;
                return;
            default:
                return;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which this needs because it changes
     * the editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AtFollowListBean.UserData userData) {
        this.editText.addAtContent(userData.uid, userData.username);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_share_post;
    }
}
