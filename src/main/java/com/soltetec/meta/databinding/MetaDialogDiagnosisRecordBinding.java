/*
 * Wraps a layout whose root is a LinearLayout and exposes its content, left and right text views
 * plus two plain views. inflate builds the tree and passes its root to bind. bind casts the root,
 * requires seven ids beneath it in a fixed order, and throws with the name of the first one
 * absent. The constructor keeps only the fields declared here.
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
import com.belromex.view.text.MediumBoldTextView;

public final class MetaDialogDiagnosisRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final View line2View;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View spaceView;

  /**
   * The root arrives twice, as rootView and as rootLayout, and both are the same instance from
   * bind's cast.
   */
  public MetaDialogDiagnosisRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView contentText, @NonNull TextView leftText,
      @NonNull View line2View, @NonNull LinearLayout llBottomContainer, @NonNull TextView rightText,
      @NonNull View spaceView, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.leftText = leftText;
    this.line2View = line2View;
    this.rightText = rightText;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDialogDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDialogDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached, so the parent, if any, only lends its layout params. addView
    // attaches the view afterwards, which lets bind receive the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.meta_dialog_diagnosis_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDialogDiagnosisRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      // ll_bottom_container and title are required as well, and if either is absent bind throws
      // with that id.
      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.title;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MetaDialogDiagnosisRecordBinding((LinearLayout) rootView, rootView1, contentText,
          leftText, line2View, llBottomContainer, rightText, spaceView, titleText);
    }
    // This line is reached only through a break, with id naming the first lookup that returned
    // null. For example, a tree with no R.id.right yields a message ending in id/right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
