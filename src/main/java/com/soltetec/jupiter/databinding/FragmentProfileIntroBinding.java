/*
 * Binds the fragment_profile_intro layout from com.soltetec.common.data.R, whose root must be a
 * ConstraintLayout. bind checks four child ids in order and throws a NullPointerException naming
 * the first one missing. The constructor keeps three of the found text views and fetches three
 * more text views by id directly from the root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltetec.common.data.R;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentProfileIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView thirdText;

  @NonNull
  public final MediumBoldTextView secondText;

  @NonNull
  public final MediumBoldTextView firstText;

  @NonNull
  public final MediumBoldTextView tvProfileLabel;

  @NonNull
  public final MediumBoldTextView tvProfileTitle;

  @NonNull
  public final MediumBoldTextView tvProfileValue;

  public FragmentProfileIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvProfileLabel,
      @NonNull MediumBoldTextView tvProfileTitle, @NonNull MediumBoldTextView tvProfileValue,
      @NonNull AppCompatTextView tvProfileValueDesc) {
    this.rootView = rootView;
    // These three are found with findViewById on the root at construction time, outside bind's
    // checked lookups.
    this.thirdText = rootView.findViewById(R.id.third_text);
    this.secondText = rootView.findViewById(R.id.second_text);
    this.firstText = rootView.findViewById(R.id.first_text);
    this.tvProfileLabel = tvProfileLabel;
    this.tvProfileTitle = tvProfileTitle;
    this.tvProfileValue = tvProfileValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileIntroBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so with both tv_profile_label and tv_intro absent, the
      // exception names tv_profile_label.
      id = R.id.tv_profile_label;
      MediumBoldTextView tvProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      MediumBoldTextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_value;
      MediumBoldTextView tvProfileValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileValue == null) {
        break missingId;
      }

      // The view passed as tvProfileValueDesc lives under id tv_intro. It must exist for bind to
      // succeed, though the constructor keeps it in no field.
      id = R.id.tv_intro;
      AppCompatTextView tvProfileValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileValueDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentProfileIntroBinding((ConstraintLayout) rootView, tvProfileLabel,
          tvProfileTitle, tvProfileValue, tvProfileValueDesc);
    }
    // id still holds the failed lookup when a break lands here, and getResourceName turns it into
    // the full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
