/*
 * Inflates or wraps the R.layout.meta_fragment_home_diagnosis_new tree, rooted in a
 * ConstraintLayout. bind resolves fourteen child IDs in order and hands the included layout's view
 * to MetaLayoutVoiceBinding.bind. It throws a NullPointerException naming the first absent ID.
 * Nine references, one of them a nested binding, are kept as final fields.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.marquee.MarqueeView;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.meta.R;

public final class MetaFragmentHomeDiagnosisNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView inputButton;

  /**
   * Holds the binding built for the included layout, not the included view itself, so its children
   * are reached through this object.
   */
  @NonNull
  public final MetaLayoutVoiceBinding layoutMetaVoice;

  @NonNull
  public final LinearLayoutCompat llTextBtn;

  @NonNull
  public final LinearLayoutCompat llVoiceBtn;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final FragmentContainerView searchContainer;

  @NonNull
  public final TextView tvTextBtn;

  @NonNull
  public final TextView tvVoiceBtn;

  @NonNull
  public final View viewBg;

  /**
   * fragmentContainer, fragmentContainerContent, llKeyBoard, searchIconImage and statusBarView are
   * accepted but not stored; bind still fails if any of them is missing.
   */
  public MetaFragmentHomeDiagnosisNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout fragmentContainerContent,
      @NonNull ImageView inputButton, @NonNull MetaLayoutVoiceBinding layoutMetaVoice,
      @NonNull LinearLayoutCompat llKeyBoard, @NonNull LinearLayoutCompat llTextBtn,
      @NonNull LinearLayoutCompat llVoiceBtn, @NonNull MarqueeView marqueeView,
      @NonNull FragmentContainerView searchContainer, @NonNull ImageView searchIconImage,
      @NonNull StatusBarView statusBarView, @NonNull TextView tvTextBtn,
      @NonNull TextView tvVoiceBtn, @NonNull View viewBg) {
    this.rootView = rootView;
    this.inputButton = inputButton;
    this.layoutMetaVoice = layoutMetaVoice;
    this.llTextBtn = llTextBtn;
    this.llVoiceBtn = llVoiceBtn;
    this.marqueeView = marqueeView;
    this.searchContainer = searchContainer;
    this.tvTextBtn = tvTextBtn;
    this.tvVoiceBtn = tvVoiceBtn;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentHomeDiagnosisNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentHomeDiagnosisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; a true
    // flag below then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.meta_fragment_home_diagnosis_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentHomeDiagnosisNewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    missingId: {
      // Several IDs here differ from the Java names: fragment_container,
      // fragment_container_content, ivInputBtn and view_bg feed fragmentContainer,
      // fragmentContainerContent, inputButton and viewBg, so layout edits must follow the ID, not
      // the field.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container_content;
      FrameLayout fragmentContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerContent == null) {
        break missingId;
      }

      id = R.id.ivInputBtn;
      ImageView inputButton = ViewBindings.findChildViewById(rootView, id);
      if (inputButton == null) {
        break missingId;
      }

      // Only the included layout's root is found here; its own children are resolved by
      // MetaLayoutVoiceBinding.bind before the remaining lookups continue, and if that call
      // throws, the lookups after it never run.
      id = R.id.layoutMetaVoice;
      View layoutMetaVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMetaVoice == null) {
        break missingId;
      }
      MetaLayoutVoiceBinding binding_layoutMetaVoice = MetaLayoutVoiceBinding.bind(layoutMetaVoice);

      id = R.id.llKeyBoard;
      LinearLayoutCompat llKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyBoard == null) {
        break missingId;
      }

      id = R.id.llTextBtn;
      LinearLayoutCompat llTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTextBtn == null) {
        break missingId;
      }

      id = R.id.llVoiceBtn;
      LinearLayoutCompat llVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceBtn == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FragmentContainerView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchIconImage;
      ImageView searchIconImage = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImage == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvTextBtn;
      TextView tvTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBtn == null) {
        break missingId;
      }

      id = R.id.tvVoiceBtn;
      TextView tvVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceBtn == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The bound view must itself be a ConstraintLayout, or this cast throws ClassCastException
      // after all lookups have passed.
      return new MetaFragmentHomeDiagnosisNewBinding((ConstraintLayout) rootView, fragmentContainer,
          fragmentContainerContent, inputButton, binding_layoutMetaVoice, llKeyBoard, llTextBtn,
          llVoiceBtn, marqueeView, searchContainer, searchIconImage, statusBarView, tvTextBtn,
          tvVoiceBtn, viewBg);
    }
    // id holds the last ID tried, which is the one that failed; for example, a missing
    // searchContainer leaves id at R.id.searchContainer, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
