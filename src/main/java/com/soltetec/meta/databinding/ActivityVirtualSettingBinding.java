/*
 * Binds the activity_virtual_setting layout: inflate creates the view tree, and bind finds the
 * description text, progress content, recycler view and submit button under a ConstraintLayout
 * root. Each lookup must succeed; the first missing id ends bind with a NullPointerException
 * naming it. All four found views are kept in public final fields next to the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ActivityVirtualSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Text view found under R.id.descriptionText.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * ProgressContent found under R.id.progressContent.
   */
  @NonNull
  public final ProgressContent progressContent;

  /**
   * RecyclerView found under R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bold text view used as the submit control; its layout id is submitBtn.
   */
  @NonNull
  public final MediumBoldTextView submitButton;

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_virtual_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; id always names the child that was being looked up when the block
   * was left.
   */
  @NonNull
  public static ActivityVirtualSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout id submitBtn maps to the Java name submitButton, so searching the layout for
      // submitButton finds nothing.
      id = R.id.submitBtn;
      MediumBoldTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityVirtualSettingBinding((ConstraintLayout) rootView, descriptionText,
          progressContent, recyclerView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Copies each argument into the field of the same name.
   */
  public ActivityVirtualSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView submitButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }
}
