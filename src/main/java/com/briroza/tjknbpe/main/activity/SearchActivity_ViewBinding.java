/*
 * Binds SearchActivity's views from an inflated layout. It fills the activity's fields and gives
 * five of the views click or touch listeners, keeping those views so unbind can remove the
 * listeners again. Utils.findRequiredView throws if an id is missing from the layout, so a layout
 * change without a matching id fails here at bind time. unbind nulls every bound field and
 * detaches each listener.
 */
package com.briroza.tjknbpe.main.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.briroza.core.view.recycler.EasyRefreshLayout;
import com.briroza.tjknbpe.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.ui.activity.callback.SearchClearClickListener;
import app.ui.activity.callback.SearchBoxClickListener;
import app.ui.activity.callback.SearchBackClickListener;
import app.ui.activity.callback.SearchMoveTopClickListener;
import app.ui.activity.callback.SearchTouchListener;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  /**
   * Each of these holds a view that got a listener, so unbind can detach it without looking it up
   * again.
   */
  public View backView;

  public View editTextView;

  public View searchBtnView;

  public View historyClearView;

  public View moveTopView;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SearchBackClickListener(this, target));
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'searchIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEditText' and method 'onClick'");
    target.mEditText = Utils.castView(view, R.id.et_search, "field 'mEditText'", EditText.class);
    editTextView = view;
    view.setOnClickListener(new SearchBoxClickListener(this, target));
    // The search button uses a touch listener rather than a click listener, matching the
    // activity's onTouch, which starts the search on press down.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mSearchBtn' and method 'onTouch'");
    target.mSearchBtn = Utils.castView(view, R.id.tv_search, "field 'mSearchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnTouchListener(new SearchTouchListener(this, target));
    target.mHistoryText = Utils.findRequiredViewAsType(source, R.id.tv_history_search, "field 'mHistoryText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mHistoryClear' and method 'onClick'");
    target.mHistoryClear = Utils.castView(view, R.id.tv_clear, "field 'mHistoryClear'", TextView.class);
    historyClearView = view;
    view.setOnClickListener(new SearchClearClickListener(this, target));
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mHistoryLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_move_top, "field 'moveTop' and method 'onClick'");
    target.moveTop = Utils.castView(view, R.id.iv_move_top, "field 'moveTop'", ImageView.class);
    moveTopView = view;
    view.setOnClickListener(new SearchMoveTopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.searchIcon = null;
    target.mEditText = null;
    target.mSearchBtn = null;
    target.mHistoryText = null;
    target.mHistoryClear = null;
    target.mFlowLayout = null;
    target.mHistoryLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    editTextView.setOnClickListener(null);
    editTextView = null;
    searchBtnView.setOnTouchListener(null);
    searchBtnView = null;
    historyClearView.setOnClickListener(null);
    historyClearView = null;
    moveTopView.setOnClickListener(null);
    moveTopView = null;
  }
}
