/*
 * Lists the user's pets with actions to open, edit or delete each one and a button to add another.
 * getMyPetList clears the adapter, fetches every pet in one request and shows the add button
 * either below the pets or as the empty view. The list is loaded when the screen starts, and again
 * on pull-down refresh, when the activity restarts after being stopped, and after a successful
 * delete. Opening, editing and adding start other activities, so the restart reload shows their
 * changes on return.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.MyPetListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.MyPetsListBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.dialogs.MyCustomerDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 我的宠物列表
 */
public class MyPetsListAct extends BaseActivity {

    /**
     * One inflated view holding the add button, used as the footer when pets exist and as the
     * empty view when there are none.
     */
    private View footer ;
    private MyPetListAdapter adapter ;
    private AppCompatImageView img_add ;

    @BindView(R.id.mypet_list_recycler)    RecyclerView recyclerView ;
    @BindView(R.id.mypet_list_refresh)  SmartRefreshLayout refreshLayout ;

    @Override
    protected int getLayoutId() {
        return R.layout.act_mypet_list;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getMyPetList();
            }
        });
        setBack();
        setTitle("我的宠物");
        // The list area is shown from the start, before the first load has answered.
        showContent();
        adapter = new MyPetListAdapter() ;
        recyclerView.setAdapter(adapter);
        footer = LayoutInflater.from(this).inflate(R.layout.view_mypet_list_empty,null);
        img_add = footer.findViewById(R.id.mypet_empty_add);
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records an analytics event tagged with the user id before opening the pet-kind
                // picker.
                Map<String,Object> map = new HashMap<>() ;
                map.put("uid",MyUtils.getUserId()) ;
                MobclickAgent.onEventObject(MyPetsListAct.this,"2.0my-mypet-Addpet",map);
                startActivity(new Intent(MyPetsListAct.this,ChoosePetKindAct.class));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getMyPetList clears the rows again itself, so the list is already empty while
                // the request runs.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                getMyPetList();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child view's id selects the action for the pet at position.
                switch (view.getId()){
                    case R.id.item_mine_pet_card_click_layout:
                        // Passes the pet's id, animalId and animal type id as extras.
                        startActivity(new Intent(MyPetsListAct.this, PetRemindAct.class)
                                .putExtra("id",MyPetsListAct.this.adapter.getData().get(position).id)
                                .putExtra("animalId",MyPetsListAct.this.adapter.getData().get(position).animalId)
                                .putExtra("typeID",MyPetsListAct.this.adapter.getData().get(position).animalTypeId));
                        break ;
                    case R.id.item_mine_pet_card_delete:
                        MyCustomerDialog dialog = new MyCustomerDialog(MyPetsListAct.this,"提醒","确定删除所选宠物吗？") ;
                        dialog.initListener("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position was captured when the dialog opened; if the rows have
                                // since shrunk to that size or fewer, no delete is sent.
                                if(MyPetsListAct.this.adapter.getData().size() > position){
                                    deletePet(MyPetsListAct.this.adapter.getData().get(position).id);
                                }
                                dialog.dismiss();
                            }
                        }, "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        break ;
                    case R.id.item_mine_pet_card_edit:
                        Bundle bundle = new Bundle() ;
                        // The whole row object goes to the edit screen as a Serializable extra
                        // named "data".
                        bundle.putSerializable("data",(Serializable) MyPetsListAct.this.adapter.getData().get(position));
                        startActivity(new Intent(MyPetsListAct.this,PetInfoEditAct.class).putExtras(bundle));
                        break ;
                }
            }
        });
        // First load; runs after the adapter and listeners are set up.
        getMyPetList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity comes back after being stopped, for example after
        // returning from adding or editing a pet.
        getMyPetList();
    }

    private void getMyPetList(){
        // Rows and the footer are removed first, so a reload never adds the footer twice or keeps
        // stale pets.
        adapter.getData().clear();
        adapter.removeAllFooterView();
        adapter.notifyDataSetChanged();
        HttpApis httpApis = RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class);
        httpApis.getMyPetsList(Integer.parseInt(MyUtils.getUserId()),1,1000,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyPetsListBean>() {
                    @Override
                    public void accept(MyPetsListBean bean) throws Exception {
                        // Shown for every answer, so an earlier error state is cleared even when
                        // the code is not 0.
                        showContent();
                        if (bean.code == 0) {
                            if (bean.data != null && bean.data.size()>0) {
                                adapter.getData().addAll(bean.data);
                                // The footer may still sit in the empty-view container from an
                                // earlier empty result; Android refuses to add a view that already
                                // has a parent, so it is detached first.
                                if (footer.getParent() != null) {
                                    ((ViewGroup) footer.getParent()).removeView(footer);
                                }
                                adapter.addFooterView(footer);
                                adapter.notifyDataSetChanged();
                            } else {
                                // With no pets the add button is still reachable because it
                                // becomes the empty view.
                                adapter.setEmptyView(footer);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-zero code only shows the message; the rows stay empty since
                            // they were cleared before the request.
                            ToastUtils.show(bean.msg) ;
                        }
                        refreshLayout.finishRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.finishRefresh();
                        // A failed load replaces the screen with the error state, whose reload
                        // action calls getMyPetList.
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Sends a delete for the given pet id; a success shows a toast and reloads the whole list,
     * while a failed request is only logged.
     */
    private void deletePet(int id){
        HttpApis httpApis = RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class);
        httpApis.getDeletePet(id,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {
                        if (baseHttpBean.code == 0) {
                            ToastUtils.show("删除成功");
                            getMyPetList();
                        } else {
                            ToastUtils.show(baseHttpBean.msg) ;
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
