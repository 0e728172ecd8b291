/*
 * Binds the live_dialog_comment_list layout and exposes its close icon, ProgressContent, comment
 * list, count text, input text and divider view as fields. inflate builds the tree from the
 * resource, and bind checks seven child ids in order. It throws a NullPointerException naming the
 * first id that is missing. tvCommentCountTxt is among the seven checked, but the constructor does
 * not store it, so it has no field.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Root view: androidx.constraintlayout.widget.ConstraintLayout
 */
public final class LiveDialogCommentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressContent pcContent;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final View viewLine;

  /**
   * Receives the non-null views found by bind. tvCommentCountTxt is accepted but not assigned.
   */
  public LiveDialogCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ProgressContent pcContent,
      @NonNull RecyclerView rvComment, @NonNull TextView tvCommentCount,
      @NonNull MediumBoldTextView tvCommentCountTxt, @NonNull TextView tvInput,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pcContent = pcContent;
    this.rvComment = rvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvInput = tvInput;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens after this, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogCommentListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    // On null, every lookup breaks to the throw below, so the binding is built only when all seven
    // views are found. For example, with rvComment missing, ivClose and pcContent are found, id is
    // left as rvComment's id, and the message names it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pcContent;
      ProgressContent pcContent = ViewBindings.findChildViewById(rootView, id);
      if (pcContent == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // Checked as required even though no field keeps it, so a layout without this id makes bind
      // throw.
      id = R.id.tvCommentCountTxt;
      MediumBoldTextView tvCommentCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCountTxt == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LiveDialogCommentListBinding((ConstraintLayout) rootView, ivClose, pcContent,
          rvComment, tvCommentCount, tvCommentCountTxt, tvInput, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
