/*
 * Runs a chat-style question bar with four parts: a text mode backed by a custom stock keyboard, a
 * press-to-talk voice mode, a recommendation panel of intent hints, and a live stock search list.
 * onViewCreated binds the views, attaches the keyboard, installs the text watcher and requests
 * intent hints. The view model's two observed streams then feed showSearchResults and
 * showIntentHints. Keyboard show and hide callbacks flip keyboardShown and inSearchMode and call
 * setExpandedMode, which may call setRecommendVisible. Each rebuilds the layout from flags such as
 * recommendShown, hasIntentTag and keyboardToggled, and from the draft held in LiveVirtualStore.
 * Questions, voice gestures and list picks leave through InputListener, which must be set before
 * the user interacts.
 */
package com.soltetec.meta.ui.fragment.keyboard;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.nortevio.arch.mvvm.BaseMVVMFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.base.framework.Resource;
import com.soltetec.meta.R;
import com.soltetec.meta.data.IntentHintItemInfo;
import com.soltetec.meta.data.RecommendSummaryList;
import com.soltetec.meta.databinding.MetaFragmentMetaKeyboardBinding;
import com.soltetec.meta.search.SearchDiagnosisVirtualViewModel;
import com.soltetec.meta.ui.activity.home.discover.scene.MoreRecommendSceneListActivity;
import com.soltetec.meta.ui.fragment.keyboard.adapter.MetaInputIntentHintAdapter;
import com.soltetec.meta.ui.fragment.keyboard.inputhint.MetaInputHintSpeakWidget;
import com.soltetec.meta.ui.fragment.keyboard.inputhint.MetaInputSearchAdapter;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.search.NewStockBean;

import common.ClickGuard;

import app.state.Pausable;
import app.state.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.support.numbers.ContextKt;
import app.support.numbers.DimenKt;
import app.support.numbers.ViewKt2;

import model.TabItem2;

import app.live.LiveVirtualStore;

import app.view.GradientDrawables;

import likeaction.MetaTrackKt;

import app.keyboard.panel.KeyboardPrefsKt;
import app.keyboard.panel.KeyboardCallback;

import loadmore2.LoadMoreFooter;

/**
 * Implements the adapter's load-more callback so that scrolling the stock search list to its end
 * calls onLoadMoreRequested.
 */
@NBSInstrumented
public class EmotionTextInputMetaFragment extends BaseMVVMFragment<SearchDiagnosisVirtualViewModel, MetaFragmentMetaKeyboardBinding>
        implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Receives every outward event; click, touch and key handlers call it without a null check, so
     * setListener must run before the views are used.
     */
    public InputListener listener;
    public EditText inputEdit;
    public ImageView sendIcon;
    public ImageView recommendIcon;
    public TextView indexHintText;
    public TextView intentTagText;
    public LinearLayout voiceLayout;
    public ViewGroup editContainer;
    public RecyclerView searchRecycler;
    public RecyclerView indexRecycler;
    public NestedScrollView recommendScroll;
    public TextView footerMore;
    public MetaInputSearchAdapter searchAdapter;
    public MetaInputIntentHintAdapter intentHintAdapter;

    public LinearLayout parentLayout;
    public RelativeLayout closeKeyboardLayout;
    public TextView placeholderText;
    public ImageView toggleIcon;
    public ImageView intentBackIcon;

    public MetaInputHintSpeakWidget inputHintWidget;
    /**
     * Paused when the keyboard opens and resumed when it closes; may be null, in which case both
     * steps are skipped.
     */
    public Pausable callback;
    /**
     * Set from the activity's requested orientation in bindViews and from configuration changes;
     * setExpandedMode(true) uses it to allow 2 input lines in landscape and 3 in portrait.
     */
    public boolean isLandscape;
    public View spacerView;
    public View topShadow;
    public Space spaceView;
    public CustomKeyBoardView keyboardView;
    public LinearLayout keyboardBackground;
    /**
     * Time of the last ACTION_DOWN on the voice button, used to measure how long it was held.
     */
    public long lastTouchTime = 0L;
    /**
     * Whether an intent tag is chosen; setRecommendVisible(true) uses it to choose between the
     * input field and the index hint, and setExpandedMode(true) uses it to show the tag.
     */
    public boolean hasIntentTag;
    /**
     * Stays 0 until bindViews sets it to 12dp; every background padding call reuses it for left
     * and right.
     */
    public int horizontalPadding = 0;
    /**
     * True after the voice panel was shown; when the recommend panel closes with the keyboard
     * down, this flag brings the voice panel back.
     */
    public boolean keyboardToggled;
    /**
     * True from keyboard open to keyboard close; search fetches and search result display happen
     * only while it is true, and updateCachedState is ignored during that time.
     */
    public boolean inSearchMode = false;
    public boolean keyboardShown;
    /**
     * Whether the recommend panel should come back once the keyboard closes;
     * setExpandedMode(false) reopens it when this is set.
     */
    public boolean recommendShown;

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    /**
     * Page-size threshold: a full first page attaches load-more, and a shorter appended page ends
     * paging.
     */
    public int pageSize = 20;
    /**
     * Current input with every whitespace character removed, e.g. "600 519 " becomes "600519"; the
     * same value is used for first-page and load-more fetches.
     */
    public String searchKeyword = "";
    /**
     * Tells showSearchResults whether to append a page (true) or replace the list (false); the
     * text watcher resets it on every edit.
     */
    public boolean isLoadingMore = false;
    /**
     * Mirrors LiveVirtualStore.isVirtualBackShow and decides whether the intent back icon shows in
     * the collapsed bar.
     */
    public boolean hasCachedText = false;
    /**
     * Intent treated as current; showIntentHints moves the matching hint to the top.
     */
    public String currentIntent = "";

    /**
     * Hint put back into the input whenever the text becomes empty; it switches between the
     * default prompt, a stock prompt and a non-stock prompt.
     */
    public String hintText = "";//提示语
    /**
     * Analytics source of the next question; applyDiagnosisInfo replaces it and submitQuestion
     * restores the default after each send.
     */
    public String sourcePage = "互动页";//数据来源页面
    public String sourceTitle = "提示功能推荐面板";//数据来源标题

    /**
     * First callback passed to keyboardView.attach; it does nothing and returns null as its Unit
     * result.
     */
    private static Unit noopUnit() {
        return null;
    }

    /**
     * Second keyboard callback: when the input is empty it drops the intent tag and restores the
     * default hint, the same reset that onInputKey does for delete on an empty field.
     */
    private Unit clearIfEmpty() {
        if ("".equals(inputEdit.getText().toString())) {
            intentTagText.setVisibility(View.GONE);
            this.hintText = " 投资问题 为您解答";
            this.hasIntentTag = false;
            inputEdit.setHint(hintText);
        }
        return null;
    }

    /**
     * Adapter so the keyboard's confirm key goes through the same submitQuestion checks as the
     * send icon.
     */
    private Unit sendInput() {
        submitQuestion();
        return null;
    }

    @SensorsDataInstrumented
    private void onSendClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        submitQuestion();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Tapping the collapsed placeholder closes the recommend panel and opens the keyboard through
     * hideRecommendPanels.
     */
    @SensorsDataInstrumented
    private void onPlaceholderClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        hideRecommendPanels();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * With the keyboard open, everything is collapsed first and the panel is forced open;
     * otherwise the click toggles the panel from its current visibility (GONE gives recommendShown
     * true and the panel shows).
     */
    @SensorsDataInstrumented
    private void onRecommendClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        MetaTrackKt.clickSuggestButton();

        if (inSearchMode) {
            // hideAllPanels leads to setExpandedMode(false), which may already reopen the panel;
            // the explicit call below makes the panel open either way.
            hideAllPanels();
            recommendShown = true;
            setRecommendVisible(true);
        } else {
            recommendShown = recommendScroll.getVisibility() == View.GONE;
            setRecommendVisible(recommendShown);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMoreClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        MoreRecommendSceneListActivity.Companion.start(requireActivity());
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The index hint in the panel acts like the placeholder: it hides the panel and opens the
     * keyboard.
     */
    @SensorsDataInstrumented
    private void onIndexHintClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        hideRecommendPanels();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A hidden edit container means voice mode is active, so the click switches to text; the mode
     * is saved as 1 for text and 0 for voice, which syncInputMode reads at the next bind.
     */
    @SensorsDataInstrumented
    private void onToggleClick(View v) {
        boolean switchToKeyBoard = editContainer.getVisibility() == View.GONE;
        listener.setRecommendPanelVisible(switchToKeyBoard);
        //切换输入面板 并保存模式
        if (switchToKeyBoard) {
            showTextPanel(true);
        } else {
            showVoicePanel();
        }
        KeyboardPrefsKt.setKeyboardInputMode(switchToKeyBoard ? 1 : 0);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onIntentBackClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // ClickGuard drops rapid repeat taps so the back action fires once.
        if (!ClickGuard.isFastClick()) {
            listener.onIntentBackPressed();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private Unit onSpeakItemSelected(View view, RecommendSummaryList recommendSummaryList) {
        listener.onRecommendSelected(view, recommendSummaryList);
        return null;
    }

    @SensorsDataInstrumented
    private void onVoiceClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        listener.setVoiceMode(true);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns true to consume the long press, so the plain click handler does not also run when
     * the press is released.
     */
    private boolean onVoiceLongClick(View v) {
        listener.onKeyboardDismissed();
        voiceLayout.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        return true;
    }

    /**
     * Reports the hold time in whole seconds, truncated: a press of 1,800 ms reaches
     * onVoiceRecordEnd as 1. Cancel is handled like release so the recording always gets an end
     * event. Returns false so the click and long-click handlers still receive the gesture.
     */
    private boolean onVoiceTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long duration = System.currentTimeMillis() - lastTouchTime;
                listener.onVoiceRecordEnd(event, duration / 1000L);
                break;
            case MotionEvent.ACTION_MOVE:
                listener.onVoiceTouchMove(event);
                break;
        }
        return false;
    }

    /**
     * An open keyboard takes priority; only when it is already down does the tap close a visible
     * recommend panel.
     */
    @SensorsDataInstrumented
    private void onCloseKeyboardClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (keyboardShown) {
            hideAllPanels();
        } else if (recommendScroll.getVisibility() == View.VISIBLE) {
            setRecommendVisible(false);
            recommendShown = false;
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only key-down events act here, and false is returned so the EditText still processes the key
     * itself.
     */
    private boolean onInputKey(View v, int keyCode, KeyEvent event) {
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Delete on an already empty input removes the intent tag and goes back to the default
            // hint.
            if (keyCode == KeyEvent.KEYCODE_DEL && "".equals(inputEdit.getText().toString())) {
                intentTagText.setVisibility(View.GONE);
                this.hintText = " 投资问题 为您解答";
                this.hasIntentTag = false;
                inputEdit.setHint(hintText);
            } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                submitQuestion();
            }
        }
        return false;
    }

    /**
     * With an intent tag visible, the picked stock's name fills the input with the cursor at its
     * end, so the next submit joins it with the tag. With no tag, the stock goes straight to the
     * listener and the input is cleared.
     */
    private void onStockItemSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
      if (searchAdapter.getItem(position) == null) {
            return;
        }
        if (intentTagText.getVisibility() == View.VISIBLE) {
            setInputSequence(searchAdapter.getItem(position).getName(), true);
        } else {
            listener.onStockItemSelected(view, searchAdapter.getItem(position));
            inputEdit.setText("");
            inputHintWidget.setViewVisible(false);
        }
    }

    /**
     * The analytics section is chosen in order: current intent, then seeLately TRUE, else the hot
     * list. The hint text follows the item type, with "stock" getting the stock prompt.
     */
    private void onIntentHintItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (intentHintAdapter.getItem(position) == null) {
            return;
        }

        IntentHintItemInfo hintItemInfo = intentHintAdapter.getData().get(position);

        String sectionName = hintItemInfo.isCurrentIntent() ? "当前在看" : (Boolean.TRUE.equals(hintItemInfo.getSeeLately()) ? "最近常看" : "热度意图");
        MetaTrackKt.clickRecommendLabel(sectionName, hintItemInfo.getIntentName());

        // A tag counts as present only when the intent name is non-empty; otherwise the tag view
        // is emptied and hidden.
        this.hasIntentTag = !StringUtils.isEmpty(hintItemInfo.getIntentName());
        this.intentTagText.setText(this.hasIntentTag ? hintItemInfo.getIntentName() : "");

        ViewKt2.setVisibleOrGone(this.intentTagText, this.hasIntentTag);
        this.intentTagText.setVisibility(this.hasIntentTag ? View.VISIBLE : View.GONE);

        if ("stock".equals(hintItemInfo.getType())) {
            this.hintText = " 输入您想诊断的股票";
            this.inputEdit.setHint(hintText);
        } else {
            this.hintText = " 输入您想诊断的板块";
            this.inputEdit.setHint(hintText);
        }
        // After a hint is picked, the panel closes and the keyboard opens so the user can type the
        // subject.
        hideRecommendPanels();
    }

    /**
     * Marks every loaded hint with the new intent, then resubmits the same list so the adapter
     * redraws the rows.
     */
    public void setCurrentIntent(String str) {
        this.currentIntent = str;
        Iterator<IntentHintItemInfo> it = this.intentHintAdapter.getData().iterator();
        while (it.hasNext()) {
            it.next().setCurrentIntent(str);
        }
        MetaInputIntentHintAdapter metaInputIntentHintAdapter = this.intentHintAdapter;
        metaInputIntentHintAdapter.setNewData(metaInputIntentHintAdapter.getData());
    }

    /**
     * A null list is ignored. When isLoadingMore is set, the page is appended. For example, with
     * pageSize 20, a page of 12 items is added and paging ends. An empty page ends paging, and
     * loadMoreEnd(true) hides the end footer when 3 or fewer items are loaded. Otherwise the list
     * is replaced, but only while inSearchMode; an empty result hides the list.
     */
    private void showSearchResults(List<NewStockBean> list) {
        if (list != null) {
            if (this.isLoadingMore) {
                this.searchAdapter.loadMoreComplete();
                if (!list.isEmpty()) {
                    this.searchAdapter.addData(list);
                    this.searchAdapter.setEnableLoadMore(true);
                    if (list.size() < this.pageSize) {
                        this.searchAdapter.loadMoreEnd();
                        return;
                    }
                    return;
                } else if (this.searchAdapter.getData().size() > 3) {
                    this.searchAdapter.loadMoreEnd();
                    return;
                } else {
                    this.searchAdapter.loadMoreEnd(true);
                    return;
                }
            }

            if (list.isEmpty()) {
                this.searchRecycler.setVisibility(View.GONE);
                return;
            }
            if (this.inSearchMode) {
                this.searchRecycler.setVisibility(View.VISIBLE);
                // Load-more is attached only when the first page is full, since a shorter page
                // means there is nothing more to fetch.
                if (list.size() >= this.pageSize) {
                    this.searchAdapter.setOnLoadMoreListener(this, this.searchRecycler);
                } else {
                    this.searchAdapter.setOnLoadMoreListener(null, this.searchRecycler);
                }
                this.searchAdapter.setNewData(list);
                this.searchRecycler.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Builds the hint order from three groups: the item matching currentIntent first, then items
     * whose seeLately is not FALSE (TRUE or null), then seeLately FALSE items. Among the FALSE
     * items the first five are marked hot. For example, A(current), B(true), C to H(false) gives
     * A, B, C..H with C to G hot and H not. Empty or null data returns early and leaves the old
     * list shown.
     */
    private void showIntentHints(Resource<List<IntentHintItemInfo>> resource) {
        if (resource.getData() == null || resource.getData().size() == 0) {
            return;
        }
        ArrayList<IntentHintItemInfo> arrayList = new ArrayList<>();
        ArrayList<IntentHintItemInfo> arrayList2 = new ArrayList<>();
        ArrayList<IntentHintItemInfo> arrayList3 = new ArrayList<>();

        IntentHintItemInfo currentIntentHint = new IntentHintItemInfo();

        List<IntentHintItemInfo> list = resource.getData();
        Iterator<IntentHintItemInfo> it = list.iterator();
        while (it.hasNext()) {
            IntentHintItemInfo next = it.next();
            if (Objects.equals(next.getIntent(), currentIntent)) {
                next.setCurrentIntent(currentIntent);
                currentIntentHint = next;
            } else if (Boolean.FALSE.equals(next.getSeeLately())) {
                arrayList2.add(next);
            } else {
                arrayList.add(next);
            }
        }
        // The current-intent entry leads the list only when its intent is not the empty string.
        if (!"".equals(currentIntentHint.getIntent())) {
            arrayList3.add(currentIntentHint);
        }
        arrayList3.addAll(arrayList);
        for (int i = 0; i < arrayList2.size(); i++) {
            if (i < 5) {
                arrayList2.get(i).setHot(true);
            }
            arrayList3.add(arrayList2.get(i));
        }
        this.intentHintAdapter.setNewData(arrayList3);
    }

    /**
     * The flag is set before the fetch so the resulting emission is appended instead of replacing
     * the list.
     */
    @Override
    public void onLoadMoreRequested() {
        this.isLoadingMore = true;
        getViewModel().fetchSearchResultData(this.searchKeyword, true);
    }

    /**
     * Binds the custom keyboard to the input. Hiding it collapses the bar. A layout change makes
     * the input focusable again, undoing setExpandedMode(false), and then expands it. The confirm
     * key submits.
     */
    public final void initKeyboard() {
        keyboardView.attach(requireActivity(), inputEdit, false, EmotionTextInputMetaFragment::noopUnit, this::clearIfEmpty);
        keyboardView.setMKeyBoardListener(new KeyboardCallback() {
            @Override
            public void onHidden() {
                onKeyboardClosed();
            }

            @Override
            public void onLayoutChanged(boolean isHidden) {
                inputEdit.setFocusable(true);
                inputEdit.setFocusableInTouchMode(true);
                onKeyboardOpened();
            }
        });
        keyboardView.setMConfirmListener(this::sendInput);
    }

    /**
     * Load-more starts disabled on both adapters; only showSearchResults attaches load-more, and
     * only for a full first page.
     */
    public final void initAdapters() {
        searchAdapter = new MetaInputSearchAdapter();
        searchAdapter.setLoadMoreView(new LoadMoreFooter());
        searchRecycler.setAdapter(searchAdapter);
        searchAdapter.setEnableLoadMore(false);
        searchAdapter.setOnItemClickListener(this::onStockItemSelected);

        intentHintAdapter = new MetaInputIntentHintAdapter();
        intentHintAdapter.setEnableLoadMore(false);
        indexRecycler.setAdapter(intentHintAdapter);
        intentHintAdapter.setOnItemClickListener(this::onIntentHintItemClick);
    }

    public final void initTextWatcher() {
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The draft is saved only while the input is focusable, that is in expanded mode,
                // so text set while collapsed does not overwrite the stored draft.
                if (inputEdit.isFocusable()) {
                    LiveVirtualStore.setDraft(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable e) {
                if (e == null) return;

                // The send limit uses the raw length including spaces, so 40 characters enable
                // send and 41 disable it.
                int length = e.length();
                String filtered = e.toString().replaceAll("\\s", "");
                searchKeyword = filtered;

                // Input made only of whitespace, e.g. "   ", counts as empty: send is disabled,
                // the speak hints come back and the stored draft is cleared.
                if (filtered.isEmpty()) {
                    setSendEnabled(false);
                    inputHintWidget.setViewVisible(true);
                    inputEdit.setHint(hintText);
                    placeholderText.setText(R.string.meta_input_hint);
                    LiveVirtualStore.setDraft("");
                } else {
                    inputHintWidget.setViewVisible(false);
                    setSendEnabled(length <= 40);
                }

                // Every edit in search mode starts a fresh first-page search and resets
                // isLoadingMore, so the results replace the list.
                if (inSearchMode) {
                    isLoadingMore = false;
                    getViewModel().fetchSearchResultData(searchKeyword, false);
                }
            }
        });
        inputEdit.setOnKeyListener(this::onInputKey);
    }

    public final void initInputListeners() {
        initTextWatcher();
    }

    /**
     * Collapses the bar and then drops focus from the input.
     */
    public void hideKeyboard() {
        hideAllPanels();
        clearInputFocus();
    }

    // 同步输入模式：模式为0时显示语音面板，其他显示文字面板
    public final void syncInputMode() {
        if (KeyboardPrefsKt.getKeyboardInputMode() == 0) {
            showVoicePanel();
        } else {
            showTextPanel(true);
        }
    }

    // 设置发送按钮图标和启用状态
    public final void setSendEnabled(Boolean enabled) {
        sendIcon.setEnabled(enabled);
        if (enabled) {
            sendIcon.setImageResource(R.mipmap.meta_ic_input_send);
        } else {
            sendIcon.setImageResource(R.mipmap.meta_ic_input_send_no);
        }
    }

    // 隐藏键盘并恢复收起状态
    public final void hideAllPanels() {
        if (keyboardView != null) {
            keyboardView.hideKeyboard();
        }
        onKeyboardClosed();
        resetSpacerWeight();
    }

    // 隐藏推荐面板并打开键盘
    public final void hideRecommendPanels() {
        recommendScroll.setVisibility(View.GONE);
        indexHintText.setVisibility(View.GONE);
        if (keyboardView != null) {
            keyboardView.bindEditText(inputEdit);
        }
        onKeyboardOpened();
    }

    // 设置语音模式面板
    public void showVoicePanel() {
        editContainer.setVisibility(View.GONE);
        voiceLayout.setVisibility(View.VISIBLE);
        keyboardToggled = true;
        toggleIcon.setImageResource(R.mipmap.meta_keyboard);
    }

    // 设置文字模式面板
    public void showTextPanel(boolean updateToggleState) {
        editContainer.setVisibility(View.VISIBLE);
        voiceLayout.setVisibility(View.GONE);
        toggleIcon.setImageResource(R.mipmap.meta_voice);
        if (updateToggleState) keyboardToggled = false;
    }

    /**
     * 检查推荐面板是否可见，若可见则隐藏之
     */
    public void checkRecommendVisibility() {
        // A recommend panel that is INVISIBLE also counts as showing and gets hidden.
        if (!ViewKt2.isGone(recommendScroll)) {
            setRecommendVisible(false);
        }
    }

    /**
     * false collapses to the single-line bar, with the placeholder showing the stored draft and
     * the back icon if cached. true expands the panel, asks for fresh hints, and shows either the
     * input or the index hint. Both paths then set the parent height and the top shadow.
     */
    public void setRecommendVisible(boolean visible) {
        if (!visible) {
            recommendScroll.setVisibility(View.GONE);
            sendIcon.setVisibility(View.GONE);
            toggleIcon.setVisibility(View.VISIBLE);
            recommendIcon.setImageResource(R.mipmap.meta_ic_input_recommend_no);
            int padV = DimenKt.dpToPx(16);
            keyboardBackground.setPadding(horizontalPadding, padV, horizontalPadding, padV);
            keyboardBackground.setBackground(ContextCompat.getDrawable(requireContext(), R.color.white));
            editContainer.setBackground(ContextCompat.getDrawable(requireContext(), R.mipmap.meta_bg_search_input));
            placeholderText.setVisibility(View.VISIBLE);
            indexHintText.setVisibility(View.GONE);
            // Restores voice mode if the user was in it and the keyboard is not up.
            if (keyboardToggled && !keyboardShown) {
                showVoicePanel();
            }
            inputEdit.setVisibility(View.GONE);
            intentTagText.setVisibility(View.GONE);
            // 需要显示返回按钮时恢复显示
            hasCachedText = LiveVirtualStore.isVirtualBackShow();
            if (hasCachedText) {
                intentBackIcon.setVisibility(View.VISIBLE);
            }
            // 更新占位符文本以显示当前草稿
            String draft = LiveVirtualStore.getDraft();
            updatePlaceholder(draft);
        } else {
            showTextPanel(false);
            // Each time the panel opens, a new intent hint request goes to the view model.
            getViewModel().getIntentHint();
            recommendScroll.setVisibility(View.VISIBLE);
            sendIcon.setVisibility(View.VISIBLE);
            toggleIcon.setVisibility(View.INVISIBLE);
            recommendIcon.setImageResource(R.mipmap.meta_ic_input_recommend);
            keyboardBackground.setPadding(horizontalPadding, DimenKt.dpToPx(10), horizontalPadding, DimenKt.dpToPx(10));
            GradientDrawable background = GradientDrawables.createRoundRectCorners(ContextKt.getColorCompat(requireContext(), R.color.white), 8, 8, 0, 0);
            keyboardBackground.setBackground(background);
            editContainer.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_meta_import_inner));
            placeholderText.setVisibility(View.GONE);
            intentBackIcon.setVisibility(View.GONE);
            if (hasIntentTag) {
                // 有意图标签时显示输入框
                indexHintText.setVisibility(View.GONE);
                inputEdit.setVisibility(View.VISIBLE);
                intentTagText.setVisibility(View.VISIBLE);
            } else {
                // 没有意图标签时隐藏输入框
                inputEdit.setVisibility(View.GONE);
                indexHintText.setVisibility(View.VISIBLE);
                intentTagText.setVisibility(View.GONE);
            }
            // A saved draft overrides the tag decision: the input shows, filled with the draft and
            // the cursor at its end.
            String draft = LiveVirtualStore.getDraft();
            if (!"".equals(draft)) {
                indexHintText.setVisibility(View.GONE);
                inputEdit.setVisibility(View.VISIBLE);
                setInputSequence(draft, true);
            }
            ViewKt.updateLayoutParams(inputEdit, layoutParams -> {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                return null;
            });
        }

        // The parent's height changes only when its layout params are RelativeLayout params; it
        // fills the screen while the panel is open and wraps otherwise.
        ViewKt.updateLayoutParams(parentLayout, layoutParams -> {
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).height = visible ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            return null;
        });
        ViewKt2.setVisibleOrGone(topShadow, visible);
    }

    /**
     * Ignored before binding and while the keyboard is open. The value is stored in
     * LiveVirtualStore so later layout rebuilds read it back, and the icon is toggled right away
     * only when the panel is hidden.
     */
    public void updateCachedState(boolean hasCached) {
        if (intentBackIcon == null || inSearchMode) return;
        this.hasCachedText = hasCached;
        LiveVirtualStore.setVirtualBackShow(hasCached);
        if (recommendScroll.getVisibility() == View.GONE) {
            ViewKt2.setVisibleOrGone(intentBackIcon, hasCached);
        }
    }

    public void clearInputFocus() {
        if (inputEdit != null) {
            inputEdit.clearFocus();
        }
    }

    /**
     * Does nothing once detached from the activity; otherwise it pauses the callback, enters
     * search mode and expands the bar.
     */
    public void onKeyboardOpened() {
        if (getActivity() != null) {
            Pausable pausable = this.callback;
            if (pausable != null) {
                pausable.pause();
            }
            inSearchMode = true;
            keyboardShown = true;
            setExpandedMode(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        NBSFragmentSession.setUserVisibleHint(visible, this.getClass().getName());
        super.setUserVisibleHint(visible);
    }

    /**
     * Each visibility change toggles the custom keyboard, if it is bound.
     */
    @Override
    public void onUserVisible(boolean visible) {
        super.onUserVisible(visible);
        if (this.keyboardView != null) {
            this.keyboardView.toggleKeyboard();
        }
    }

    // 重置搜索状态
    public void resetSearchState() {
        hasIntentTag = false;
        intentTagText.setText("");
        ViewKt2.setVisibleOrGone(intentTagText, false);
        recommendShown = false;
        recommendScroll.scrollTo(0, 0);
    }

    /**
     * Mirror of onKeyboardOpened: skipped when detached, otherwise it resumes the callback, leaves
     * search mode and collapses the bar.
     */
    public void onKeyboardClosed() {
        if (getActivity() != null) {
            Pausable pausable = this.callback;
            if (pausable != null) {
                pausable.resume();
            }
            inSearchMode = false;
            keyboardShown = false;
            setExpandedMode(false);
        }
    }

    /**
     * True for 1 to 40 characters, e.g. a 40-character string passes and a 41-character one fails.
     */
    public final boolean isValidKeyword(String str) {
        return !StringUtils.isEmpty(str) && str.length() > 0 && str.length() <= 40;
    }

    /**
     * Empty text shows the default hint resource in the placeholder; otherwise the text itself is
     * shown.
     */
    public void updatePlaceholder(CharSequence str) {
        if (StringUtils.isEmpty(str) || this.placeholderText == null) {
            this.placeholderText.setText(R.string.meta_input_hint);
        } else {
            setPlaceholder(str);
        }
    }

    /**
     * Lifecycle overrides wrap the super call with analytics session hooks; the super call stays
     * between the begin and end hooks.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.soltetec.meta.ui.fragment.keyboard.EmotionTextInputMetaFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.soltetec.meta.ui.fragment.keyboard.EmotionTextInputMetaFragment");
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.soltetec.meta.ui.fragment.keyboard.EmotionTextInputMetaFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.soltetec.meta.ui.fragment.keyboard.EmotionTextInputMetaFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The shared draft is cleared on create and again in onDestroyView, so a new instance does
        // not start with stale text.
        LiveVirtualStore.setDraft("");
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    public void onKeyboardStateChanged(boolean visible) {
    }

    /**
     * Only records orientation; the line limit changes on the next setExpandedMode(true).
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.soltetec.meta.ui.fragment.keyboard.EmotionTextInputMetaFragment", container);
        View inflate = inflater.inflate(R.layout.meta_fragment_meta_keyboard, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.soltetec.meta.ui.fragment.keyboard.EmotionTextInputMetaFragment");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        LiveVirtualStore.setDraft("");
        super.onDestroyView();
    }

    /**
     * Order matters: horizontalPadding is set before setExpandedMode(false) uses it, and hintText
     * is set before any reset can read it. getActivity() is called directly, so the fragment must
     * be attached.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindViews(View view) {
        this.parentLayout = view.findViewById(R.id.llParent);
        this.spaceView = view.findViewById(R.id.space);
        this.closeKeyboardLayout = view.findViewById(R.id.rlCloseKeyBoard);
        this.keyboardBackground = view.findViewById(R.id.keyboard_bg);
        this.inputHintWidget = view.findViewById(R.id.inputHintLayout);
        this.inputHintWidget.setVisibility(View.GONE);
        this.inputEdit = view.findViewById(R.id.et_input_comment);
        this.placeholderText = view.findViewById(R.id.tv_input_comment);
        this.toggleIcon = view.findViewById(R.id.ivChange);
        this.recommendIcon = view.findViewById(R.id.ivRecommend);
        this.sendIcon = view.findViewById(R.id.ivSend);
        this.indexHintText = view.findViewById(R.id.tvIndexHint);
        this.intentTagText = view.findViewById(R.id.tvIndex);
        this.intentBackIcon = view.findViewById(R.id.iv_intent_back);
        this.voiceLayout = view.findViewById(R.id.llVoice);
        this.voiceLayout.setHapticFeedbackEnabled(true);
        this.editContainer = view.findViewById(R.id.direct_edit_container);
        this.topShadow = view.findViewById(R.id.viewTopShadow);
        this.keyboardView = view.findViewById(R.id.cbKeyboard);
        this.searchRecycler = view.findViewById(R.id.rvSearch);
        this.indexRecycler = view.findViewById(R.id.rvIndex);
        this.recommendScroll = view.findViewById(R.id.scrollView);
        this.footerMore = view.findViewById(R.id.tv_footer_more);

        // Acts only if setSpacerView was called before the view was created.
        resetSpacerWeight();
        this.horizontalPadding = DimenKt.dpToPx(12);
        setSendEnabled(false);
        sendIcon.setOnClickListener(this::onSendClick);
        // Makes the soft keyboard's action key a send action; onInputKey handles enter through
        // submitQuestion.
        this.inputEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        setExpandedMode(false);
        initAdapters();

        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.isLandscape = true;
        }

        this.hintText = " 投资问题 为您解答";
        this.placeholderText.setOnClickListener(this::onPlaceholderClick);
        this.indexHintText.setOnClickListener(this::onIndexHintClick);

        syncInputMode();
        this.toggleIcon.setOnClickListener(this::onToggleClick);
        this.intentBackIcon.setOnClickListener(this::onIntentBackClick);

        // A tapped speak suggestion is passed to the listener unchanged.
        this.inputHintWidget.setItemClickListener((itemView, speakInfo) -> onSpeakItemSelected(itemView, speakInfo));
        this.voiceLayout.setOnClickListener(this::onVoiceClick);
        this.voiceLayout.setOnLongClickListener(this::onVoiceLongClick);
        this.voiceLayout.setOnTouchListener(this::onVoiceTouch);
        this.closeKeyboardLayout.setOnClickListener(this::onCloseKeyboardClick);
        this.recommendIcon.setOnClickListener(this::onRecommendClick);
        this.footerMore.setOnClickListener(this::onMoreClick);
    }

    /**
     * bindViews must run first because the keyboard, watcher and hint setup all use the bound
     * views.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        initKeyboard();
        initInputListeners();
        initHints();
    }

    /**
     * Shows any stored draft in the placeholder, then asks the view model for intent hints.
     */
    public final void initHints() {
        updatePlaceholder(LiveVirtualStore.getDraft());
        getViewModel().getIntentHint();
    }

    /**
     * on=true is the keyboard-up layout: the panel is hidden, the background gets rounded top
     * corners, and the tag shows if set. on=false hides the search list and may hand off to the
     * recommend panel. The shared steps that follow set the parent height, the spacer margins (2dp
     * versus 6dp), the input height (wrap versus 38dp) and the icon visibility.
     */
    public final void setExpandedMode(boolean on) {
        if (on) {
            setRecommendVisible(false);
            keyboardBackground.setPadding(horizontalPadding, DimenKt.dpToPx(10), horizontalPadding, DimenKt.dpToPx(10));
            GradientDrawable background = GradientDrawables.createRoundRectCorners(ContextKt.getColorCompat(requireContext(), R.color.white), 8, 8, 0, 0);
            keyboardBackground.setBackground(background);
            editContainer.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_meta_import_inner));
            if (hasIntentTag && !StringUtils.isEmpty(intentTagText.getText())) {
                intentTagText.setVisibility(View.VISIBLE);
            }
        } else {
            searchRecycler.setVisibility(View.GONE);
            // With recommendShown set, the panel takes over the layout and the method returns
            // early, skipping the shared steps below.
            if (recommendShown) {
                setRecommendVisible(true);
                inputHintWidget.setViewVisible(false);
                return;
            }
            intentTagText.setVisibility(View.GONE);
            int padV = DimenKt.dpToPx(16);
            keyboardBackground.setPadding(horizontalPadding, padV, horizontalPadding, padV);
            editContainer.setBackground(ContextCompat.getDrawable(requireContext(), R.mipmap.meta_bg_search_input));
        }

        ViewKt.updateLayoutParams(parentLayout, layoutParams -> {
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).height = on ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            return null;
        });
        ViewKt.updateLayoutParams(spaceView, layoutParams -> {
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
                lp.leftMargin = DimenKt.dpToPx(on ? 2 : 6);
                lp.rightMargin = DimenKt.dpToPx(on ? 2 : 6);
            }
            return null;
        });
        ViewKt.updateLayoutParams(inputEdit, layoutParams -> {
            layoutParams.height = on ? ViewGroup.LayoutParams.WRAP_CONTENT : DimenKt.dpToPx(38);
            return null;
        });

        ViewKt2.setInvisibleOrVisible(toggleIcon, on);
        ViewKt2.setVisibleOrGone(placeholderText, !on);
        ViewKt2.setVisibleOrGone(inputEdit, on);

        // 同步返回按钮显示状态
        hasCachedText = LiveVirtualStore.isVirtualBackShow();
        ViewKt2.setVisibleOrGone(intentBackIcon, !on && hasCachedText);
        ViewKt2.setVisibleOrGone(sendIcon, on);
        ViewKt2.setVisibleOrGone(topShadow, on);

        // Expanded input allows 2 lines in landscape and 3 in portrait, and an empty input is
        // filled again from the stored draft.
        if (on) {
            inputEdit.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.text_ccc));
            inputEdit.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_333));
            inputEdit.setMaxLines(isLandscape ? 2 : 3);
            if (TextUtils.isEmpty(inputEdit.getText())) {
                setInputSequence(LiveVirtualStore.getDraft(), true);
            }
        } else {
            // Collapsed input is limited to one line and made unfocusable; the keyboard layout
            // callback makes it focusable again. The draft moves to the placeholder.
            inputEdit.setMaxLines(1);
            inputEdit.setFocusableInTouchMode(false);
            inputEdit.setFocusable(false);
            clearInputFocus();
            String draft = LiveVirtualStore.getDraft();
            isValidKeyword(draft);
            updatePlaceholder(draft);
            inputHintWidget.setViewVisible(false);
            searchRecycler.setVisibility(View.GONE);
        }
    }

    public void setSpacerView(View spacer) {
        this.spacerView = spacer;
    }

    /**
     * Casts the spacer's params to LinearLayout params, so the spacer must sit in a LinearLayout;
     * zero height with weight 1 makes it fill the free space.
     */
    public final void resetSpacerWeight() {
        if (spacerView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) spacerView.getLayoutParams();
            params.height = 0;
            params.weight = 1.0f;
            spacerView.setLayoutParams(params);
        }
    }

    public void setCallback(Pausable callback2) {
        this.callback = callback2;
    }

    /**
     * Both observers follow the fragment's lifecycle, routing search results to the list and hint
     * lists to the panel.
     */
    @Override
    public void initViewModel() {
        getViewModel().getSearchStocks().observe(this, this::showSearchResults);
        getViewModel().getIntentHints().observe(this, this::showIntentHints);
    }

    public final void setPlaceholder(CharSequence text) {
        this.placeholderText.setText(text);
    }

    /**
     * With setCursor set, the cursor goes to the end of the new text.
     */
    public final void setInputText(CharSequence text, boolean setCursor) {
        String inputText = text.toString();
        this.inputEdit.setText(inputText);
        if (setCursor) {
            this.inputEdit.setSelection(text.length());
        }
    }

    /**
     * Returns an empty string when the view is not bound yet.
     */
    public CharSequence getInputText() {
        return inputEdit != null ? inputEdit.getText() : "";
    }

    /**
     * Skips null text or an unbound view, and does nothing when getInputText().equals(text)
     * already holds.
     */
    public void setInputSequence(CharSequence text, boolean setCursor) {
        if (text == null || inputEdit == null || getInputText().equals(text)) return;
        setInputText(text, setCursor);
    }

    public LinearLayout getKeyboardBackground() {
        return keyboardBackground;
    }

    // 校验后提交问题，带意图标签时拼接为“问题的标签”
    public void submitQuestion() {
        EditText edit = this.inputEdit;
        // The input must be non-empty and not blank; otherwise nothing happens and no toast is
        // shown.
        if (edit != null && !StringUtils.isEmpty(edit.getEditableText().toString()) && this.inputEdit.length() != 0
                && !StringUtils.isBlank(this.inputEdit.getText().toString())) {
            // Over 40 characters, a toast is shown and the text is kept so the user can shorten
            // it.
            if (this.inputEdit.length() > 40) {
                Toast.makeText(getContext(), "提问请勿超过40字，删减后可再次发送", Toast.LENGTH_SHORT).show();
                return;
            }
            String intentTag;
            if (intentTagText.getVisibility() == View.GONE) {
                listener.onQuestionSubmit(this.inputEdit.getText().toString(), sourcePage);
                intentTag = "";
            } else {
                intentTag = intentTagText.getText().toString();
                String question = this.inputEdit.getText().toString();
                // A tag is joined with "的", e.g. question "X" with tag "T" is sent as "X的T"; an
                // empty tag sends the question alone.
                String fullQuestion = !StringUtils.isEmpty(intentTag) ? question + "的" + intentTag : question;
                listener.onQuestionSubmit(fullQuestion, sourcePage);
                intentTagText.setVisibility(View.GONE);
                this.hintText = " 投资问题 为您解答";
                this.inputEdit.setHint(" 投资问题 为您解答");
            }
            // Tracking reads the input before it is cleared below, so the sent text is recorded;
            // the source fields then go back to their defaults.
            MetaTrackKt.clickSynthesisSend(this.inputEdit.getText().toString(), intentTag, sourcePage, sourceTitle);
            this.sourcePage = "互动页";
            this.sourceTitle = "提示功能推荐面板";
            this.inputEdit.setText("");
            hideAllPanels();
            setRecommendVisible(false);
            this.hasIntentTag = false;
            this.recommendShown = false;
        }
    }

    /**
     * Uses the tab to set the analytics source, the tag from its name and the hint from its type,
     * then switches to text mode with an empty input. If the item is not from a search result, the
     * tag is hidden but hasIntentTag stays set, so it shows again on the next expand. If it is
     * from a search result, the keyboard opens right away.
     */
    public void applyDiagnosisInfo(TabItem2 diagnosisInfo, boolean isFromSearchResult) {
        recommendScroll.scrollTo(0, 0);
        this.sourcePage = diagnosisInfo.getTabSource();
        this.sourceTitle = diagnosisInfo.getExtra();
        String intentTag = diagnosisInfo.getName();
        this.hasIntentTag = !StringUtils.isEmpty(intentTag);
        this.intentTagText.setText(this.hasIntentTag ? intentTag : "");

        ViewKt2.setVisibleOrGone(intentTagText, hasIntentTag);

        this.voiceLayout.setVisibility(View.GONE);
        this.editContainer.setVisibility(View.VISIBLE);
        this.inputEdit.setText("");

        if ("stock".equals(diagnosisInfo.getType())) {
            this.hintText = " 输入您想诊断的股票";
            this.inputEdit.setHint(hintText);
        } else {
            this.hintText = " 输入您想诊断的板块";
            this.inputEdit.setHint(hintText);
        }

        if (!isFromSearchResult) {
            ViewKt2.setVisibleOrGone(intentTagText, false);
        }

        if (isFromSearchResult) {
            hideRecommendPanels();
        }
    }
    /**
     * Outward callbacks of the bar; the fragment calls them directly, so the host must provide all
     * of them.
     */
    public interface InputListener {
        /**
         * duration is the hold time in whole seconds, and event is the release or cancel event.
         */
        void onVoiceRecordEnd(MotionEvent event, long duration);

        void onKeyboardDismissed();

        void onVoiceTouchMove(MotionEvent event);

        void onIntentBackPressed();

        void onStockItemSelected(View view, NewStockBean stockInfo);

        void onRecommendSelected(View view, RecommendSummaryList recommend);

        /**
         * Called with true when the toggle switches to text mode and with false when it switches
         * to voice.
         */
        void setRecommendPanelVisible(boolean visible);

        /**
         * question may already have the intent tag appended; sourcePage is the analytics source at
         * send time.
         */
        void onQuestionSubmit(String question, String sourcePage);

        void setVoiceMode(boolean voiceMode);
    }
}
