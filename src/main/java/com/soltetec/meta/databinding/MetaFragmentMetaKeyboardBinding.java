/*
 * Binds the layout meta_fragment_meta_keyboard, whose root is a DordaLioRootRelativeLayout, to an
 * object exposing that root and four of its child views. inflate builds the tree, and bind then
 * checks twenty-three child IDs one after another, constructing the binding only when all are
 * found. The root itself is cast rather than searched for. Any absent child stops binding with a
 * NullPointerException carrying that child's resource name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.keyboard.inputhint.MetaInputHintSpeakWidget;
import com.soltetec.meta.widget.MaxHeightRecyclerView;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.soltetec.widget.stockkeyboard.DordaLioRootRelativeLayout;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaFragmentMetaKeyboardBinding implements ViewBinding {
  /**
   * Typed as the concrete DordaLioRootRelativeLayout, so getRoot returns that class and callers
   * get it without casting.
   */
  @NonNull
  public final DordaLioRootRelativeLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndexHint;

  @NonNull
  public final TextView tvInputComment;

  @NonNull
  public final View viewTopShadow;

  /**
   * Receives the root twice, as rootView and as root, because bind passes the same cast view for
   * both.
   */
  public MetaFragmentMetaKeyboardBinding(@NonNull DordaLioRootRelativeLayout rootView,
      @NonNull CustomKeyBoardView cbKeyboard, @NonNull LinearLayout directEditContainer,
      @NonNull EditText etInputComment, @NonNull MetaInputHintSpeakWidget inputHintLayout,
      @NonNull AppCompatImageView ivChange, @NonNull ImageView ivIntentBack,
      @NonNull ImageView ivRecommend, @NonNull AppCompatImageView ivSend,
      @NonNull LinearLayout keyboardBg, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llVoice, @NonNull LinearLayout llVoiceStart,
      @NonNull RelativeLayout rlCloseKeyBoard, @NonNull DordaLioRootRelativeLayout root,
      @NonNull RecyclerView rvIndex, @NonNull MaxHeightRecyclerView rvSearch,
      @NonNull NestedScrollView scrollView, @NonNull Space space,
      @NonNull AppCompatTextView tvFooterMore, @NonNull TextView tvIndex,
      @NonNull TextView tvIndexHint, @NonNull TextView tvInputComment,
      @NonNull MediumBoldTextView tvVoice, @NonNull View viewTopShadow) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvIndexHint = tvIndexHint;
    this.tvInputComment = tvInputComment;
    this.viewTopShadow = viewTopShadow;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, which Java allows for overriding
   * methods.
   */
  @Override
  @NonNull
  public DordaLioRootRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentMetaKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentMetaKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters. Attaching is deferred to the
    // next lines so the returned view is the inflated root and not parent.
    View root = inflater.inflate(R.layout.meta_fragment_meta_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentMetaKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbKeyboard;
      // Lookups run in the order written. Reordering them changes which ID is reported when
      // several are missing, since only the first missing one reaches the exception.
      CustomKeyBoardView cbKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cbKeyboard == null) {
        break missingId;
      }

      id = R.id.direct_edit_container;
      LinearLayout directEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (directEditContainer == null) {
        break missingId;
      }

      id = R.id.et_input_comment;
      EditText etInputComment = ViewBindings.findChildViewById(rootView, id);
      if (etInputComment == null) {
        break missingId;
      }

      id = R.id.inputHintLayout;
      // The generic lookup casts to the declared type, so if the layout puts a view of another
      // class under this ID, the failure surfaces as ClassCastException rather than as a missing
      // view.
      MetaInputHintSpeakWidget inputHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputHintLayout == null) {
        break missingId;
      }

      id = R.id.ivChange;
      AppCompatImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_intent_back;
      ImageView ivIntentBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIntentBack == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.keyboard_bg;
      LinearLayout keyboardBg = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBg == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.llVoiceStart;
      LinearLayout llVoiceStart = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceStart == null) {
        break missingId;
      }

      id = R.id.rlCloseKeyBoard;
      RelativeLayout rlCloseKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseKeyBoard == null) {
        break missingId;
      }

      // The root is cast rather than searched for because findChildViewById looks only beneath
      // rootView. No ID is set for this step, and a root of another class fails here with
      // ClassCastException before the remaining lookups run.
      DordaLioRootRelativeLayout root = (DordaLioRootRelativeLayout) rootView;

      id = R.id.rvIndex;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      MaxHeightRecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_footer_more;
      AppCompatTextView tvFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMore == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIndexHint;
      TextView tvIndexHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexHint == null) {
        break missingId;
      }

      id = R.id.tv_input_comment;
      TextView tvInputComment = ViewBindings.findChildViewById(rootView, id);
      if (tvInputComment == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      MediumBoldTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // viewTopShadow is typed as plain View, so any view class with this ID satisfies the lookup.
      id = R.id.viewTopShadow;
      View viewTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewTopShadow == null) {
        break missingId;
      }

      // Reaching this return means all twenty-three lookups succeeded. The cast here repeats the
      // one on root and cannot fail once that one has passed.
      return new MetaFragmentMetaKeyboardBinding((DordaLioRootRelativeLayout) rootView, cbKeyboard,
          directEditContainer, etInputComment, inputHintLayout, ivChange, ivIntentBack, ivRecommend,
          ivSend, keyboardBg, llParent, llVoice, llVoiceStart, rlCloseKeyBoard, root, rvIndex,
          rvSearch, scrollView, space, tvFooterMore, tvIndex, tvIndexHint, tvInputComment, tvVoice,
          viewTopShadow);
    }
    // id still holds whichever ID broke out of the block. For example, with cbKeyboard through
    // rlCloseKeyBoard present and rvIndex absent, id is R.id.rvIndex; the root cast has already
    // run without touching id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
