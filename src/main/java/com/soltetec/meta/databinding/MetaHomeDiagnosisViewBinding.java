/*
 * Binds the children of the meta_home_diagnosis_view layout to typed final fields. inflate builds
 * the view tree and passes its root to bind, which looks up each required child by id and hands
 * the results to the constructor. A lookup failure throws before any binding exists, so a returned
 * binding never holds a null view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaHomeDiagnosisViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView diagnosisIcon;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final MediumBoldTextView nameCount;

  @NonNull
  public final AppCompatTextView userPlace;

  public MetaHomeDiagnosisViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flList, @NonNull LottieAnimationView diagnosisIcon,
      @NonNull RecyclerView userList, @NonNull MediumBoldTextView nameCount,
      @NonNull AppCompatTextView userPlace, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.diagnosisIcon = diagnosisIcon;
    this.userList = userList;
    this.nameCount = nameCount;
    this.userPlace = userPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaHomeDiagnosisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaHomeDiagnosisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it, while attach stays
    // false so the call returns the layout root. addView then attaches it, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.meta_home_diagnosis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaHomeDiagnosisViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Lookups run flList, ivDiagnosis, rvUserList, tvNameCount, userPlace, so if
    // ivDiagnosis and rvUserList are both absent the message names ivDiagnosis.
    missingId: {
      id = R.id.flList;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.ivDiagnosis;
      LottieAnimationView diagnosisIcon = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisIcon == null) {
        break missingId;
      }

      id = R.id.rvUserList;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      id = R.id.tvNameCount;
      MediumBoldTextView nameCount = ViewBindings.findChildViewById(rootView, id);
      if (nameCount == null) {
        break missingId;
      }

      id = R.id.userPlace;
      AppCompatTextView userPlace = ViewBindings.findChildViewById(rootView, id);
      if (userPlace == null) {
        break missingId;
      }

      // This cast runs only after every child was found, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new MetaHomeDiagnosisViewBinding(rootLayout, flList, diagnosisIcon,
          userList, nameCount, userPlace, rootLayout);
    }
    // getResourceName returns the full "package:type/entry" form, for example ending in
    // id/userPlace, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
