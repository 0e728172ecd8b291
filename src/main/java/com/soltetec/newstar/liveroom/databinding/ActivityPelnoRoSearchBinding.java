/*
 * Builds a typed holder of views for the activity_diagnosis_video_search layout. inflate creates
 * the tree and hands its root to bind, which resolves seven child ids in a fixed order and then
 * constructs the holder. The first id that is not found stops binding with a NullPointerException
 * that carries the id's resource name. Some of the required views are checked but not kept.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.edit.ClearIconEditText;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.soltetec.widget.stockkeyboard.DordaLioRootRelativeLayout;

/**
 * Typed views of activity_diagnosis_video_search. The DordaLioRootRelativeLayout root is exposed
 * twice, as rootView and dordaLioRoot, and both refer to the same object.
 */
public final class ActivityPelnoRoSearchBinding implements ViewBinding {
  @NonNull
  public final DordaLioRootRelativeLayout rootView;

  @NonNull
  public final CustomKeyBoardView keyboardView;

  @NonNull
  public final ClearIconEditText searchEditText;

  @NonNull
  public final TouchLocationLinearLayout interceptLayout;

  @NonNull
  public final DordaLioRootRelativeLayout dordaLioRoot;

  @NonNull
  public final TextView cancelText;

  /**
   * Nine views arrive, and six are stored. fragmentContainer, llCancel and llSearch get no field,
   * and rlIntercept is kept under the name interceptLayout.
   */
  public ActivityPelnoRoSearchBinding(@NonNull DordaLioRootRelativeLayout rootView,
      @NonNull CustomKeyBoardView keyboardView, @NonNull ClearIconEditText searchEditText,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llCancel,
      @NonNull LinearLayoutCompat llSearch, @NonNull TouchLocationLinearLayout rlIntercept,
      @NonNull DordaLioRootRelativeLayout dordaLioRoot, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.searchEditText = searchEditText;
    this.interceptLayout = rlIntercept;
    this.dordaLioRoot = dordaLioRoot;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public DordaLioRootRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPelnoRoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelnoRoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diagnosis_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelnoRoSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its lookup, so a break leaves id on the first absent view. For
    // example, with both llCancel and tvCancel missing, the error names llCancel.
    missingId: {
      id = R.id.cbKeyboard;
      CustomKeyBoardView keyboardView = (CustomKeyBoardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ClearIconEditText searchEditText = (ClearIconEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // This lookup and the next two only enforce presence, because the constructor keeps no field
      // for these views.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayoutCompat llSearch = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlIntercept;
      TouchLocationLinearLayout rlIntercept = (TouchLocationLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlIntercept == null) {
        break missingId;
      }

      // The root cast comes after six lookups. If one of those ids is missing, that
      // NullPointerException is thrown first; otherwise a root of another type throws a
      // ClassCastException here.
      DordaLioRootRelativeLayout dordaLioRoot = (DordaLioRootRelativeLayout) rootView;

      id = R.id.tvCancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      return new ActivityPelnoRoSearchBinding((DordaLioRootRelativeLayout) rootView,
          keyboardView, searchEditText, fragmentContainer, llCancel, llSearch, rlIntercept,
          dordaLioRoot, cancelText);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
