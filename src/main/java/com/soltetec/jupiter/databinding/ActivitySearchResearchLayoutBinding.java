/*
 * Inflates or binds the research search layout, taking the layout and IDs from
 * com.soltetec.jupiter.R. bind checks the keyboard, content frame, title bar and touch container
 * in that order, and it stops at the first one that is missing and throws with that view's
 * resource name. The title bar is not kept as a raw view. It is wrapped by
 * ResearchSearchTitleBarBinding.bind, so callers reach its children through that nested binding.
 * The keyboard and the root each appear under two field names, and each pair shares one object.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.soltetec.widget.stockkeyboard.DordaLioRootConstraintLayout;

/**
 * Binding for the research search layout. All of its views are required, and the root must be a
 * DordaLioRootConstraintLayout.
 */
public final class ActivitySearchResearchLayoutBinding implements ViewBinding {
  @NonNull
  public final DordaLioRootConstraintLayout rootView;

  @NonNull
  public final CustomKeyBoardView keyboardView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final DordaLioRootConstraintLayout switchRootLayout;

  @NonNull
  public final ResearchSearchTitleBarBinding titleBar;

  @NonNull
  public final TouchLocationLinearLayout touchLayout;

  /** The same view as keyboardView (the layout's only CustomKeyBoardView), under the name the caller reads. */
  @NonNull
  public final CustomKeyBoardView cbKeyboard;

  /**
   * Takes the nested title bar binding rather than the title bar view, and keeps the keyboard view
   * in both keyboardView and cbKeyboard.
   */
  public ActivitySearchResearchLayoutBinding(@NonNull DordaLioRootConstraintLayout rootView,
      @NonNull CustomKeyBoardView keyboardView, @NonNull FrameLayout flContainer,
      @NonNull DordaLioRootConstraintLayout switchRootLayout,
      @NonNull ResearchSearchTitleBarBinding titleBar,
      @NonNull TouchLocationLinearLayout touchLayout) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.flContainer = flContainer;
    this.switchRootLayout = switchRootLayout;
    this.titleBar = titleBar;
    this.touchLayout = touchLayout;
    this.cbKeyboard = keyboardView;
  }

  @Override
  @NonNull
  public DordaLioRootConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout's own root; when
    // attachToParent is true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_search_research_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResearchLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so a break leaves it naming the first missing view; if
    // searchTitleBar is absent, the message names searchTitleBar even though the keyboard and
    // frame were found.
    int id;
    missingId: {
      id = R.id.cbKeyboard;
      CustomKeyBoardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // This cast runs before the title bar and touch container lookups, so a root that is not a
      // DordaLioRootConstraintLayout fails with ClassCastException ahead of any later missing-view
      // error.
      DordaLioRootConstraintLayout switchRootLayout = (DordaLioRootConstraintLayout) rootView;

      id = R.id.searchTitleBar;
      // Held as a plain View because only the nested binding's bind needs to work with its
      // contents.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before touchContainer is checked, so whatever it does with the title
      // bar happens before that last lookup.
      ResearchSearchTitleBarBinding binding_titleBar = ResearchSearchTitleBarBinding.bind(titleBar);

      id = R.id.touchContainer;
      TouchLocationLinearLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchLayout == null) {
        break missingId;
      }

      // The same root object is cast again and passed as both rootView and switchRootLayout.
      return new ActivitySearchResearchLayoutBinding((DordaLioRootConstraintLayout) rootView,
          keyboardView, flContainer, switchRootLayout, binding_titleBar, touchLayout);
    }
    // Resolves the ID left in id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
