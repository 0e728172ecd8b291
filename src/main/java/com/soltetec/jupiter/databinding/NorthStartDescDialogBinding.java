/*
 * Binds layout north_start_desc_dialog, whose root must be a LinearLayoutCompat. inflate builds
 * the tree and calls bind. bind requires the text views with ids tip_text_2 and tvContent before
 * creating the binding, and otherwise throws naming the first id it did not find.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NorthStartDescDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public NorthStartDescDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NorthStartDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorthStartDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it after the
    // root is inflated unattached.
    View root = inflater.inflate(R.layout.north_start_desc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorthStartDescDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tip_text_2 is checked before tvContent, so when both are missing the message names
      // tip_text_2.
      id = R.id.tip_text_2;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new NorthStartDescDialogBinding((LinearLayoutCompat) rootView, descText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
