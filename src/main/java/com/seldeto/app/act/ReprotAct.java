/*
 * Report screen. On start it reads pid, type and sourceId from the intent and fetches the list of
 * report reasons, which are shown as selectable tags in a TagFlowLayout. Selecting or unselecting
 * a tag adds or removes its entry in list_check and restyles that tag and the submit button.
 * Tapping submit with at least one reason selected shows a loading dialog and posts the reasons as
 * one comma-joined string along with the source data. Success shows a toast and closes the screen,
 * and each result path dismisses the dialog.
 */
package com.seldeto.app.act;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.ReportListHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.dialogs.MyLoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ReprotAct extends BaseActivity {
    /**
     * Sent to the server as "source"; it is 0 when the intent has no type extra.
     */
    private int type;
    private int sourceId;
    /**
     * The initial 0 is overwritten in initViews by the intent extra, which also falls back to 0.
     */
    private int pid = 0;
    /**
     * Shown while a report is in flight; its visibility also serves as the guard against sending
     * twice.
     */
    private MyLoadingDialog dialog;

    @BindView(R.id.report_flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.report_report)
    AppCompatTextView tx_report;
    /**
     * Reasons returned by the server; null until getData succeeds, and the tag callbacks index
     * into it by position.
     */
    private List<ReportListHttpBean.Data> list;

    /**
     * Selected reasons in the order they were tapped; submit acts only while this list is
     * non-empty.
     */
    private List<ReportListHttpBean.Data> list_check = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_report;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        pid = getIntent().getIntExtra("pid", 0);
        type = getIntent().getIntExtra("type", 0);
        sourceId = getIntent().getIntExtra("sourceId", 0);
        dialog = new MyLoadingDialog(this);
        showContent();
        setBack();
        setTitle("举报");
        tx_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires a selection and no visible dialog, so repeated taps while a request is
                // running send nothing.
                if (list_check.size() > 0 && !dialog.isShowing()) {
                    dialog.show();
                    rePortPost();
                }
            }
        });
        getData();
    }

    private void rePortPost() {
        // Each id is prefixed with a comma and one more comma closes the string; e.g. ids 3 and 7
        // give ",3,7,".
        StringBuilder sb = new StringBuilder();
        for (ReportListHttpBean.Data data : list_check) {
            sb.append("," + data.id);
        }
        sb.append(",");
        try {
            Map<String, Object> map = new HashMap<>();
            // uid is sent as an int parsed from the string that MyUtils.getUserId returns.
            map.put("uid", Integer.parseInt(MyUtils.getUserId()));
            map.put("pid", pid);
            map.put("source", type);
            map.put("types", sb.toString());
            map.put("source_id", sourceId);
            map.put("explain", "");
            RetrofitManager.getInstance("https://test.api.app-host.example").create(HttpApis.class).postReport(MyUtils.getParams(map), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseHttpBean>() {
                @Override
                public void accept(BaseHttpBean baseBean) throws Exception {
                    // The dialog is dismissed first in both callbacks, so it never stays on screen
                    // after a response or an error.
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    if (baseBean.code == 0) {
                        ToastUtils.showCenter("举报成功");
                        finish();
                    } else {
                        // On a non-zero code the screen stays open so the user can change the
                        // selection and submit again.
                        if (baseBean.msg == null)
                            ToastUtils.show("");
                        else
                            ToastUtils.show(baseBean.msg);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    LogUtils.showLog("result=error" + throwable.getMessage());
                    ToastUtils.show("举报失败，请重试");
                }
            });
        } catch (JSONException e) {
            // No request was sent, so the dialog is dismissed here, since neither callback will
            // run.
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            e.printStackTrace();
        }
    }

    private void getData() {
        RetrofitManager.getInstance("https://test.api.app-host.example").create(HttpApis.class).getReportList(MyUtils.getAccToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ReportListHttpBean>() {
            @Override
            public void accept(ReportListHttpBean listHttpBean) throws Exception {
                if (listHttpBean.code == 0) {
                    // Kept in the field so onSelected and unSelected can map a tag position back
                    // to its Data entry.
                    list = listHttpBean.data;
                    flowLayout.setAdapter(new TagAdapter<ReportListHttpBean.Data>(list) {
                        @Override
                        public View getView(FlowLayout parent, int position, ReportListHttpBean.Data o) {
                            // Each tag shows the reason title in the item_search_hot layout.
                            View view = LayoutInflater.from(ReprotAct.this).inflate(R.layout.item_search_hot, null);
                            ((AppCompatTextView) view.findViewById(R.id.item_search_hot_tx)).setText(o.title);
                            return view;
                        }

                        @Override
                        public void onSelected(int position, View view) {
                            super.onSelected(position, view);
                            // The entry taken from list is added here and later removed by that
                            // same object, so remove matches the exact instance that was added.
                            list_check.add(list.get(position));
                            ((TextView) view.findViewById(R.id.item_search_hot_tx)).setTextColor(ContextCompat.getColor(ReprotAct.this, R.color.white));
                            ((TextView) view.findViewById(R.id.item_search_hot_tx)).setBackgroundResource(R.drawable.bg_appcolor_50);
                            // Only the change from zero to one selection restyles the button, and
                            // unSelected reverts it when the count returns to zero.
                            if (list_check.size() == 1) {
                                tx_report.setBackgroundResource(R.drawable.bg_appcolor_50);
                            }
                        }

                        @Override
                        public void unSelected(int position, View view) {
                            super.unSelected(position, view);
                            list_check.remove(list.get(position));
                            ((TextView) view.findViewById(R.id.item_search_hot_tx)).setTextColor(ContextCompat.getColor(ReprotAct.this, R.color.gray_66));
                            ((TextView) view.findViewById(R.id.item_search_hot_tx)).setBackgroundResource(R.drawable.bg_grayf5_25);
                            if (list_check.size() == 0) {
                                tx_report.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                            }
                        }
                    });
                } else {
                    // The empty-string prefix turns a null message into the text "null" instead of
                    // throwing.
                    ToastUtils.show("" + listHttpBean.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a load failure no tags appear and nothing retries, so submit stays inert
                // because list_check can never fill.
                LogUtils.showLog("result=error" + throwable.getMessage());
                ToastUtils.show("加载失败，请重试");
            }
        });
    }
}
