package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a dialog layout with a LinearLayout root and three required TextViews.
 */
public final class DialogRemoveOptionalGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /** The same view as firstText (id cancelAction), under the name RemoveOptionalGroupDialog reads. */
  @NonNull
  public final TextView cancelAction;

  /** The same view as secondText (id 0x7f090a7b, which sorts between mixed and month_grid, where modifyGroup falls), under the name RemoveOptionalGroupDialog reads. */
  @NonNull
  public final TextView modifyGroup;

  /** The same view as thirdText (id 0x7f090c5c, which sorts between regular and repeat, where removeStock falls), under the name RemoveOptionalGroupDialog reads. */
  @NonNull
  public final TextView removeStock;

  public DialogRemoveOptionalGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.cancelAction = firstText;
    this.modifyGroup = secondText;
    this.removeStock = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveOptionalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveOptionalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. The view is added below only when attachToParent is true, so it is
    // never added twice.
    View root = inflater.inflate(R.layout.dialog_remove_optional_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveOptionalGroupBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view.
    int id;
    // id is set before each lookup, and the first miss breaks out. The exception then names that
    // view, even if later ones are missing too.
    missingId: {
      id = R.id.cancelAction;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Unchecked cast: a root other than a LinearLayout throws ClassCastException instead of the
      // missing-view error.
      return new DialogRemoveOptionalGroupBinding((LinearLayout) rootView, firstText, secondText,
          thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
