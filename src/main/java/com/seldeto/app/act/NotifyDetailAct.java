/*
 * Loads one system notice by its id and fills in its title, formatted time and content, switching
 * the state layout between loading, content and error. initViews reads the id, shows the loading
 * view and calls getData. The error view's reload calls getData again with the same id.
 */
package com.seldeto.app.act;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.NotifyDetailHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * System notice detail: title, date and content of the notice whose id MessageNotifyListAct passes
 * as "id".
 */
public class NotifyDetailAct extends BaseActivity {
    @BindView(R.id.notify_detail_title)
    AppCompatTextView tx_title;
    @BindView(R.id.notify_detail_time)
    AppCompatTextView tx_time;
    @BindView(R.id.notify_detail_content)
    AppCompatTextView tx_content;

    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.act_notify_detail;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getData();
            }
        });
        setTitleAndColor("通知详情", R.color.gray_33);
        setToolbarColor(R.color.white);
        setBack();
        setBackImage(R.mipmap.icon_back_black);
        // A missing extra gives id 0, which is still requested.
        id = getIntent().getIntExtra("id", 0);
        showLoading();
        getData();
    }

    private void getData() {
        RetrofitManager.getInstance("https://test.api.demo-service.example")
                .create(HttpApis.class)
                .getNotifyDetail(id + "", MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NotifyDetailHttpBean>() {
                    @Override
                    public void accept(NotifyDetailHttpBean bean) throws Exception {
                        // Content is shown only for code 0 with data present. A code-0 reply
                        // without data is handled as an error.
                        if (bean.code == 0 && bean.data != null) {
                            tx_title.setText(bean.data.title);
                            // createDate is a long that MyUtils.transferLongToDate formats as
                            // year-month-day hours:minutes.
                            tx_time.setText(MyUtils.transferLongToDate("yyyy-MM-dd HH:mm", bean.data.createDate));
                            tx_content.setText(bean.data.content);
                            showContent();
                        } else {
                            showError();
                            // A null server message gives an empty toast text instead of the word
                            // null.
                            ToastUtils.show(bean.msg == null ? "" : bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network failure also shows the error view, whose reload retries the
                        // same id.
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }
}
