/*
 * Shows one answer in a list header, with the question it answers and the comments filed under it
 * below. Loading is a chain: getAnswer fetches the answer, on a success also calls getQuestion
 * with the answer's own pid if the question is still unknown, and then calls getComments, which
 * ends the pull-to-refresh. A refresh reruns the chain; the question is fetched only while
 * questionBean is null. Liking the answer or a comment, and posting a comment, use answerBean, pid
 * and sourceId as set by that chain, so none of them acts before the answer has loaded.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.CommentRepliceListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.CommentDetailHttpBean;
import com.seldeto.app.models.DetailCommentListHttpBean;
import com.seldeto.app.models.PostDetailHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 回答详情：one answer (cid, the answer's post id) of the question (id, sourceId) with the
 * comments on it. The answer is a type-2 comment of the question, so its comments are the replies
 * filed under it and every request sends type 2.
 */
public class QuestionAnswerDetailAct extends BaseActivity {
    @BindView(R.id.question_answer_detail_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.question_answer_detail_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.question_answer_detail_edit)
    AppCompatEditText edit_comment;
    @BindView(R.id.question_answer_detail_post)
    AppCompatTextView tx_post;

    //header
    private AppCompatTextView tx_question, tx_name, tx_level, tx_time, tx_content, tx_zan, tx_comment_num;
    /**
     * The header views are found once in initViews and reused by every later load.
     */
    private AppCompatImageView img_head;

    private CommentRepliceListAdapter adapter;
    /**
     * Null until getQuestion succeeds. While it is null, each successful getAnswer requests the
     * question again, and comments are posted with animal ids of 0.
     */
    private PostDetailHttpBean.Data questionBean;
    /**
     * Null until the first successful getAnswer; the click handlers and onClick check it before
     * use.
     */
    private DetailCommentListHttpBean.Data answerBean;
    /**
     * pid starts as the "id" extra and is replaced by the answer's pid when an answer arrives
     * before the question is known. cid selects the answer. sourceId is passed on to the question,
     * like and comment requests.
     */
    private int pid, sourceId, cid;

    @Override
    protected int getLayoutId() {
        return R.layout.act_question_answer_detail;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getAnswer();
            }
        });
        setBack();
        setTitle("回答详情");
        // Missing extras default to 0.
        pid = getIntent().getIntExtra("id", 0);
        sourceId = getIntent().getIntExtra("sourceId", 0);
        cid = getIntent().getIntExtra("cid", 0);

        // The header is inflated without a parent and handed to the adapter, which places it above
        // the comment rows.
        View header = LayoutInflater.from(this).inflate(R.layout.view_question_answer_header, null);
        tx_question = header.findViewById(R.id.question_answer_header_title);
        img_head = header.findViewById(R.id.question_answer_header_headimg);
        tx_name = header.findViewById(R.id.question_answer_header_nickname);
        tx_level = header.findViewById(R.id.question_answer_header_level);
        tx_time = header.findViewById(R.id.question_answer_header_time);
        tx_content = header.findViewById(R.id.question_answer_header_content);
        tx_zan = header.findViewById(R.id.question_answer_header_zan);
        tx_comment_num = header.findViewById(R.id.question_answer_header_comment_num);

        adapter = new CommentRepliceListAdapter();
        adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter);

        tx_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the question with the current pid, which may already have been replaced by
                // the answer's pid by the time of the tap.
                startActivity(new Intent(QuestionAnswerDetailAct.this, QuestionDetailAct.class).putExtra("id", pid).putExtra("sourceId", sourceId).putExtra("type", 2));
            }
        });
        img_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerBean != null) {
                    // Tapping the avatar before the answer has loaded does nothing.
                    startActivity(new Intent(QuestionAnswerDetailAct.this, UserHomepageAct.class).putExtra("uid", answerBean.uid));
                }
            }
        });
        tx_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerBean == null) {
                    return;
                }
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(QuestionAnswerDetailAct.this, LoginAct.class));
                    return;
                }
                // -1 makes the reply redraw this header view rather than notify the list.
                postZan(answerBean, -1);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the item_comment_replice_zan view is handled; other child clicks are
                // ignored.
                if (view.getId() == R.id.item_comment_replice_zan) {
                    if (!MyUtils.isLogin()) {
                        startActivity(new Intent(QuestionAnswerDetailAct.this, LoginAct.class));
                        return;
                    }
                    postZan(QuestionAnswerDetailAct.this.adapter.getData().get(position), position);
                }
            }
        });

        // Load-more is off because getComments asks for page 1 with size 1000 and replaces the
        // whole list each time.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAnswer();
            }
        });

        // Content is shown at once, with no loading view, and the header stays empty until
        // getAnswer returns.
        showContent();
        getAnswer();
    }

    //问题
    private void getQuestion() {
        RetrofitManager.getInstance("https://test.api.app-server.example").create(HttpApis.class)
                .getPostDetail(pid, sourceId, 2, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostDetailHttpBean>() {
                    @Override
                    public void accept(PostDetailHttpBean bean) throws Exception {
                        if (bean.code == 0 && bean.data != null) {
                            questionBean = bean.data;
                            // An empty title falls back to the question's desc text.
                            tx_question.setText(MyUtils.isEmpty(bean.data.title) ? bean.data.desc : bean.data.title);
                        } else {
                            // A failed reply leaves questionBean null, so the next refresh asks
                            // for the question again.
                            ToastUtils.show(bean.msg == null ? "" : bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    //回答
    private void getAnswer() {
        RetrofitManager.getInstance("https://test.api.app-server.example").create(HttpApis.class)
                .getAnswerDetail(Integer.parseInt(MyUtils.getUserId()), 2, cid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentDetailHttpBean>() {
                    @Override
                    public void accept(CommentDetailHttpBean bean) throws Exception {
                        if (bean.code == 0 && bean.data != null) {
                            answerBean = bean.data;
                            // The question is the one the answer belongs to (a notice gives only the answer).
                            if (questionBean == null) {
                                pid = answerBean.pid;
                                getQuestion();
                            }
                            GlideUtils.loadCircl(QuestionAnswerDetailAct.this, answerBean.userHead, img_head, R.mipmap.mine_defeault_head);
                            tx_name.setText(answerBean.username);
                            tx_level.setText("Lv " + answerBean.userLevel);
                            // A level of 0 or below hides the level label.
                            tx_level.setVisibility(answerBean.userLevel > 0 ? View.VISIBLE : View.GONE);
                            tx_time.setText(answerBean.aTTime);
                            tx_content.setText(answerBean.content);
                            setZan(tx_zan, answerBean);
                            // Comments are fetched only after the answer, because their request
                            // needs answerBean.id. That request is what ends the refresh.
                            getComments();
                        } else {
                            ToastUtils.show(bean.msg == null ? "" : bean.msg);
                            // getComments does not run on this path, so the refresh has to be
                            // ended here, as it is on the error path below.
                            refreshLayout.finishRefresh();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.finishRefresh();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    //回答的评论
    private void getComments() {
        // Type 2, the question's pid and the answer's id select the replies under this answer:
        // page 1, at most 1000 items.
        RetrofitManager.getInstance("https://test.api.app-server.example").create(HttpApis.class)
                .getCommentRepliceList(2, Integer.parseInt(MyUtils.getUserId()), pid, answerBean.id, 1, 1000, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DetailCommentListHttpBean>() {
                    @Override
                    public void accept(DetailCommentListHttpBean bean) throws Exception {
                        // The refresh ends on any reply. A non-zero code leaves the list
                        // unchanged.
                        refreshLayout.finishRefresh();
                        if (bean.code == 0) {
                            // The list is replaced, not appended to, so repeated refreshes do not
                            // duplicate rows.
                            adapter.getData().clear();
                            if (bean.data != null) {
                                adapter.getData().addAll(bean.data);
                            }
                            adapter.notifyDataSetChanged();
                            // The count is the number of rows loaded; for example, 12 returned
                            // comments show "评论 12".
                            tx_comment_num.setText("评论 " + adapter.getData().size());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.finishRefresh();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    private void setZan(AppCompatTextView textView, DetailCommentListHttpBean.Data data) {
        // A count of 0 or below shows 赞 instead of a number; a count of 5 shows "5".
        textView.setText(data.recommendAdd > 0 ? data.recommendAdd + "" : "赞");
        textView.setTextColor(ContextCompat.getColor(this, data.isLike == 1 ? R.color.appcolor : R.color.gray_88));
        Drawable drawable = getResources().getDrawable(data.isLike == 1 ? R.mipmap.zan_appcolor : R.mipmap.icon_zan_num);
        // setCompoundDrawables draws a drawable only when its bounds are set, so it is first sized
        // to its minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    //点赞回答（position -1）或评论
    private void postZan(final DetailCommentListHttpBean.Data data, final int position) {
        // The same request is sent to like and to unlike. On success the local state is flipped
        // according to the current isLike.
        RetrofitManager.getInstance("https://test.api.app-server.example").create(HttpApis.class)
                .postCommentZan(Integer.parseInt(MyUtils.getUserId()), 2, sourceId, data.id, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {
                        if (baseHttpBean.code == 0) {
                            // For example, isLike 0 with recommendAdd 4 becomes isLike 1 with 5,
                            // and a second success goes back to 0 with 4.
                            if (data.isLike == 1) {
                                data.isLike = 0;
                                data.recommendAdd -= 1;
                                ToastUtils.showCenterShort("已取消");
                            } else {
                                data.isLike = 1;
                                data.recommendAdd += 1;
                                ToastUtils.showCenterShort("被您点赞真开心");
                            }
                            if (position == -1) {
                                setZan(tx_zan, data);
                            } else {
                                // The item changed above is the adapter's own data object, so
                                // redrawing the list shows the new state.
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A null server message gives an empty toast text.
                            ToastUtils.show(baseHttpBean.msg == null ? "" : baseHttpBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    public void onClick(View view) {
        // Only the post button acts, and only once the answer has loaded, because the comment is
        // filed under answerBean.id.
        if (view.getId() != R.id.question_answer_detail_post || answerBean == null) {
            return;
        }
        if (!MyUtils.isLogin()) {
            startActivity(new Intent(this, LoginAct.class));
            return;
        }
        // Empty text is ignored without a message. Any single character, even a space, is sent.
        if (edit_comment.getText().toString().length() < 1) {
            return;
        }
        try {
            Map<String, Object> values = new HashMap<>();
            values.put("uid", Integer.parseInt(MyUtils.getUserId()));
            values.put("type", 2);
            values.put("pid", pid);
            values.put("sourceId", sourceId);
            // If the question never loaded, the animal ids are sent as 0.
            values.put("animalId", questionBean == null ? 0 : questionBean.animalId);
            values.put("animalTypeId", questionBean == null ? 0 : questionBean.animalTypeId);
            values.put("username", MyUtils.getUserName());
            // parentId files the new comment under this answer, which is what getComments lists.
            values.put("parentId", answerBean.id);
            values.put("content", edit_comment.getText().toString());
            RetrofitManager.getInstance("https://test.api.app-server.example").create(HttpApis.class)
                    .postCommentPost(MyUtils.getParams(values), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean cBean) throws Exception {
                            if (cBean.code == 0) {
                                ToastUtils.show("评论成功");
                                edit_comment.setText("");
                                MyUtils.hideInput(QuestionAnswerDetailAct.this);
                                // Only the comment list is reloaded, not the answer, so the
                                // header's figures stay as they were.
                                getComments();
                            } else {
                                // Failures keep the typed text in the field so it can be sent
                                // again.
                                ToastUtils.show("评论失败：" + cBean.msg);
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
            // MyUtils.getParams throws this while building the body; nothing is posted and the
            // text stays in the field.
            e.printStackTrace();
        }
    }
}
