/*
 * Binds the views of the fragment_hot_spot_layout tree to typed final fields. inflate builds the
 * tree from the layout resource and hands its root to bind. bind looks up nine required
 * descendants by id in a fixed order and passes them to the constructor, which also copies two of
 * them into the alias fields banner and srl. If any lookup fails, bind throws instead of
 * returning, so a binding made by bind has every field filled.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.widget.FixedNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHotSpotLayoutBinding implements ViewBinding {
  /**
   * The layout's top element, returned by getRoot; bind casts the inflated root to LinearLayout,
   * so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentFifth;

  @NonNull
  public final FragmentContainerView fragmentFirst;

  @NonNull
  public final FragmentContainerView fragmentFourth;

  /**
   * Found under id hotTopic; fragmentThird comes from hotVideo, and the fourth to seventh
   * containers come from ids named after their fields.
   */
  @NonNull
  public final FragmentContainerView fragmentSecond;

  @NonNull
  public final FragmentContainerView fragmentSeventh;

  @NonNull
  public final FragmentContainerView fragmentSixth;

  @NonNull
  public final FragmentContainerView fragmentThird;

  /**
   * Found under id hotNsv.
   */
  @NonNull
  public final FixedNestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /** Same view as {@link #fragmentFirst} (id banner), under the name HotSpotFragment uses. */
  @NonNull
  public final FragmentContainerView banner;

  /** Same view as {@link #refreshLayout} (id srl), under the name HotSpotFragment uses. */
  @NonNull
  public final SmartRefreshLayout srl;

  public FragmentHotSpotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentFirst,
      @NonNull FixedNestedScrollView nestedScrollView,
      @NonNull FragmentContainerView fragmentSecond,
      @NonNull FragmentContainerView fragmentThird,
      @NonNull FragmentContainerView fragmentFourth,
      @NonNull FragmentContainerView fragmentFifth, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FragmentContainerView fragmentSixth,
      @NonNull FragmentContainerView fragmentSeventh) {
    this.rootView = rootView;
    this.fragmentFirst = fragmentFirst;
    this.nestedScrollView = nestedScrollView;
    this.fragmentSecond = fragmentSecond;
    this.fragmentThird = fragmentThird;
    this.fragmentFourth = fragmentFourth;
    this.fragmentFifth = fragmentFifth;
    this.refreshLayout = refreshLayout;
    // The aliases come from the same parameters, so each pair shares one view object and always
    // agrees with its twin.
    this.banner = fragmentFirst;
    this.srl = refreshLayout;
    this.fragmentSixth = fragmentSixth;
    this.fragmentSeventh = fragmentSeventh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHotSpotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotSpotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // the inflater from attaching it, and the addView below does that when asked.
    View root = inflater.inflate(R.layout.fragment_hot_spot_layout, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotSpotLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // Each lookup searches the descendants of rootView through ViewBindings.findChildViewById and
    // is checked before the next one starts. Example: if hotTopic is absent, banner and hotNsv are
    // found, id is left at R.id.hotTopic, and the break skips the constructor.
    missingId: {
      id = R.id.banner;
      FragmentContainerView fragmentFirst = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFirst == null) {
        break missingId;
      }

      id = R.id.hotNsv;
      FixedNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.hotTopic;
      FragmentContainerView fragmentSecond = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSecond == null) {
        break missingId;
      }

      id = R.id.hotVideo;
      FragmentContainerView fragmentThird = ViewBindings.findChildViewById(rootView, id);
      if (fragmentThird == null) {
        break missingId;
      }

      id = R.id.fragment_fourth;
      FragmentContainerView fragmentFourth = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFourth == null) {
        break missingId;
      }

      id = R.id.fragment_fifth;
      FragmentContainerView fragmentFifth = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFifth == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.fragment_sixth;
      FragmentContainerView fragmentSixth = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSixth == null) {
        break missingId;
      }

      id = R.id.fragment_seventh;
      FragmentContainerView fragmentSeventh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeventh == null) {
        break missingId;
      }

      return new FragmentHotSpotLayoutBinding((LinearLayout) rootView, fragmentFirst,
          nestedScrollView, fragmentSecond, fragmentThird, fragmentFourth, fragmentFifth,
          refreshLayout, fragmentSixth, fragmentSeventh);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so in the example
    // above the message ends in id/hotTopic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
