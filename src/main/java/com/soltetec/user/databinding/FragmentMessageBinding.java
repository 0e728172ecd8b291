/*
 * Gives typed access to the fragment_message layout, rooted at a ConstraintLayout, for the message
 * screen's title, list, refresh, progress and settings views. inflate inflates the layout
 * detached, optionally adds it to a parent, and hands it to bind. bind resolves every required
 * child in a fixed order and throws a NullPointerException naming the first id it cannot find. A
 * binding is only ever built once all lookups have succeeded.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;
import com.soltetec.user.ui.view.MessageOpenSettingWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Typed as a plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ProgressContent progressContent;

  /**
   * Looked up under the id recyclerview, all lower case, so searching the layout for the field
   * name in camel case will not find it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MessageOpenSettingWidget settingLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Expects the views bind found, in the same order as the lookups there.
   */
  public FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull View dividerLine, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull MessageOpenSettingWidget settingLayout,
      @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ConstraintLayout titleLayout, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.dividerLine = dividerLine;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.settingLayout = settingLayout;
    this.smartRefresh = smartRefresh;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build layout params while inflate
    // still returns the inflated root.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, which is what the code after the block
      // reports.
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      MessageOpenSettingWidget settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // titleLayout and titleText are checked separately, and either one missing stops binding.
      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the top element to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown.
      return new FragmentMessageBinding((ConstraintLayout) rootView, backImage, dividerLine,
          progressContent, recyclerView, settingLayout, smartRefresh, titleLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
