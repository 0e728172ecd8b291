/*
 * Inflates the fragment_wind_indicator layout, whose root is a NewSmartFreshLayout, and holds its
 * three FragmentContainerView hosts and its scroll view. inflate(inflater) forwards with a null
 * parent. The three-argument form inflates unattached, adds the root to parent when attachToParent
 * is true, and passes it to bind. bind finds fvIndividual, fvIndustry, fvValue and scrollView in
 * that order, then casts the root. A missing child makes it throw NullPointerException naming that
 * child's id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorneza.data.R;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;

public final class FragmentWindIndicatorBinding implements ViewBinding {
  @NonNull
  public final NewSmartFreshLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer1;

  @NonNull
  public final FragmentContainerView fragmentContainer2;

  @NonNull
  public final FragmentContainerView fragmentContainer3;

  @NonNull
  public final FixedNestedScrollView scrollView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final NewSmartFreshLayout refreshLayout;

  public FragmentWindIndicatorBinding(@NonNull NewSmartFreshLayout rootView,
      @NonNull FragmentContainerView fragmentContainer1,
      @NonNull FragmentContainerView fragmentContainer2,
      @NonNull FragmentContainerView fragmentContainer3, @NonNull FixedNestedScrollView scrollView,
      @NonNull NewSmartFreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fragmentContainer1 = fragmentContainer1;
    this.fragmentContainer2 = fragmentContainer2;
    this.fragmentContainer3 = fragmentContainer3;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public NewSmartFreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent;
    // bind casts that view. Attaching happens by hand below, only on request.
    View root = inflater.inflate(R.layout.fragment_wind_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWindIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fvIndividual;
      FragmentContainerView fragmentContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer1 == null) {
        break missingId;
      }

      id = R.id.fvIndustry;
      FragmentContainerView fragmentContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer2 == null) {
        break missingId;
      }

      id = R.id.fvValue;
      FragmentContainerView fragmentContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer3 == null) {
        break missingId;
      }

      // The scrollView id comes from the imported com.lorneza.data.R class.
      id = R.id.scrollView;
      FixedNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups. With a wrong root type, a missing child is
      // therefore still reported first; if all children are present, the cast throws
      // ClassCastException.
      NewSmartFreshLayout refreshLayout = (NewSmartFreshLayout) rootView;

      return new FragmentWindIndicatorBinding((NewSmartFreshLayout) rootView, fragmentContainer1,
          fragmentContainer2, fragmentContainer3, scrollView, refreshLayout);
    }
    // Example: if fvIndividual was found but fvIndustry is absent, id holds R.id.fvIndustry and
    // the message ends in a name of the form package:id/fvIndustry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
