package com.nortevio.stock.chartmeta.fragment;

import androidx.fragment.app.Fragment;

/**
 * 行情图表页的懒加载 Fragment：真正对用户可见时回调 onUserVisible，不可见时回调 onUserInvisible。
 * <p>
 * Visible means resumed, added, not hidden and userVisibleHint true, with every parent fragment
 * not hidden and visible to the user. Resume/pause, show/hide and setUserVisibleHint all re-check
 * it; each callback fires once per change, the first showing included.
 */
public class LazyFragment extends Fragment {

    private boolean userVisible;
    private boolean resumed;

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    private void updateVisibility() {
        boolean visible = isShownToUser();
        if (visible == userVisible) {
            return;
        }
        userVisible = visible;
        if (visible) {
            onUserVisible();
        } else {
            onUserInvisible();
        }
    }

    private boolean isShownToUser() {
        if (!resumed || !isAdded() || getView() == null) {
            return false;
        }
        Fragment fragment = this;
        while (fragment != null) {
            if (fragment.isHidden() || !fragment.getUserVisibleHint()) {
                return false;
            }
            fragment = fragment.getParentFragment();
        }
        return true;
    }

    /**
     * The page became visible to the user; start loading or refreshing here.
     */
    public void onUserVisible() {
    }

    /**
     * The page stopped being visible to the user; stop refreshing here.
     */
    public void onUserInvisible() {
    }
}
