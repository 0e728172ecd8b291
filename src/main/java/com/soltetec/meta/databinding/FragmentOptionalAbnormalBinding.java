/*
 * Inflates the optional-abnormal layout and binds its login area, progress container and list to
 * final fields. bind checks four children in order and throws naming the first missing one;
 * textLogin must be present but is not kept.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;

/**
 * This class cares about instantiating and binding the following layouts:
 * <ul>
 * <li>{@link com.soltetec.meta.R.layout#fragment_optional_abnormal}</li>
 * </ul>
 */
public final class FragmentOptionalAbnormalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textLogin is required by bind and passed in, but no field stores it.
   */
  public FragmentOptionalAbnormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutLogin, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textLogin) {
    this.rootView = rootView;
    this.layoutLogin = layoutLogin;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets this layout's root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.fragment_optional_abnormal, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalAbnormalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // Order decides what is reported: with layoutLogin and textLogin both absent, the message
    // names layoutLogin.
    missingId: {
      id = R.id.layoutLogin;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textLogin;
      AppCompatTextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOptionalAbnormalBinding((ConstraintLayout) rootView, layoutLogin,
          progressContent, recyclerView, textLogin);
    }
    // Only a break reaches here, and it reports the resource name of the id being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
