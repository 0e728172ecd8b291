/*
 * Binds the activity_fenne_ro layout: a LinearLayoutCompat root holding a fragment container, a
 * ProgressContent, a NewSmartFreshLayout and a StandardTitleBar. The inflate overloads create the
 * tree and pass it to bind, which finds the four views in a fixed order and returns them together
 * in one holder with final fields. The first view not found ends the search, and bind throws a
 * NullPointerException naming that view's resource entry instead of returning a partly filled
 * binding.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.views.StandardTitleBar;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;

public final class ActivityFenneRoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final NewSmartFreshLayout smartFreshLayout;

  @NonNull
  public final StandardTitleBar standardTitleBar;

  public ActivityFenneRoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ProgressContent progressContent, @NonNull NewSmartFreshLayout smartFreshLayout,
      @NonNull StandardTitleBar standardTitleBar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.progressContent = progressContent;
    this.smartFreshLayout = smartFreshLayout;
    this.standardTitleBar = standardTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenneRoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is in no hierarchy until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenneRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fenne_ro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenneRoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each break jumps past the return straight to the throw, leaving id at the
    // lookup that failed.
    missingId: {
      id = R.id.fvDataOverview;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.pcContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.srl;
      NewSmartFreshLayout smartFreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      StandardTitleBar standardTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (standardTitleBar == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even when every child was found.
      return new ActivityFenneRoBinding((LinearLayoutCompat) rootView,
          fragmentContainerView, progressContent, smartFreshLayout, standardTitleBar);
    }
    // getResourceName returns the full package:type/entry name, e.g. one ending in id/srl when the
    // refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
