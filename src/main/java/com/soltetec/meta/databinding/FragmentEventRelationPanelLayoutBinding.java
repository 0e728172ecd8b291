/*
 * Wraps the inflated fragment_event_relation_panel_layout in an object whose root is a
 * ProgressContent, holding the relation list container, the top dot, two MetaEventContentView text
 * areas, a date TextView and a line view. inflate creates the view tree and calls bind. bind
 * requires nine children in a fixed order and stops at the first absent one. When all are present,
 * it builds the binding from the cast root and the found views.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.soltetec.meta.widget.event.MetaEventContentView;

public final class FragmentEventRelationPanelLayoutBinding implements ViewBinding {
  @NonNull
  public final ProgressContent root;

  @NonNull
  public final LinearLayout llRelationEvent;

  @NonNull
  public final View topDot;

  @NonNull
  public final MetaEventContentView tvContent;

  @NonNull
  public final MetaEventContentView tvName;

  @NonNull
  public final TextView tvTopDate;

  @NonNull
  public final View viewLine;

  public FragmentEventRelationPanelLayoutBinding(@NonNull ProgressContent root,
      @NonNull LinearLayout llRelationEvent, @NonNull RelativeLayout llTop,
      @NonNull LinearLayoutCompat llTopContent, @NonNull NestedScrollView progressContent,
      @NonNull View topDot, @NonNull MetaEventContentView tvContent,
      @NonNull MetaEventContentView tvName, @NonNull TextView tvTopDate, @NonNull View viewLine) {
    this.root = root;
    this.llRelationEvent = llRelationEvent;
    this.topDot = topDot;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTopDate = tvTopDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEventRelationPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventRelationPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added by addView after
    // inflation, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_relation_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRelationPanelLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // All nine children are required, including llTop, llTopContent and progressContent, so
    // removing any of them from the layout makes bind throw even though no field exposes them.
    missingId: {
      id = R.id.llRelationEvent;
      LinearLayout llRelationEvent = ViewBindings.findChildViewById(rootView, id);
      if (llRelationEvent == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so if llRelationEvent is found but llTop is not, the
      // break leaves R.id.llTop in id and the message names that resource.
      id = R.id.llTop;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopContent;
      LinearLayoutCompat llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      // Here progressContent is a NestedScrollView child, separate from the ProgressContent root
      // that getRoot returns.
      id = R.id.progressContent;
      NestedScrollView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.topDot;
      View topDot = ViewBindings.findChildViewById(rootView, id);
      if (topDot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // tvContent and tvName are both typed as MetaEventContentView, so a plain TextView under
      // either id would not satisfy the generic lookup's target type.
      MetaEventContentView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      MetaEventContentView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTopDate;
      TextView tvTopDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDate == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a ProgressContent, since this cast backs the root field and
      // getRoot; a different root type fails here with a ClassCastException.
      return new FragmentEventRelationPanelLayoutBinding((ProgressContent) rootView,
          llRelationEvent, llTop, llTopContent, progressContent, topDot, tvContent, tvName,
          tvTopDate, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
