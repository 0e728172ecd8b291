/*
 * Inflates or binds the search screen layout and exposes its keyboard view, content frame, title
 * bar and touch layout as final fields. Both inflate overloads lead into bind, which looks the
 * children up one at a time and calls the constructor only once every one of them is found. The
 * layout and all IDs come from the com.soltetec.common.data R class. The root view is kept twice,
 * as rootView and as switchRootLayout, and both fields hold the same object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout;
import com.soltetec.newstar.module.search.SearchTitleBar;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.soltetec.widget.stockkeyboard.DordaLioRootRelativeLayout;

/**
 * Binding for the search screen. The root must be a DordaLioRootRelativeLayout, because bind casts
 * it to that type.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final DordaLioRootRelativeLayout rootView;

  @NonNull
  public final CustomKeyBoardView keyboardView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final DordaLioRootRelativeLayout switchRootLayout;

  @NonNull
  public final SearchTitleBar titleBar;

  @NonNull
  public final TouchLocationLinearLayout touchLayout;

  /**
   * Stores the views as given and checks none of them; bind is the route that guarantees each one
   * was found in the layout.
   */
  public ActivitySearchBinding(@NonNull DordaLioRootRelativeLayout rootView,
      @NonNull CustomKeyBoardView keyboardView, @NonNull FrameLayout flContainer,
      @NonNull DordaLioRootRelativeLayout switchRootLayout, @NonNull SearchTitleBar titleBar,
      @NonNull TouchLocationLinearLayout touchLayout) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.flContainer = flContainer;
    this.switchRootLayout = switchRootLayout;
    this.titleBar = titleBar;
    this.touchLayout = touchLayout;
  }

  @Override
  @NonNull
  public DordaLioRootRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind runs on the root itself; attaching is
    // done by hand below, and attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the first missing view; for
    // example, if cb_keyboard is found but fl_container is not, id still equals R.id.fl_container
    // when the message is built.
    int id;
    missingId: {
      id = R.id.cb_keyboard;
      CustomKeyBoardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root is cast here, before the title bar and touch layout lookups, so a root of another
      // type throws ClassCastException even when those later views are missing.
      DordaLioRootRelativeLayout switchRootLayout = (DordaLioRootRelativeLayout) rootView;

      id = R.id.title_bar;
      SearchTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.touch_layout;
      TouchLocationLinearLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchLayout == null) {
        break missingId;
      }

      return new ActivitySearchBinding((DordaLioRootRelativeLayout) rootView, keyboardView,
          flContainer, switchRootLayout, titleBar, touchLayout);
    }
    // getResourceName returns the full package:type/entry name, which is added to the message so
    // the missing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
