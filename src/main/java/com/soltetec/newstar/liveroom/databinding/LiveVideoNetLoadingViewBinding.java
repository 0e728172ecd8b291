/*
 * Binds the live_video_net_loading_view layout. inflate creates the view tree, and bind confirms
 * that the SVGAImageView lvLoading is present before it wraps the root ConstraintLayout. The
 * binding exposes only the root, through the field and getRoot.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.newstar.liveroom.R;

public final class LiveVideoNetLoadingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LiveVideoNetLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView lvLoading) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideoNetLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoNetLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.live_video_net_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoNetLoadingViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one required view, reaching the code after this block always means lvLoading was not
    // found, and id still holds R.id.lvLoading for the message.
    missingId: {
      id = R.id.lvLoading;
      SVGAImageView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      return new LiveVideoNetLoadingViewBinding((ConstraintLayout) rootView, lvLoading);
    }
    // getResourceName turns the integer id into its full resource name, so the exception text
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
