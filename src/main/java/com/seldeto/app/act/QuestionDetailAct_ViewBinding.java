/*
 * Fills QuestionDetailAct's list, refresh layout and collect-text fields from a root view. It also
 * sends taps on five views (collect, back, search, answer, more) to the activity's single onClick,
 * each through its own DebouncingOnClickListener. Only the collect view is also stored in an
 * activity field; the other four are just click targets. Each clicked view is held in a private
 * field so that unbind can detach its listener, and unbind may run only once.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuestionDetailAct_ViewBinding implements Unbinder {
  private QuestionDetailAct target;

  /**
   * These five fields hold the wired views in the order they are bound. unbind needs every one to
   * be non-null, and the constructor ensures this because findRequiredView throws when a view is
   * missing rather than returning null.
   */
  private View view7f0805c0;

  private View view7f0805c1;

  private View view7f0805c2;

  private View view7f0805c3;

  private View view7f0805c4;

  public QuestionDetailAct_ViewBinding(QuestionDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailAct_ViewBinding(final QuestionDetailAct target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.question_detail_recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.question_detail_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.question_detail_coll, "field 'tx_coll' and method 'onClick'");
    target.tx_coll = Utils.castView(view, R.id.question_detail_coll, "field 'tx_coll'", AppCompatTextView.class);
    view7f0805c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for its click, but findRequiredView still throws if the id is absent
    // from the layout, so every id here must exist.
    view = Utils.findRequiredView(source, R.id.question_detail_back, "method 'onClick'");
    view7f0805c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_detail_search, "method 'onClick'");
    view7f0805c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_detail_answer, "method 'onClick'");
    view7f0805c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_detail_more, "method 'onClick'");
    view7f0805c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionDetailAct target = this.target;
    // Setting target to null first makes a repeated unbind throw instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tx_coll = null;

    // The listeners are removed so that the detached views no longer reach the activity through
    // the anonymous listeners.
    view7f0805c0.setOnClickListener(null);
    view7f0805c0 = null;
    view7f0805c1.setOnClickListener(null);
    view7f0805c1 = null;
    view7f0805c2.setOnClickListener(null);
    view7f0805c2 = null;
    view7f0805c3.setOnClickListener(null);
    view7f0805c3 = null;
    view7f0805c4.setOnClickListener(null);
    view7f0805c4 = null;
  }
}
