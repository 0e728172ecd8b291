/*
 * Binds the account-verification layout, a ConstraintLayout root with a code input, account and
 * tip text, get-code and destroy text views, two container rows and a title bar. inflate creates
 * the tree from the layout resource and hands the root to bind. bind resolves the eight children
 * by ID in turn and throws on the first one missing; otherwise it hands every found view to the
 * constructor.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;

public final class ActivityVerifyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under tvAccount and assigned as a FontTextView, so a view of another type under that ID
   * fails with a ClassCastException in bind.
   */
  @NonNull
  public final FontTextView account;

  @NonNull
  public final TextView destroy;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final AppCompatEditText verifyCodeInput;

  @NonNull
  public final TitleBar titleBar;

  /** id et_verify_code, same view as {@link #verifyCodeInput}. */
  @NonNull
  public final AppCompatEditText etVerifyCode;

  /** id tvDestroy, same view as {@link #destroy}. */
  @NonNull
  public final TextView tvDestroy;

  /** id tvGetCode, same view as {@link #getCode}. */
  @NonNull
  public final TextView tvGetCode;

  /**
   * Parameter order differs from field order: bind passes views in its lookup order, so account,
   * destroy and getCode come after titleBar.
   */
  public ActivityVerifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText verifyCodeInput, @NonNull LinearLayout codeContainer,
      @NonNull LinearLayout phoneContainer, @NonNull TitleBar titleBar,
      @NonNull FontTextView account, @NonNull TextView destroy, @NonNull TextView getCode,
      @NonNull MediumBoldTextView tip) {
    this.rootView = rootView;
    this.account = account;
    this.destroy = destroy;
    this.getCode = getCode;
    this.verifyCodeInput = verifyCodeInput;
    this.titleBar = titleBar;
    // The aliases are assigned from the same parameters rather than looked up again, so both names
    // always refer to one object and need no extra search.
    this.etVerifyCode = verifyCodeInput;
    this.tvDestroy = destroy;
    this.tvGetCode = getCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create the root's layout parameters
    // from parent without attaching it.
    View root = inflater.inflate(R.layout.activity_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID the exception names when several are missing: the earliest
      // one checked is reported.
      id = R.id.et_verify_code;
      AppCompatEditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.ll_code_container;
      LinearLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.ll_phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      FontTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.tvDestroy;
      TextView destroy = ViewBindings.findChildViewById(rootView, id);
      if (destroy == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      // The tip view is required for bind to succeed, even though the binding has no field for it.
      id = R.id.tvTip;
      MediumBoldTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ActivityVerifyAccountBinding((ConstraintLayout) rootView, verifyCodeInput,
          codeContainer, phoneContainer, titleBar, account, destroy, getCode, tip);
    }
    // With tvTip missing but the other seven present, id ends as R.id.tvTip and the message
    // reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
