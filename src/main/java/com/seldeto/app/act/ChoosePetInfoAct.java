/*
 * Collects a new pet's name and birthday, plus a sex and sterilization choice when the launching
 * intent asks for it. It then posts these, along with the pet kind ids from the intent, to the
 * add-pet API. initViews reads the intent extras and wires up the option list, the name watcher
 * and the birthday picker. Their results are kept in sex, lastPosition and the two text views.
 * onClick checks these fields again, builds the parameter map and, on success, opens the main
 * screen and the pet list.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.ChoosePetKindAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.MessageEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.PetTypeBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ChoosePetInfoAct extends BaseActivity {

  @BindView(R.id.choose_pet_gender_layout)
  LinearLayout linearLayout;
  @BindView(R.id.choose_pet_gender_sure)
  AppCompatTextView tx_sure;
  @BindView(R.id.choose_pet_gender_list)
  RecyclerView recyclerView;
  @BindView(R.id.choose_pet_gender_name)
  AppCompatEditText editText;
  @BindView(R.id.choose_pet_gender_birthday)
  AppCompatTextView textView;
  /**
   * Four fixed options. Indexes 0 and 2 carry id 1, indexes 1 and 3 carry id 2, and indexes 2 and
   * 3 are the sterilized variants.
   */
  private List<PetTypeBean.Data> list;
  private ChoosePetKindAdapter adapter;
  /**
   * Starts at 0 to match the first option, which is built with isSelect true. That option's id 1
   * is also the initial value of sex.
   */
  private int lastPosition;
  /**
   * Read from the intent, and -1 when the extra is absent.
   */
  private int typeID, varID;
  private int sex = 1;

  /**
   * Runs whatever the button's background shows, so these checks are what actually block
   * incomplete forms. The name needs at least two characters and the birthday must be non-empty.
   */
  @OnClick(R.id.choose_pet_gender_sure)
  public void onClick() {
    if (editText.getText().toString().length() < 2) {
      ToastUtils.show("请填写宠物昵称");
      return;
    }
    if (textView.getText().toString().equals("")) {
      ToastUtils.show("请选择宠物生日");
      return;
    }
    try {
      HashMap<String, Object> params = new HashMap<>();
      params.put("uid", Integer.parseInt(MyUtils.getUserId()));
      params.put("aid", varID);
      params.put("atid", typeID);
      params.put("name", editText.getText().toString());
      params.put("birthday", textView.getText().toString());
      params.put("sex", sex);
      // Sterilization comes from the position, not from sex. Choosing index 3 gives sex 2 and
      // isSterilization 1, while index 1 also gives sex 2 but sends no flag. If the list is
      // hidden, lastPosition stays 0 and the flag is never sent.
      if (lastPosition == 2 || lastPosition == 3) {
        params.put("isSterilization", 1);
      }
      // The request runs on the IO scheduler, and both callbacks return on the main thread because
      // they show toasts and start activities.
      RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
          .postAddPet(MyUtils.getParams(params), MyUtils.getAccToken())
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<BaseHttpBean>() {
            @Override
            public void accept(BaseHttpBean baseHttpBean) throws Exception {
              if (baseHttpBean.code == 0) {
                ToastUtils.show("添加成功");
                // MainActivity is started first so that the pet list opens above it. The event is
                // posted sticky so that a subscriber registering after this point still receives
                // it.
                startActivity(new Intent(ChoosePetInfoAct.this, MainActivity.class));
                EventBus.getDefault().postSticky(new MessageEvent("我的", ""));
                startActivity(new Intent(ChoosePetInfoAct.this, MyPetsListAct.class));
                finish();
              } else {
                ToastUtils.show("添加失败：" + baseHttpBean.msg);
              }
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              // Network and parsing failures end up here. The form keeps its contents, so the user
              // can tap again to retry.
              ToastUtils.show("添加失败：服务器错误");
              LogUtils.showLog("result=error" + throwable.getMessage());
            }
          });
    } catch (JSONException e) {
      // Reached when a JSONException is thrown inside the try block while the request is being
      // built.
      e.printStackTrace();
      ToastUtils.show("添加失败：未知错误");
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.act_choose_pet_gender;
  }

  @Override
  protected void initViews() {
    initStateLayout(new LoadHelper.EmptyClickListener() {
      @Override
      public void reload() {
      }
    });
    setBack();
    setTitle("填写宠物资料");
    setRightImage(R.mipmap.dialog_post_close);
    // Skipping opens the main screen without saving anything and without finishing, so this screen
    // stays in the back stack.
    setRightImageClick(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        //跳过
        startActivity(new Intent(ChoosePetInfoAct.this, MainActivity.class));
      }
    });
    showContent();
    // Defaults to true, so the option list is shown unless the caller passes false.
    boolean isGender = getIntent().getBooleanExtra("gender", true);
    typeID = getIntent().getIntExtra("typeID", -1);
    varID = getIntent().getIntExtra("varID", -1);
    if (isGender) {
      list =
          new ArrayList<PetTypeBean.Data>() {
            {
              add(
                  new PetTypeBean.Data(1, "弟弟", R.mipmap.icon_pet_mate,
                      R.mipmap.icon_pet_mate_select, true));
              add(
                  new PetTypeBean.Data(2, "妹妹", R.mipmap.icon_pet_female,
                      R.mipmap.icon_pet_female_select, false));
              add(
                  new PetTypeBean.Data(1, "绝育弟弟", R.mipmap.icon_pet_half_mate,
                      R.mipmap.icon_pet_half_mate_select, false));
              add(
                  new PetTypeBean.Data(2, "绝育妹妹", R.mipmap.icon_pet_half_female,
                      R.mipmap.icon_pet_half_female_select, false));
            }
          };
      adapter = new ChoosePetKindAdapter();
      adapter.getData().addAll(list);
      recyclerView.setAdapter(adapter);
      linearLayout.setVisibility(View.VISIBLE);
      adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
          // Tapping the current option again does nothing. Otherwise the old and new options swap
          // isSelect, the list redraws, and sex takes the new option's id of 1 or 2.
          if (position != lastPosition) {
            ChoosePetInfoAct.this.adapter.getData().get(lastPosition).isSelect = false;
            ChoosePetInfoAct.this.adapter.getData().get(position).isSelect = true;
            lastPosition = position;
            ChoosePetInfoAct.this.adapter.notifyDataSetChanged();
            sex = ChoosePetInfoAct.this.adapter.getData().get(position).id;
          }
        }
      });
    } else {
      linearLayout.setVisibility(View.GONE);
    }
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only changes the button's look. It shows as active when the name has two or more
        // characters and a birthday has been chosen.
        if ((s.length() > 1) && !(textView.getText().toString().equals(""))) {
          tx_sure.setBackgroundResource(R.drawable.bg_appcolor_50);
        } else {
          tx_sure.setBackgroundResource(R.drawable.bg_alphaappcolor_50);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        MyUtils.hideInput(ChoosePetInfoAct.this);
        // All three calendars start at the current time, and only startDate is moved back. The
        // picker therefore offers dates from the first day of 1900 up to today and opens on today.
        // Month 0 means January in Calendar.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        TimePickerView pvTime =
            new TimePickerBuilder(
                ChoosePetInfoAct.this,
                new OnTimeSelectListener() {
                  @Override
                  public void onTimeSelect(Date date, View v) { // 选中事件回调
                    // Produces the year-month-day string sent as birthday, with month and day
                    // zero-padded. This callback only ever switches the button to active, since a
                    // chosen birthday cannot be cleared.
                    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
                    textView.setText(timeFormat.format(date));
                    if (editText.getText().toString().length() > 1) {
                      tx_sure.setBackgroundResource(R.drawable.bg_appcolor_50);
                    }
                  }
                })
                .setType(
                    new boolean[]{
                        true, true, true, false, false, false
                    }) //分别对应年月日时分秒
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("确定") // 确认按钮文字
                .setContentTextSize(18) // 滚轮文字大小
                .setTitleSize(20) // 标题文字大小
                .setTitleText("") // 标题文字
                .setOutSideCancelable(true) // 点击外部可取消
                .isCyclic(false) // 是否循环滚动
                .setSubmitColor(ContextCompat.getColor(ChoosePetInfoAct.this, R.color.appcolor))
                .setCancelColor(ContextCompat.getColor(ChoosePetInfoAct.this, R.color.gray_33))
                .setTitleBgColor(ContextCompat.getColor(ChoosePetInfoAct.this, R.color.white))
                .setBgColor(ContextCompat.getColor(ChoosePetInfoAct.this, R.color.white))
                .setDate(selectedDate) // 默认选中当前时间
                .setRangDate(startDate, endDate) // 起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false) // 是否显示为对话框样式
                .setItemVisibleCount(7) // 可见条目数
                .build();
        pvTime.show();
      }
    });
  }
}
