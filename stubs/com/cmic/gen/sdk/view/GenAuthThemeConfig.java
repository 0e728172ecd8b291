// Stand-in for the China Mobile quick-login SDK (com.cmic.gen.sdk), not served by a reachable registry: only the members this app calls.
package com.cmic.gen.sdk.view;

import android.view.View;

/**
 * Look and behaviour of the authorization page, built with {@link Builder}. The values are held as
 * given; the page itself is never shown from this build.
 */
public class GenAuthThemeConfig {
    private final Builder b;

    private GenAuthThemeConfig(Builder b) {
        this.b = b;
    }

    public View getAuthContentView() { return b.authContentView; }
    public GenLoginClickListener getLogBtnClickListener() { return b.logBtnClickListener; }
    public GenCheckedChangeListener getGenCheckedChangeListener() { return b.checkedChangeListener; }
    public GenAuthLoginListener getGenAuthLoginListener() { return b.authLoginListener; }

    public static class Builder {
        int windowWidth, windowHeight, windowBottom, windowOffsetX, windowOffsetY;
        String actInEnter, actInExit, actOutEnter, actOutExit;
        View authContentView;
        int statusBarColor;
        boolean statusBarLightText;
        int clauseLayoutResId;
        String clauseBackId;
        int navColor, navTextSize, navTextColor;
        int numberColor, numberSize, numFieldOffsetY;
        boolean numberBold;
        String logBtnText;
        int logBtnTextColor, logBtnTextSize;
        boolean logBtnTextBold;
        String logBtnImgPath;
        int logBtnOffsetY, logBtnWidth, logBtnHeight, logBtnMarginLeft, logBtnMarginRight;
        String checkTipText;
        GenLoginClickListener logBtnClickListener;
        GenCheckedChangeListener checkedChangeListener;
        GenAuthLoginListener authLoginListener;
        String checkedImgPath, uncheckedImgPath;
        int checkBoxWidth, checkBoxHeight, checkBoxLocation;
        String[] privacy;
        int privacyTextSize, privacyTextColor, privacyClauseColor;
        boolean privacyGravityCenter, privacyBold;
        boolean privacyBookSymbol;
        int privacyMarginLeft, privacyMarginRight;
        boolean privacyState;
        int privacyOffsetYBottom;
        boolean webDomStorage;

        public Builder setAuthPageWindowMode(int width, int height) { windowWidth = width; windowHeight = height; return this; }
        public Builder setWindowBottom(int bottom) { windowBottom = bottom; return this; }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { actInEnter = enterAnim; actInExit = exitAnim; return this; }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { actOutEnter = enterAnim; actOutExit = exitAnim; return this; }
        public Builder setAuthPageWindowOffset(int x, int y) { windowOffsetX = x; windowOffsetY = y; return this; }
        public Builder setAuthContentView(View view) { authContentView = view; return this; }
        public Builder setStatusBar(int color, boolean lightText) { statusBarColor = color; statusBarLightText = lightText; return this; }
        public Builder setClauseLayoutResID(int layoutResId, String backViewId) { clauseLayoutResId = layoutResId; clauseBackId = backViewId; return this; }
        public Builder setNavColor(int color) { navColor = color; return this; }
        public Builder setNavTextSize(int size) { navTextSize = size; return this; }
        public Builder setNavTextColor(int color) { navTextColor = color; return this; }
        public Builder setNumberColor(int color) { numberColor = color; return this; }
        public Builder setNumberSize(int size, boolean bold) { numberSize = size; numberBold = bold; return this; }
        public Builder setNumFieldOffsetY(int offsetY) { numFieldOffsetY = offsetY; return this; }
        public Builder setLogBtnText(String text, int color, int size, boolean bold) { logBtnText = text; logBtnTextColor = color; logBtnTextSize = size; logBtnTextBold = bold; return this; }
        public Builder setLogBtnImgPath(String path) { logBtnImgPath = path; return this; }
        public Builder setLogBtnOffsetY(int offsetY) { logBtnOffsetY = offsetY; return this; }
        public Builder setLogBtn(int width, int height) { logBtnWidth = width; logBtnHeight = height; return this; }
        public Builder setLogBtnMargin(int left, int right) { logBtnMarginLeft = left; logBtnMarginRight = right; return this; }
        public Builder setCheckTipText(String text) { checkTipText = text; return this; }
        public Builder setLogBtnClickListener(GenLoginClickListener listener) { logBtnClickListener = listener; return this; }
        public Builder setGenCheckedChangeListener(GenCheckedChangeListener listener) { checkedChangeListener = listener; return this; }
        public Builder setGenAuthLoginListener(GenAuthLoginListener listener) { authLoginListener = listener; return this; }
        public Builder setCheckBoxImgPath(String checkedImg, String uncheckedImg, int width, int height) { checkedImgPath = checkedImg; uncheckedImgPath = uncheckedImg; checkBoxWidth = width; checkBoxHeight = height; return this; }
        public Builder setCheckBoxLocation(int location) { checkBoxLocation = location; return this; }
        public Builder setPrivacyAlignment(String text, String clause1, String clause1Url, String clause2, String clause2Url,
                                           String clause3, String clause3Url, String clause4, String clause4Url) {
            privacy = new String[]{text, clause1, clause1Url, clause2, clause2Url, clause3, clause3Url, clause4, clause4Url};
            return this;
        }
        public Builder setPrivacyText(int textSize, int textColor, int clauseColor, boolean gravityCenter, boolean bold) {
            privacyTextSize = textSize; privacyTextColor = textColor; privacyClauseColor = clauseColor;
            privacyGravityCenter = gravityCenter; privacyBold = bold;
            return this;
        }
        public Builder setPrivacyBookSymbol(boolean bookSymbol) { privacyBookSymbol = bookSymbol; return this; }
        public Builder setPrivacyMargin(int left, int right) { privacyMarginLeft = left; privacyMarginRight = right; return this; }
        public Builder setPrivacyState(boolean checked) { privacyState = checked; return this; }
        public Builder setPrivacyOffsetY_B(int offsetY) { privacyOffsetYBottom = offsetY; return this; }
        public Builder setWebDomStorage(boolean enable) { webDomStorage = enable; return this; }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig(this);
        }
    }
}
