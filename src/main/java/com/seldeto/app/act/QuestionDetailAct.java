/*
 * Shows one question post, with its details in a list header and its answers as the list rows.
 * getData loads the post into dataBean and the header, then calls getCommentData to fill the
 * answer list. Pull-to-refresh and onRestart re-run these two loads. Taps on an answer row open
 * the answer's detail, share it, or send a like or dislike and flip that row's flag. Toolbar
 * actions other than back do nothing until dataBean has loaded once, since they read the post's
 * id, type, sourceId and author from it.
 */
package com.seldeto.app.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.OnlyImageAdapter;
import com.seldeto.app.adapters.QuestionDetailAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseCommitHttpBean;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.DetailCommentListHttpBean;
import com.seldeto.app.models.PicInfo;
import com.seldeto.app.models.PostDetailHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.MyLinkedMovementMethod;
import com.seldeto.app.views.popwindows.ShareBottomPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class QuestionDetailAct extends BaseActivity {
    /**
     * Holds the last loaded post; it stays null until the first getData response with code 0.
     * onClick and the refresh listener both branch on that null.
     */
    private PostDetailHttpBean.Data dataBean;
    /**
     * Starts as the "id" intent extra (0 if missing) and is replaced by the server's post id on
     * each load. The answer list, sharing, deleting, reporting and collecting all send this value.
     */
    private int pid;
    /**
     * The "sourceId" intent extra. It goes to the detail request and is passed as pSourceId to
     * like/dislike. The other actions send dataBean.sourceId instead.
     */
    private int sourceId;
    @BindView(R.id.question_detail_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.question_detail_refresh)
    SmartRefreshLayout refreshLayout;

    //header
    private AppCompatTextView tx_title, tx_collnum, tx_content, tx_petname;
    /**
     * List of the post's images, inside the inflated header rather than the activity layout.
     */
    private RecyclerView recycler_pic;
    /**
     * Collect button bound from the activity layout; getData and collQuestion set its colour and
     * icon.
     */
    @BindView(R.id.question_detail_coll)
    AppCompatTextView tx_coll;

    /**
     * Answer list adapter; the question header is added to it as a header view.
     */
    private QuestionDetailAdapter adapter;
    private OnlyImageAdapter adapter_pic;
    /**
     * Inflated once and reused as the answer list's footer whenever the list comes back empty.
     */
    private View view_empty;

    /**
     * Rebuilt on every image tap, so it only holds the URLs of the picture list at the time of the
     * tap.
     */
    private String[] images = null;
    private ImageView[] imageViews = null;

    @Override
    protected int getLayoutId() {
        return R.layout.act_question_detail;
    }

    @Override
    protected void initViews() {
        // The status layout's reload callback is empty; the user retries a failed load by pulling
        // to refresh.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        setToolBarVisibility(View.GONE);

        // Must run before getData, because getData clears adapter_pic and fills header views that
        // initView creates.
        initView();

        // Both extras default to 0 when the caller did not supply them.
        pid = getIntent().getIntExtra("id", 0);
        sourceId = getIntent().getIntExtra("sourceId", 0);

        // Shows the content layout straight away; loading progress is not shown through the status
        // layout.
        showContent();
        getData();
    }

    private void initView() {
        // Inflated without a parent because the adapter attaches it as its header view.
        View view = LayoutInflater.from(this).inflate(R.layout.view_question_header, null);
        tx_title = view.findViewById(R.id.question_detail_title);
        tx_collnum = view.findViewById(R.id.question_detail_coll_num);
        tx_collnum.setVisibility(View.VISIBLE);
        tx_content = view.findViewById(R.id.question_detail_content);
        tx_petname = view.findViewById(R.id.question_detail_pettype_name);
        recycler_pic = view.findViewById(R.id.question_detail_pic_list);

        // Kept separate so getCommentData can add and remove it as a footer without inflating it
        // again.
        view_empty = LayoutInflater.from(this).inflate(R.layout.base_empty, null);

        view.findViewById(R.id.question_detail_pettype_layout_line).setVisibility(View.VISIBLE);

        adapter = new QuestionDetailAdapter();
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);

        adapter_pic = new OnlyImageAdapter();
        recycler_pic.setAdapter(adapter_pic);

        // Row taps read dataBean for the question's sourceId, type and animal fields, alongside
        // the tapped answer taken from the adapter's data at position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                switch (view.getId()) {
                    // Tapping the row or its comment count opens the answer detail. The answer's
                    // postId is passed as "cid", with the question id, sourceId and type.
                    case R.id.item_question_detail_layout://进贴子，回答详情activity
                    case R.id.item_question_detail_comment_num:
                        intent = new Intent(QuestionDetailAct.this, QuestionAnswerDetailAct.class).putExtra("cid", QuestionDetailAct.this.adapter.getData().get(position).postId).
                                putExtra("id", pid).putExtra("sourceId", dataBean.sourceId).putExtra("type", dataBean.type);
                        startActivity(intent);
                        break;

                    case R.id.item_question_detail_share_num://分享
                        // Shares the answer using the question's content. For example, with an
                        // empty title and desc "abc", the content is "回答了：abc". The picture is the
                        // first question image's thumbnail, or "" when the post has none, and
                        // video is always false.
                        intent = new Intent(QuestionDetailAct.this, SharePostAct.class).putExtra("pid", pid).putExtra("type", 2)
                                .putExtra("aId", dataBean.animalId).putExtra("aTypeId", dataBean.animalTypeId).putExtra("name", QuestionDetailAct.this.adapter.getData().get(position).username)
                                .putExtra("content", "回答了：" + (MyUtils.isEmpty(dataBean.title) ? dataBean.desc : dataBean.title))
                                .putExtra("pic", dataBean.pics == null || dataBean.pics.size() == 0 ? "" : dataBean.pics.get(0).urlThumb)
                                .putExtra("video", false)
                                .putExtra("pSourceId", dataBean.sourceId);
                        startActivity(intent);
                        break;
                    case R.id.item_question_detail_zan_num://用户点赞
                        // Type 2 is passed with the question pid and the activity's sourceId. The
                        // answer's own id goes in the sourceId argument, and position is used to
                        // flip the row once the server accepts.
                        postZan(2, pid, sourceId, QuestionDetailAct.this.adapter.getData().get(position).id, position);
                        break;
                    case R.id.item_question_detail_unagree://用户点踩
                        postUnAgree(2, pid, sourceId, QuestionDetailAct.this.adapter.getData().get(position).id, position);
                        break;
                }
            }
        });

        adapter_pic.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // With three pictures and a tap on the second, images gets all three full-size
                // URLs and position 1 is passed on. imageViews gets three entries, each the tapped
                // view.
                images = new String[adapter.getData().size()];
                imageViews = new ImageView[images.length];
                //将大图的url填入图片路径数组
                for (int i = 0; i < images.length; i++) {
                    images[i] = adapter_pic.getData().get(i).url;
                    imageViews[i] = (ImageView) view;

                }
                ImageShowAct.startImageActivity(QuestionDetailAct.this, imageViews, images, position);

            }
        });

        // Pull-to-refresh reloads only the answers once the question has loaded, and loads the
        // question again otherwise. The header keeps its data until getData runs again.
        refreshLayout.setEnableLoadMore(false);
        // Load-more stays off because getCommentData fetches page 1 with a size of 1000 in one
        // request.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (dataBean == null) {
                    getData();
                } else {
                    getCommentData();
                }
            }
        });
    }

    /**
     * Clears the pictures first, then requests the post. On code 0 it stores the post, starts the
     * answer request and fills the header: title, a possibly truncated description, type name,
     * images, collect state and counts. Both outcomes end any running refresh, and only a
     * transport error shows the pull-to-retry toast.
     */
    private void getData() {
        // Clearing before the request keeps a reload from appending the same images twice. After a
        // failed reload the header shows no images.
        adapter_pic.getData().clear();
        adapter_pic.notifyDataSetChanged();
        RetrofitManager.getInstance("https://test.api.app-server.example").create(HttpApis.class).getPostDetail(pid, sourceId, 2, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostDetailHttpBean>() {
                    @Override
                    public void accept(PostDetailHttpBean postDetailHttpBean) throws Exception {
                        if (postDetailHttpBean.code == 0) {
                            dataBean = postDetailHttpBean.data;
                            // Later calls use the server's id rather than the intent extra.
                            pid = postDetailHttpBean.data.id;
                            // The answer request starts before the header is filled, and its
                            // response may arrive before or after the header updates.
                            getCommentData();
                            tx_title.setText(postDetailHttpBean.data.title);

                            // A description over 50 characters is cut to its first 50 and followed
                            // by "...全文". For an 80-character desc, text has 55 characters and the
                            // clickable, coloured span covers 53 to 55, i.e. "全文". A desc of
                            // exactly 50 characters takes the else branch and is shown whole.
                            if (postDetailHttpBean.data.desc != null && postDetailHttpBean.data.desc.length() > 50) {
                                String text = postDetailHttpBean.data.desc.substring(0, 50);
                                text = text + "...全文";

                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // Replaces the truncated text with the full description as
                                        // plain text, so the link disappears after one tap.
                                        tx_content.setText(postDetailHttpBean.data.desc + "");
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        // Keeps the link colour but drops the underline; the
                                        // ForegroundColorSpan added below also colours the same
                                        // two characters.
                                        ds.setColor(ds.linkColor);
                                        //去除连接下划线
                                        ds.setUnderlineText(false);
                                    }
                                };
                                spannableStringBuilder.setSpan(clickableSpan, text.length() - 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // Without a movement method the ClickableSpan would not receive
                                // taps.
                                tx_content.setMovementMethod(MyLinkedMovementMethod.getInstance());
                                // A transparent highlight stops the tapped link from showing a
                                // pressed background.
                                tx_content.setHighlightColor(getResources().getColor(android.R.color.transparent));

                                ForegroundColorSpan greenSpan = new ForegroundColorSpan(ContextCompat.getColor(QuestionDetailAct.this, R.color.blue_5A93E8));
                                spannableStringBuilder.setSpan(greenSpan, text.length() - 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tx_content.setText(spannableStringBuilder);

                            } else {
                                tx_content.setText(postDetailHttpBean.data.desc + "");
                            }

                            tx_petname.setText(postDetailHttpBean.data.typeName);

                            // Images are added only when the list is non-empty; otherwise the list
                            // stays as cleared at the start of getData.
                            if (postDetailHttpBean.data.pics != null && postDetailHttpBean.data.pics.size() > 0) {
                                adapter_pic.getData().addAll(postDetailHttpBean.data.pics);
                                adapter_pic.notifyDataSetChanged();
                            }

                            // A value of 1 means the current user has collected the post, giving
                            // the app colour and filled icon; any other value gives grey.
                            // collQuestion uses the same two styles.
                            if (postDetailHttpBean.data.isFavorite == 1) {
                                tx_coll.setTextColor(ContextCompat.getColor(QuestionDetailAct.this, R.color.appcolor));
                                Drawable drawable = getResources().getDrawable(R.mipmap.question_detail_coll);
                                // setCompoundDrawables draws nothing unless the drawable has
                                // bounds, so they are set to its own minimum size.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_coll.setCompoundDrawables(drawable, null, null, null);
                            } else {
                                tx_coll.setTextColor(ContextCompat.getColor(QuestionDetailAct.this, R.color.gray_88));
                                Drawable drawable = getResources().getDrawable(R.mipmap.question_detail_coll_gray);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_coll.setCompoundDrawables(drawable, null, null, null);
                            }

                            // For example, 3 replies and 7 favtimes display as "3个回答·7收藏".
                            tx_collnum.setText(postDetailHttpBean.data.replies + "个回答·" + postDetailHttpBean.data.favtimes + "收藏");


                        } else {
                            // A non-zero code only shows the server message; dataBean and the
                            // header keep their previous values.
                            ToastUtils.show(postDetailHttpBean.msg);
                        }
                        // Runs for both codes so a pull-to-refresh that called getData always
                        // stops spinning.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        ToastUtils.show("加载失败，请下拉重试");
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });

    }

    /**
     * Empties the answer list and its footer at once, then requests page 1 of up to 1000 answers
     * for the current pid. An empty result shows the empty footer. A non-zero code leaves the list
     * empty without a footer, and transport errors are only logged.
     */
    private void getCommentData() {
        adapter.getData().clear();
        adapter.removeAllFooterView();
        adapter.notifyDataSetChanged();
        RetrofitManager.getInstance("https://test.api.app-server.example").create(HttpApis.class).getDetailCommentList(2,
                Integer.parseInt(MyUtils.getUserId()), pid, 1, 1000, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DetailCommentListHttpBean>() {
                    @Override
                    public void accept(DetailCommentListHttpBean detailCommentListHttpBean) throws Exception {
                        if (detailCommentListHttpBean.code == 0) {
                            // Null or empty data both count as no answers. Removing footers first
                            // keeps the empty view from being added twice.
                            if (detailCommentListHttpBean.data == null || detailCommentListHttpBean.data.size() <= 0) {
                                adapter.removeAllFooterView();
                                adapter.addFooterView(view_empty);
                            } else {
                                // Clears again because getData success and onRestart can start two
                                // answer requests that overlap. Each response replaces the list
                                // instead of adding to the other's rows.
                                adapter.getData().clear();
                                adapter.getData().addAll(detailCommentListHttpBean.data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * After 200 ms both loads run again, for example after returning from the answer or share
     * screens. getData's success also calls getCommentData, so answers are requested twice; the
     * clear before addAll keeps them from doubling.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
                getCommentData();
            }
        }, 200);
    }

    //点赞
    private void postZan(int type, int pid, int pSourceId, int sourceId, int position) {
        // type and pid describe the question, pSourceId is the activity's sourceId and sourceId is
        // the answer id. On code 0 the row's isLike is toggled between 1 and 0 locally and the
        // list is redrawn. Otherwise the server message, or "" when null, is shown; errors are
        // only logged.
        RetrofitManager.getInstance("https://test.api.app-server.example").create(HttpApis.class).postCommentZan(Integer.parseInt(MyUtils.getUserId()), type, pSourceId, sourceId, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {

                        if (baseHttpBean.code == 0) {
                            // The server call itself does not say liked or unliked, so the new
                            // state is taken from the row's current flag. Only 1 counts as liked.
                            if (QuestionDetailAct.this.adapter.getData().get(position).isLike == 1) {
                                QuestionDetailAct.this.adapter.getData().get(position).isLike = 0;
                                QuestionDetailAct.this.adapter.notifyDataSetChanged();
                                ToastUtils.showCenterShort("已取消");
                            } else {
                                QuestionDetailAct.this.adapter.getData().get(position).isLike = 1;
                                QuestionDetailAct.this.adapter.notifyDataSetChanged();
                                ToastUtils.showCenterShort("被您点赞真开心");
                            }

                        } else {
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

    //踩
    private void postUnAgree(int type, int pid, int pSourceId, int sourceId, int position) {
        // Same flow as postZan, but it toggles the row's isSub flag and shows the dislike
        // messages.
        RetrofitManager.getInstance("https://test.api.app-server.example").create(HttpApis.class).postCommentUnAgree(Integer.parseInt(MyUtils.getUserId()), type, pSourceId, sourceId, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {
                        if (baseHttpBean.code == 0) {
                            if (QuestionDetailAct.this.adapter.getData().get(position).isSub == 1) {
                                QuestionDetailAct.this.adapter.getData().get(position).isSub = 0;
                                QuestionDetailAct.this.adapter.notifyDataSetChanged();
                                ToastUtils.showCenterShort("已取消");
                            } else {
                                QuestionDetailAct.this.adapter.getData().get(position).isSub = 1;
                                QuestionDetailAct.this.adapter.notifyDataSetChanged();
                                ToastUtils.showCenterShort("反对成功");
                            }

                        } else {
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

    /**
     * Back works at any time; every other button returns early until dataBean has been loaded.
     */
    @OnClick({R.id.question_detail_back, R.id.question_detail_coll, R.id.question_detail_search, R.id.question_detail_answer, R.id.question_detail_more})
    public void onClick(View view) {
        if (view.getId() == R.id.question_detail_back) {
            finish();
            return;
        }
        if (dataBean == null) {
            return;
        }
        switch (view.getId()) {
            // The toolbar collect button calls collQuestion directly, while the popup's collect
            // option first checks login.
            case R.id.question_detail_coll:
                collQuestion();
                break;
            case R.id.question_detail_search:
                startActivity(new Intent(QuestionDetailAct.this, SearchAct.class));
                break;
            case R.id.question_detail_answer:
                startActivity(new Intent(QuestionDetailAct.this, AnswerQuestionAct.class).putExtra("title", dataBean.title).putExtra("pid", dataBean.id)
                        .putExtra("sourceId", dataBean.sourceId).putExtra("animalId", dataBean.animalId).putExtra("animalTypeId", dataBean.animalTypeId));
                break;
            case R.id.question_detail_more:
                boolean unShowDel;
                // unShowDel is true when the logged-in user's id equals the post's uid. In that
                // case option 2 of the popup deletes the post; for anyone else it opens the report
                // screen.
                if (dataBean.uid == Integer.parseInt(MyUtils.getUserId())) {
                    unShowDel = true;
                } else {
                    unShowDel = false;
                }
                ShareBottomPopWindow window = new ShareBottomPopWindow(QuestionDetailAct.this, unShowDel);
                // The summary line follows the header's counts with a comma, e.g. "3个回答，7收藏", and
                // is shared with the post's shareUrl.
                window.setShareInfo(dataBean.title,
                        dataBean.replies + "个回答，" + dataBean.favtimes + "收藏", "", dataBean.shareUrl);
                window.setCallBack(new ShareBottomPopWindow.ShareBottomPopCallBack() {
                    @Override
                    public void chooseType(int type) {
                        switch (type) {
                            case 1://分享
                                if (!MyUtils.isLogin()) {
                                    startActivity(new Intent(QuestionDetailAct.this, LoginAct.class));
                                    return;
                                }
                                sharePost();
                                break;

                            case 2://删除&&举报
                                if (!MyUtils.isLogin()) {
                                    startActivity(new Intent(QuestionDetailAct.this, LoginAct.class));
                                    return;
                                }
                                if (unShowDel) {
                                    deletePost();
                                } else {
                                    reportComment(1);
                                }
                                break;

                            case 3:// 收藏帖子
                                if (!MyUtils.isLogin()) {
                                    startActivity(new Intent(QuestionDetailAct.this, LoginAct.class));
                                    return;
                                }
                                collQuestion();
                                break;
                        }
                    }
                });
                // The popup is anchored on the refresh layout, which fills the screen below the
                // toolbar.
                window.showWindows(refreshLayout);
                break;
        }

    }

    //帖子分享
    private void sharePost() {
        // A forwarded post (isForward 1) is shared using the original's p-prefixed fields;
        // otherwise the post's own fields are used. When a video list is non-empty, the share is a
        // video and its picture is the first video's picUrl. Otherwise it is the first image
        // thumbnail, or "" with no images. For example, an own post with no videos and two images
        // shares images[0].urlThumb with video false.
        boolean shareVideo;
        String shareImgUrl = "";
        if (dataBean.isForward == 1) {
            shareVideo = dataBean.pVideosArr != null && dataBean.pVideosArr.size() > 0;
            if (!shareVideo) {
                if (dataBean.pPics != null && dataBean.pPics.size() > 0) {
                    shareImgUrl = dataBean.pPics.get(0).urlThumb;
                }
            } else {
                shareImgUrl = dataBean.pVideosArr.get(0).picUrl;
            }
        } else {
            shareVideo = dataBean.videosArr != null && dataBean.videosArr.size() > 0;
            if (!shareVideo) {
                if (dataBean.pics != null && dataBean.pics.size() > 0) {
                    shareImgUrl = dataBean.pics.get(0).urlThumb;
                }
            } else {
                shareImgUrl = dataBean.videosArr.get(0).picUrl;
            }
        }
        // Content is the title, or the description when the title is empty, taken from the same
        // original-or-own fields as the picture.
        Intent intent = new Intent(QuestionDetailAct.this, SharePostAct.class).putExtra("pid", pid).putExtra("type", 2).putExtra("aId", dataBean.animalId).putExtra("aTypeId", dataBean.animalTypeId).putExtra("name", dataBean.username)
                .putExtra("content", dataBean.isForward == 1 ? (MyUtils.isEmpty(dataBean.pTitle) ? dataBean.pDesc : dataBean.pTitle) : (MyUtils.isEmpty(dataBean.title) ? dataBean.desc : dataBean.title)).putExtra("pic", shareImgUrl)
                .putExtra("video", shareVideo).putExtra("pSourceId", dataBean.sourceId);
        startActivity(intent);
    }

    /**
     * Deletes using the post's type and sourceId with the current pid. On code 0 the activity
     * closes; otherwise the server message is shown as text.
     */
    private void deletePost() {
        RetrofitManager.getInstance("https://test.api.app-server.example").create(HttpApis.class).getDeletePost(Integer.parseInt(MyUtils.getUserId()), dataBean.type, dataBean.sourceId, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {
                        if (baseHttpBean.code == 0) {
                            ToastUtils.showCenter("删除成功");
                            QuestionDetailAct.this.finish();

                        } else {
                            ToastUtils.show(baseHttpBean.msg + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Opens the report screen with pid and the loaded post's type and sourceId; the type argument
     * is not passed on.
     */
    private void reportComment(int type) {
        startActivity(new Intent(QuestionDetailAct.this, ReprotAct.class).putExtra("pid", pid).putExtra("type", dataBean.type).putExtra("sourceId", dataBean.sourceId));
    }

    /**
     * The server replies with data 1 when the post is now collected, and any other value when it
     * is not. The button is restyled to match, like getData's initial styling, but the favtimes
     * count in the header only changes on the next getData.
     */
    @SuppressLint("CheckResult")
    public void collQuestion() {
        RetrofitManager.getInstance("https://test.api.app-server.example").create(HttpApis.class).getCollPost(Integer.parseInt(MyUtils.getUserId()), dataBean.type, dataBean.sourceId, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseCommitHttpBean>() {
                    @Override
                    public void accept(BaseCommitHttpBean baseCommitHttpBean) throws Exception {
                        if (baseCommitHttpBean.code == 0) {
                            if (baseCommitHttpBean.data == 1) {
                                tx_coll.setTextColor(ContextCompat.getColor(QuestionDetailAct.this, R.color.appcolor));
                                Drawable drawable = getResources().getDrawable(R.mipmap.question_detail_coll);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_coll.setCompoundDrawables(drawable, null, null, null);
                                ToastUtils.show("收藏成功");
                            } else {
                                tx_coll.setTextColor(ContextCompat.getColor(QuestionDetailAct.this, R.color.gray_88));
                                Drawable drawable = getResources().getDrawable(R.mipmap.question_detail_coll_gray);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_coll.setCompoundDrawables(drawable, null, null, null);
                                ToastUtils.show("取消收藏");
                            }
                        } else {
                            ToastUtils.show("" + baseCommitHttpBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }
}
