/*
 * Binds the playback activity layout, a LinearLayout root, and requires four children to be
 * present: a FrameLayout, a plain View under R.id.status, a SlidingTabLayout and a
 * NoHorizontalScrollerViewPager. Both inflate overloads inflate live_activity_playback and pass
 * the root to bind. bind checks the four IDs in that order and throws a NullPointerException
 * naming the first missing one. The binding exposes the root and the status view.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.newstar.liveroom.R;

public final class LiveActivityPlaybackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.status satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View status;

  public LiveActivityPlaybackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framePlayer, @NonNull View status,
      @NonNull SlidingTabLayout tabLayout, @NonNull NoHorizontalScrollerViewPager viewPager) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself and uses the parent only for layout
    // params. attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.live_activity_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityPlaybackBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    // The first null lookup breaks out of this labeled block; only when all four IDs resolve does
    // control reach the return.
    missingId: {
      id = R.id.framePlayer;
      FrameLayout framePlayer = ViewBindings.findChildViewById(rootView, id);
      if (framePlayer == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoHorizontalScrollerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another class throws a
      // ClassCastException even after all children were found.
      return new LiveActivityPlaybackBinding((LinearLayout) rootView, framePlayer, status, tabLayout,
          viewPager);
    }
    // Example: with framePlayer and status present but tabLayout absent, id is R.id.tabLayout and
    // the message names it, so viewPager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
