/*
 * Edits one pet record passed in the Intent and saves it with a single request. initViews copies
 * the name and birthday into their fields, turns sex and sterilization into one selected position
 * among four grid entries, and wires up the grid, the birthday picker and the save button.
 * postEdit checks the name, then sends the record's ids unchanged together with the edited values,
 * and closes the screen on success. lastPosition is the one value shared by the grid click handler
 * and postEdit.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.ChoosePetKindAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.MyPetsListBean;
import com.seldeto.app.models.PetTypeBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;

/**
 * Edits the pet MyPetsListAct passes as "data": name, birthday, gender and sterilization, saved
 * with the pet's id.
 */
public class PetInfoEditAct extends BaseActivity {
    @BindView(R.id.pet_info_name)
    AppCompatEditText edit_name;
    @BindView(R.id.pet_info_birthday)
    AppCompatTextView tx_birthday;
    @BindView(R.id.pet_info_gender_list)
    RecyclerView recyclerView;

    /**
     * The record as passed in. Its ids are sent back unchanged, but edits do not update its own
     * name, birthday or sex fields.
     */
    private MyPetsListBean.Data data;
    private ChoosePetKindAdapter adapter;
    /**
     * Same four entries as ChoosePetInfoAct: positions 2 and 3 are the sterilized ones, and the
     * entry id is the sex sent.
     */
    private int lastPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.act_pet_info;
    }

    @Override
    protected void initViews() {
        // The reload callback is empty because this screen loads nothing; showContent below
        // displays the form at once.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        });
        setBack();
        setTitle("编辑宠物资料");
        setRightText("保存");
        setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postEdit();
            }
        });
        showContent();
        data = (MyPetsListBean.Data) getIntent().getSerializableExtra("data");
        edit_name.setText(data.name);
        tx_birthday.setText(data.birthday);
        // Sex 2 adds 1 and sterilization 1 adds 2. A sterilized sex-2 pet gives 3, and a sex-1 pet
        // that is not sterilized gives 0. Any sex other than 2 falls in the first column.
        lastPosition = (data.sex == 2 ? 1 : 0) + (data.isSterilization == 1 ? 2 : 0);
        adapter = new ChoosePetKindAdapter();
        adapter.getData().add(new PetTypeBean.Data(1, "弟弟", R.mipmap.icon_pet_mate, R.mipmap.icon_pet_mate_select, false));
        adapter.getData().add(new PetTypeBean.Data(2, "妹妹", R.mipmap.icon_pet_female, R.mipmap.icon_pet_female_select, false));
        adapter.getData().add(new PetTypeBean.Data(1, "绝育弟弟", R.mipmap.icon_pet_half_mate, R.mipmap.icon_pet_half_mate_select, false));
        adapter.getData().add(new PetTypeBean.Data(2, "绝育妹妹", R.mipmap.icon_pet_half_female, R.mipmap.icon_pet_half_female_select, false));
        // Exactly one entry starts selected, the one at lastPosition.
        adapter.getData().get(lastPosition).isSelect = true;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The old entry is cleared before the new one is marked, which keeps a single
                // selection. Tapping the entry already selected leaves it selected.
                PetInfoEditAct.this.adapter.getData().get(lastPosition).isSelect = false;
                PetInfoEditAct.this.adapter.getData().get(position).isSelect = true;
                lastPosition = position;
                PetInfoEditAct.this.adapter.notifyDataSetChanged();
            }
        });
        tx_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.hideInput(PetInfoEditAct.this);
                // No future birthday can be chosen; the range starts on the first day of 1900.
                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 0, 1);
                new TimePickerBuilder(PetInfoEditAct.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is written as yyyy-MM-dd text, and postEdit sends that
                        // text as the birthday. If no date is picked, the record's own birthday
                        // text is sent.
                        tx_birthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setSubmitColor(ContextCompat.getColor(PetInfoEditAct.this, R.color.appcolor))
                        .setCancelColor(ContextCompat.getColor(PetInfoEditAct.this, R.color.gray_33))
                        .setDate(Calendar.getInstance())
                        .setRangDate(startDate, Calendar.getInstance())
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build()
                        .show();
            }
        });
    }

    private void postEdit() {
        // Names shorter than two characters are refused: "A" is rejected and "Bo" passes.
        if (edit_name.getText().toString().length() < 2) {
            ToastUtils.show("请填写宠物昵称");
            return;
        }
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", data.id);
            params.put("uid", Integer.parseInt(MyUtils.getUserId()));
            params.put("aid", data.animalId);
            params.put("atid", data.animalTypeId);
            params.put("name", edit_name.getText().toString());
            params.put("birthday", tx_birthday.getText().toString());
            // Sex comes from the selected entry's id and sterilization from its position. Position
            // 3 sends sex 2 with isSterilization 1; position 0 sends sex 1 with 0.
            params.put("sex", adapter.getData().get(lastPosition).id);
            params.put("isSterilization", lastPosition > 1 ? 1 : 0);
            RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                    .postEditPetInfo(MyUtils.getParams(params), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean baseHttpBean) throws Exception {
                            // Only code 0 closes the screen. Other codes keep the form open and
                            // show the server message.
                            if (baseHttpBean.code == 0) {
                                ToastUtils.show("修改成功");
                                finish();
                            } else {
                                ToastUtils.show("修改失败：" + baseHttpBean.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.show("修改失败：服务器错误");
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            // MyUtils.getParams throws this while building the body; in that case nothing is sent.
            e.printStackTrace();
        }
    }
}
