/*
 * Drives a search screen. Typing fetches keyword suggestions. Committing a query runs a paged
 * search through the pull-to-refresh layout, and a query can be committed with the keyboard's
 * search key, the search button, a suggestion, or a history or hot tag. Every committed search
 * goes through refreshLayout.autoRefresh: onRefresh resets page and the result adapters and calls
 * getData, and onLoadMore bumps page and calls getData again with the same keywords and type. The
 * tab strip chooses the type string sent to the server and which of four adapters the single
 * results list shows. getData also keeps the last five queries in shared preferences, which
 * initHistory reads back as tags. Row taps open detail screens, and follow and like requests patch
 * the loaded rows in place.
 */
package com.seldeto.app.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.SearchCircleListAdapter;
import com.seldeto.app.adapters.SearchHomeAdapter;
import com.seldeto.app.adapters.SearchKeyListAdapter;
import com.seldeto.app.adapters.SearchMultipleItem;
import com.seldeto.app.adapters.SearchPicListAdapter;
import com.seldeto.app.adapters.SearchUserItemAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.events.RefreshEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.PicInfo;
import com.seldeto.app.models.SearchHotKeysHttpBean;
import com.seldeto.app.models.SearchHttpBean;
import com.seldeto.app.models.ZanHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.DeviceIdUtil;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.CustomSelectTitleView;
import com.seldeto.app.views.popwindows.ReportPopWindow;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * Results, suggestions and the empty view are switched only by setting visibility on indicator,
 * refreshLayout, recyclerView_keys and con_empty, so each handler below sets the whole combination
 * it needs rather than relying on the previous state.
 */
public class SearchAct extends BaseActivity {

    /**
     * Query field. Its text changes drive the suggestion lookup, and its text is read whenever the
     * user commits a search.
     */
    @BindView(R.id.search_edittext)
    AppCompatEditText edit_content;

    /**
     * Tab strip over the seven entries of cates. No pager is attached, so setSearchIndex moves its
     * selection by hand.
     */
    @BindView(R.id.search_indicator)
    MagicIndicator indicator;

    /**
     * Hosts the results list. Its refresh and load-more callbacks are the only callers of getData,
     * so every search starts by triggering this layout.
     */
    @BindView(R.id.search_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * History tags, filled by initHistory from the stored query list.
     */
    @BindView(R.id.search_history_list)
    TagFlowLayout flowLayout_history;

    /**
     * Hot keyword tags, filled when the hot keyword request succeeds with at least one entry.
     */
    @BindView(R.id.search_hot_list)
    TagFlowLayout flowLayout_hot;

    /**
     * Single results list. setSearchIndex replaces both its layout manager and its adapter for
     * each tab.
     */
    @BindView(R.id.search_recycler)
    RecyclerView recyclerView;

    /**
     * Suggestion list shown while the user types. It is hidden whenever a search is committed.
     */
    @BindView(R.id.search_recycler_keys)
    RecyclerView recyclerView_keys;

    /**
     * Shown in place of the results when a search finds nothing.
     */
    @BindView(R.id.search_empty_layout)
    ConstraintLayout con_empty;

    @BindView(R.id.search_search)
    AppCompatTextView tx_search;

    /**
     * History panel. It is visible only while the stored history has at least one entry.
     */
    @BindView(R.id.search_history_layout)
    ConstraintLayout con_history;
    /**
     * Mixed-type rows for the all, video, svideo and qa tabs. It is built over list.
     */
    private SearchHomeAdapter adapter;
    /**
     * Suggestions for the text currently being typed.
     */
    private SearchKeyListAdapter adapter_keys;
    /**
     * Rows for the user tab (index 1).
     */
    private SearchUserItemAdapter adapter_user;
    /**
     * Rows for the group tab (index 2).
     */
    private SearchCircleListAdapter adapter_circle;
    /**
     * Rows for the album tab (index 6), laid out in a two-column grid.
     */
    private SearchPicListAdapter adapter_album;

    /**
     * Recent queries, newest first, kept to at most five by getData. initHistory replaces it
     * wholesale from the stored JSON, and it can be null after that.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Hot keywords from the last successful hot-key response. The hot tag click handler looks up
     * the tapped keyword here by position.
     */
    private List<SearchHotKeysHttpBean.KeyBean> list_hot;
    /**
     * Tab labels. The index of each label is the case number in setSearchIndex that picks its type
     * string, so the order here must match that switch.
     */
    private String[] cates = new String[]{
            "全部",
            "用户",
            "部落",
            "视频",
            "小视频",
            "问答",
            "图片"};

    /**
     * In-flight search request. getData disposes it before starting another, so an older page
     * cannot be applied after a newer request begins. Suggestion, hot-key, follow and like
     * requests are not tracked here.
     */
    Disposable disposable;
    /**
     * Search category sent to the server, one of the seven strings set in setSearchIndex. The
     * search callback also reads it to decide which adapter receives the response.
     */
    private String type = "all";
    /**
     * The committed query reused by refresh and load-more. It changes only when a search is
     * committed, never in the TextWatcher, so typing alone does not change what load-more fetches.
     */
    private String keywords = "";
    /**
     * 1-based page number. onRefresh resets it to 1 and onLoadMore increments it before
     * requesting. A failed request steps it back: a failed load of page 3 leaves it at 2, so the
     * next load-more asks for 3 again.
     */
    private int page = 1;
    /**
     * Rows for adapter. The search callback appends header blocks and content rows here before
     * notifying adapter.
     */
    private List<SearchMultipleItem> list = new ArrayList<>();
    /**
     * Scratch arrays rebuilt on each album picture tap and handed to the image viewer.
     */
    private String[] images = null;
    private ImageView[] imageViews = null;
    /**
     * Set just before the code writes a chosen keyword into edit_content. The next onTextChanged
     * then skips the suggestion lookup once and clears the flag.
     */
    private boolean isClick = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_search;
    }

    /**
     * Builds the suggestion adapter and the four result adapters and wires every click and refresh
     * listener. It then loads the stored history and requests hot keywords. The results list
     * starts on adapter, which matches the all tab that type defaults to.
     */
    @Override
    protected void initViews() {
        // The reload callback is empty, so a retry from the state layout does nothing on this
        // screen.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        }, 1);
        setToolBarVisibility(View.GONE);
        showContent();
        adapter_keys = new SearchKeyListAdapter();
        recyclerView_keys.setAdapter(adapter_keys);
        adapter = new SearchHomeAdapter(list);
        adapter_user = new SearchUserItemAdapter();
        adapter_circle = new SearchCircleListAdapter();
        adapter_album = new SearchPicListAdapter();
        initIndicator();
        // Starting with adapter matches type "all" and the first tab, so the first search needs no
        // setSearchIndex call.
        recyclerView.setAdapter(adapter);
        // An album card has two targets. The picture opens the viewer on all of that card's
        // pictures, and the rest of the card opens the post detail with the card's id, sourceId
        // and type.
        adapter_album.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_search_short_video_layout_img:
                        // images gets one URL per picture of the tapped card, while every
                        // imageViews slot holds the same tapped view. For a card with three
                        // pictures, the viewer gets three URLs and three references to one view,
                        // and it opens at index 0.
                        images = new String[adapter_album.getData().get(position).pics.size()];
                        imageViews = new ImageView[images.length];
                        for (int i = 0; i < images.length; i++) {
                            images[i] = adapter_album.getData().get(position).pics.get(i).url;
                            imageViews[i] = (ImageView) view;
                        }
                        ImageShowAct.startImageActivity(SearchAct.this, imageViews, images, 0);
                        break;
                    case R.id.item_search_short_video_layout_layout:
                        startActivity(new Intent(SearchAct.this, PostDetailAct.class)
                                .putExtra("id", adapter_album.getData().get(position).id)
                                .putExtra("sourceId", adapter_album.getData().get(position).sourceId)
                                .putExtra("type", adapter_album.getData().get(position).type));
                        break;
                }
            }
        });
        // Tapping a suggestion commits it as the query, shows the results area and starts the
        // search.
        adapter_keys.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                keywords = adapter_keys.getData().get(position).keyword;
                // isClick must be set before setText, because setText fires onTextChanged
                // synchronously. Without it, choosing a suggestion would start another suggestion
                // request for the chosen word and show the suggestion list again.
                isClick = true;
                edit_content.setText(keywords);
                // Places the cursor at the end of the inserted keyword.
                edit_content.setSelection(keywords.length());
                indicator.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
                recyclerView_keys.setVisibility(View.GONE);
                // Triggers onRefresh, which does the actual search with the new keywords.
                refreshLayout.autoRefresh();
            }
        });
        // Only onTextChanged acts; the other two callbacks are empty.
        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text typed by the user asks for suggestions on every change. When the field is
                // cleared, results, suggestions and the empty view are all hidden together. Text
                // written by the code after a tap skips this once.
                if (!isClick) {
                    if (!MyUtils.isEmpty(s.toString())) {
                        getSearchKey(s.toString());
                    } else {
                        indicator.setVisibility(View.GONE);
                        con_empty.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.GONE);
                        recyclerView_keys.setVisibility(View.GONE);
                    }
                } else {
                    // Resets the guard so the next real keystroke fetches suggestions again.
                    isClick = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Handles the keyboard's search action. It returns true to consume that action, and false
        // for any other action so the default handling still runs.
        edit_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query only shows a toast; the action is still consumed, so the
                    // keyboard's own handling does not run.
                    if (MyUtils.isEmpty(edit_content.getText().toString())) {
                        ToastUtils.showCenter("请输入搜索内容");
                        return true;
                    }
                    indicator.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    recyclerView_keys.setVisibility(View.GONE);
                    // keywords must be set before autoRefresh, because onRefresh passes keywords,
                    // not the field's text, to getData.
                    keywords = edit_content.getText().toString();
                    refreshLayout.autoRefresh();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // A group row opens the group detail with its id and animal type id.
        adapter_circle.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(SearchAct.this, CircleDetailAct.class).putExtra("aid", adapter_circle.getData().get(position).id).putExtra("aTypeId", adapter_circle.getData().get(position).animalTypeId));
            }
        });
        // Both callbacks funnel into getData with the current keywords and type. They differ only
        // in whether page and the loaded rows are reset first.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments first so getData requests the next page; the error handler undoes
                // this on failure.
                page++;
                getData(keywords, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A new search restarts at page 1 and empties every result adapter, footers
                // included, so page 1 is not appended after old rows. adapter_album is emptied
                // only here, not in setSearchIndex.
                page = 1;
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                adapter_album.getData().clear();
                adapter_album.removeAllFooterView();
                adapter_album.notifyDataSetChanged();
                adapter_circle.getData().clear();
                adapter_circle.removeAllFooterView();
                adapter_circle.notifyDataSetChanged();
                adapter_user.getData().clear();
                adapter_user.removeAllFooterView();
                adapter_user.notifyDataSetChanged();
                getData(keywords, false);
                // Re-enables load-more for the new query.
                refreshLayout.setEnableLoadMore(true);
            }
        });
        // On a user row, the follow button toggles the follow, or sends a signed-out user to
        // login. A tap anywhere else on the row opens that user's homepage.
        adapter_user.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_circle_fans_status:
                        if (MyUtils.isLogin()) {
                            // follow is passed as the state before the request. postFoucs treats
                            // true as the request having unfollowed.
                            postFoucs(adapter_user.getData().get(position).id, adapter_user.getData().get(position).follow, adapter_user.getData().get(position).userName);
                        } else {
                            startActivity(new Intent(SearchAct.this, LoginAct.class));
                        }
                        break;
                    case R.id.item_circle_fans_layout:
                        startActivity(new Intent(SearchAct.this, UserHomepageAct.class).putExtra("uid", adapter_user.getData().get(position).id));
                        break;
                }
            }
        });
        // Routes taps inside the mixed rows by the tapped view's id. Each content layout has its
        // own id for the same action, so groups of ids share one case.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.showLog("id = " + view.getId());
                switch (view.getId()) {
                    // Both the baike header's body and its more button open the web view on the
                    // header entry's h5Url.
                    case R.id.item_search_baike_more:
                    case R.id.item_search_baike_click:
                        startActivity(new Intent(SearchAct.this, WebViewAct.class).putExtra("title", "百科详情").putExtra("url", ((SearchMultipleItem) adapter.getData().get(position)).getBaikeItems().h5Url));
                        break;
                    // The group header's more button switches to the group tab (index 2), which
                    // clears the lists and searches again after the delay.
                    case R.id.item_search_circle_more:
                        setSearchIndex(2);
                        break;
                    // Opens the question detail using pId, sourceId and pType, not the row's own
                    // id and type.
                    case R.id.item_home_question_content_layout:
                        startActivity(new Intent(SearchAct.this, QuestionDetailAct.class)
                                .putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pId)
                                .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pType));
                        break;
                    // These ids read pId and pType rather than id and type, and route by pType: 5,
                    // 7 or 1 to the article detail, 6 to album, 2 to question, 8 to answer, 4 to
                    // vote, anything else to post detail. For example, pType 7 opens the article
                    // detail with pId as id.
                    case R.id.item_home_post_comment_bg:
                    case R.id.item_home_vote_comment_bg:
                    case R.id.item_home_question_comment_bg:
                    case R.id.item_home_album_comment_bg:
                    case R.id.item_home_diary_comment_bg:
                    case R.id.item_home_article_comment_bg:
                        if (((SearchMultipleItem) adapter.getData().get(position)).getItems().pType == 5 || ((SearchMultipleItem) adapter.getData().get(position)).getItems().pType == 7 ||
                                ((SearchMultipleItem) adapter.getData().get(position)).getItems().pType == 1) {
                            startActivity(new Intent(SearchAct.this, DetailArticleAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pId)
                                    .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                    .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pType));
                        } else {
                            if (((SearchMultipleItem) adapter.getData().get(position)).getItems().pType == 6) {
                                startActivity(new Intent(SearchAct.this, DetailAlbumAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pId)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pType));
                            } else if (((SearchMultipleItem) adapter.getData().get(position)).getItems().pType == 2) {
                                startActivity(new Intent(SearchAct.this, QuestionDetailAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pId)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pType));
                            } else if (((SearchMultipleItem) adapter.getData().get(position)).getItems().pType == 8) {
                                startActivity(new Intent(SearchAct.this, QuestionAnswerDetailAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pId)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pType));
                            } else if (((SearchMultipleItem) adapter.getData().get(position)).getItems().pType == 4) {
                                startActivity(new Intent(SearchAct.this, VoteDetailAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pId)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pType));
                            } else {
                                startActivity(new Intent(SearchAct.this, PostDetailAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pId)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pType));
                            }
                        }
                        break;
                    // Requires login. A row with isForward 1 opens the share detail with its own
                    // id and type. Otherwise the row's type picks the screen with the same mapping
                    // as above, except that type 8 sends pId as id and the row's own id as cid.
                    case R.id.item_home_album_comment_num:
                    case R.id.item_home_question_comment_num:
                    case R.id.item_home_vote_comment_num:
                    case R.id.item_home_post_comment_num:
                    case R.id.item_home_diary_comment_num:
                    case R.id.item_home_article_comment_num:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(SearchAct.this, LoginAct.class));
                            return;
                        }
                        if (((SearchMultipleItem) adapter.getData().get(position)).getItems().isForward == 1) {
                            startActivity(new Intent(SearchAct.this, PostShareDetailAct.class)
                                    .putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                    .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                    .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type));
                        } else {
                            if (((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 5 || ((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 7 ||
                                    ((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 1) {
                                startActivity(new Intent(SearchAct.this, DetailArticleAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type));
                            } else if (((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 6) {
                                startActivity(new Intent(SearchAct.this, DetailAlbumAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type));
                            } else if (((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 2) {
                                startActivity(new Intent(SearchAct.this, QuestionDetailAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type));
                            } else if (((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 4) {
                                startActivity(new Intent(SearchAct.this, VoteDetailAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type));
                            } else if (((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 8) {
                                startActivity(new Intent(SearchAct.this, QuestionAnswerDetailAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pId)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type)
                                        .putExtra("cid", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id));
                            } else {
                                startActivity(new Intent(SearchAct.this, PostDetailAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type));
                            }
                        }
                        break;
                    // Shows the report popup anchored at the tapped view. Only choice 1 opens the
                    // report screen, with the row's id, type and sourceId; other choices do
                    // nothing here.
                    case R.id.item_home_post_report:
                    case R.id.item_home_album_report:
                    case R.id.item_home_question_report:
                    case R.id.item_home_vote_report:
                    case R.id.item_home_diary_report:
                    case R.id.item_home_article_report:
                        // The popup's callback reads the row by position when the choice is made,
                        // not when the popup opens.
                        ReportPopWindow window = new ReportPopWindow(SearchAct.this);
                        window.setCallBack(new ReportPopWindow.CallBack() {
                            @Override
                            public void choseType(int type) {
                                if (type == 1) {
                                    startActivity(new Intent(SearchAct.this, ReprotAct.class).putExtra("pid", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                            .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type)
                                            .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId));
                                }
                            }
                        });
                        window.showWindows(view);
                        break;
                    // Requires login. The position is passed so postZan can patch that row's like
                    // state and count.
                    case R.id.item_home_post_zan_num:
                    case R.id.item_home_question_zan_num:
                    case R.id.item_home_vote_zan_num:
                    case R.id.item_home_album_zan_num:
                    case R.id.item_home_diary_zan_num:
                    case R.id.item_home_article_zan_num:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(SearchAct.this, LoginAct.class));
                            return;
                        }
                        postZan(((SearchMultipleItem) adapter.getData().get(position)).getItems().type, ((SearchMultipleItem) adapter.getData().get(position)).getItems().id, ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId, position);
                        break;
                    // After a login check, these ids open the share screen through sharePost with
                    // the row's data.
                    case R.id.item_home_post_views_num:
                    case R.id.item_home_question_views_num:
                    case R.id.item_home_vote_views_num:
                    case R.id.item_home_album_views_num:
                    case R.id.item_home_diary_views_num:
                    case R.id.item_home_article_views_num:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(SearchAct.this, LoginAct.class));
                            return;
                        }
                        sharePost(((SearchMultipleItem) adapter.getData().get(position)).getItems());
                        break;
                    // Passes the whole row, serialized under "data", to the video list screen.
                    case R.id.item_home_post_vidoe_sort:
                    case R.id.item_home_post_vidoe_full:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", ((SearchMultipleItem) adapter.getData().get(position)).getItems());
                        startActivity(new Intent(SearchAct.this, VideoListAct.class).putExtras(bundle));
                        break;
                    case R.id.item_home_post_picture:
                    case R.id.item_home_album_picture:
                    case R.id.item_home_diary_picture:
                        // Only the first picture is opened in the viewer. Items with a null
                        // picture list do nothing. A forwarded row shows the original's pictures.
                        HomeRecommendBean.Data item = ((SearchMultipleItem) adapter.getData().get(position)).getItems();
                        List<PicInfo> pics = item.isForward == 1 ? item.pPics : item.pics;
                        if (pics != null) {
                            ImageShowAct.startImageActivity(SearchAct.this, new ImageView[]{(ImageView) view}, new String[]{pics.get(0).url}, 0);
                        }
                        break;
                    // Avatar taps open the author's homepage by uid.
                    case R.id.item_home_album_headimg:
                    case R.id.item_home_diary_headimg:
                    case R.id.item_home_post_headimg:
                    case R.id.item_home_question_headimg:
                    case R.id.item_home_vote_headimg:
                    case R.id.item_home_article_headimg:
                        startActivity(new Intent(SearchAct.this, UserHomepageAct.class).putExtra("uid",
                                ((SearchMultipleItem) adapter.getData().get(position)).getItems().uid));
                        break;
                    // Whole-row tap. Among forwarded rows, type 8 opens the answer detail for pId
                    // with the row's id as cid, and other types open the share detail. Plain rows
                    // route by type: 5, 7 or 1 to the article detail, 6 to album, 2 to question, 4
                    // to vote, anything else to post detail.
                    case R.id.item_home_post_layout:
                    case R.id.item_home_question_layout:
                    case R.id.item_home_vote_layout:
                    case R.id.item_home_album_layout:
                    case R.id.item_home_diary_layout:
                    case R.id.item_home_article_layout:
                        if (((SearchMultipleItem) adapter.getData().get(position)).getItems().isForward == 1) {
                            if (((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 8) {
                                startActivity(new Intent(SearchAct.this, QuestionAnswerDetailAct.class)
                                        .putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pId)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().pType)
                                        .putExtra("cid", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id));
                            } else {
                                startActivity(new Intent(SearchAct.this, PostShareDetailAct.class)
                                        .putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type));
                            }
                        } else {
                            if (((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 5 || ((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 7 ||
                                    ((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 1) {
                                startActivity(new Intent(SearchAct.this, DetailArticleAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type));
                            } else if (((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 6) {
                                startActivity(new Intent(SearchAct.this, DetailAlbumAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type));
                            } else if (((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 2) {
                                startActivity(new Intent(SearchAct.this, QuestionDetailAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type));
                            } else if (((SearchMultipleItem) adapter.getData().get(position)).getItems().type == 4) {
                                startActivity(new Intent(SearchAct.this, VoteDetailAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type));
                            } else {
                                startActivity(new Intent(SearchAct.this, PostDetailAct.class).putExtra("id", ((SearchMultipleItem) adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId", ((SearchMultipleItem) adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type", ((SearchMultipleItem) adapter.getData().get(position)).getItems().type));
                            }
                        }
                        break;
                    // Requires login. It follows or unfollows the row's author.
                    case R.id.item_home_post_follow:
                    case R.id.item_home_question_follow:
                    case R.id.item_home_vote_follow:
                    case R.id.item_home_album_follow:
                    case R.id.item_home_diary_follow:
                    case R.id.item_home_article_follow:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(SearchAct.this, LoginAct.class));
                            return;
                        }
                        // isFollow 1 becomes true, meaning the author is followed before this
                        // request, so a success will mark the author unfollowed.
                        postFoucs(((SearchMultipleItem) adapter.getData().get(position)).getItems().uid, ((SearchMultipleItem) adapter.getData().get(position)).getItems().isFollow == 1 ? true : false,
                                ((SearchMultipleItem) adapter.getData().get(position)).getItems().username);
                        break;
                }
            }
        });
        // Both run once per screen. The hot keywords arrive asynchronously, and their tags stay
        // absent until then.
        initHistory();
        getHotKeyWords();
    }

    /**
     * Builds a tab strip with one title per cates entry. With adjust mode off, titles keep their
     * own width instead of being stretched to fill the strip. Each title tap calls setSearchIndex,
     * which is also where the strip learns its new selection.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return cates.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles are gray when idle and turn the app color when selected.
                CustomSelectTitleView simplePagerTitleView = new CustomSelectTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.gray_33));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.appcolor));
                simplePagerTitleView.setText(cates[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setSearchIndex(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is 20dp wide and 3dp tall in the app color. MODE_EXACTLY makes it
                // use that fixed width instead of the title's width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(SearchAct.this, R.color.appcolor));
                indicator.setLineHeight(MyUtils.dip2px(3));
                indicator.setLineWidth(MyUtils.dip2px(20));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
    }

    /**
     * Switches tabs. It stops any running refresh or load-more, moves the indicator, and empties
     * adapter, adapter_circle and adapter_user. It then swaps in the tab's layout manager and
     * adapter and starts a refresh after 500 ms. For example, index 6 sets type "album" with a
     * two-column staggered grid over adapter_album, while index 3 keeps adapter and sends type
     * "video".
     */
    private void setSearchIndex(int index) {
        // Finishing ends the spinners only. The earlier request stays in disposable until the
        // delayed refresh reaches getData and disposes it.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        // onPageSelected with a zero-offset onPageScrolled moves both the title highlight and the
        // underline, since no pager drives them.
        indicator.onPageSelected(index);
        indicator.onPageScrolled(index, 0, 0);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter_circle.getData().clear();
        adapter_circle.notifyDataSetChanged();
        adapter_user.getData().clear();
        adapter_user.notifyDataSetChanged();
        // Results are shown and the empty view hidden before new data arrives, so an earlier empty
        // result does not linger over the new tab.
        recyclerView.setVisibility(View.VISIBLE);
        con_empty.setVisibility(View.GONE);
        switch (index) {
            case 0:
                type = "all";
                recyclerView.setLayoutManager(new LinearLayoutManager(SearchAct.this));
                recyclerView.setAdapter(adapter);
                break;
            case 1:
                type = "user";
                recyclerView.setLayoutManager(new LinearLayoutManager(SearchAct.this));
                recyclerView.setAdapter(adapter_user);
                break;
            case 2:
                type = "group";
                recyclerView.setLayoutManager(new LinearLayoutManager(SearchAct.this));
                recyclerView.setAdapter(adapter_circle);
                break;
            case 3:
                type = "video";
                recyclerView.setLayoutManager(new LinearLayoutManager(SearchAct.this));
                recyclerView.setAdapter(adapter);
                break;
            case 4:
                type = "svideo";
                recyclerView.setLayoutManager(new LinearLayoutManager(SearchAct.this));
                recyclerView.setAdapter(adapter);
                break;
            case 5:
                type = "qa";
                recyclerView.setLayoutManager(new LinearLayoutManager(SearchAct.this));
                recyclerView.setAdapter(adapter);
                break;
            case 6:
                type = "album";
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                recyclerView.setAdapter(adapter_album);
                break;
        }
        // The results area becomes visible even if no search was made yet. The delayed refresh
        // then sends whatever keywords currently holds.
        refreshLayout.setVisibility(View.VISIBLE);
        // The Handler posts to the main thread's looper, because setSearchIndex runs from click
        // handlers on the main thread. When the 500 ms pass, onRefresh resets page and calls
        // getData with the new type.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 500);
    }

    /**
     * Reads the JSON array stored under "search_history" and shows it as tags, or hides the panel
     * when nothing is stored. Gson returns null for the empty default string, which is why
     * historyList can be null afterwards and why getData re-creates it.
     */
    private void initHistory() {
        String data = SharePrefrenceUtils.get(this, "search_history", "");
        Gson gson = new Gson();
        historyList = gson.fromJson(data, ArrayList.class);
        if (historyList != null && historyList.size() > 0) {
            con_history.setVisibility(View.VISIBLE);
            // Each history entry is inflated into the same tag layout the hot keywords use.
            flowLayout_history.setAdapter(new TagAdapter<String>(historyList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = LayoutInflater.from(SearchAct.this).inflate(R.layout.item_search_hot, null);
                    AppCompatTextView textView = view.findViewById(R.id.item_search_hot_tx);
                    textView.setText(s);
                    return view;
                }
            });
            flowLayout_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The query is read back from the tag's text view rather than from historyList
                    // by position.
                    keywords = ((AppCompatTextView) view.findViewById(R.id.item_search_hot_tx)).getText().toString();
                    // Set before setText so the TextWatcher does not start a suggestion lookup for
                    // the tag.
                    isClick = true;
                    edit_content.setText(keywords);
                    indicator.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    recyclerView_keys.setVisibility(View.GONE);
                    refreshLayout.autoRefresh();
                    return true;
                }
            });
        } else {
            con_history.setVisibility(View.GONE);
        }
    }

    /**
     * Runs one search page for keyword with the current type and page. It first records keyword in
     * history: an existing copy is removed, the last entry is dropped once five are stored, and
     * keyword goes to the front. This keeps at most five distinct entries. For example, searching
     * f on [a,b,c,d,e] gives [f,a,b,c,d], and searching c gives [c,a,b,d,e]. Load-more also calls
     * this, moving the same keyword to the front again.
     */
    private void getData(final String keyword, final boolean loading) {
        MyUtils.hideInput(this);
        // historyList can be null here when initHistory found nothing stored.
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        if (historyList.indexOf(keyword) != -1) {
            historyList.remove(keyword);
        }
        if (historyList.size() >= 5) {
            historyList.remove(historyList.size() - 1);
        }
        historyList.add(0, keyword);
        // The results area is forced visible before the request so the refresh spinner shows.
        recyclerView_keys.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // History is saved before the request, so it is kept even when the search fails. The
        // history tags are not rebuilt here, so they change only the next time initHistory runs.
        SharePrefrenceUtils.put(this, "search_history", new Gson().toJson(historyList));
        // Cancels the previous search so its callbacks no longer run, since it would otherwise
        // append rows under the new query or page.
        if (disposable != null) {
            if (!disposable.isDisposed())
                disposable.dispose();
        }
        // Sends the user id parsed as an int, the device id, type, keyword, page and
        // MengChongApplication.pageSize. Work runs on the io scheduler and callbacks on the main
        // thread. Integer.parseInt throws NumberFormatException if the stored user id is not a
        // number.
        disposable = RetrofitManager.getInstance("https://api.example").create(HttpApis.class)
                .getSearchList(Integer.parseInt(MyUtils.getUserId()), DeviceIdUtil.getDeviceId(this), type, keyword, page, MengChongApplication.pageSize, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchHttpBean>() {
                    @Override
                    public void accept(SearchHttpBean searchHttpBean) throws Exception {
                        // Code 0 is success; any other code only shows the server's message.
                        if (searchHttpBean.code == 0) {
                            con_empty.setVisibility(View.GONE);
                            // These four types share the mixed adapter, and user, group and album
                            // each fill their own adapter. The callback checks type as it is now,
                            // which matches the request because getData disposes earlier searches.
                            if (type.equals("all") || type.equals("video") || type.equals("svideo") || type.equals("qa")) {
                                adapter.setKeywords(keywords);
                                // Header blocks come only with page 1, in this order: the first
                                // baike entry (view type 8), the group strip (9), the user strip
                                // (10), and on the all tab a short-video strip (11). On the video,
                                // svideo and qa tabs, short videos are added as ordinary rows
                                // instead.
                                if (page == 1) {
                                    if (searchHttpBean.data.baike != null && searchHttpBean.data.baike.size() > 0) {
                                        list.add(new SearchMultipleItem(8, searchHttpBean.data.baike.get(0)));
                                    }
                                    if (searchHttpBean.data.group != null && searchHttpBean.data.group.size() > 0) {
                                        SearchMultipleItem item = new SearchMultipleItem(9);
                                        item.setGroupItems(searchHttpBean.data.group);
                                        list.add(item);
                                    }
                                    if (searchHttpBean.data.user != null && searchHttpBean.data.user.size() > 0) {
                                        SearchMultipleItem item = new SearchMultipleItem(10);
                                        item.setUserItems(searchHttpBean.data.user);
                                        list.add(item);
                                    }
                                    if (searchHttpBean.data.svideo != null && searchHttpBean.data.svideo.size() > 0) {
                                        if (type.equals("all")) {
                                            SearchMultipleItem item = new SearchMultipleItem(11);
                                            item.setSvideoItems(searchHttpBean.data.svideo);
                                            list.add(item);
                                        } else {
                                            // A row's view type is its type minus 1. The exception
                                            // is a forwarded row other than type 8, which uses
                                            // pType minus 1 and so takes the layout for pType. For
                                            // example, a forwarded row with type 3 and pType 6
                                            // gets 5, and a plain row with type 2 gets 1.
                                            for (HomeRecommendBean.Data data : searchHttpBean.data.svideo) {
                                                if (data.isForward == 1) {
                                                    if (data.type == 8) {
                                                        list.add(new SearchMultipleItem(data.type - 1, data));
                                                    } else {
                                                        list.add(new SearchMultipleItem(data.pType - 1, data));
                                                    }
                                                } else {
                                                    list.add(new SearchMultipleItem(data.type - 1, data));
                                                }
                                            }
                                        }
                                    }
                                }
                                // qa and thread rows are appended on every page with the same view
                                // type mapping, after any page-1 headers.
                                if (searchHttpBean.data.qa != null && searchHttpBean.data.qa.size() > 0) {
                                    for (HomeRecommendBean.Data data : searchHttpBean.data.qa) {
                                        if (data.isForward == 1) {
                                            if (data.type == 8) {
                                                list.add(new SearchMultipleItem(data.type - 1, data));
                                            } else {
                                                list.add(new SearchMultipleItem(data.pType - 1, data));
                                            }
                                        } else {
                                            list.add(new SearchMultipleItem(data.type - 1, data));
                                        }
                                    }
                                }
                                if (searchHttpBean.data.thread != null && searchHttpBean.data.thread.size() > 0) {
                                    for (HomeRecommendBean.Data data : searchHttpBean.data.thread) {
                                        if (data.isForward == 1) {
                                            if (data.type == 8) {
                                                list.add(new SearchMultipleItem(data.type - 1, data));
                                            } else {
                                                list.add(new SearchMultipleItem(data.pType - 1, data));
                                            }
                                        } else {
                                            list.add(new SearchMultipleItem(data.type - 1, data));
                                        }
                                    }
                                }
                                // An empty adapter after the append means nothing was found at
                                // all, so the empty view replaces the results. The indicator stays
                                // visible so another tab can still be chosen.
                                adapter.notifyDataSetChanged();
                                if (adapter.getData().size() == 0) {
                                    con_empty.setVisibility(View.VISIBLE);
                                    indicator.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    con_empty.setVisibility(View.GONE);
                                    indicator.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            } else if (type.equals("user")) {
                                // User, group and album pages are appended. An empty page shows
                                // the empty view only when nothing was loaded before, so running
                                // out on page 3 keeps the earlier rows on screen.
                                if (searchHttpBean.data.user != null && searchHttpBean.data.user.size() > 0) {
                                    adapter_user.setKeywords(keywords);
                                    adapter_user.getData().addAll(searchHttpBean.data.user);
                                    adapter_user.notifyDataSetChanged();
                                } else {
                                    if (adapter_user.getData().size() == 0) {
                                        con_empty.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (type.equals("group")) {
                                if (searchHttpBean.data.group != null && searchHttpBean.data.group.size() > 0) {
                                    adapter_circle.setKeywords(keywords);
                                    adapter_circle.getData().addAll(searchHttpBean.data.group);
                                    adapter_circle.notifyDataSetChanged();
                                } else {
                                    if (adapter_circle.getData().size() == 0) {
                                        con_empty.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (type.equals("album")) {
                                if (searchHttpBean.data.album != null && searchHttpBean.data.album.size() > 0) {
                                    adapter_album.setKeywords(keywords);
                                    adapter_album.getData().addAll(searchHttpBean.data.album);
                                    adapter_album.notifyDataSetChanged();
                                } else {
                                    if (adapter_album.getData().size() == 0) {
                                        con_empty.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.show(searchHttpBean.msg);
                        }
                        // Restores the content state, for example after an earlier failure
                        // switched the screen to the error state.
                        if (!isShowContent()) {
                            showContent();
                        }
                        // Both callers pass false, so both spinners are always stopped here,
                        // whichever one started the request.
                        if (!loading) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Stops the spinners first, so a failure does not leave the layout stuck
                        // refreshing.
                        if (!loading) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // Steps back so a retried load-more asks for the same page. Page 1 is
                        // never lowered.
                        if (page > 1) page--;
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches suggestions for the text being typed. A non-empty result replaces the suggestion
     * list, passes the typed text to adapter_keys through setKeywords, and shows the list alone.
     * An empty result leaves the screen as it was. These requests are not tracked in disposable.
     */
    private void getSearchKey(final String keyword) {
        RetrofitManager.getInstance("https://api.example").create(HttpApis.class)
                .getSearchKey(Integer.parseInt(MyUtils.getUserId()), keyword, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchHotKeysHttpBean>() {
                    @Override
                    public void accept(SearchHotKeysHttpBean searchKeyHttpBean) throws Exception {
                        if (searchKeyHttpBean.code == 0) {
                            if (searchKeyHttpBean.data != null && searchKeyHttpBean.data.kws != null && searchKeyHttpBean.data.kws.size() > 0) {
                                adapter_keys.setKeywords(keyword);
                                adapter_keys.getData().clear();
                                adapter_keys.getData().addAll(searchKeyHttpBean.data.kws);
                                adapter_keys.notifyDataSetChanged();
                                indicator.setVisibility(View.GONE);
                                con_empty.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.GONE);
                                recyclerView_keys.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.show(searchKeyHttpBean.msg);
                        }
                        // The content state is restored for any response, including a non-zero
                        // code.
                        showContent();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed suggestion request switches the screen to the error state, not
                        // just a toast.
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }


    /**
     * Loads hot keywords once. On success with entries, it builds the hot tags and a click handler
     * that commits a search the same way a history tag does. A non-zero code shows the server's
     * message, and a failure shows the error state.
     */
    private void getHotKeyWords() {
        RetrofitManager.getInstance("https://api.example").create(HttpApis.class)
                .getSearchHotKey(Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchHotKeysHttpBean>() {
                    @Override
                    public void accept(SearchHotKeysHttpBean searchKeyHttpBean) throws Exception {
                        if (searchKeyHttpBean.code == 0) {
                            if (searchKeyHttpBean.data != null && searchKeyHttpBean.data.kws != null && searchKeyHttpBean.data.kws.size() > 0) {
                                list_hot = searchKeyHttpBean.data.kws;
                                flowLayout_hot.setAdapter(new TagAdapter<SearchHotKeysHttpBean.KeyBean>(list_hot) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, SearchHotKeysHttpBean.KeyBean s) {
                                        // Each hot keyword is inflated into the tag layout and
                                        // shows only its keyword text.
                                        View view = LayoutInflater.from(SearchAct.this).inflate(R.layout.item_search_hot, null);
                                        AppCompatTextView textView = view.findViewById(R.id.item_search_hot_tx);
                                        textView.setText(s.keyword);
                                        return view;
                                    }
                                });
                                flowLayout_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                    @Override
                                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                                        // Looks the keyword up in list_hot by position; list_hot
                                        // is the list the tag adapter was built on.
                                        keywords = list_hot.get(position).keyword;
                                        isClick = true;
                                        edit_content.setText(keywords);
                                        indicator.setVisibility(View.VISIBLE);
                                        refreshLayout.setVisibility(View.VISIBLE);
                                        recyclerView_keys.setVisibility(View.GONE);
                                        refreshLayout.autoRefresh();
                                        return true;
                                    }
                                });
                            }
                        } else {
                            ToastUtils.show(searchKeyHttpBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Handles the back, search and history-delete buttons by view id.
     */
    @OnClick({R.id.search_back, R.id.search_history_delete, R.id.search_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            // Commits the field's text as the query, like the keyboard's search action, and
            // refuses an empty field with the same toast.
            case R.id.search_search:
                if (MyUtils.isEmpty(edit_content.getText().toString())) {
                    ToastUtils.showCenter("请输入搜索内容");
                    return;
                }
                keywords = edit_content.getText().toString();
                indicator.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
                recyclerView_keys.setVisibility(View.GONE);
                refreshLayout.autoRefresh();
                break;
            // Clears the list and saves an empty array. Re-running initHistory then finds no
            // entries and hides the history panel.
            case R.id.search_history_delete:
                historyList.clear();
                SharePrefrenceUtils.put(this, "search_history", new Gson().toJson(historyList));
                initHistory();
                break;
        }
    }

    /**
     * Collects what the share screen needs. A forwarded row takes its media from pVideosArr and
     * pPics, other rows from videosArr and pics. With a video, the cover is the first video's
     * picUrl and video is true. Without one, it is the first picture's urlThumb, or an empty
     * string when there are no pictures.
     */
    private void sharePost(HomeRecommendBean.Data bean) {
        boolean isVideo = false;
        String pic = "";
        if (bean.isForward == 1) {
            isVideo = bean.pVideosArr != null && bean.pVideosArr.size() > 0;
            if (!isVideo) {
                if (bean.pPics != null && bean.pPics.size() > 0) {
                    pic = bean.pPics.get(0).urlThumb;
                }
            } else {
                pic = bean.pVideosArr.get(0).picUrl;
            }
        } else {
            isVideo = bean.videosArr != null && bean.videosArr.size() > 0;
            if (!isVideo) {
                if (bean.pics != null && bean.pics.size() > 0) {
                    pic = bean.pics.get(0).urlThumb;
                }
            } else {
                pic = bean.videosArr.get(0).picUrl;
            }
        }
        // The ids sent are always the row's own id, type and sourceId, even for a forwarded row.
        // The content text is the title, or the description when the title is empty, taken from
        // the p fields for a forwarded row.
        startActivity(new Intent(SearchAct.this, SharePostAct.class)
                .putExtra("pid", bean.id)
                .putExtra("type", bean.type)
                .putExtra("aId", bean.animalId)
                .putExtra("aTypeId", bean.animalTypeId)
                .putExtra("name", bean.username)
                .putExtra("content", bean.isForward == 1 ? (MyUtils.isEmpty(bean.pTitle) ? bean.pDesc : bean.pTitle) : (MyUtils.isEmpty(bean.title) ? bean.desc : bean.title))
                .putExtra("pic", pic)
                .putExtra("video", isVideo)
                .putExtra("pSourceId", bean.sourceId));
    }

    /**
     * Toggles following uuid with one request. foucs is the state before the request, so success
     * with foucs true marks every matching row as not followed, and false marks them followed.
     * Both the mixed list (matched on uid) and the user tab (matched on id) are patched. A sticky
     * RefreshEvent with 0 or 1 carries the new state, so subscribers that register later still
     * receive the latest one.
     */
    public void postFoucs(final int uuid, final boolean foucs, String userName) {
        RetrofitManager.getInstance("https://api.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), uuid, userName, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {
                        // A non-zero code shows the server's message, or an empty toast when it is
                        // null. A network failure is only logged, and no row changes.
                        if (baseHttpBean.code == 0) {
                            if (foucs) {
                                for (SearchMultipleItem item : adapter.getData()) {
                                    if (item.getItems().uid == uuid) {
                                        item.getItems().isFollow = 0;
                                    }
                                }
                                for (SearchHttpBean.UserBean bean : adapter_user.getData()) {
                                    if (bean.id == uuid) {
                                        bean.follow = false;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                adapter_user.notifyDataSetChanged();
                                ToastUtils.showCenterShort("取消关注");
                                // Sticky so screens opened afterwards can pick up the unfollow;
                                // the event carries uuid as a string.
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", uuid + "", 0, 0));
                            } else {
                                ToastUtils.showCenterShort("关注成功");
                                for (SearchMultipleItem item : adapter.getData()) {
                                    if (item.getItems().uid == uuid) {
                                        item.getItems().isFollow = 1;
                                    }
                                }
                                for (SearchHttpBean.UserBean bean : adapter_user.getData()) {
                                    if (bean.id == uuid) {
                                        bean.follow = true;
                                    }
                                }
                                adapter_user.notifyDataSetChanged();
                                adapter.notifyDataSetChanged();
                                // Same event with state 1 after a successful follow.
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", uuid + "", 1, 0));
                            }
                        } else {
                            ToastUtils.show(baseHttpBean.msg != null ? baseHttpBean.msg : "");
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
     * postion is the row index captured at click time. The row there is taken when the request
     * starts, so the result is applied to that row even if the list changed meanwhile.
     */
    public void postZan(int type, int pid, int sourceId, final int postion) {
        final SearchMultipleItem item = adapter.getData().get(postion);
        RetrofitManager.getInstance("https://api.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), pid, type, sourceId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean baseBean) throws Exception {
                        if (baseBean.code == 0) {
                            // Status 1 means the post is now liked: isLike becomes 1 and
                            // recommendAdd rises by one. Any other status undoes both. For
                            // example, recommendAdd 4 becomes 5 on a like and returns to 4 on the
                            // next tap.
                            if (baseBean.data.status == 1) {
                                item.getItems().isLike = 1;
                                item.getItems().recommendAdd += 1;
                                ToastUtils.showCenterShort("被您点赞真开心");
                            } else {
                                item.getItems().isLike = 0;
                                item.getItems().recommendAdd -= 1;
                                ToastUtils.showCenterShort("已取消");
                            }
                            // The whole adapter is redrawn because only the row object was
                            // patched, not its position in the list.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(baseBean.msg == null ? "" : baseBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged, so the row keeps its previous like state and
                        // count.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

}
