/*
 * Lets a user pick up to seven forums from a fetched list, follow them, and then open the main
 * screen. initViews wires the adapter's child-click handler, which flips a row's checked flag and
 * keeps choseNum equal to the number of checked rows, and then getData loads the rows into the
 * adapter. The confirm button calls follow when choseNum is above zero. follow joins the checked
 * rows' fids and posts them, and the main screen opens only on a code-0 reply. The skip button,
 * and confirm with nothing chosen, open the main screen straight away.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.RegisterCircleAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.ForumListBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 选择圈子
 */
public class CirCleChoseListAct extends BaseActivity {

    @BindView(R.id.circle_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.circle_sure)
    AppCompatTextView tx_sure;

    /**
     * Count of checked rows, kept in step with the flags by the click handler. It enforces the cap
     * of 7 and picks the fid or fids key in follow.
     */
    private int choseNum = 0;

    private RegisterCircleAdapter adapter;

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getData();
            }
        }, 3);
        setTopBgColor(R.color.white);
        setToolBarVisibility(View.GONE);
        showLoading();
        adapter = new RegisterCircleAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is read before it is flipped. Unchecking is always allowed, and
                // checking is allowed only while fewer than 7 are chosen. Example: at 7, tapping
                // an unchecked row does nothing, while tapping a checked row drops the count and
                // the label to 6/7.
                boolean checked = CirCleChoseListAct.this.adapter.getData().get(position).checked;
                // 最多选择7个圈子
                if (choseNum < 7 || checked) {
                    if (checked) {
                        choseNum--;
                    } else {
                        choseNum++;
                    }
                    tx_sure.setText("\u8fdb\u5165\u5ba0\u7269\u90e8\u843d(" + choseNum + "/7)");
                    CirCleChoseListAct.this.adapter.getData().get(position).checked = !checked;
                    // Redraws every row so the changed checked state shows.
                    CirCleChoseListAct.this.adapter.notifyDataSetChanged();
                }
            }
        });
        getData();
    }

    private void getData() {
        RetrofitManager.getInstance("https://service.example").create(HttpApis.class)
                .getForumList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ForumListBean>() {
                    @Override
                    public void accept(ForumListBean result) throws Exception {
                        if (result.code == 0) {
                            if (result.data != null && result.data.size() > 0) {
                                // Rows are appended to what the adapter already holds. A null or
                                // empty list shows the empty view, and a non-zero code shows both
                                // the message and the error view.
                                adapter.getData().addAll(result.data);
                                adapter.notifyDataSetChanged();
                                showContent();
                            } else {
                                showEmpty();
                            }
                        } else {
                            ToastUtils.show(result.msg);
                            showError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error view's reload click calls getData again.
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    @OnClick({R.id.circle_skip, R.id.circle_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.circle_skip) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (view.getId() == R.id.circle_sure) {
            // follow needs at least one checked row, since it strips the first character of the
            // joined ids.
            if (choseNum > 0) {
                follow();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * Joins the checked rows' fids in adapter order, each prefixed with a comma, and then drops
     * the first comma. Example: checked fids 3 and 8 give ",3,8", sent as fids=3,8, and a single
     * checked fid 5 is sent as fid=5. The key is chosen from choseNum, not from the joined string.
     */
    private void follow() {
        //多个圈子用 fids，单个用 fid，id 之间以英文逗号间隔
        StringBuilder builder = new StringBuilder();
        for (ForumListBean.Data data : adapter.getData()) {
            if (data.checked) {
                builder.append("," + data.fid);
            }
        }
        try {
            Map<String, Object> map = new HashMap<>();
            if (this.choseNum > 1) {
                map.put("fids", builder.substring(1));
            } else {
                map.put("fid", builder.substring(1));//去掉第一个字符
            }
            // Building the request params can throw JSONException. It is caught below and only
            // printed, and no request is sent in that case.
            RetrofitManager.getInstance("https://service.example").create(HttpApis.class)
                    .postForumFollow(MyUtils.getParams(map), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean result) throws Exception {
                            if (result.code == 0) {
                                // Only a code-0 reply opens the main screen, with refresh set, and
                                // closes this one. A failure code shows the message, or an empty
                                // toast, and keeps the user here; a network error is only logged.
                                startActivity(new Intent(CirCleChoseListAct.this, MainActivity.class).putExtra("refresh", true));
                                finish();
                            } else {
                                ToastUtils.show(result.msg == null ? "" : result.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_register_circle;
    }
}
