/*
 * Binds the guide_question_list_item layout, a LinearLayout root with one required TextView, to
 * typed fields. inflate builds the view and passes it to bind. bind requires the menuText child
 * and wraps it together with the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class GuideQuestionListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView menuText;

  public GuideQuestionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the item root rather than the parent. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.guide_question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideQuestionListItemBinding bind(@NonNull View rootView) {
    int id = R.id.menuText;
    TextView menuText = ViewBindings.findChildViewById(rootView, id);
    if (menuText == null) {
      // A missing menuText throws at once with its resource name, since there is no other child to
      // check.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens after the lookup, so a root of another type fails with
    // ClassCastException, not the missing-view error.
    return new GuideQuestionListItemBinding((LinearLayout) rootView, menuText);
  }
}
