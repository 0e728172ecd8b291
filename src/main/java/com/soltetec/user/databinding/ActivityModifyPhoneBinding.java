/*
 * Binds the activity_modify_phone layout: a ConstraintLayout root holding a back button, a title,
 * phone and verification-code inputs, a get-code button, a login button and tip texts. bind casts
 * the root first, then looks up ten child ids in a fixed order, stopping at the first absent one
 * with a NullPointerException naming it. The constructor stores the found views, and each stored
 * view can also be reached under a second field named after its id, both fields holding the same
 * object.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;
import com.soltetec.widget.text.SeparatorPhoneEditView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Instances come from bind; every field is final and set once in the constructor.
 */
public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeparatorPhoneEditView phoneInput;

  @NonNull
  public final AppCompatEditText verCodeInput;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView getVerCodeButton;

  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final MediumBoldTextView titleText;

  /** id ivTitleBarBack, same view as {@link #backButton}. */
  @NonNull
  public final AppCompatImageView ivTitleBarBack;

  /** id etPhoneInput, same view as {@link #phoneInput}. */
  @NonNull
  public final SeparatorPhoneEditView etPhoneInput;

  /** id etVerCodeInput, same view as {@link #verCodeInput}. */
  @NonNull
  public final AppCompatEditText etVerCodeInput;

  /** id tvGetVerCodeBtn, same view as {@link #getVerCodeButton}. */
  @NonNull
  public final AppCompatTextView tvGetVerCodeBtn;

  /** id tvLoginBtn, same view as {@link #loginButton}. */
  @NonNull
  public final AppCompatTextView tvLoginBtn;

  /** id tvTip, same view as {@link #tipText}. */
  @NonNull
  public final AppCompatTextView tvTip;

  /** id tvTitle, same view as {@link #titleText}. */
  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * bind passes the same cast root as both rootView and container; every other argument is a view
   * found under that root.
   */
  public ActivityModifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout clVerCodeInput,
      @NonNull SeparatorPhoneEditView phoneInput, @NonNull AppCompatEditText verCodeInput,
      @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout llPhoneInput,
      @NonNull AppCompatTextView getVerCodeButton, @NonNull AppCompatTextView loginButton,
      @NonNull AppCompatTextView safeTipText, @NonNull AppCompatTextView tipText,
      @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.verCodeInput = verCodeInput;
    this.backButton = backButton;
    this.getVerCodeButton = getVerCodeButton;
    this.loginButton = loginButton;
    this.tipText = tipText;
    this.titleText = titleText;
    // The id-named fields reuse the same argument objects, so etPhoneInput == phoneInput holds by
    // reference, and text read or set through either name is the same.
    this.ivTitleBarBack = backButton;
    this.etPhoneInput = phoneInput;
    this.etVerCodeInput = verCodeInput;
    this.tvGetVerCodeBtn = getVerCodeButton;
    this.tvLoginBtn = loginButton;
    this.tvTip = tipText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, addView attaches the
    // root, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Unlike the other bind methods, the root is cast to ConstraintLayout before any child lookup,
   * so a root of another type throws ClassCastException even when a child id is also missing.
   */
  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // clVerCodeInput and llPhoneInput are assigned as ConstraintLayout, so a view of another
      // class under either id fails with ClassCastException rather than breaking to the missing-id
      // error.
      id = R.id.clVerCodeInput;
      ConstraintLayout clVerCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (clVerCodeInput == null) {
        break missingId;
      }

      // SeparatorPhoneEditView is required here; a plain EditText under etPhoneInput fails the
      // assignment with ClassCastException.
      id = R.id.etPhoneInput;
      SeparatorPhoneEditView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.etVerCodeInput;
      AppCompatEditText verCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verCodeInput == null) {
        break missingId;
      }

      id = R.id.ivTitleBarBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.llPhoneInput;
      ConstraintLayout llPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInput == null) {
        break missingId;
      }

      id = R.id.tvGetVerCodeBtn;
      AppCompatTextView getVerCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getVerCodeButton == null) {
        break missingId;
      }

      id = R.id.tvLoginBtn;
      AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The only snake_case id in this lookup; the layout must name the view tv_safe_tip for bind
      // to succeed.
      id = R.id.tv_safe_tip;
      AppCompatTextView safeTipText = ViewBindings.findChildViewById(rootView, id);
      if (safeTipText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // tvTitle is the last id checked, so it is named in the error only when every earlier id was
      // found.
      id = R.id.tvTitle;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // container is passed twice, once as the stored root and once as the container argument.
      return new ActivityModifyPhoneBinding(container, container, clVerCodeInput, phoneInput,
          verCodeInput, backButton, llPhoneInput, getVerCodeButton, loginButton, safeTipText,
          tipText, titleText);
    }
    // id still holds the first id not found; for example, if etVerCodeInput and tvTip are both
    // absent, the message names etVerCodeInput because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
