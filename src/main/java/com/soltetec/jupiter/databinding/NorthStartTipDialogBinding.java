/*
 * Binds layout north_start_tip_dialog, a LinearLayoutCompat root that must contain a text view
 * with id tip_text_2. inflate builds the tree and calls bind, which checks that id and either
 * returns a binding wrapping the root or throws NullPointerException naming the missing id.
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

public final class NorthStartTipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public NorthStartTipDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tipText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NorthStartTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorthStartTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.north_start_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorthStartTipDialogBinding bind(@NonNull View rootView) {
    // id holds the id being checked so that, after the block is left, getResourceName can turn it
    // into a name for the error message.
    int id;
    missingId: {
      id = R.id.tip_text_2;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new NorthStartTipDialogBinding((LinearLayoutCompat) rootView, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
