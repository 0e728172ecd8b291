/*
 * Binds the scroll label title layout, whose root is an OptiHorizontalScrollView containing a
 * LinearLayout found by the labelLayout ID. The root appears twice, as rootView and
 * scrollContainer. inflate creates the tree detached, attaches it to parent on request, and binds
 * it.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.widget.OptiHorizontalScrollView;
import com.soltetec.widget.R;

public final class WidgetViewScrollLableTitleBinding implements ViewBinding {
  @NonNull
  public final OptiHorizontalScrollView rootView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final OptiHorizontalScrollView scrollContainer;

  public WidgetViewScrollLableTitleBinding(@NonNull OptiHorizontalScrollView rootView,
      @NonNull LinearLayout labelLayout, @NonNull OptiHorizontalScrollView scrollContainer) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public OptiHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewScrollLableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewScrollLableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached hands bind the scroll view root itself; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_view_scroll_lable_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewScrollLableTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // labelLayout is the only required child; its absence ends the block with id still set for
      // the message.
      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing labelLayout is reported even when the root
      // type is also wrong.
      OptiHorizontalScrollView scrollContainer = (OptiHorizontalScrollView) rootView;

      return new WidgetViewScrollLableTitleBinding((OptiHorizontalScrollView) rootView, labelLayout,
          scrollContainer);
    }
    // id can only be R.id.labelLayout here, the one lookup that can break the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
