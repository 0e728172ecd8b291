/*
 * Binds one related-event row: a ConstraintLayout root holding a MetaRelationEventLayout, a line
 * container, an event name view and four plain views for top, center, bottom and line. bind looks
 * up llContent first, then casts the root, then resolves the remaining children in order, throwing
 * on the first one that is missing. The binding keeps the root, the event name view and the four
 * plain views.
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

public final class MetaWidgetItemRelationEventViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetaEventContentView tvEventName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  public MetaWidgetItemRelationEventViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetaRelationEventLayout llContent, @NonNull ConstraintLayout coverLayout,
      @NonNull LinearLayout llLine, @NonNull MetaEventContentView tvEventName,
      @NonNull View viewBottom, @NonNull View viewCenter, @NonNull View viewLine,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvEventName = tvEventName;
    this.viewBottom = viewBottom;
    this.viewCenter = viewCenter;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaWidgetItemRelationEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaWidgetItemRelationEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; a requested attach follows
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_widget_item_relation_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaWidgetItemRelationEventViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // llContent is looked up before the root cast, so a missing llContent is reported even when
      // the root has the wrong type.
      id = R.id.llContent;
      MetaRelationEventLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root itself serves as coverLayout; a root that is not a ConstraintLayout throws
      // ClassCastException here, after llContent has been found.
      ConstraintLayout coverLayout = (ConstraintLayout) rootView;

      id = R.id.llLine;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      // The assignment casts to MetaEventContentView, so a view with this id of another class
      // fails with ClassCastException.
      MetaEventContentView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // The remaining views are plain View, so only their presence is checked, in the order
      // bottom, center, line, top; the first absent one is the one named.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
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

      // rootView and coverLayout receive the same object.
      return new MetaWidgetItemRelationEventViewBinding((ConstraintLayout) rootView, llContent,
          coverLayout, llLine, tvEventName, viewBottom, viewCenter, viewLine, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
