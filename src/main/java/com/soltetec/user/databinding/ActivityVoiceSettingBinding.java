/*
 * Binds the voice-setting screen's layout to typed view references, so callers can reach each view
 * without looking it up by ID. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by ID in a fixed order. It builds the binding only when every
 * lookup succeeds, and otherwise throws with the name of the first missing ID. The final fields
 * all point into the same view tree that getRoot returns.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;

public final class ActivityVoiceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView backgroundSettingDescription;

  @NonNull
  public final ImageView backgroundSettingImage;

  @NonNull
  public final TextView backgroundSettingText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Layer voiceLayer;

  @NonNull
  public final TextView voiceSettingDescription;

  @NonNull
  public final ImageView voiceSettingImage;

  @NonNull
  public final TextView voiceSettingText;

  @NonNull
  public final TextView voiceSettingTitle;

  @NonNull
  public final MediumBoldTextView wakeupText;

  /**
   * Only assigns fields and does no lookup or check, so a direct caller must supply views taken
   * from one inflated instance of this layout.
   */
  public ActivityVoiceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backgroundSettingDescription, @NonNull ImageView backgroundSettingImage,
      @NonNull TextView backgroundSettingText, @NonNull View dividerLine,
      @NonNull StatusBarView statusBarView, @NonNull TitleBar titleBar, @NonNull Layer voiceLayer,
      @NonNull TextView voiceSettingDescription, @NonNull ImageView voiceSettingImage,
      @NonNull TextView voiceSettingText, @NonNull TextView voiceSettingTitle,
      @NonNull MediumBoldTextView wakeupText) {
    this.rootView = rootView;
    this.backgroundSettingDescription = backgroundSettingDescription;
    this.backgroundSettingImage = backgroundSettingImage;
    this.backgroundSettingText = backgroundSettingText;
    this.dividerLine = dividerLine;
    this.titleBar = titleBar;
    this.voiceLayer = voiceLayer;
    this.voiceSettingDescription = voiceSettingDescription;
    this.voiceSettingImage = voiceSettingImage;
    this.voiceSettingText = voiceSettingText;
    this.voiceSettingTitle = voiceSettingTitle;
    this.wakeupText = wakeupText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout params are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. The parent still
    // shapes the root's LayoutParams. Attaching by hand below keeps root as the layout's own view,
    // whereas inflate would return the parent if it attached.
    View root = inflater.inflate(R.layout.activity_voice_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSettingBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the return
    // inside is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.backgroundSettingDescription;
      // findChildViewById searches the children of rootView and their descendants. Its result is
      // assigned with an implicit cast, so a view that has this ID but another class throws
      // ClassCastException instead of breaking.
      TextView backgroundSettingDescription = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSettingDescription == null) {
        break missingId;
      }

      id = R.id.backgroundSettingImage;
      ImageView backgroundSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSettingImage == null) {
        break missingId;
      }

      id = R.id.backgroundSettingText;
      TextView backgroundSettingText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSettingText == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.voiceLayer;
      Layer voiceLayer = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayer == null) {
        break missingId;
      }

      id = R.id.voiceSettingDescription;
      TextView voiceSettingDescription = ViewBindings.findChildViewById(rootView, id);
      if (voiceSettingDescription == null) {
        break missingId;
      }

      id = R.id.voiceSettingImage;
      ImageView voiceSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceSettingImage == null) {
        break missingId;
      }

      id = R.id.voiceSettingText;
      TextView voiceSettingText = ViewBindings.findChildViewById(rootView, id);
      if (voiceSettingText == null) {
        break missingId;
      }

      id = R.id.voiceSettingTitle;
      TextView voiceSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (voiceSettingTitle == null) {
        break missingId;
      }

      id = R.id.wakeupText;
      MediumBoldTextView wakeupText = ViewBindings.findChildViewById(rootView, id);
      if (wakeupText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityVoiceSettingBinding((ConstraintLayout) rootView,
          backgroundSettingDescription, backgroundSettingImage, backgroundSettingText, dividerLine,
          statusBarView, titleBar, voiceLayer, voiceSettingDescription, voiceSettingImage,
          voiceSettingText, voiceSettingTitle, wakeupText);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if the first
    // three lookups succeed and dividerLine is absent, the break leaves id at R.id.dividerLine,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the listed order, so only the first absent ID is reported, even when several
    // are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
