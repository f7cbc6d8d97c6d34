/*
 * Shows the questions for one animal id as a list inside a pager page, and opens a question's
 * detail screen when a child view of a row is tapped. The constructor stores the page index,
 * animal id and pager. initViews then registers the root view with that pager, sets up the adapter
 * and click handler, and fires a single request through getData. The response is appended to the
 * adapter, and a separate empty layout is toggled by hand. Pending requests live in a
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.QuestionDetailAct;
import com.seldeto.app.adapters.PetsQuestonListAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.PetsQuestionListHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.views.NoScrollViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

//提问的Fragment
public class CircleDetailQuestionFragment extends BaseFragment {
    private PetsQuestonListAdapter adapter;
    @BindView(R.id.fm_post_detail_list)
    RecyclerView recyclerView;

    /**
     * Index of this page inside the pager, handed to setObjectForPosition so the pager can find
     * this page's root view.
     */
    private int position = 0;
    /**
     * Never changes, so getData always asks for page 1; with a page size of 1000, that one request
     * is meant to return the whole list.
     */
    private int page = 1;
    private int type = 0;
    private int animalId = 0;
    @BindView(R.id.detail_comment_empty_layout)
    ConstraintLayout con_empty;
    /**
     * Not bound by ButterKnife; it comes only from the three-argument constructor and stays null
     * otherwise.
     */
    NoScrollViewPager pager;
    /**
     * Holds the request subscription so onDestroyView can drop it before the views go away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CircleDetailQuestionFragment( ) {

    }

    /**
     * The no-arg constructor leaves pager null, and initViews then registers with no pager, so only
     * this constructor gives a usable page. position must be this fragment's index in that pager.
     */
    public CircleDetailQuestionFragment(int position, int animalId,NoScrollViewPager pager) {
        this.position = position;
        this.type = type;
        this.pager = pager;
        this.animalId=animalId;
    }

    @Override
    protected void initViews() {
        // The reload callback is empty, so the error state shown by showError offers no retry from
        // this fragment.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        }, 1);
        showContent();
        // Registration is skipped when the no-argument constructor was used.
        if (pager != null) {
            pager.setObjectForPosition(rootView, position);
        }

        adapter = new PetsQuestonListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is read explicitly, because the callback's own adapter
                // parameter shadows it. The row at the clicked position supplies the question id
                // and its animalTypeId as sourceId, with type fixed at 2.
                startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id", CircleDetailQuestionFragment.this.adapter.getData().get(position).id)
                        .putExtra("sourceId", CircleDetailQuestionFragment.this.adapter.getData().get(position).animalTypeId)
                        .putExtra("type", 2));
            }
        });
        // Runs last, so the adapter and its click listener exist before any response can arrive.
        getData();
    }

    private void getData() {
        // Integer.parseInt runs while the request is being built, so a non-numeric user id throws
        // here instead of reaching the error consumer below. The call is made on the io scheduler
        // and its result is delivered on the main thread, where the adapter and views are touched.
        disposables.add(RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class).getPetQuestionsList(2,animalId, Integer.parseInt(MyUtils.getUserId()), page, 1000, MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PetsQuestionListHttpBean>() {
                    @Override
                    public void accept(PetsQuestionListHttpBean dynamicListHttpBean) throws Exception {
                        // Any non-zero code is ignored: the list and the empty layout are left
                        // exactly as they were.
                        if (dynamicListHttpBean.code == 0) {
                            if (dynamicListHttpBean.data != null && dynamicListHttpBean.data.size() > 0) {
                                con_empty.setVisibility(View.GONE);
                                adapter.getData().addAll(dynamicListHttpBean.data);
                                adapter.notifyDataSetChanged();
                            }
                            // Checked after the append, so the empty layout appears only when the
                            // response added nothing and the adapter already held nothing.
                            if (adapter.getData().size() == 0) {
                                con_empty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));

    }

    @Override
    public void onDestroyView() {
        // Clearing before super stops callbacks that would otherwise touch views which are about
        // to be released. clear, unlike dispose, leaves the container usable if the view is
        // created again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_post_detial_comment;
    }

    @Override
    public void loadData() {

    }
}
