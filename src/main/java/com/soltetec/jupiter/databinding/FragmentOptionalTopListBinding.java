/*
 * Binds fragment_optional_top_list, a ConstraintLayout root holding two TopListConstraintLayout
 * lists, a text view and an image. bind requires all four children in the order ll, r_layout,
 * text_view_8, tvTitle, and throws naming the first one absent. The constructor keeps the two
 * lists and the text view, then stores each again under a second name. The image is checked for
 * presence but not kept.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.optional.fennero.widget.TopListConstraintLayout;

public final class FragmentOptionalTopListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TopListConstraintLayout ll;

  /**
   * Found by id r_layout.
   */
  @NonNull
  public final TopListConstraintLayout rLayout;

  /**
   * Found by id text_view_8.
   */
  @NonNull
  public final TextView textView;

  /*
   * The same views under the names OptionalTopListFragment reads: the two top lists (ll and
   * r_layout, in that order) and the selector text.
   */
  @NonNull
  public final TopListConstraintLayout topListFirst;

  @NonNull
  public final TopListConstraintLayout topListSecond;

  @NonNull
  public final TextView tvSelect;

  public FragmentOptionalTopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopListConstraintLayout ll, @NonNull TopListConstraintLayout rLayout,
      @NonNull TextView textView, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.rLayout = rLayout;
    this.textView = textView;
    // The alias fields take the same references as the fields above, so there is no separate
    // lookup to keep in step.
    this.topListFirst = ll;
    this.topListSecond = rLayout;
    this.tvSelect = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies LayoutParams; the addView below attaches on
    // request.
    View root = inflater.inflate(R.layout.fragment_optional_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalTopListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the id of the missing view for the
    // message.
    missingId: {
      id = R.id.ll;
      TopListConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.r_layout;
      TopListConstraintLayout rLayout = ViewBindings.findChildViewById(rootView, id);
      if (rLayout == null) {
        break missingId;
      }

      id = R.id.text_view_8;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The lookup is typed ImageView, so a view of another class with this id throws
      // ClassCastException at this assignment instead of the missing-view error.
      id = R.id.tvTitle;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOptionalTopListBinding((ConstraintLayout) rootView, ll, rLayout, textView,
          tvTitle);
    }
    // Only reached through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
