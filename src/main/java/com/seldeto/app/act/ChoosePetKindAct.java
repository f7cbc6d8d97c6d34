/*
 * Lets the user pick a pet type and then one of its popular varieties, and then opens either the
 * full variety list or the pet info screen. getPetType fills the type list from a cached JSON copy
 * in shared preferences or from the network, marks the first type selected and calls getPetHotVar
 * with its id; each tap on another type repeats that call. lastPosition is the shared index into
 * adapter_kind's data that the reload, tap and launch handlers all read. Network subscriptions are
 * collected in one CompositeDisposable and cleared in onDestroy.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.ChoosePetKindAdapter;
import com.seldeto.app.adapters.PetVarHotListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.MessageEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.PetTypeBean;
import com.seldeto.app.models.PetVarHotListBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ChoosePetKindAct extends BaseActivity {
    @BindView(R.id.choose_pet_kind_list)
    RecyclerView recyclerView_kind;
    @BindView(R.id.choose_pet_var_list)
    RecyclerView recyclerView_var;

    private ChoosePetKindAdapter adapter_kind;
    private PetVarHotListAdapter adapter_var;

    /**
     * Index of the selected type in adapter_kind's data; it starts at 0 because getPetType marks
     * entry 0 selected.
     */
    private int lastPosition = 0;
    /**
     * Read from the "isRegist" extra; when true the back button is hidden and the right text jumps
     * straight to MainActivity.
     */
    private boolean isRegist = false;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initViews() {
        // Reload retries whichever step failed: with no types loaded it refetches the types,
        // otherwise it refetches the varieties of the selected type.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                if (adapter_kind.getData().isEmpty()) getPetType();
                else getPetHotVar(adapter_kind.getData().get(lastPosition).id);
            }
        }, 4);
        setBack();
        setTitle("填写宠物资料");
        showContent();
        isRegist = getIntent() != null && getIntent().getBooleanExtra("isRegist", false);
        if (isRegist) {
            goneBack();
            setRightText("跳过");
            setRightTextClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(ChoosePetKindAct.this, MainActivity.class));
                    // postSticky keeps the event so a subscriber that registers later, in the
                    // newly started screen, still receives it.
                    EventBus.getDefault().postSticky(new MessageEvent("我的", ""));
                    finish();
                }
            });
        }

        adapter_kind = new ChoosePetKindAdapter();
        recyclerView_kind.setAdapter(adapter_kind);
        adapter_var = new PetVarHotListAdapter();
        recyclerView_var.setAdapter(adapter_var);

        getPetType();


        adapter_kind.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the already selected type does nothing. For example, with lastPosition
                // 0 and a tap on 2, entry 0 is cleared, entry 2 is set, lastPosition becomes 2 and
                // the varieties for entry 2's id are fetched.
                if (position != lastPosition) {
                    adapter_kind.getData().get(lastPosition).isSelect = false;
                    adapter_kind.getData().get(position).isSelect = true;
                    lastPosition = position;
                    adapter_kind.notifyDataSetChanged();
                    getPetHotVar(adapter_kind.getData().get(position).id);
                }
            }
        });

        adapter_var.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry with id -1 opens the full variety list
                if (adapter_var.getData().get(position).id == -1) {
                    // The gender extra is true only when the selected type's isLactation equals 1;
                    // the same rule is used in both branches.
                    startActivity(new Intent(ChoosePetKindAct.this, ChoosePetVarAct.class)
                            .putExtra("typeID", adapter_kind.getData().get(lastPosition).id)
                            .putExtra("gender", adapter_kind.getData().get(lastPosition).isLactation == 1));
                } else {
                    startActivity(new Intent(ChoosePetKindAct.this, ChoosePetInfoAct.class)
                            .putExtra("typeID", adapter_kind.getData().get(lastPosition).id)
                            .putExtra("varID", adapter_var.getData().get(position).id)
                            .putExtra("gender", adapter_kind.getData().get(lastPosition).isLactation == 1));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_choose_pet_kind;
    }

    private void getPetType() {
        // The shown code writes this key only after a successful fetch, so once it exists the
        // cached list is used and no request for types is made.
        String str = SharePrefrenceUtils.getByInfo(this, "pet_type_key", "");
        if (!MyUtils.isEmpty(str)) {
            PetTypeBean bean = new Gson().fromJson(str, PetTypeBean.class);
            // Marking entry 0 keeps the highlight in step with lastPosition's starting value of 0.
            bean.data.get(0).isSelect = true;
            adapter_kind.getData().addAll(bean.data);
            adapter_kind.notifyDataSetChanged();
            getPetHotVar(bean.data.get(0).id);
            return;
        }
        disposables.add(RetrofitManager.getInstance("https://test.api.sample-host.example").create(HttpApis.class).getPetType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PetTypeBean>() {
                    @Override
                    public void accept(PetTypeBean bean) throws Exception {
                        // Only code 0 with at least one type is cached and shown; any other reply
                        // leaves the list empty and the status layout untouched.
                        if (bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                            SharePrefrenceUtils.putByInfo(ChoosePetKindAct.this, "pet_type_key", new Gson().toJson(bean));
                            bean.data.get(0).isSelect = true;
                            adapter_kind.getData().addAll(bean.data);
                            adapter_kind.notifyDataSetChanged();
                            getPetHotVar(bean.data.get(0).id);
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


    private void getPetHotVar(int typeID) {
        // The old varieties are cleared before the request so that varieties of the previous type
        // are not shown under the new one.
        showLoading();
        adapter_var.getData().clear();
        adapter_var.notifyDataSetChanged();
        disposables.add(RetrofitManager.getInstance("https://test.api.sample-host.example").create(HttpApis.class).getPetVarHotList(typeID, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PetVarHotListBean>() {
                    @Override
                    public void accept(PetVarHotListBean bean) throws Exception {
                        if (bean.code == 0) {
                            // The synthetic entry with id -1 is added first after the clear, so it
                            // lands at position 0 and the variety tap handler opens the full list
                            // for it.
                            adapter_var.getData().add(new PetVarHotListBean.Data(-1));
                            if (bean.data != null) {
                                adapter_var.getData().addAll(bean.data);
                            }
                            adapter_var.notifyDataSetChanged();
                        } else {
                            // A non-zero code shows the server message but still falls through to
                            // showContent, leaving the variety list empty.
                            ToastUtils.show(bean.msg);
                        }
                        if (!isShowContent()) {
                            showContent();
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
    protected void onDestroy() {
        // Disposing pending requests stops their callbacks from touching the adapters after the
        // activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
