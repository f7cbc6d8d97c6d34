/*
 * Wires MessageChatList's four view fields from a root view and routes taps on the emoji and send
 * views to its onClick. unbind undoes all of it.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageChatList_ViewBinding implements Unbinder {
  private MessageChatList target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0804fa;

  private View view7f0804fe;

  public MessageChatList_ViewBinding(MessageChatList target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MessageChatList_ViewBinding(final MessageChatList target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in the given description, when the id is
    // missing or the view has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.message_chat_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_chat_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.message_chat_emoji, "field 'img_emoji' and method 'onClick'");
    target.img_emoji = Utils.castView(view, R.id.message_chat_emoji, "field 'img_emoji'", AppCompatImageView.class);
    view7f0804fa = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before forwarding the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.message_chat_edit, "field 'edit_content'", AppCompatEditText.class);
    // The send view is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.message_chat_send, "method 'onClick'");
    view7f0804fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageChatList target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.img_emoji = null;
    target.edit_content = null;

    // Detaches both click listeners so the views no longer reference the activity.
    view7f0804fa.setOnClickListener(null);
    view7f0804fa = null;
    view7f0804fe.setOnClickListener(null);
    view7f0804fe = null;
  }
}
