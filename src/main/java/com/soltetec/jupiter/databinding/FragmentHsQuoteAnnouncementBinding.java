/*
 * Binds the fragment_hs_quote_announcement tree to typed fields. inflate builds it and passes the
 * root to bind, which finds a recycler view, a ProgressContent and a SmartRefreshLayout by id and
 * stores them with the ConstraintLayout root. A missing id makes bind throw rather than return a
 * partly filled binding.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHsQuoteAnnouncementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id hs_new.
   */
  @NonNull
  public final FixedRecycleView recyclerView;

  /**
   * Found under id pc.
   */
  @NonNull
  public final ProgressContent refreshContent;

  /**
   * Found under id smart_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentHsQuoteAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedRecycleView recyclerView, @NonNull ProgressContent refreshContent,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshContent = refreshContent;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHsQuoteAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHsQuoteAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens in the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hs_quote_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHsQuoteAnnouncementBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // Lookups run hs_new, then pc, then smart_layout; the first null leaves id at that entry and
    // jumps past the return to the throw.
    missingId: {
      id = R.id.hs_new;
      FixedRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pc;
      ProgressContent refreshContent = ViewBindings.findChildViewById(rootView, id);
      if (refreshContent == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentHsQuoteAnnouncementBinding((ConstraintLayout) rootView, recyclerView,
          refreshContent, refreshLayout);
    }
    // The message ends with the resource name of that id, for example id/smart_layout when only
    // the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
