/*
 * Binds the dragon-entrance layout, whose root is a ProgressContent wrapping a list. bind reuses
 * the root as the progressContent field and looks up only the list, so a missing list is the one
 * missing-view failure it can report. inflate creates the tree, optionally attaches it, then calls
 * bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;

public final class FragmentDragonEntranceBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDragonEntranceBinding(@NonNull ProgressContent rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    // rootView and progressContent receive the same root from bind, so they are one object.
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragonEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragonEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dragon_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragonEntranceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById never matches the root
      // itself. A wrong root type throws ClassCastException here, not the missing-view error.
      ProgressContent progressContent = (ProgressContent) rootView;

      // The list is found under id rvDragon but stored as recyclerView, so a failure names
      // rvDragon.
      id = R.id.rvDragon;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDragonEntranceBinding((ProgressContent) rootView, progressContent,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
