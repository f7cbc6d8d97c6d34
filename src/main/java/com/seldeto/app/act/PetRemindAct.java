/*
 * Lists the reminders for one pet and lets the user switch each on or off, set its last or next
 * time and its repeat period, and create new ones. The pet, animal and animal-type ids come from
 * the launching intent. getData fills the adapter from the server and, on a successful response,
 * ends the list with a placeholder item whose id is -1. Tapping that row opens a name dialog that
 * calls addPetRemind, which reloads the list on success. Each edit changes the adapter item first
 * and then sends the whole item through changeRemindInfo. Times are Unix seconds and the period is
 * a day count, so picking a date or a period recomputes the other time to keep them cycle days
 * apart.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.PetsRemindAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseCommitHttpBean;
import com.seldeto.app.models.PetsRemindHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.FullyLinearLayoutManager;
import com.seldeto.app.views.dialogs.MyCustomerDialog;
import com.seldeto.app.views.dialogs.MyCustomerEditDialog;
import com.seldeto.app.views.popwindows.WheelViewPopWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * 宠物提醒
 */
public class PetRemindAct extends BaseActivity {
    @BindView(R.id.pet_remind_list)
    RecyclerView recyclerView;

    /**
     * Its data list is the working copy of the reminders. Every handler edits these items in
     * place, and getData rebuilds the list.
     */
    private PetsRemindAdapter adapter;
    /**
     * Built on the first period tap and reused after that. Its callback is replaced on every tap.
     */
    private WheelViewPopWindow popWindow;
    private MyCustomerDialog dialog;
    /**
     * Read from the intent in initViews and 0 when an extra is absent. petID goes into every
     * request, animalTypeId into the list and create requests, and animalId only into the create
     * request.
     */
    private int petID = 0, animalId = 0, animalTypeId = 0;
    /**
     * Period choices for the wheel. Each is a day count followed by "天", which the period callback
     * strips before parsing (e.g. "14天" becomes 14), so a new entry must keep that form.
     */
    private List<String> list = new ArrayList<String>() {
        {
            add("1天");
            add("2天");
            add("3天");
            add("4天");
            add("5天");
            add("6天");
            add("7天");
            add("8天");
            add("9天");
            add("10天");
            add("15天");
            add("20天");
            add("30天");
            add("60天");
            add("90天");
            add("180天");
            add("365天");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.act_pet_remind;
    }

    @Override
    protected void initViews() {
        // Tapping the error state (also reached when a failed save reloads) loads the list again.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getData();
            }
        });

        setBack();
        setTitle("养宠提醒");

        // The pet id arrives under the extra key "id" and the animal type under "typeID".
        petID = getIntent().getIntExtra("id", 0);
        animalId = getIntent().getIntExtra("animalId", 0);
        animalTypeId = getIntent().getIntExtra("typeID", 0);

        adapter = new PetsRemindAdapter();
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // One listener serves every child view of every row. The picker and wheel callbacks
        // capture the tapped position and edit whatever item sits there when the user confirms.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_pet_remind_switch) {

                    //判断创建还是修改
                    if (PetRemindAct.this.adapter.getData().get(position).id == -1) {

                        MyCustomerEditDialog dialog = new MyCustomerEditDialog(PetRemindAct.this, "");
                        dialog.initContent("创建提醒", "请输入提醒名称", "取消", "创建", R.mipmap.dialog_click);
                        dialog.setPriceCallback(new MyCustomerEditDialog.TitelCallback() {
                            @Override
                            public void callback(String text) {
                                addPetRemind(text);
                            }
                        });

                        dialog.show();
                    } else {
                        //判断开关状态
                        if (PetRemindAct.this.adapter.getData().get(position).isOpen == 1) {
                            PetRemindAct.this.adapter.getData().get(position).isOpen=0;
                        } else {
                            PetRemindAct.this.adapter.getData().get(position).isOpen=1;
                        }

                        // The local model is changed before the request. A failed save reloads
                        // the list from the server.
                        changeRemindInfo(PetRemindAct.this.adapter.getData().get(position));

                        adapter.notifyItemChanged(position);
                    }

                } else if (view.getId() == R.id.item_pet_remind_nexttime) {

                    // The placeholder (-1) and items with id 0 get no picker; only reminders with
                    // a positive id can be timed.
                    if (PetRemindAct.this.adapter.getData().get(position).id <= 0)
                        return;

                    // The next time can be chosen from now up to ten years ahead. The wheel opens
                    // one day ahead.
                    Calendar defaultDate = Calendar.getInstance();
                    Calendar startDate = Calendar.getInstance();
                    Calendar endDate = Calendar.getInstance();
                    defaultDate.add(Calendar.DAY_OF_MONTH, 1);
                    endDate.add(Calendar.YEAR, 10);


                    TimePickerView timePickerView = new TimePickerBuilder(PetRemindAct.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // getTime is in milliseconds, so dividing by 1000 stores Unix seconds
                            // and drops the sub-second part.
                            PetRemindAct.this.adapter.getData().get(position).nextTime = date.getTime() / 1000;

                            //下次提醒时间改变，那么反计算上次时间
                            PetRemindAct.this.adapter.getData().get(position).lastTime =
                                    PetRemindAct.this.adapter.getData().get(position).nextTime -
                                            PetRemindAct.this.adapter.getData().get(position).cycle * 24 * 3600;

                            changeRemindInfo(PetRemindAct.this.adapter.getData().get(position));

                            adapter.notifyItemChanged(position);
                        }
                    })
                            .setType(new boolean[]{true, true, true, true, true, false})
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setContentTextSize(18)
                            .setTitleSize(20)
                            .setTitleText("")
                            .setOutSideCancelable(true)
                            .isCyclic(false)
                            .setSubmitColor(ContextCompat.getColor(PetRemindAct.this, R.color.appcolor))
                            .setCancelColor(ContextCompat.getColor(PetRemindAct.this, R.color.gray_33))
                            .setTitleBgColor(ContextCompat.getColor(PetRemindAct.this, R.color.white))
                            .setBgColor(ContextCompat.getColor(PetRemindAct.this, R.color.white))
                            .setDate(defaultDate)
                            .setRangDate(startDate, endDate)
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false)
                            .isDialog(false)
                            .setItemVisibleCount(9)
                            .build();

                    timePickerView.show();

                } else if (view.getId() == R.id.item_pet_remind_lasttime) {
                    if (PetRemindAct.this.adapter.getData().get(position).id <= 0)
                        return;

                    // The last time can be chosen from ten years back up to now.
                    Calendar defaultDate = Calendar.getInstance();
                    Calendar startDate = Calendar.getInstance();
                    Calendar endDate = Calendar.getInstance();
                    defaultDate.add(Calendar.DAY_OF_MONTH, 1);
                    startDate.add(Calendar.YEAR, -10);


                    TimePickerView timePickerView = new TimePickerBuilder(PetRemindAct.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            PetRemindAct.this.adapter.getData().get(position).lastTime = date.getTime() / 1000;

                            //上次提醒时间改变，那么下次时间跟着改变
                            PetRemindAct.this.adapter.getData().get(position).nextTime =
                                    PetRemindAct.this.adapter.getData().get(position).lastTime +
                                            PetRemindAct.this.adapter.getData().get(position).cycle * 24 * 3600;

                            changeRemindInfo(PetRemindAct.this.adapter.getData().get(position));

                            adapter.notifyItemChanged(position);
                        }
                    })
                            .setType(new boolean[]{true, true, true, true, true, false})
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setContentTextSize(18)
                            .setTitleSize(20)
                            .setTitleText("")
                            .setOutSideCancelable(true)
                            .isCyclic(false)
                            .setSubmitColor(ContextCompat.getColor(PetRemindAct.this, R.color.appcolor))
                            .setCancelColor(ContextCompat.getColor(PetRemindAct.this, R.color.gray_33))
                            .setTitleBgColor(ContextCompat.getColor(PetRemindAct.this, R.color.white))
                            .setBgColor(ContextCompat.getColor(PetRemindAct.this, R.color.white))
                            .setDate(defaultDate)
                            .setRangDate(startDate, endDate)
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false)
                            .isDialog(false)
                            .setItemVisibleCount(9)
                            .build();

                    timePickerView.show();

                } else if (view.getId() == R.id.item_pet_remind_period) {
                    if (PetRemindAct.this.adapter.getData().get(position).id <= 0)
                        return;

                    // Created once with the period list and then reused for every row.
                    if (popWindow == null) {
                        popWindow = new WheelViewPopWindow(PetRemindAct.this, list);
                    }
                    //每次点击都绑定当前条目
                    popWindow.setCallBack(new WheelViewPopWindow.WheelViewPopCallBack() {
                        @Override
                        public void callBack(String text) {
                            // "30天" becomes "30" and parses to 30. A list entry in any other form
                            // would make parseInt throw.
                            PetRemindAct.this.adapter.getData().get(position).cycle =
                                    Integer.parseInt(text.replace("天", ""));

                            //周期改变，下次提醒时间也跟着改变
                            if (PetRemindAct.this.adapter.getData().get(position).lastTime > 0) {
                                PetRemindAct.this.adapter.getData().get(position).nextTime =
                                        PetRemindAct.this.adapter.getData().get(position).lastTime +
                                                PetRemindAct.this.adapter.getData().get(position).cycle * 24 * 3600;
                            }

                            changeRemindInfo(PetRemindAct.this.adapter.getData().get(position));

                            adapter.notifyItemChanged(position);
                        }
                    });

                    popWindow.showWindows(recyclerView);

                } else if (view.getId() == R.id.item_pet_remind_layout) {

                    //末尾的占位条目点击后创建新提醒
                    if (PetRemindAct.this.adapter.getData().get(position).id >= 0)
                        return;

                    MyCustomerEditDialog dialog = new MyCustomerEditDialog(PetRemindAct.this, "");
                    dialog.initContent("创建提醒", "请输入提醒名称", "取消", "创建", R.mipmap.dialog_click);
                    dialog.setPriceCallback(new MyCustomerEditDialog.TitelCallback() {
                        @Override
                        public void callback(String text) {
                            addPetRemind(text);
                        }
                    });

                    dialog.show();
                }
            }
        });

        // First load. Later loads come from the state layout's reload, a successful create or a
        // failed save.
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {

        // The list is emptied before the request, so a reload never duplicates items, and a failed
        // request leaves it empty behind the error state.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        // Runs on the IO scheduler and delivers the result on the main thread, so the callbacks
        // can touch the adapter directly.
        RetrofitManager.getInstance("https://test.api.example")
                .create(HttpApis.class)
                .getPetsRemindList(Integer.parseInt(MyUtils.getUserId()),
                        petID, animalTypeId,
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PetsRemindHttpBean>() {
                    @Override
                    public void accept(PetsRemindHttpBean petsRemindHttpBean) throws Exception {

                        // A code of 0 means success. Any other code shows the error state and the
                        // server's message.
                        if (petsRemindHttpBean.code == 0) {
                            if (petsRemindHttpBean.data != null
                                    && petsRemindHttpBean.data.size() > 0) {

                                for (PetsRemindHttpBean.Data data : petsRemindHttpBean.data) {
                                    //将接口为0的天数，都改成1
                                    if (data.cycle == 0) {
                                        data.cycle = 1;
                                    }
                                }

                                adapter.getData().addAll(petsRemindHttpBean.data);
                                // The placeholder must be last. An empty list still gets it so a
                                // reminder can be created.
                                adapter.getData().add(new PetsRemindHttpBean.Data(-1));
                                adapter.notifyDataSetChanged();

                                //重复请求不调用
                                if (!isShowContent())
                                    showContent();

                            } else {
                                // Only the placeholder is shown, so the list offers the create row.
                                adapter.getData().add(new PetsRemindHttpBean.Data(-1));
                                adapter.notifyDataSetChanged();
                                if (!isShowContent())
                                    showContent();
                            }
                        } else {

                            showError();

                            ToastUtils.show(petsRemindHttpBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // A network or parsing failure leaves the list empty behind the error
                        // state, and tapping it calls getData again.
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * 添加提醒
     */
    private void addPetRemind(String title) {

        try {
            // getParams turns this map into the request body. A JSONException from it is caught
            // below and reported as an unknown error.
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", Integer.parseInt(MyUtils.getUserId()));
            map.put("title", title);
            map.put("petId", petID);
            map.put("animalId", animalId);
            map.put("animalTypeId", animalTypeId);

            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                    .postAddPetRemind(MyUtils.getParams(map),
                            MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseCommitHttpBean>() {
                        @Override
                        public void accept(BaseCommitHttpBean baseCommitHttpBean) throws Exception {
                            if (baseCommitHttpBean.code == 0) {

                                // The reload brings in the new reminder with its server id and
                                // puts the placeholder back at the end.
                                getData();

                                ToastUtils.show("添加成功");
                            } else {
                                ToastUtils.show("添加失败：" + baseCommitHttpBean.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.show("添加失败：服务器错误");
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show("添加失败：未知错误");
        }

    }


    /**
     * 改变提醒信息
     */
    private void changeRemindInfo(PetsRemindHttpBean.Data data) {

        try {
            // The whole current state of the item is sent, not just the field that changed, so the
            // server copy matches the adapter item.
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", Integer.parseInt(MyUtils.getUserId()));
            // The reminder's server id. Only items with an id above 0 reach here from the time and
            // period handlers.
            map.put("remindId", data.id);
            map.put("petId", petID);
            map.put("status", data.isOpen);
            map.put("lastTime", data.lastTime);
            map.put("cycle", data.cycle);
            map.put("nextTime", data.nextTime);

            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                    .postChangePetRemind(MyUtils.getParams(map),
                            MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseCommitHttpBean>() {
                        @Override
                        public void accept(BaseCommitHttpBean baseCommitHttpBean) throws Exception {
                            // Failure shows a toast and reloads the list from the server.
                            if (baseCommitHttpBean.code != 0) {
                                ToastUtils.show("" + baseCommitHttpBean.msg);
                                getData();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.show("服务器错误");
                            LogUtils.showLog("result=error" + throwable.getMessage());
                            getData();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show("未知错误");
        }

    }

    /**
     * The confirm button only closes the screen, because each edit was sent when it was made.
     */
    @OnClick(R.id.pet_remind_sure)
    public void onClick() {
        finish();
    }
}
