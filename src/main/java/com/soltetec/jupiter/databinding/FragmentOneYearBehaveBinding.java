/*
 * Inflates fragment_one_year_behave and verifies that its child views are present, but keeps only
 * the root LinearLayout, which getRoot returns. bind looks up nine child ids in order and throws
 * naming the first one missing. It then passes the found views, plus the root a second time, to
 * the constructor, which stores none of them. The binding therefore gives access to the children
 * only through the root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentOneYearBehaveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only rootView is stored; the ten arguments after it are the results bind checked and are then
   * dropped.
   */
  public FragmentOneYearBehaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull DinBoldTextView tvDia, @NonNull FontTextView tvFirst,
      @NonNull FontTextView tvSecond, @NonNull ImageView tvStandard,
      @NonNull LinearLayout rlReferenceBlock, @NonNull RelativeLayout tvFirton,
      @NonNull LinearLayout tvLatester, @NonNull LinearLayout tvLeft,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneYearBehaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneYearBehaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given but is added only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_one_year_behave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneYearBehaveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps to the throw with id still set to the lookup that failed; for example, if
    // tv_first is missing, ll_1 and tv_dia are found first and the message names tv_first.
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_dia;
      DinBoldTextView tvDia = ViewBindings.findChildViewById(rootView, id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tv_first;
      FontTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      FontTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      ImageView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      // This argument is not looked up by id but is the root itself cast to LinearLayout. A root
      // of another type therefore fails here with a ClassCastException, before tv_firton and the
      // later ids are searched.
      LinearLayout rlReferenceBlock = (LinearLayout) rootView;

      id = R.id.tv_firton;
      RelativeLayout tvFirton = ViewBindings.findChildViewById(rootView, id);
      if (tvFirton == null) {
        break missingId;
      }

      id = R.id.tv_latester;
      LinearLayout tvLatester = ViewBindings.findChildViewById(rootView, id);
      if (tvLatester == null) {
        break missingId;
      }

      id = R.id.tv_left;
      LinearLayout tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and rlReferenceBlock refer to
      // the same object.
      return new FragmentOneYearBehaveBinding((LinearLayout) rootView, ll1, tvDia, tvFirst,
          tvSecond, tvStandard, rlReferenceBlock, tvFirton, tvLatester, tvLeft, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
