/*
 * Inflates or wraps the meta_fragment_big_analysis layout and holds typed references to its root
 * ConstraintLayout and several of its children. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each required child by id in a fixed order, then either builds
 * the holder or throws a NullPointerException naming the id that was not found. The fields are
 * final and set once in the constructor, so a holder stays tied to the one view tree it was built
 * from.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.MetaCardZanView;
import com.soltetec.meta.view.TailTextView;
import com.soltetec.meta.view.TodayInHistoryCardView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaFragmentBigAnalysisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView marketView;

  @NonNull
  public final TodayInHistoryCardView todayInHistoryCardView;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TailTextView vTextTailBottom;

  @NonNull
  public final TailTextView vTextTailTop;

  /**
   * bind passes the same cast root as both rootView and rootLayout, and calls this only after
   * every child lookup has returned a non-null view.
   */
  public MetaFragmentBigAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView marketView, @NonNull MetaCardZanView metaZ,
      @NonNull TodayInHistoryCardView todayInHistoryCardView,
      @NonNull MediumBoldTextView tvTitle, @NonNull TailTextView vTextTailBottom,
      @NonNull TailTextView vTextTailTop) {
    this.rootView = rootView;
    this.marketView = marketView;
    this.todayInHistoryCardView = todayInHistoryCardView;
    this.tvTitle = tvTitle;
    this.vTextTailBottom = vTextTailBottom;
    this.vTextTailTop = vTextTailTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentBigAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentBigAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root itself rather than the
    // parent, and bind receives the right view. The parent only supplies layout params. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.meta_fragment_big_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentBigAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.marketView;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type. A view with this id but another class throws ClassCastException instead of reaching
      // the null check.
      FragmentContainerView marketView = ViewBindings.findChildViewById(rootView, id);
      if (marketView == null) {
        break missingId;
      }

      id = R.id.metaZ;
      MetaCardZanView metaZ = ViewBindings.findChildViewById(rootView, id);
      if (metaZ == null) {
        break missingId;
      }

      id = R.id.todayInHistoryCardView;
      TodayInHistoryCardView todayInHistoryCardView = ViewBindings.findChildViewById(rootView, id);
      if (todayInHistoryCardView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTextTailBottom;
      TailTextView vTextTailBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTextTailBottom == null) {
        break missingId;
      }

      id = R.id.vTextTailTop;
      TailTextView vTextTailTop = ViewBindings.findChildViewById(rootView, id);
      if (vTextTailTop == null) {
        break missingId;
      }

      return new MetaFragmentBigAnalysisBinding(rootLayout, rootLayout, marketView, metaZ,
          todayInHistoryCardView, tvTitle, vTextTailBottom, vTextTailTop);
    }
    // Reached only through a break, with id still holding the last id assigned. For example, if
    // marketView is found but metaZ is not, getResourceName gives a full name ending in id/metaZ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
