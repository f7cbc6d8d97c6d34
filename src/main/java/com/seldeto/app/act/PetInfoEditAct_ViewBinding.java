/*
 * Assigns PetInfoEditAct's name field, birthday text and sex grid from the views with matching
 * ids, and clears them again in unbind. The one-argument constructor searches under the window's
 * decor view. A view that is absent or of another type fails during that lookup.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class PetInfoEditAct_ViewBinding implements Unbinder {
  private PetInfoEditAct target;

  public PetInfoEditAct_ViewBinding(PetInfoEditAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetInfoEditAct_ViewBinding(PetInfoEditAct target, View source) {
    this.target = target;

    target.edit_name = Utils.findRequiredViewAsType(source, R.id.pet_info_name, "field 'edit_name'", AppCompatEditText.class);
    target.tx_birthday = Utils.findRequiredViewAsType(source, R.id.pet_info_birthday, "field 'tx_birthday'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pet_info_gender_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PetInfoEditAct target = this.target;
    // A second unbind throws because target is already null. The three fields are cleared only
    // after this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;
    target.tx_birthday = null;
    target.recyclerView = null;
  }
}
