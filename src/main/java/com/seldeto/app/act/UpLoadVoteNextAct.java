/*
 * Second step of creating a vote. It receives the title, option count, day count, circle ids and
 * option list in a Bundle under "data", shows them read-only, and lets the user add a description
 * and pick a circle. The circle list works as a single-select toggle that updates animalId and
 * animalTypeId, and it preselects the incoming circle. Publishing shows the dialog and posts the
 * vote. On success it sends PostSuccess on the event bus and finishes; on failure it dismisses the
 * dialog and stays open for a retry.
 */
package com.seldeto.app.act;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.UplaodPostCircleListAdapter;
import com.seldeto.app.adapters.VoteItemAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.PostSuccess;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.FollowCircleListBean;
import com.seldeto.app.models.VoteDataBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.FullyLinearLayoutManager;
import com.seldeto.app.views.dialogs.MyLoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发投票第二步：预览上一步的标题和选项，填写说明、选部落后发布。发布成功发出 PostSuccess，上一步随之关闭。
 */
public class UpLoadVoteNextAct extends BaseActivity {
    @BindView(R.id.vote_next_vote_title)
    AppCompatTextView tx_vote_title;
    @BindView(R.id.vote_next_vote_num)
    AppCompatTextView tx_vote_num;
    @BindView(R.id.vote_next_vote_list)
    RecyclerView recyclerView;
    @BindView(R.id.vote_next_content)
    AppCompatEditText edit_content;
    @BindView(R.id.vote_next_category_des)
    AppCompatTextView tx_category_des;
    @BindView(R.id.vote_next_circle_list)
    RecyclerView recyclerView_circle;
    private UplaodPostCircleListAdapter adapter_circle;
    private MyLoadingDialog dialog;
    /**
     * Kept exactly as received and sent as strings in the vote request.
     */
    private String title, num, days;
    /**
     * Options from the previous step; only each option's title is sent.
     */
    private List<VoteDataBean> list;
    /**
     * 0 means no circle. The value starts from the bundle and changes with taps on the circle
     * list.
     */
    private int animalId = 0;
    private int animalTypeId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_upload_vote_next;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        });
        dialog = new MyLoadingDialog(this);
        setTitle("发投票");
        setLeftText("上一步");
        setRightBGText("发布");
        setRightBGDrawable(R.drawable.bg_appcolor_50);
        goneBack();
        showContent();
        setLeftTextViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setRightBGTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown at the start of postVote, so a tap while a request is in
                // flight does nothing.
                if (!dialog.isShowing())
                    postVote();
            }
        });
        // The caller must supply this bundle; getBundleExtra returns null when it is absent, and
        // the reads below would then fail.
        Bundle bundle = getIntent().getBundleExtra("data");
        title = bundle.getString("title");
        num = bundle.getString("num");
        days = bundle.getString("days");
        // UpLoadVoteAct 没拿到部落时是 -1
        animalId = Math.max(bundle.getInt("aid"), 0);
        // The same clamp applies here: -1 becomes 0, the value this screen uses for no circle, and
        // positive ids pass through unchanged.
        animalTypeId = Math.max(bundle.getInt("aType"), 0);
        // The list must be present, since it is iterated here and again in postVote.
        list = (List<VoteDataBean>) bundle.getSerializable("list");
        tx_vote_title.setText(title);
        // With num "3" and days "7", this shows a limit of three choices ending in seven days.
        tx_vote_num.setText("最多可选" + num + "项，" + days + "天后结束");
        VoteItemAdapter adapter = new VoteItemAdapter();
        adapter.setItemType(2);
        adapter.getData().addAll(list);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter_circle = new UplaodPostCircleListAdapter();
        recyclerView_circle.setAdapter(adapter_circle);
        adapter_circle.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // 单选，再点一次取消
                FollowCircleListBean.Data item = adapter_circle.getData().get(position);
                // The toggle is read before clearing, so at most one circle stays selected. A
                // second tap on the selected circle clears it and resets both ids to 0.
                boolean select = !item.isSelect;
                for (FollowCircleListBean.Data data : adapter_circle.getData()) {
                    data.isSelect = false;
                }
                item.isSelect = select;
                animalId = select ? item.id : 0;
                animalTypeId = select ? item.animalTypeId : 0;
                adapter_circle.notifyDataSetChanged();
            }
        });
        getCircleList();
    }

    private void getCircleList() {
        // The request runs on the io scheduler and the adapter is filled on the main thread.
        RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).getFollowCircleList(Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FollowCircleListBean>() {
                    @Override
                    public void accept(FollowCircleListBean result) throws Exception {
                        if (result.code == 0) {
                            // 从部落进来时默认选中该部落
                            for (FollowCircleListBean.Data data : result.data) {
                                // animalId has already been clamped, so an incoming -1 is 0 by now
                                // and matches nothing.
                                data.isSelect = animalId != 0 && data.id == animalId;
                            }
                            adapter_circle.getData().addAll(result.data);
                            adapter_circle.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only logged: the circle list stays empty and the vote can still be
                        // posted without a circle.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    private void postVote() {
        try {
            // Shown before the request is built, which is what the check in the publish click
            // handler relies on.
            dialog.show();
            List<Map<String, Object>> options = new ArrayList<>();
            // Each option is reduced to a map holding only its title, in list order. Options A and
            // B become [{title: A}, {title: B}].
            for (VoteDataBean item : list) {
                Map<String, Object> option = new HashMap<>();
                option.put("title", item.title);
                options.add(option);
            }
            Map<String, Object> param = new HashMap<>();
            param.put("uid", Integer.parseInt(MyUtils.getUserId()));
            param.put("username", MyUtils.getUserName());
            param.put("title", title);
            param.put("content", edit_content.getText().toString());
            param.put("num", num);
            param.put("days", days);
            // The vote request carries the circle under "aid" and "aType", not the animalId keys
            // used by the question post.
            param.put("aid", animalId);
            param.put("aType", animalTypeId);
            param.put("options", options);
            RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).postVote(MyUtils.getParams(param), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean result) throws Exception {
                            // Dismissed on every response so the publish button works again,
                            // including after a non-zero code.
                            dialog.dismiss();
                            if (result.code == 0) {
                                ToastUtils.showCenter("发布成功");
                                // A plain post, not sticky, so only subscribers registered right
                                // now, such as the previous step, receive it.
                                EventBus.getDefault().post(new PostSuccess());
                                finish();
                            } else {
                                ToastUtils.show(result.msg == null ? "" : result.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dialog.dismiss();
                            LogUtils.showLog("result=error" + throwable.getMessage());
                            ToastUtils.show("发布失败，请检查网络后重试");
                        }
                    });
        } catch (Exception e) {
            // Any exception thrown while building or sending the request also closes the dialog,
            // so the screen does not stay blocked.
            dialog.dismiss();
            e.printStackTrace();
        }
    }
}
