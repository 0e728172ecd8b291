/*
 * Binds the views of the iflytek_card_view layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the inflate
 * overloads, which then call bind, or pass an already inflated root straight to bind. bind looks
 * up thirteen ids below the root in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. An instance is built only when every lookup succeeds, and
 * its final fields are set once, in the constructor.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.marquee.MarqueeView;
import com.soltetec.base.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.belromex.view.text.MediumBoldTextView;

public final class IflytekCardViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat llcMarqueeContainer;

  @NonNull
  public final LinearLayoutCompat llcStatusContainer;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final MediumBoldTextView tvStatusContent;

  @NonNull
  public final AppCompatTextView tvStatusTitle;

  @NonNull
  public final AppCompatTextView tvVoiceContent;

  /**
   * Only stores the views it is given and does no lookup of its own, so views passed here directly
   * are not checked; bind is the path that first makes sure each one exists.
   */
  public IflytekCardViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivClose,
      @NonNull RoundedImageView ivHeader, @NonNull AppCompatImageView ivSetting,
      @NonNull LinearLayoutCompat llcMarqueeContainer,
      @NonNull LinearLayoutCompat llcShowContainer,
      @NonNull LinearLayoutCompat llcStatusContainer, @NonNull MarqueeView marqueeView,
      @NonNull AppCompatTextView tvMarqueeTitle, @NonNull MediumBoldTextView tvStatusContent,
      @NonNull AppCompatTextView tvStatusTitle, @NonNull MediumBoldTextView tvTitle,
      @NonNull AppCompatTextView tvVoiceContent) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.ivSetting = ivSetting;
    this.llcMarqueeContainer = llcMarqueeContainer;
    this.llcStatusContainer = llcStatusContainer;
    this.marqueeView = marqueeView;
    this.tvStatusContent = tvStatusContent;
    this.tvStatusTitle = tvStatusTitle;
    this.tvVoiceContent = tvVoiceContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root passed to the constructor, typed as LinearLayoutCompat, so it can be
    // added to a parent or set as content without a cast.
    return rootView;
  }

  @NonNull
  public static IflytekCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's XML
    // width and height are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IflytekCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false for attachment lets the inflater create layout params that suit
    // parent while still returning the inflated root; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.iflytek_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IflytekCardViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    missingId: {
      // Each lookup assigns id before searching and leaves the block on null. For example, if
      // ivClose is absent, clContainer has already been found, id holds R.id.ivClose, and the
      // error names that resource.
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llcMarqueeContainer;
      LinearLayoutCompat llcMarqueeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcMarqueeContainer == null) {
        break missingId;
      }

      id = R.id.llcShowContainer;
      LinearLayoutCompat llcShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcShowContainer == null) {
        break missingId;
      }

      id = R.id.llcStatusContainer;
      LinearLayoutCompat llcStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcStatusContainer == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.tvMarqueeTitle;
      AppCompatTextView tvMarqueeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusContent;
      MediumBoldTextView tvStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      AppCompatTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceContent;
      AppCompatTextView tvVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast requires the passed root to
      // be a LinearLayoutCompat and otherwise fails with a ClassCastException.
      return new IflytekCardViewBinding((LinearLayoutCompat) rootView, clContainer, ivClose,
          ivHeader, ivSetting, llcMarqueeContainer, llcShowContainer, llcStatusContainer,
          marqueeView, tvMarqueeTitle, tvStatusContent, tvStatusTitle, tvTitle, tvVoiceContent);
    }
    // Turns the failing id into its full resource name, in the form package:id/name, for the
    // message. The exception is an unchecked NullPointerException, so callers need no throws
    // clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
