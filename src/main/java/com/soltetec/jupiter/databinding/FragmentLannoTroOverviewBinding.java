/*
 * Binds the message overview layout, whose root is a LinearLayout, to typed view references.
 * inflate builds the view tree and passes it to bind. bind requires the fragment container, the
 * tab layout and the title text to be present, and throws as soon as one is absent. The
 * constructor then stores the root and the tab layout, the tab layout under two field names.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * 消息总览
 */
public final class FragmentLannoTroOverviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved through the id tab_layout, not through an id matching the field name.
   */
  @NonNull
  public final CommonTabLayout tabNews;

  /** The same view as {@link #tabNews} (id tab_layout), under the name the fragment reads. */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * bind calls this only after every lookup has succeeded, so each argument is non-null; only
   * rootView and tabNews are kept.
   */
  public FragmentLannoTroOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull CommonTabLayout tabNews,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tabNews = tabNews;
    this.tabLayout = tabNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLannoTroOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLannoTroOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the root's layout params come from that parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_lanno_tro_overview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLannoTroOverviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error message.
    int id;
    // A break leaves this labeled block and skips the return, so control reaches the throw with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabNews = ViewBindings.findChildViewById(rootView, id);
      if (tabNews == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, before any
      // binding is created.
      return new FragmentLannoTroOverviewBinding((LinearLayout) rootView, container, tabNews,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/tab_layout,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
