/*
 * Connects an UpLoadDiaryAct to the views under a root view. The constructor looks up each
 * required view by resource id, checks it is the expected type, and stores it in the matching
 * activity field. It also routes clicks on the comment image to the activity's onClick through a
 * debouncing listener. unbind undoes all of this and works only once per binding. The one-argument
 * form uses the activity window's decor view as the root, so the layout must already be inflated
 * when binding starts.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chinalwb.are.AREditText;
import com.seldeto.app.R;
import com.lihang.ShadowLayout;

public class UpLoadDiaryAct_ViewBinding implements Unbinder {
  private UpLoadDiaryAct target;

  /**
   * Holds the view that got a click listener, so unbind can still remove that listener after
   * img_comment has been nulled.
   */
  private View view7f080847;

  public UpLoadDiaryAct_ViewBinding(UpLoadDiaryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpLoadDiaryAct_ViewBinding(final UpLoadDiaryAct target, View source) {
    this.target = target;

    View view;
    target.edit_title = Utils.findRequiredViewAsType(source, R.id.upload_diary_title, "field 'edit_title'", AppCompatEditText.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.upload_diary_content, "field 'edit_content'", AREditText.class);
    // Because this view is both stored and clicked, it is fetched once as a plain View and then
    // cast. The description string is only used in the exception raised when the id is missing or
    // the type is wrong.
    view = Utils.findRequiredView(source, R.id.upload_diary_comment_img, "field 'img_comment' and method 'onClick'");
    target.img_comment = Utils.castView(view, R.id.upload_diary_comment_img, "field 'img_comment'", AppCompatImageView.class);
    view7f080847 = view;
    // The debouncing wrapper drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.upload_diary_category_list, "field 'recyclerView'", RecyclerView.class);
    target.con_emoji = Utils.findRequiredViewAsType(source, R.id.upload_diary_emoji_layout, "field 'con_emoji'", ShadowLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.back, "field 'img_back'", AppCompatImageView.class);
    target.tx_back = Utils.findRequiredViewAsType(source, R.id.back_tx, "field 'tx_back'", AppCompatTextView.class);
    target.tx_right = Utils.findRequiredViewAsType(source, R.id.right_bg, "field 'tx_right'", AppCompatTextView.class);
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tx_title'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    UpLoadDiaryAct target = this.target;
    // A second unbind fails loudly here instead of dereferencing the nulled listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else so that any later unbind call trips the guard
    // above.
    this.target = null;

    target.edit_title = null;
    target.edit_content = null;
    target.img_comment = null;
    target.recyclerView = null;
    target.con_emoji = null;
    target.img_back = null;
    target.tx_back = null;
    target.tx_right = null;
    target.tx_title = null;

    // The anonymous listener captures target, so leaving it set would keep the activity reachable
    // through this view.
    view7f080847.setOnClickListener(null);
    view7f080847 = null;
  }
}
