/*
 * Wraps the meta_report_level_view layout, which holds three included sub-layouts besides its own
 * label and level text views. bind looks up the four plain views first. For each include it then
 * finds the include's root by id and passes it to that sub-layout's own bind, so the color, count
 * and name bindings are built from views already inside this tree. The nested bindings are stored
 * under both level* and viewLevel* names, each pair pointing to one object. A missing outer id, or
 * a missing child of the count or name include, throws before any binding is returned.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaReportLevelViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetaReportLevelColorBinding levelColor;

  @NonNull
  public final MetaReportLevelCountBinding levelCount;

  @NonNull
  public final MetaReportLevelNameBinding levelName;

  @NonNull
  public final AppCompatTextView tvLevelContent;

  @NonNull
  public final AppCompatTextView tvLevelNo;

  /**
   * A plain View: bind checks only that something with id viewLabel exists, with no type
   * requirement.
   */
  @NonNull
  public final View viewLabel;

  /** Same included layouts under their id names, as the view uses them. */
  @NonNull
  public final MetaReportLevelColorBinding viewLevelColor;

  /**
   * The same MetaReportLevelCountBinding object as levelCount, so its text views are reachable by
   * either path.
   */
  @NonNull
  public final MetaReportLevelCountBinding viewLevelCount;

  @NonNull
  public final MetaReportLevelNameBinding viewLevelName;

  public MetaReportLevelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvLabelName, @NonNull AppCompatTextView tvLevelContent,
      @NonNull AppCompatTextView tvLevelNo, @NonNull View viewLabel,
      @NonNull MetaReportLevelColorBinding levelColor,
      @NonNull MetaReportLevelCountBinding levelCount,
      @NonNull MetaReportLevelNameBinding levelName) {
    this.rootView = rootView;
    this.levelColor = levelColor;
    this.levelCount = levelCount;
    this.levelName = levelName;
    this.viewLevelColor = levelColor;
    this.viewLevelCount = levelCount;
    this.viewLevelName = levelName;
    this.tvLevelContent = tvLevelContent;
    this.tvLevelNo = tvLevelNo;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaReportLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaReportLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView does the attaching. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_report_level_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaReportLevelViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvLabelName;
      MediumBoldTextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvLevelContent;
      AppCompatTextView tvLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelContent == null) {
        break missingId;
      }

      id = R.id.tvLevelNo;
      AppCompatTextView tvLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNo == null) {
        break missingId;
      }

      id = R.id.viewLabel;
      View viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      id = R.id.viewLevelColor;
      // The include's root is found by the include's id and fetched as a plain View, because the
      // sub-binding's bind does its own typing.
      View viewLevelColor = ViewBindings.findChildViewById(rootView, id);
      if (viewLevelColor == null) {
        break missingId;
      }
      // The include is bound here, between the outer lookups, so if this call throws,
      // viewLevelCount and viewLevelName are never looked up.
      MetaReportLevelColorBinding levelColor = MetaReportLevelColorBinding.bind(viewLevelColor);

      id = R.id.viewLevelCount;
      View viewLevelCount = ViewBindings.findChildViewById(rootView, id);
      if (viewLevelCount == null) {
        break missingId;
      }
      // MetaReportLevelCountBinding.bind casts this view to ConstraintLayout. For a missing inner
      // view it throws its own NullPointerException, naming for example tvSellCount rather than
      // viewLevelCount.
      MetaReportLevelCountBinding levelCount = MetaReportLevelCountBinding.bind(viewLevelCount);

      id = R.id.viewLevelName;
      View viewLevelName = ViewBindings.findChildViewById(rootView, id);
      if (viewLevelName == null) {
        break missingId;
      }
      MetaReportLevelNameBinding levelName = MetaReportLevelNameBinding.bind(viewLevelName);

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new MetaReportLevelViewBinding((ConstraintLayout) rootView, tvLabelName,
          tvLevelContent, tvLevelNo, viewLabel, levelColor, levelCount, levelName);
    }
    // Reached only for the outer ids; a failure inside a nested bind leaves from that call
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
