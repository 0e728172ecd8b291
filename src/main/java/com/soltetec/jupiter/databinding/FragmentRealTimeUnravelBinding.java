package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.CommonTitleView;
import com.lorneza.data.R;
import com.soltetec.base.widget.FixedNestedScrollView;

/**
 * Binding with a LinearLayoutCompat root. It holds three fragment containers, a scroll view, a
 * list and a tab placeholder.
 */
public final class FragmentRealTimeUnravelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView detailContainer;

  @NonNull
  public final FragmentContainerView dragonContainer;

  @NonNull
  public final FragmentContainerView listContainer;

  @NonNull
  public final FixedNestedScrollView nsvHome;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vTabHolder;

  // The names RealTimeUnravelFragment uses. Its sections are stacked first, third, second, which is
  // the layout order of message_container, dragon_container and list_container_2.
  /** id message_container, same view as {@link #detailContainer} (main-fund section). */
  @NonNull
  public final FragmentContainerView firstContainer;

  /** id list_container_2, same view as {@link #listContainer} (institution-follow section). */
  @NonNull
  public final FragmentContainerView secondContainer;

  /** id dragon_container, same view as {@link #dragonContainer} (hot-money section). */
  @NonNull
  public final FragmentContainerView thirdContainer;

  /** id scrollView, same view as {@link #nsvHome}. */
  @NonNull
  public final FixedNestedScrollView scrollView;

  /** id tabLayout, same view as {@link #rvList}. */
  @NonNull
  public final RecyclerView tabLayout;

  /** id viewBottom, same view as {@link #vTabHolder}. */
  @NonNull
  public final View viewBottom;

  public FragmentRealTimeUnravelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleView titleView, @NonNull FragmentContainerView detailContainer,
      @NonNull FragmentContainerView dragonContainer, @NonNull FragmentContainerView listContainer,
      @NonNull FixedNestedScrollView nsvHome, @NonNull RecyclerView rvList,
      @NonNull View vTabHolder) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.dragonContainer = dragonContainer;
    this.listContainer = listContainer;
    this.nsvHome = nsvHome;
    this.rvList = rvList;
    this.vTabHolder = vTabHolder;
    this.firstContainer = detailContainer;
    this.secondContainer = listContainer;
    this.thirdContainer = dragonContainer;
    this.scrollView = nsvHome;
    this.tabLayout = rvList;
    this.viewBottom = vTabHolder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealTimeUnravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeUnravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A null parent with attachToParent true fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_real_time_unravel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeUnravelBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The title view must be present for bind to succeed, and it is checked first.
      id = R.id.ivDiagnosis;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.message_container;
      FragmentContainerView detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.dragon_container;
      FragmentContainerView dragonContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragonContainer == null) {
        break missingId;
      }

      id = R.id.list_container_2;
      FragmentContainerView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The field name differs from the id: nsvHome is looked up under
      // com.lorneza.data.R.id.scrollView. Renaming that id in the layout breaks binding.
      id = R.id.scrollView;
      FixedNestedScrollView nsvHome = ViewBindings.findChildViewById(rootView, id);
      if (nsvHome == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // Typed as plain View, so any view type carrying this id satisfies the lookup.
      View vTabHolder = ViewBindings.findChildViewById(rootView, id);
      if (vTabHolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentRealTimeUnravelBinding((LinearLayoutCompat) rootView, titleView,
          detailContainer, dragonContainer, listContainer, nsvHome, rvList, vTabHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
