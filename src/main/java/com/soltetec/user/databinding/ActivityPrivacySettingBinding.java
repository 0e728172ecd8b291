/*
 * Binds the privacy-setting layout, a ConstraintLayout root with a divider, an image, text and
 * description views, a status bar view and a title bar. inflate builds the tree from the layout
 * resource and calls bind. bind resolves the six children by ID in the order written and throws on
 * the first one missing; otherwise it passes every found view to the constructor.
 */
package com.soltetec.user.databinding;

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

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.user.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  /**
   * Looked up under the privacySettingDescription ID; image and text likewise come from
   * privacySettingImage and privacySettingText.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleBar titleBar;

  public ActivityPrivacySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView text, @NonNull StatusBarView statusBarView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.description = description;
    this.image = image;
    this.text = text;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dividerLine is bound as a plain View, so a view of any type under this ID satisfies the
      // lookup.
      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.privacySettingDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.privacySettingImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.privacySettingText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The status bar view must exist or bind throws, even though the binding keeps no field for
      // it.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // This title bar is looked up under the titleBar ID, whereas the other bindings alongside it
      // use title_bar.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPrivacySettingBinding((ConstraintLayout) rootView, dividerLine, description,
          image, text, statusBarView, titleBar);
    }
    // If every view up to statusBarView is found but titleBar is not, id still holds R.id.titleBar
    // and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
