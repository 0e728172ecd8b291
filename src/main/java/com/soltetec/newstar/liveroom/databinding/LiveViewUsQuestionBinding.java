/*
 * Binds a question card layout whose ConstraintLayout root holds a RelativeLayout, an inner
 * ConstraintLayout, a guide ImageView, a RoundedImageView and a TextView. inflate creates the
 * layout and passes it to bind, adding it to the parent only when attachToParent is true. bind
 * resolves the five children in a fixed order and stops at the first one that is absent, throwing
 * NullPointerException with that view's resource name. The constructor then stores each child in
 * two final fields, so code may use either name and gets the same view.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.drawable.RoundedImageView;

public final class LiveViewUsQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout questLayout;

  @NonNull
  public final ConstraintLayout questionsLayout;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final TextView content;

  /** Same views as above, under their ids' names (clQuest, clQuestions, ivGuideImg, ivHead, tvContent). */
  @NonNull
  public final RelativeLayout clQuestionContainer;

  @NonNull
  public final ConstraintLayout clQuestions;

  @NonNull
  public final ImageView ivGuideImg;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView txtContent;

  /**
   * The constructor runs no null checks; non-null fields are guaranteed only when the binding
   * comes from bind, which constructs it after every lookup has succeeded.
   */
  public LiveViewUsQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout questLayout, @NonNull ConstraintLayout questionsLayout,
      @NonNull ImageView guideImage, @NonNull RoundedImageView headImage,
      @NonNull TextView content, @NonNull ConstraintLayout rootLayout) {
    this.root = rootView;
    this.questLayout = questLayout;
    this.questionsLayout = questionsLayout;
    this.guideImage = guideImage;
    this.headImage = headImage;
    this.content = content;
    this.clQuestionContainer = questLayout;
    this.clQuestions = questionsLayout;
    this.ivGuideImg = guideImage;
    this.ivHead = headImage;
    this.txtContent = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveViewUsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewUsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_us_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewUsQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clQuest, clQuestions, ivGuideImg, ivHead, tvContent; if ivGuideImg
    // and tvContent are both missing, the message names ivGuideImg only, because the block exits
    // at the first failure.
    missingId: {
      id = R.id.clQuest;
      RelativeLayout questLayout = ViewBindings.findChildViewById(rootView, id);
      if (questLayout == null) {
        break missingId;
      }

      id = R.id.clQuestions;
      ConstraintLayout questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.ivGuideImg;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and passed for both root parameters; a root of
      // another type ends in ClassCastException.
      return new LiveViewUsQuestionBinding((ConstraintLayout) rootView, questLayout,
          questionsLayout, guideImage, headImage, content, (ConstraintLayout) rootView);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
