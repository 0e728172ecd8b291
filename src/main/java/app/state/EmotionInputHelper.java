/*
 * Holds one EmotionTextInputMetaFragment and forwards keyboard, panel and input-state calls to it.
 * The fragment is set only through Builder.withSource, which creates it with a Bundle that carries
 * the source string under "source". A helper taken from a builder that never had withSource called
 * holds a null fragment. In that case the methods that test for null do nothing or return null or
 * false. close, resetInput, setInputText and bindEmotionData call the fragment directly, so
 * withSource must have run before them.
 */
package app.state;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.soltetec.meta.ui.fragment.keyboard.EmotionTextInputMetaFragment;

import model.TabItem2;

public class EmotionInputHelper {

    /**
     * This field is public and is assigned by the Builder through setFragment; a later withSource
     * call on the same builder replaces it with a new fragment.
     */
    public EmotionTextInputMetaFragment fragment;

    public void close() {
        fragment.resetSearchState();
    }

    public EmotionTextInputMetaFragment getFragment() {
        return fragment;
    }

    public LinearLayout getContainerLayout() {
        if (fragment == null) return null;
        return fragment.getKeyboardBackground();
    }

    public void hideIfShowing() {
        if (fragment == null) {
            return;
        }
        // The fragment is asked to hide only when it reports the keyboard as shown.
        if (isShowing()) {
            fragment.hideKeyboard();
        }
    }

    public void resetInput() {
        fragment.checkRecommendVisibility();
    }

    public boolean isShowing() {
        if (fragment == null) return false;
        return fragment.isKeyboardShown();
    }

    public void attachView(View spacerView) {
        if (fragment != null && spacerView != null) {
            fragment.setSpacerView(spacerView);
        }
    }

    public void setInputText(String defValue) {
        fragment.setCurrentIntent(defValue);
    }

    public void setInputEnabled(boolean enable) {
        if (fragment == null) return;
        fragment.updateCachedState(enable);
    }

    public void setEmotionVisible(boolean visible) {
        if (fragment == null) return;
        fragment.onKeyboardStateChanged(visible);
    }

    public void bindEmotionData(TabItem2 tabItem, boolean isKanStock) {
        fragment.applyDiagnosisInfo(tabItem,isKanStock);
    }

    /**
     * true opens the text panel by passing true to showTextPanel; false switches to the voice
     * panel.
     */
    public void toggleKeyboard(boolean show) {
        if (fragment == null) {
            return;
        }
        if (show) {
            fragment.showTextPanel(true);
        } else {
            fragment.showVoicePanel();
        }
    }

    public static class Builder{
        public EmotionInputHelper helper = new EmotionInputHelper();
        public EmotionInputHelper getHelper() {
            return helper;
        }
        public Builder withFlag(Boolean flag){
            return this;
        }
        public Builder withSource(String source){
            Bundle bundle = new Bundle();
            bundle.putString("source", source);
            EmotionTextInputMetaFragment inputFragment = new EmotionTextInputMetaFragment();
            inputFragment.setArguments(bundle);
            helper.setFragment(inputFragment);
            return this;
        }
    }

    private void setFragment(EmotionTextInputMetaFragment fragment) {
        this.fragment = fragment;
    }
}
