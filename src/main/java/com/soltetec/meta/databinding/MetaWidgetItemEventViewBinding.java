/*
 * Binds one event item row: a ConstraintLayout root holding a line container, a nested
 * relation-event layout, the event name view and five plain views named for top, center, bottom,
 * dot and line. inflate creates the tree, and bind resolves these children in that order and
 * throws on the first missing one. The root is cast before any lookup, so a root of the wrong type
 * fails before any child is checked.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.widget.event.MetaEventContentView;
import com.soltetec.meta.widget.event.MetaRelationEventLayout;

public final class MetaWidgetItemEventViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetaRelationEventLayout llRelationEvent;

  @NonNull
  public final MetaEventContentView tvName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * When built by bind, coverLayout is the same object as rootView.
   */
  public MetaWidgetItemEventViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverLayout, @NonNull LinearLayout llLine,
      @NonNull MetaRelationEventLayout llRelationEvent, @NonNull MetaEventContentView tvName,
      @NonNull View viewBottom, @NonNull View viewCenter, @NonNull View viewDot,
      @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.llRelationEvent = llRelationEvent;
    this.tvName = tvName;
    this.viewBottom = viewBottom;
    this.viewCenter = viewCenter;
    this.viewDot = viewDot;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaWidgetItemEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaWidgetItemEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than the parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.meta_widget_item_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaWidgetItemEventViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast, not looked up, since findChildViewById searches only beneath the root; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout coverLayout = (ConstraintLayout) rootView;

      // llLine must exist; a layout without it throws naming llLine before llRelationEvent is even
      // looked up.
      id = R.id.llLine;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.llRelationEvent;
      MetaRelationEventLayout llRelationEvent = ViewBindings.findChildViewById(rootView, id);
      if (llRelationEvent == null) {
        break missingId;
      }

      id = R.id.tvName;
      // tvName is typed MetaEventContentView, not TextView; the assignment casts whatever view
      // carries this id, so another class throws ClassCastException.
      MetaEventContentView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // The five plain views are typed View, so any view class with these ids passes; only their
      // presence is checked, in the order bottom, center, dot, line, top.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView and coverLayout are handed over as the same object, followed by the children in
      // the order they were found.
      return new MetaWidgetItemEventViewBinding((ConstraintLayout) rootView, coverLayout, llLine,
          llRelationEvent, tvName, viewBottom, viewCenter, viewDot, viewLine, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
