/*
 * Butter Knife binding for AnswerQuestionAct: the constructor looks up the title and answer views
 * under the given root, the window's decor view by default, and stores them in the activity's
 * fields. It fails at once if either view is missing; unbind clears both fields.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class AnswerQuestionAct_ViewBinding implements Unbinder {
  private AnswerQuestionAct target;

  public AnswerQuestionAct_ViewBinding(AnswerQuestionAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerQuestionAct_ViewBinding(final AnswerQuestionAct target, View source) {
    this.target = target;

    target.tx_title = Utils.findRequiredViewAsType(source, R.id.answer_article_title, "field 'tx_title'", AppCompatTextView.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.answer_article_content, "field 'edit_content'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    AnswerQuestionAct target = this.target;
    // unbind can run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_title = null;
    target.edit_content = null;
  }
}
