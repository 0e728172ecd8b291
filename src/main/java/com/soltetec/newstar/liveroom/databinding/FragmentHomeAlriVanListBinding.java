/*
 * Binds the home list layout, fragment_home_micro_course_list, to typed view fields. inflate
 * builds the view and passes its root to bind, which finds six required children by id. bind stops
 * at the first absent child with a NullPointerException naming it, and otherwise hands all six to
 * the constructor. Five of them are exposed under field names that differ from their layout ids.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.alrivan.ui.widget.MicroHotQuoteFlowLayout;
import com.soltetec.alrivan.ui.widget.MicroSearchTitleBar;
import com.soltetec.newstar.liveroom.R;

public final class FragmentHomeAlriVanListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MicroHotQuoteFlowLayout hotQuoteFlowLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final FrameLayout searchListContainer;

  @NonNull
  public final MicroSearchTitleBar searchTitleBar;

  @NonNull
  public final View mantleView;

  /**
   * Maps layout ids to fields: flHotQuote to hotQuoteFlowLayout, flList to listContainer,
   * flSearchList to searchListContainer, llSearchNew to searchTitleBar, and viewMantle to
   * mantleView.
   */
  public FragmentHomeAlriVanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MicroHotQuoteFlowLayout flHotQuote, @NonNull FrameLayout flList,
      @NonNull FrameLayout flSearchList, @NonNull LinearLayoutCompat llHeadView,
      @NonNull MicroSearchTitleBar llSearchNew, @NonNull View viewMantle) {
    this.rootView = rootView;
    this.hotQuoteFlowLayout = flHotQuote;
    this.listContainer = flList;
    this.searchListContainer = flSearchList;
    this.searchTitleBar = llSearchNew;
    this.mantleView = viewMantle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAlriVanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAlriVanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root, not the parent. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_micro_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAlriVanListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If both flList and viewMantle were absent, id would still
    // hold flList when the break leaves the block, so only that first absent view is reported.
    missingId: {
      id = R.id.flHotQuote;
      MicroHotQuoteFlowLayout flHotQuote = ViewBindings.findChildViewById(rootView, id);
      if (flHotQuote == null) {
        break missingId;
      }

      id = R.id.flList;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.flSearchList;
      FrameLayout flSearchList = ViewBindings.findChildViewById(rootView, id);
      if (flSearchList == null) {
        break missingId;
      }

      id = R.id.llHeadView;
      LinearLayoutCompat llHeadView = ViewBindings.findChildViewById(rootView, id);
      if (llHeadView == null) {
        break missingId;
      }

      id = R.id.llSearchNew;
      MicroSearchTitleBar llSearchNew = ViewBindings.findChildViewById(rootView, id);
      if (llSearchNew == null) {
        break missingId;
      }

      id = R.id.viewMantle;
      View viewMantle = ViewBindings.findChildViewById(rootView, id);
      if (viewMantle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHomeAlriVanListBinding((ConstraintLayout) rootView, flHotQuote, flList,
          flSearchList, llHeadView, llSearchNew, viewMantle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
