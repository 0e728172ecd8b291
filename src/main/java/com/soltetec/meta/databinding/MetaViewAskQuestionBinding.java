/*
 * Binds the ask-question view, whose LinearLayoutCompat root holds an avatar image, a collect
 * control, a question container with its text, and a divider line. Every inflate path delegates to
 * bind. bind requires six child views to exist, checks them in a fixed order and throws for the
 * first one absent. Callers then configure the exposed views through typed fields rather than
 * lookups.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.widget.question.MetaCollectView;
import com.soltetec.widget.drawable.RoundedImageView;

public final class MetaViewAskQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Found under the layout id civ_head_portrait, not an id that matches the field name, so edits
   * to the layout must keep that id.
   */
  @NonNull
  public final RoundedImageView headPortrait;

  @NonNull
  public final MetaCollectView collectView;

  @NonNull
  public final ConstraintLayout rlQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View viewLine;

  public MetaViewAskQuestionBinding(@NonNull LinearLayoutCompat root,
      @NonNull RoundedImageView headPortrait, @NonNull MetaCollectView collectView,
      @NonNull LinearLayout llCollect, @NonNull ConstraintLayout rlQuestion,
      @NonNull TextView tvQuestion, @NonNull View viewLine) {
    this.root = root;
    this.headPortrait = headPortrait;
    this.collectView = collectView;
    this.rlQuestion = rlQuestion;
    this.tvQuestion = tvQuestion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static MetaViewAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the ask-question layout, optionally attaches it to parent, and binds it. The parent's
   * layout params apply in both cases because inflation always receives the parent.
   */
  @NonNull
  public static MetaViewAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_view_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaViewAskQuestionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path knows which one failed. If collectView is
    // absent, id is still R.id.collectView when the break jumps to the throw.
    int id;
    missingId: {
      id = R.id.civ_head_portrait;
      RoundedImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.collectView;
      MetaCollectView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.rlQuestion;
      ConstraintLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all six lookups return non-null views. The root must be a
      // LinearLayoutCompat or this cast throws ClassCastException.
      return new MetaViewAskQuestionBinding((LinearLayoutCompat) rootView, headPortrait,
          collectView, llCollect, rlQuestion, tvQuestion, viewLine);
    }
    // Converts the failing id to its resource name, so the exception text identifies the missing
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
