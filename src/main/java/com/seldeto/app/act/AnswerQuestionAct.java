/*
 * Lets a signed-in user write an answer to a question and post it as a comment record. initViews
 * copies the question ids and title from the launching Intent, then the right-hand title action
 * checks login and non-blank text before calling postAnswer. postAnswer builds the request map,
 * sends it on an IO thread and handles the reply on the main thread. A zero result code closes the
 * screen; any other code or a network error only shows a toast and leaves the typed text in place
 * for another try.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 回答问题：the answer is sent as a comment of type 2 on the question (pid, sourceId, animalId,
 * animalTypeId come from the caller).
 */
public class AnswerQuestionAct extends BaseActivity {
    @BindView(R.id.answer_article_title)
    AppCompatTextView tx_title;
    @BindView(R.id.answer_article_content)
    AppCompatEditText edit_content;

    /**
     * Copied from the Intent in initViews; a missing extra becomes 0 and is sent as 0.
     */
    private int pid, sourceId, animalId, animalTypeId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_answer_question;
    }

    @Override
    protected void initViews() {
        setBack();
        setTitle("回答");
        setRightText("发布");
        pid = getIntent().getIntExtra("pid", 0);
        sourceId = getIntent().getIntExtra("sourceId", 0);
        animalId = getIntent().getIntExtra("animalId", 0);
        animalTypeId = getIntent().getIntExtra("animalTypeId", 0);
        tx_title.setText(getIntent().getStringExtra("title"));
        setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest is sent to LoginAct and nothing is posted; the typed answer stays in the
                // field.
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(AnswerQuestionAct.this, LoginAct.class));
                    return;
                }
                // Whitespace-only input counts as empty here, but postAnswer sends the untrimmed
                // text.
                if (edit_content.getText().toString().trim().length() == 0) {
                    ToastUtils.show("请输入回答内容");
                    return;
                }
                postAnswer();
            }
        });
    }

    private void postAnswer() {
        try {
            Map<String, Object> values = new HashMap<>();
            values.put("uid", Integer.parseInt(MyUtils.getUserId()));
            values.put("type", 2);
            values.put("pid", pid);
            values.put("sourceId", sourceId);
            values.put("animalId", animalId);
            values.put("animalTypeId", animalTypeId);
            values.put("username", MyUtils.getUserName());
            values.put("content", edit_content.getText().toString());
            // subscribeOn runs the request on an IO thread and observeOn brings the reply back to
            // the main thread, where the toasts and finish() are allowed.
            RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                    .postCommentPost(MyUtils.getParams(values), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean baseHttpBean) throws Exception {
                            // Code 0 means accepted; the keyboard is hidden before finish() so it
                            // does not stay open over the previous screen.
                            if (baseHttpBean.code == 0) {
                                ToastUtils.show("回答成功");
                                MyUtils.hideInput(AnswerQuestionAct.this);
                                finish();
                            } else {
                                ToastUtils.show("回答失败：" + baseHttpBean.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network and parsing failures land here; the message is only logged
                            // and the screen stays open.
                            ToastUtils.show("回答失败：服务器错误");
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            // A JSONException raised while building the request is only printed: no request is
            // sent and no toast is shown.
            e.printStackTrace();
        }
    }
}
