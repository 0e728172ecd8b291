/*
 * Binds a chart marker made of an indicator and a bold text label, from the rating_marker_view
 * layout. The inflate overloads create the layout and pass its root to bind. bind finds the
 * indicator first, uses the root as a LinearLayout, and then finds the text. Only the root and the
 * indicator are kept as fields.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.rating.IndicatorView;
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView;

public final class RatingMarkerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * bind passes the root twice, once as rootView and once as rootLayout, along with the two
   * children it found.
   */
  public RatingMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayout rootLayout,
      @NonNull DinBoldTextView tvMarkerContent) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the marker root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout root, whether or not it is attached below.
    View root = inflater.inflate(R.layout.rating_marker_view, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingMarkerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id records the current lookup, so a break reports either indicatorView or tv_marker_content.
    missingId: {
      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The cast runs between the two lookups. With a non-LinearLayout root, bind throws
      // ClassCastException before tv_marker_content is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_marker_content;
      DinBoldTextView tvMarkerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerContent == null) {
        break missingId;
      }

      return new RatingMarkerViewBinding((LinearLayout) rootView, indicatorView, rootLayout,
          tvMarkerContent);
    }
    // Produces a name such as "com.soltetec.meta:id/tv_marker_content" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
