/*
 * Renders one option of a vote post in one of three modes chosen by itemType. The owner configures
 * the whole poll through the setters (ended, already voted, single choice, total votes) before
 * binding, and convert reads these shared fields for every row. While the poll is open, rows show
 * only a selection mark. Once it has ended or the user has voted, each row shows its share of the
 * total as a percentage and as a bar whose width is proportional to that share.
 */
package com.seldeto.app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.VoteDataBean;
import com.seldeto.app.utils.MyUtils;

/**
 * 首页投票帖子的item
 */
public class VoteItemAdapter extends BaseQuickAdapter<VoteDataBean, BaseViewHolder> {
    /**
     * 1 shows selections without click handling, 2 shows bare titles, and any other value gives
     * the clickable voting row.
     */
    public int itemType = 1;//不同的item
    private boolean isEnd;//投票是否结束了
    private boolean isVote;//是否已投过票
    private boolean isSingle;//是否单选
    /**
     * Sum of votes across all options. It is the divisor for each row's percentage, and it is
     * compared to item.num to tell whether one option holds every vote.
     */
    private int voteNum = 0;//总投票数

    public VoteItemAdapter() {
        super(R.layout.item_home_vote_list, null);
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setVote(boolean vote) {
        isVote = vote;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteDataBean item) {
        if (itemType == 1) {//恢复数据
            // An option counts as selected when isSelect == 1 or reSelect is true; this drives the
            // text color and the outline. background2 is the bar background, and a separate
            // drawable is used when item.num equals voteNum, meaning the bar fills the whole row.
            int color = item.isSelect == 1 || item.reSelect == true ? ContextCompat.getColor(mContext, R.color.appcolor) : ContextCompat.getColor(mContext, R.color.gray_66);
            int backgound = item.isSelect == 1 || item.reSelect == true ? R.drawable.bg_white_appcolor_6 : R.drawable.bg_white_graycc_6;
            int background2 = item.num == voteNum ? item.isSelect == 1 || item.reSelect == true ? R.drawable.bg_ffecdb_6 : R.drawable.bg_grayee_6 : item.isSelect == 1 || item.reSelect == true ? R.drawable.bg_ffecdb_left_6 : R.drawable.bg_gray_left_6;
            helper.setText(R.id.item_home_vote_list_title, item.title)//标题
                    .setTextColor(R.id.item_home_vote_list_num, color)//数量颜色
                    .setBackgroundRes(R.id.item_home_vote_list_value, background2)
                    .setTextColor(R.id.item_home_vote_list_title, color)//文字颜色
                    .setBackgroundRes(R.id.item_home_vote_list_bg, backgound);
            // Open poll that the user has not voted in: the bar and percentage are hidden, and in
            // this mode the empty mark is visible only for reSelect options, showing the chosen
            // image.
            if (!(isEnd || isVote)) {//未结束
                helper.setGone(R.id.item_home_vote_list_value, false)
                        .setImageResource(R.id.item_home_vote_list_unchoose, item.reSelect ? R.mipmap.album_post_chose : R.mipmap.item_vote_unchose)
                        .setGone(R.id.item_home_vote_list_num, false)//不显示百分比
                        .setGone(R.id.item_home_vote_list_choose, false)//有对号的
                        .setGone(R.id.item_home_vote_list_unchoose, item.reSelect);//无对号的
            } else {//已经结束
                //计算投票比例
                double baifenbi = 0;//百分比
                if (item.num > 0 && voteNum > 0) {
                    // The percent is truncated to a whole number. With item.num 1 and voteNum 3,
                    // 10000 / 3 = 3333, then 3333 / 100 = 33 in integer division, shown as '33.0%'
                    // because baifenbi is a double. The int product stays in range only while
                    // item.num is at most 214748.
                    int num = item.num * 10000 / voteNum;//先放大100倍
                    baifenbi = num / 100;//百分比，取整
                }
                //设置总宽度
                int widht;
                // A share below 1% truncates to 0, so the bar is hidden rather than given zero
                // width, while the text still reads '0.0%'.
                if (baifenbi == 0) {//不显示
                    helper.setGone(R.id.item_home_vote_list_value, false);
                } else {//设置值
                    helper.setGone(R.id.item_home_vote_list_value, true);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.item_home_vote_list_value).getLayoutParams();
                    // The full bar width is MyUtils.getWidth() minus 64dp, scaled by the percent.
                    // For example, if getWidth() is 1080 and 64dp is 168px, 33% gives (int)(912 *
                    // 33 / 100.0) = 300.
                    widht = (int) ((MyUtils.getWidth() - MyUtils.dip2px(64)) * baifenbi / 100.0);//总宽度
                    layoutParams.width = widht;
                    // The constraints pin the bar to the start, top and bottom of the option
                    // background, so it grows from its leading edge.
                    layoutParams.startToStart = R.id.item_home_vote_list_bg;
                    layoutParams.topToTop = R.id.item_home_vote_list_bg;
                    layoutParams.bottomToBottom = R.id.item_home_vote_list_bg;
                    helper.getView(R.id.item_home_vote_list_value).setLayoutParams(layoutParams);
                }
                helper.setGone(R.id.item_home_vote_list_num, true)
                        .setText(R.id.item_home_vote_list_num, baifenbi + "%")//百分比
                        .setGone(R.id.item_home_vote_list_choose, item.isSelect == 1 ? true : false)//有对号的
                        .setGone(R.id.item_home_vote_list_unchoose, false);//无对号的
            }
        } else if (itemType == 2) {//看结果
            // Result preview mode sets only the title and hides every mark and the bar.
            helper.setText(R.id.item_home_vote_list_title, item.title)//标题
                    .setGone(R.id.item_home_vote_list_value, false)//选择后才显示
                    .setGone(R.id.item_home_vote_list_num, false)//不显示百分比
                    .setGone(R.id.item_home_vote_list_choose, false)//有对号的
                    .setGone(R.id.item_home_vote_list_unchoose, false);//无对号的
        } else {
            // Same color and background rules as mode 1, plus a child click on the option
            // background.
            int color = item.isSelect == 1 || item.reSelect == true ? ContextCompat.getColor(mContext, R.color.appcolor) : ContextCompat.getColor(mContext, R.color.gray_66);
            int backgound = item.isSelect == 1 || item.reSelect == true ? R.drawable.bg_white_appcolor_6 : R.drawable.bg_white_graycc_6;
            int background2 = item.num == voteNum ? item.isSelect == 1 || item.reSelect == true ? R.drawable.bg_ffecdb_6 : R.drawable.bg_grayee_6 : item.isSelect == 1 || item.reSelect == true ? R.drawable.bg_ffecdb_left_6 : R.drawable.bg_gray_left_6;
            helper.setText(R.id.item_home_vote_list_title, item.title)//标题
                    .setTextColor(R.id.item_home_vote_list_num, color)//数量颜色
                    .setBackgroundRes(R.id.item_home_vote_list_value, background2)
                    .setTextColor(R.id.item_home_vote_list_title, color)//文字颜色
                    .setBackgroundRes(R.id.item_home_vote_list_bg, backgound)
                    .addOnClickListener(R.id.item_home_vote_list_bg);
            if (!(isEnd || isVote)) {//未结束
                helper.setGone(R.id.item_home_vote_list_value, false)
                        .setImageResource(R.id.item_home_vote_list_unchoose, item.reSelect ? R.mipmap.album_post_chose : R.mipmap.item_vote_unchose)
                        .setGone(R.id.item_home_vote_list_num, false)//不显示百分比
                        .setGone(R.id.item_home_vote_list_choose, false)//有对号的
                        .setGone(R.id.item_home_vote_list_unchoose, isSingle ? false : true);//无对号的
            } else {//已经结束
                //计算投票比例
                double baifenbi = 0;//百分比
                if (item.num > 0 && voteNum > 0) {
                    int num = item.num * 10000 / voteNum;//先放大100倍
                    baifenbi = num / 100;//百分比，取整
                }
                //设置总宽度
                int widht;
                if (baifenbi == 0) {//不显示
                    helper.setGone(R.id.item_home_vote_list_value, false);
                } else {//设置值
                    helper.setGone(R.id.item_home_vote_list_value, true);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.item_home_vote_list_value).getLayoutParams();
                    widht = (int) ((MyUtils.getWidth() - MyUtils.dip2px(64)) * baifenbi / 100.0);//总宽度
                    layoutParams.width = widht;
                    layoutParams.startToStart = R.id.item_home_vote_list_bg;
                    layoutParams.topToTop = R.id.item_home_vote_list_bg;
                    layoutParams.bottomToBottom = R.id.item_home_vote_list_bg;
                    helper.getView(R.id.item_home_vote_list_value).setLayoutParams(layoutParams);
                }

                helper.setGone(R.id.item_home_vote_list_num, true)
                        .setText(R.id.item_home_vote_list_num, baifenbi + "%")//百分比
                        .setGone(R.id.item_home_vote_list_choose, item.isSelect == 1 ? true : false)//有对号的
                        .setGone(R.id.item_home_vote_list_unchoose, false);//无对号的
            }
        }
    }
}
