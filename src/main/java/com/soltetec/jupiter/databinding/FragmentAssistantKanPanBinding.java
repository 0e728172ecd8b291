/*
 * Builds a binding for fragment_assistant_kan_pan, whose root is a NewSmartFreshLayout. inflate
 * creates the tree and calls bind. bind looks up ten child ids in order and treats the root itself
 * as the refresh layout, then either constructs the binding or throws naming the first id it could
 * not find. The constructor fills its fields from two sources: eight are looked up by id on the
 * root at construction time, and the rest are copied from views bind found. rootView and
 * refreshLayout therefore end up as the same object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.CommonTitleView;
import com.soltetec.common.data.R;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;

public final class FragmentAssistantKanPanBinding implements ViewBinding {
  @NonNull
  public final NewSmartFreshLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout dragonContainer;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final NewSmartFreshLayout innerRefreshLayout;

  @NonNull
  public final LinearLayout btComplete;

  @NonNull
  public final LinearLayout btFreeRegister;

  @NonNull
  public final LinearLayout btSalesDepartment;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView hintActive;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewSmartFreshLayout refreshLayout;

  @NonNull
  public final CommonTitleView title;

  public FragmentAssistantKanPanBinding(@NonNull NewSmartFreshLayout rootView,
      @NonNull LinearLayout btComplete, @NonNull LinearLayout btFreeRegister,
      @NonNull LinearLayout btSalesDepartment, @NonNull LinearLayout btSendLetter,
      @NonNull LinearLayout btn, @NonNull FragmentContainerView container,
      @NonNull TextView hintActive, @NonNull LinearLayout llTabs,
      @NonNull RecyclerView recyclerView, @NonNull NewSmartFreshLayout refreshLayout,
      @NonNull CommonTitleView title) {
    // Each findViewById call searches the root's subtree once, and the eight fields below keep the
    // results from this moment.
    this.rootView = rootView;
    this.textView = rootView.findViewById(R.id.text_view);
    this.fragmentContainer = rootView.findViewById(R.id.fragment_container);
    this.dragonContainer = rootView.findViewById(R.id.dragon_container);
    this.secondLayout = rootView.findViewById(R.id.second_layout);
    this.thirdLayout = rootView.findViewById(R.id.third_layout);
    this.fourthLayout = rootView.findViewById(R.id.fourth_layout);
    this.titleView = rootView.findViewById(R.id.title_view);
    this.innerRefreshLayout = rootView.findViewById(R.id.inner_refresh_layout);
    // From here on, fields take the views that bind already found and checked, unlike the lookups
    // above.
    this.btComplete = btComplete;
    this.btFreeRegister = btFreeRegister;
    this.btSalesDepartment = btSalesDepartment;
    this.container = container;
    this.hintActive = hintActive;
    this.llTabs = llTabs;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public NewSmartFreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantKanPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantKanPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is manual so bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_assistant_kan_pan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantKanPanBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Lookup order decides the error: the first null found is the only id reported.
    missingId: {
      // The view found under id dragonContainer is stored as btComplete; the dragonContainer field
      // is filled separately by the constructor's own lookup of R.id.dragon_container.
      id = R.id.dragonContainer;
      LinearLayout btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      // Likewise, the view under id hotBkContainer becomes btFreeRegister.
      id = R.id.hotBkContainer;
      LinearLayout btFreeRegister = ViewBindings.findChildViewById(rootView, id);
      if (btFreeRegister == null) {
        break missingId;
      }

      id = R.id.bt_sales_department;
      LinearLayout btSalesDepartment = ViewBindings.findChildViewById(rootView, id);
      if (btSalesDepartment == null) {
        break missingId;
      }

      id = R.id.bt_send_letter;
      LinearLayout btSendLetter = ViewBindings.findChildViewById(rootView, id);
      if (btSendLetter == null) {
        break missingId;
      }

      id = R.id.btn_2;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.container_4;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hint_active;
      TextView hintActive = ViewBindings.findChildViewById(rootView, id);
      if (hintActive == null) {
        break missingId;
      }

      id = R.id.ll_tabs_2;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as refreshLayout. This cast sits between lookups, so a wrong root type
      // fails here with a ClassCastException before title_5 is checked.
      NewSmartFreshLayout refreshLayout = (NewSmartFreshLayout) rootView;

      id = R.id.title_5;
      CommonTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the root both as rootView and, through refreshLayout, as the refresh layout.
      return new FragmentAssistantKanPanBinding((NewSmartFreshLayout) rootView, btComplete,
          btFreeRegister, btSalesDepartment, btSendLetter, btn, container, hintActive, llTabs,
          recyclerView, refreshLayout, title);
    }
    // id holds whichever of the ten lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
