/*
 * Wraps the views of the layout_plate_hot_view layout in one object so callers can reach its
 * children without their own lookups. inflate creates the layout without letting the inflater
 * attach it, then passes the new root to bind. bind looks up each required child by id in a fixed
 * order, and wraps three of them in their own binding classes. It returns a binding only when
 * every id it checks is found; otherwise it throws with the name of the first missing id. Of the
 * views it checks, only the root and seven children are kept as public fields.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.ErrorView;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.PlateHotTitleBar;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap.HeapMapView;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap.latest.HotTextView;

/**
 * The fields are final and set once in the constructor, so a binding always points at the views it
 * was built from.
 */
public final class LayoutPlateHotViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView potTitleHotBlockNameText;

  @NonNull
  public final TextView potTitleHotBlockSubTitle;

  @NonNull
  public final TextView potTitleHotBlockSubValue;

  @NonNull
  public final TextView potTitleHotBlockValue;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView thirdFrameSubTitle;

  /**
   * bind passes the root and twenty-one looked-up views or nested bindings. Only the root and
   * seven of the views are stored in fields; the other arguments only show that bind found them.
   */
  public LayoutPlateHotViewBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPlateHotDetailErrorViewBinding detailError,
      @NonNull LayoutPlateHotDetailNoDataViewBinding detailNoData,
      @NonNull ErrorView errorView, @NonNull View firstDivider,
      @NonNull NestedScrollView firstFrame, @NonNull FrameLayout frame,
      @NonNull HotTextView heatView, @NonNull LayoutPlateHotHeaderBinding headerContainer,
      @NonNull MediumBoldTextView headerTitleView, @NonNull PlateHotTitleBar plateHotTitle,
      @NonNull TextView potTitleHotBlockNameText, @NonNull TextView potTitleHotBlockSubTitle,
      @NonNull TextView potTitleHotBlockSubValue, @NonNull TextView potTitleHotBlockValue,
      @NonNull View secondDivider, @NonNull FrameLayout secondFrame,
      @NonNull HeapMapView thirdFrame, @NonNull HeapMapView thirdFrameBottom,
      @NonNull TextView thirdFrameSubTitle, @NonNull HotTextView thirdFrameTitle,
      @NonNull FrameLayout thirdFrameTitleLayout) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.potTitleHotBlockNameText = potTitleHotBlockNameText;
    this.potTitleHotBlockSubTitle = potTitleHotBlockSubTitle;
    this.potTitleHotBlockSubValue = potTitleHotBlockSubValue;
    this.potTitleHotBlockValue = potTitleHotBlockValue;
    this.secondDivider = secondDivider;
    this.thirdFrameSubTitle = thirdFrameSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateHotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to true, LayoutInflater would return the parent instead of the
    // inflated view, and bind would search the wrong view. Passing the parent with false still
    // lets the root take its layout params from that parent.
    View root = inflater.inflate(R.layout.layout_plate_hot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateHotViewBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress. When a check breaks out of the block, the code
    // after it can report exactly which view was missing.
    int id;
    // The only normal way out of this labelled block is the return at its end. Every break goes on
    // to the error path below it.
    missingId: {
      id = R.id.plate_hot_detail_error_view_root;
      View detailError = ViewBindings.findChildViewById(rootView, id);
      if (detailError == null) {
        break missingId;
      }
      // The nested bind checks that included layout's own children, so a gap inside it throws
      // there, before the later ids here are checked.
      LayoutPlateHotDetailErrorViewBinding binding_detailError = LayoutPlateHotDetailErrorViewBinding.bind(detailError);

      id = R.id.plate_hot_detail_no_data_view_root;
      View detailNoData = ViewBindings.findChildViewById(rootView, id);
      if (detailNoData == null) {
        break missingId;
      }
      LayoutPlateHotDetailNoDataViewBinding binding_detailNoData = LayoutPlateHotDetailNoDataViewBinding.bind(detailNoData);

      id = R.id.plate_hot_error_view;
      // The generic lookup result is cast on assignment. A view that has this id but a different
      // class fails with ClassCastException, not with the missing-id message.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.plate_hot_holder_view;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.plate_hot_map_root;
      NestedScrollView firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      // frame is the root itself, not a child lookup, so there is no null check. A root that is
      // not a FrameLayout fails this cast.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.plate_hot_text_bar;
      HotTextView heatView = ViewBindings.findChildViewById(rootView, id);
      if (heatView == null) {
        break missingId;
      }

      id = R.id.plate_hot_title_1;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      LayoutPlateHotHeaderBinding binding_headerContainer = LayoutPlateHotHeaderBinding.bind(headerContainer);

      id = R.id.plate_hot_title_2;
      MediumBoldTextView headerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleView == null) {
        break missingId;
      }

      id = R.id.plate_hot_title_bar;
      PlateHotTitleBar plateHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateHotTitle == null) {
        break missingId;
      }

      id = R.id.plate_hot_view_intro;
      TextView potTitleHotBlockNameText = ViewBindings.findChildViewById(rootView, id);
      if (potTitleHotBlockNameText == null) {
        break missingId;
      }

      id = R.id.plate_hot_view_intro_1;
      TextView potTitleHotBlockSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (potTitleHotBlockSubTitle == null) {
        break missingId;
      }

      id = R.id.plate_hot_view_reminder;
      TextView potTitleHotBlockSubValue = ViewBindings.findChildViewById(rootView, id);
      if (potTitleHotBlockSubValue == null) {
        break missingId;
      }

      id = R.id.plate_hot_view_reminder_1;
      TextView potTitleHotBlockValue = ViewBindings.findChildViewById(rootView, id);
      if (potTitleHotBlockValue == null) {
        break missingId;
      }

      id = R.id.plate_map_holder_view;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.plate_map_view_container;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.plate_map_view_hot;
      HeapMapView thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.plate_map_view_rate;
      HeapMapView thirdFrameBottom = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrameBottom == null) {
        break missingId;
      }

      id = R.id.plate_no_data;
      TextView thirdFrameSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrameSubTitle == null) {
        break missingId;
      }

      id = R.id.plate_rate_text_bar;
      HotTextView thirdFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrameTitle == null) {
        break missingId;
      }

      id = R.id.plate_text_view;
      FrameLayout thirdFrameTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrameTitleLayout == null) {
        break missingId;
      }

      // This point is reached only after all twenty ids have been found and the three nested
      // bindings have been built.
      return new LayoutPlateHotViewBinding((FrameLayout) rootView, binding_detailError,
          binding_detailNoData, errorView, firstDivider, firstFrame, frame, heatView,
          binding_headerContainer, headerTitleView, plateHotTitle, potTitleHotBlockNameText,
          potTitleHotBlockSubTitle, potTitleHotBlockSubValue, potTitleHotBlockValue, secondDivider,
          secondFrame, thirdFrame, thirdFrameBottom, thirdFrameSubTitle, thirdFrameTitle,
          thirdFrameTitleLayout);
    }
    // If, for example, plate_no_data is absent, id still holds R.id.plate_no_data, and the message
    // ends with its full resource name in package:id/plate_no_data form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
