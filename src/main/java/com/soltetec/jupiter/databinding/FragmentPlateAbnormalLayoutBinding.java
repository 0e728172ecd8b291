/*
 * Binds the views of the fragment_plate_abnormal_layout resource from the common data R to typed
 * fields. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * seven required children by id in a fixed order and hands them to the constructor. The first
 * child not found stops the search and is reported by resource name in a NullPointerException. The
 * root must be a ConstraintLayout, since bind casts it, and the final fields tie one binding to
 * one inflated view tree.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentPlateAbnormalLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout plateLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final FontTextView fontText;

  /**
   * Parameters follow bind's lookup order: container fills plateLayout and moreText fills
   * fontText.
   */
  public FragmentPlateAbnormalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull LinearLayout container, @NonNull TextView secondText,
      @NonNull RecyclerView recyclerView, @NonNull ImageView rightIconImg,
      @NonNull ImageView firstIcon, @NonNull FontTextView moreText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.plateLayout = container;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
    this.firstIcon = firstIcon;
    this.fontText = moreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateAbnormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateAbnormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets parent supply the
    // root's LayoutParams without the inflater attaching it; attachToParent true needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_plate_abnormal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateAbnormalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if plateLayout is absent, the search stops at the second step, the views after it are never
    // checked, and the message names plateLayout.
    missingId: {
      id = R.id.first_text_2;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.second_text_3;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_icon_img;
      ImageView rightIconImg = ViewBindings.findChildViewById(rootView, id);
      if (rightIconImg == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      // The view under timeStampText must be a FontTextView and ends up in the fontText field.
      id = R.id.timeStampText;
      FontTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      return new FragmentPlateAbnormalLayoutBinding((ConstraintLayout) rootView, firstText,
          container, secondText, recyclerView, rightIconImg, firstIcon, moreText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
