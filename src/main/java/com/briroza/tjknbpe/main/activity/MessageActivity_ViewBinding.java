/*
 * Binds MessageActivity's back button, mark-all-read text and recycler view, giving the two
 * clickable views their own listener classes built with this binding and the activity. Both
 * clickable views are also kept here so unbind can remove their listeners after clearing the
 * target and nulling the three fields; a second unbind throws.
 */
package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briroza.tjknbpe.R;

import app.ui.activity.callback.MessageBackClickListener;
import app.ui.activity.callback.MessageReadClickListener;

public class MessageActivity_ViewBinding implements Unbinder {
  public MessageActivity target;

  public View backView;

  public View readView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_message_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.activity_message_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new MessageBackClickListener(this, target));
    // Cast to TextView because the activity recolours this text after marking all messages read.
    view = Utils.findRequiredView(source, R.id.activity_message_read, "field 'mCheckRead' and method 'onClick'");
    target.mCheckRead = Utils.castView(view, R.id.activity_message_read, "field 'mCheckRead'", TextView.class);
    readView = view;
    view.setOnClickListener(new MessageReadClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_message_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared right after the check, so any later call fails there.
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mCheckRead = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    readView.setOnClickListener(null);
    readView = null;
  }
}
