/*
 * Shows a sectioned list of pet circles in which rows with id -1 are section titles that stay
 * pinned while scrolling. Every other row is a circle with its picture, its names, member and post
 * counts, its latest post and a join button. Tapping the button sends a follow request when the
 * user is logged in and opens login when not. A successful request flips the row's isFollow and
 * redraws the list. Tapping the row opens the circle detail screen with the circle id and its type
 * id.
 */
package com.seldeto.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.app.R;
import com.seldeto.app.act.CircleDetailAct;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.PetVarListBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.pinnedheaderrecycler.PinnedHeaderAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CircleAllAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {

    /**
     * Title rows and content rows share this one list. Null is allowed and gives an empty list.
     */
    private List<PetVarListBean.VarBean> mData;
    /**
     * Taken from the parent in onCreateViewHolder and then used by binding, image loading and the
     * click handlers.
     */
    private Context context;

    public CircleAllAdapter() {
        this(null);
    }

    public CircleAllAdapter(List<PetVarListBean.VarBean> datas) {
        mData = datas;
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setData(List<PetVarListBean.VarBean> datas) {
        mData = datas;
        notifyDataSetChanged();
    }


    private static final int VIEW_TYPE_ITEM_TIME = 0;
    private static final int VIEW_TYPE_ITEM_CONTENT = 1;

    /**
     * Pins exactly the title rows, so a section header stays at the top while its section scrolls.
     */
    @Override
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == VIEW_TYPE_ITEM_TIME;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == VIEW_TYPE_ITEM_TIME) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_var_title, parent, false));
        } else {
            return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_all, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM_TIME) {
            TitleHolder mHolder = (TitleHolder) holder;
            mHolder.mTextTitle.setText(mData.get(position).name);
        } else {
            ContentHolder mHolder = (ContentHolder) holder;
            mHolder.tx_name.setText(mData.get(position).name);
            mHolder.tx_other_name.setText(mData.get(position).anotherName);
            // isFollow == 1 shows "已加入" in gray on a light background; any other value shows "+
            // 加入" in white on the app colour.
            mHolder.tx_add.setText(mData.get(position).isFollow==1?"已加入":"+ 加入");
            mHolder.tx_add.setTextColor(ContextCompat.getColor(context, mData.get(position).isFollow==1?R.color.gray_66:R.color.white));
            mHolder.tx_add.setBackgroundResource(mData.get(position).isFollow==1?R.drawable.bg_grayf5_25:R.drawable.bg_appcolor_50);
            // Builds text such as "宠友·12  动态·30" from the member count and the post count.
            mHolder.tx_info.setText("宠友·" + mData.get(position).ucount + "  动态·" + mData.get(position).pcount);
            // Falls back to pDesc when pTitle is empty, so the "[最新]" line always has some text
            // after it.
            mHolder.tx_post.setText("[最新]" + (MyUtils.isEmpty(mData.get(position).pTitle) ? mData.get(position).pDesc : mData.get(position).pTitle));
            GlideUtils.loadRidus(context, mData.get(position).picture, mHolder.img_head, 10, 0, R.mipmap.icon_loadfail_square);
            mHolder.tx_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user who is not logged in is sent to the login screen and no request is
                    // made.
                    if (!MyUtils.isLogin()) {
                        context.startActivity(new Intent(context, LoginAct.class));
                        return;
                    }
                    postFoucs(mData.get(position).id,mData.get(position).animalTypeId,position);

                }
            });
            // Passes the circle id as "aid" and its type id as "aTypeId" to the detail screen.
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CircleDetailAct.class).putExtra("aid",mData.get(position).id)
                            .putExtra("aTypeId",mData.get(position).animalTypeId));
                }
            });
        }
    }

    /**
     * Sends a follow request for the row at position. The bean is read before the request, so the
     * reply updates that object. The user id string is parsed to an int for the call.
     */
    public void postFoucs(int aid,int aTypeId, int position){
        final PetVarListBean.VarBean bean = mData.get(position);
        // The request runs on the IO scheduler and the reply is handled on the main thread, where
        // the adapter can be changed safely.
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postFocusCircle(Integer.parseInt(MyUtils.getUserId()),aTypeId,aid ,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                               @Override
                               public void accept(BaseHttpBean model) throws Exception {
                                   // Code 0 flips the local state: a row not at 1 becomes 1 with
                                   // "关注成功", and a row at 1 becomes 0 with "已取消". The whole list
                                   // is then redrawn.
                                   if (model.code== 0) {
                                       if(bean.isFollow!=1){
                                           bean.isFollow=1;
                                           ToastUtils.showCenterShort("关注成功");
                                       }else{
                                           bean.isFollow=0;
                                           ToastUtils.showCenterShort("已取消");
                                       }
                                       notifyDataSetChanged();
                                   } else {
                                       // Any other code shows the server message, or an empty
                                       // toast when the message is null.
                                       ToastUtils.show(model.msg==null?"":model.msg);
                                   }

                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            // Network and parse failures are only logged; the row keeps its state
                            // and the user sees nothing.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.showLog("result=error"
                                        + throwable.getMessage());

                            }
                        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An id of -1 marks a section title row, and every other id is a circle row.
        if (mData.get(position).id == -1) {
            return VIEW_TYPE_ITEM_TIME;
        } else {
            return VIEW_TYPE_ITEM_CONTENT;
        }
    }

    /**
     * Holds the title text of a section header row.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        TextView mTextTitle;

        TitleHolder(View view) {
            super(view);
            mTextTitle = view.findViewById(R.id.item_pet_var_title);
        }
    }

    /**
     * Caches the views of a circle row so binding does not look them up again.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {
        TextView tx_name;
        TextView tx_other_name;
        TextView tx_info;
        TextView tx_post;
        TextView tx_add;
        AppCompatImageView img_head;

        ContentHolder(View view) {
            super(view);
            img_head = view.findViewById(R.id.item_circle_all_headimg);
            tx_name = view.findViewById(R.id.item_circle_all_name);
            tx_other_name = view.findViewById(R.id.item_circle_all_nickname);
            tx_info = view.findViewById(R.id.item_circle_all_info);
            tx_post = view.findViewById(R.id.item_circle_all_des);
            tx_add = view.findViewById(R.id.item_circle_all_add);
        }
    }
}
