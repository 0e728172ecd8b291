/*
 * Binds the layout_me_user_info_update_nick_name panel: a bold confirm button, a BackEditText
 * nickname input, a topView and a DinTextView tvInputNum. inflate passes the new view to bind,
 * which looks up the four ids in order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first one missing. Every looked-up view is stored in
 * a field next to the LinearLayout root.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;
import com.soltetec.widget.edit.BackEditText;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * <p>
 * 编辑昵称
 * </p>
 *
 */
public final class LayoutMeUserInfoUpdateNickNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView btnSure;

  @NonNull
  public final BackEditText etInputNickname;

  @NonNull
  public final View topView;

  @NonNull
  public final DinTextView tvInputNum;

  /**
   * Stores all four children plus the root; bind makes sure each is non-null before calling.
   */
  public LayoutMeUserInfoUpdateNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView btnSure, @NonNull BackEditText etInputNickname,
      @NonNull View topView, @NonNull DinTextView tvInputNum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etInputNickname = etInputNickname;
    this.topView = topView;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeUserInfoUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeUserInfoUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_me_user_info_update_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeUserInfoUpdateNickNameBinding bind(@NonNull View rootView) {
    // Leaving this block means a required view was not found; id holds its resource id.
    int id;
    // If both btn_sure and tv_input_num were missing, only btn_sure would be named, as it is
    // checked first.
    missingId: {
      id = R.id.btn_sure;
      MediumBoldTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_input_nickname;
      BackEditText etInputNickname = ViewBindings.findChildViewById(rootView, id);
      if (etInputNickname == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      DinTextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutMeUserInfoUpdateNickNameBinding((LinearLayout) rootView, btnSure,
          etInputNickname, topView, tvInputNum);
    }
    // getResourceName gives the failing id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
