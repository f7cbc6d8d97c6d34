/*
 * Shows a searchable, letter-grouped list of varieties for one pet type and opens the next info
 * screen for the tapped row. initViews reads the type id and gender flag from the intent, wires
 * the adapter, side bar and search box, and then calls getPetVarList. getPetVarList fetches the
 * groups off the main thread and flattens them into listBean, with one header row in front of each
 * non-empty letter. listBean and list_key are shared state: the fetch fills them, the adapter's
 * filter callback replaces listBean and rebuilds list_key, and the click and side bar handlers
 * read positions from them. The error view's reload and the disposal in onDestroy both act on the
 * same request.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.adapters.PetVarListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.PetVarListBean;
import com.seldeto.app.models.SideBarKeyBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.ISideBarSelectCallBack;
import com.seldeto.app.views.SideBarNew;
import com.seldeto.app.views.TopLayoutLinearlayoutManager;
import com.seldeto.app.views.pinnedheaderrecycler.PinnedHeaderItemDecoration;
import com.seldeto.app.views.pinnedheaderrecycler.PinnedHeaderRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChoosePetVarAct extends BaseActivity {
    @BindView(R.id.pet_var_list_recycler)
    PinnedHeaderRecyclerView recyclerView;

    @BindView(R.id.pet_var_list_search)
    EditText editText;
    @BindView(R.id.pet_var_side)
    SideBarNew sideBar;
    private PetVarListAdapter adapter;

    /**
     * Side bar entries. Each pairs a letter with the listBean position of that letter's header
     * row, so entries appear in the same order as the headers in listBean.
     */
    private List<SideBarKeyBean> list_key = new ArrayList<>();//存放分类，用来做右边的导航栏

    /**
     * Flat rows shown by the list. Header rows have id -1 and the letter as name, and that
     * letter's varieties follow them. Click positions and the positions stored in list_key both
     * index into this list.
     */
    private List<PetVarListBean.VarBean> listBean = new ArrayList<>();

    /**
     * Pet type sent with the fetch and forwarded to the next screen. initViews replaces it from
     * the intent extra, and a missing extra gives 1.
     */
    private int typeId = 1;

    /**
     * Handle of the latest fetch, kept so onDestroy can stop its callbacks from running against a
     * destroyed screen.
     */
    private Disposable petVarDisposable;

    /**
     * Passed unchanged to the next screen as the gender extra. initViews reads it with true as the
     * default when the extra is absent, so the false here only holds until initViews runs.
     */
    private boolean hasGender = false;

    @Override
    protected void initViews() {
        // Tapping the error view fetches the list again.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getPetVarList();
            }
        });
        typeId = getIntent().getIntExtra("typeID", 1);
        hasGender = getIntent().getBooleanExtra("gender", true);
        setBack();
        setTitle("\u9009\u62e9\u54c1\u79cd");
        sideBar.setLayerType(View.LAYER_TYPE_NONE, null);
        // The loading state stays until the fetch's success callback calls showContent or its
        // error callback calls showError.
        showLoading();
        adapter = new PetVarListAdapter();
        recyclerView.setLayoutManager(new TopLayoutLinearlayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration());//分组标题固定在顶部
        adapter.setFilter(new PetVarListAdapter.FilterListener() {

            @Override
            public void getFilterData(List<PetVarListBean.VarBean> list) {

                // Adopts the list handed to this callback, so later clicks resolve positions
                // against it, and then rebuilds the side bar from the header rows (id -1) in that
                // list. Example: for [A header, a1, C header, c1], list_key becomes (0,A),(2,C); a
                // letter whose header row is absent gets no entry.
                listBean = list;
                list_key.clear();
                for (int i = 0; i < listBean.size(); i++) {
                    if (listBean.get(i).id == -1) {
                        list_key.add(new SideBarKeyBean(i, listBean.get(i).name));
                    }
                }
                sideBar.setDataResource(list_key);
            }

            @Override
            public void onItemClick(int position) {
                // Sends the type, the id of the row at the clicked position and the gender flag to
                // the next screen. The position is read from listBean, so listBean must hold the
                // same rows the adapter is showing.
                startActivity(new Intent(ChoosePetVarAct.this, ChoosePetInfoAct.class).
                        putExtra("typeID", typeId).putExtra("varID", listBean.get(position).id).putExtra("gender", hasGender));
            }
        });
        sideBar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                //滚动到所选字母对应的分组
                ((TopLayoutLinearlayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(list_key.get(index).position, 1);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    // Every change hands the whole current text to the adapter's filter, not only
                    // the characters just typed.
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The fetch starts only after the adapter, filter callback and side bar are wired, so the
        // result can be applied to them directly.
        getPetVarList();
    }

    /**
     * Requests the groups for typeId with the stored user id and access token. The call runs on
     * the io scheduler and both callbacks run on the main thread, where they can touch views.
     * Integer.parseInt throws NumberFormatException if the stored user id is not numeric.
     */
    private void getPetVarList() {
        petVarDisposable = RetrofitManager.getInstance("https://service.example").create(HttpApis.class)
                .getPetVarList(typeId, Integer.parseInt(MyUtils.getUserId()),
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PetVarListBean>() {
                    @Override
                    public void accept(PetVarListBean result) throws Exception {
                        // Only code 0 builds the list. Any other code shows the server message and
                        // leaves the rows as they were.
                        if (result.code == 0) {
                            if (result.data != null) {
                                // The letter blocks run in A-to-Z order, and each runs only for a
                                // non-null, non-empty group. Each side bar entry takes
                                // listBean.size() before its header is added, so it points at the
                                // header row. Example: with 2 rows under A and 3 under C, A gets
                                // position 0 and rows 0..2, B is skipped, and C gets position 3
                                // with its rows at 4..6.
                                if (result.data.A != null && result.data.A.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "A"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "A"));
                                    listBean.addAll(result.data.A);
                                }
                                if (result.data.B != null && result.data.B.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "B"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "B"));
                                    listBean.addAll(result.data.B);
                                }
                                if (result.data.C != null && result.data.C.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "C"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "C"));
                                    listBean.addAll(result.data.C);
                                }
                                if (result.data.D != null && result.data.D.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "D"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "D"));
                                    listBean.addAll(result.data.D);
                                }
                                if (result.data.E != null && result.data.E.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "E"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "E"));
                                    listBean.addAll(result.data.E);
                                }
                                if (result.data.F != null && result.data.F.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "F"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "F"));
                                    listBean.addAll(result.data.F);
                                }
                                if (result.data.G != null && result.data.G.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "G"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "G"));
                                    listBean.addAll(result.data.G);
                                }
                                if (result.data.H != null && result.data.H.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "H"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "H"));
                                    listBean.addAll(result.data.H);
                                }
                                if (result.data.I != null && result.data.I.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "I"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "I"));
                                    listBean.addAll(result.data.I);
                                }
                                if (result.data.J != null && result.data.J.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "J"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "J"));
                                    listBean.addAll(result.data.J);
                                }
                                if (result.data.K != null && result.data.K.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "K"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "K"));
                                    listBean.addAll(result.data.K);
                                }
                                if (result.data.L != null && result.data.L.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "L"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "L"));
                                    listBean.addAll(result.data.L);
                                }
                                if (result.data.M != null && result.data.M.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "M"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "M"));
                                    listBean.addAll(result.data.M);
                                }
                                if (result.data.N != null && result.data.N.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "N"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "N"));
                                    listBean.addAll(result.data.N);
                                }
                                if (result.data.O != null && result.data.O.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "O"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "O"));
                                    listBean.addAll(result.data.O);
                                }
                                if (result.data.P != null && result.data.P.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "P"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "P"));
                                    listBean.addAll(result.data.P);
                                }
                                if (result.data.Q != null && result.data.Q.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "Q"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "Q"));
                                    listBean.addAll(result.data.Q);
                                }
                                if (result.data.R != null && result.data.R.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "R"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "R"));
                                    listBean.addAll(result.data.R);
                                }
                                if (result.data.S != null && result.data.S.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "S"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "S"));
                                    listBean.addAll(result.data.S);
                                }
                                if (result.data.T != null && result.data.T.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "T"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "T"));
                                    listBean.addAll(result.data.T);
                                }
                                if (result.data.U != null && result.data.U.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "U"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "U"));
                                    listBean.addAll(result.data.U);
                                }
                                if (result.data.V != null && result.data.V.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "V"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "V"));
                                    listBean.addAll(result.data.V);
                                }
                                if (result.data.W != null && result.data.W.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "W"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "W"));
                                    listBean.addAll(result.data.W);
                                }
                                if (result.data.X != null && result.data.X.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "X"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "X"));
                                    listBean.addAll(result.data.X);
                                }
                                if (result.data.Y != null && result.data.Y.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "Y"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "Y"));
                                    listBean.addAll(result.data.Y);
                                }
                                // Z is the last block, so list_key ends in letter order with
                                // strictly increasing positions.
                                if (result.data.Z != null && result.data.Z.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "Z"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "Z"));
                                    listBean.addAll(result.data.Z);
                                }

                            }
                            // Reached for every code-0 reply, including one whose data is null. In
                            // that case the side bar and adapter get the lists as they already
                            // were.
                            sideBar.setDataResource(list_key);
                            adapter.setData(listBean);
                        } else {
                            ToastUtils.show(result.msg);
                        }
                        // Reached for every response code, so a non-zero code still swaps the
                        // loading view for the content view after the toast. The check skips
                        // switching to a state that is already shown.
                        if (!isShowContent()) {
                            showContent();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request, or an exception thrown in the success callback, lands
                        // here. The error view's reload click then calls getPetVarList again.
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_pet_var_list;
    }

    @Override
    protected void onDestroy() {
        // Guards the case where no fetch was started. Disposing cuts the subscription so a late
        // response cannot reach the views.
        if (petVarDisposable != null) {
            petVarDisposable.dispose();
        }
        super.onDestroy();
    }

}
