/*
 * Attaches QuestionAnswerDetailAct's views from a root view to its fields and sends taps on the
 * post view to the activity's onClick through a DebouncingOnClickListener. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the fields and the listener,
 * and it may run only once.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuestionAnswerDetailAct_ViewBinding implements Unbinder {
  private QuestionAnswerDetailAct target;

  /**
   * Kept only so that unbind can remove the click listener from the post view.
   */
  private View view7f0805d0;

  public QuestionAnswerDetailAct_ViewBinding(QuestionAnswerDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionAnswerDetailAct_ViewBinding(final QuestionAnswerDetailAct target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.question_answer_detail_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.question_answer_detail_recycler, "field 'recyclerView'", RecyclerView.class);
    target.edit_comment = Utils.findRequiredViewAsType(source, R.id.question_answer_detail_edit, "field 'edit_comment'", AppCompatEditText.class);
    // Looked up once as a plain View so that the same instance both fills tx_post and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.question_answer_detail_post, "field 'tx_post' and method 'onClick'");
    target.tx_post = Utils.castView(view, R.id.question_answer_detail_post, "field 'tx_post'", AppCompatTextView.class);
    view7f0805d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionAnswerDetailAct target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.edit_comment = null;
    target.tx_post = null;

    view7f0805d0.setOnClickListener(null);
    view7f0805d0 = null;
  }
}
