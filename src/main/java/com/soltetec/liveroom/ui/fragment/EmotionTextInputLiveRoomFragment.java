/*
 * Live-room comment bar that switches between a collapsed one-line input and an expanded editor
 * with a send row, counter and emoji panel. onCreateView inflates the layout, initViews reads the
 * arguments and binds the views, and onViewCreated builds the EmotionKeyboard and wires the text
 * watcher and emoji pager. Panel callbacks (onPanelStateChanged) and the soft-keyboard observer
 * added in onResume both update keyboardShown and then run handleKeyboardStateChange, which
 * expands or collapses the bar. Typed text is mirrored into hintText, so a collapse keeps it as
 * the hint and the next expand restores it. The host must set contentView, inputCallback,
 * loginListener and bannerListener before the matching code runs, because several paths use them
 * without a null check.
 */
package com.soltetec.liveroom.ui.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import com.nortevio.ytxemotionkeyboard.adapter.NoHorizontalScrollerVPAdapter;
import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment;
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardLiveRoomVisibilityEvent;
import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.CusShapeTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.IconListInfo;

import app.common.RemoteConfig;

import app.emotion.EmotionCallback;
import app.emotion.EmotionKeyboard;

import app.config2.AppInfo;

import kotlin.jvm.functions.Function1;

import app.keyboard.EmojiParser;
import app.keyboard.StringUtils;

import image.ImageLoadKtKt;

import app.support.numbers.ActivityKt;
import app.support.numbers.DimenKt;
import app.support.numbers.ViewKt2;

import emotiontype.EmotionType;
import provider.EmotionFragmentProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that holds the input bar's views and state. It receives panel changes as an
 * OnPanelStateListener and emoji picks as an EmotionSelectListener.
 */
@NBSInstrumented
public class EmotionTextInputLiveRoomFragment extends EmojiBaseFragment implements EmotionKeyboard.OnPanelStateListener, EmotionComplateFragment.EmotionSelectListener {
    /**
     * Built in onViewCreated. Until then, bindKeyboardHelper and the expand path cannot run, and
     * resetKeyboardHelper and resetInputState skip it.
     */
    public EmotionKeyboard keyboardManager;
    /**
     * Pages of the emoji ViewPager. initEmotionPager rebuilds the list with exactly one entry.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public EditText inputEditText;
    public NoHorizontalScrollerViewPager emotionViewPager;
    public LinearLayout emotionLayout;
    public View softInputLayout;
    public RelativeLayout showToSendLayout;
    public TextView numberLimitText;
    public CusShapeTextView submitButton;
    public ImageView emojiIcon;
    public ImageView emojiChangeIcon;
    public ViewGroup directEditContainer;
    /**
     * Emoji page from EmotionFragmentProvider. It reports picks back to onEmotionSelected.
     */
    public EmotionComplateFragment emotionFragment;
    public LinearLayout keyboardBackground;
    public BannerListener bannerListener;
    public RelativeLayout backLayout;
    public RelativeLayout reportLayout;
    public RelativeLayout activeLayout;
    public ImageView activeIcon;
    public LoginListener loginListener;
    /**
     * Colored hint, built once in initInputHints. Only its first two characters get the color
     * span.
     */
    public SpannableString logoutHint = null;
    public TextView maxNumberText;
    /**
     * Multiplies the extra line spacing in updateMaxHeight.
     */
    public int lineCount = 3;
    /**
     * Device orientation flag. When true, expandInputState caps the editor at two lines instead of
     * computing a pixel height.
     */
    public boolean isLandscape;
    /**
     * Landscape style requested through setLandscapeMode. restoreCollapsedState re-applies it on
     * every collapse.
     */
    public boolean isLandscapeInput = false;
    /**
     * Current and previous keyboard or panel visibility. onPanelStateChanged sets both, while the
     * soft-keyboard observer sets only keyboardShown.
     */
    public boolean keyboardShown;
    public boolean keyboardShownPrevious;
    /**
     * When false, handleKeyboardStateChange only flips inputActive on a rising edge and changes no
     * views.
     */
    public boolean keyboardStateTracking = true;
    /**
     * True while the bar is expanded for typing. isInputActive exposes it to the host.
     */
    public boolean inputActive;
    /**
     * Holds the last text typed while the editor was focusable. It is used as the collapsed hint
     * and as the draft restored on expand, not only as a plain hint.
     */
    public String hintText = "";
    public EmotionCallback inputCallback;
    /**
     * Host layout passed to the keyboard builder in onViewCreated and resized in
     * handleKeyboardStateChange, so it must be set before the view is created.
     */
    public View contentView;
    public KeyboardLiveRoomVisibilityEvent keyboardVisibilityEvent;
    /**
     * Banner from the fragment arguments or from bindActiveBanner. The active-button click passes
     * it to bannerListener.
     */
    public IconListInfo activeBannerInfo = null;

    /**
     * The hint color is the same in both states. Only the text color changes: text_333 while
     * focused, the translucent live_input_ff_trans otherwise.
     */
    public final void updateTextColors(boolean isInputFocused) {
        FragmentActivity context = getActivity();
        if (context == null) return;

        int idleHint = ContextCompat.getColor(context, R.color.live_text_f5f5);
        int activeHint = ContextCompat.getColor(context, R.color.live_input_ff_trans);
        inputEditText.setHintTextColor(idleHint);
        inputEditText.setTextColor(isInputFocused ?
                ContextCompat.getColor(context, R.color.text_333) : activeHint);
    }

    /**
     * The watcher keeps the counter, the draft in hintText, the callback and the send button in
     * step with every edit, including edits made by setText.
     */
    public final void addTextWatcher() {
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the whole current text rather than the changed range, so the counter and
                // the callback always see the full content.
                String input = inputEditText.getText().toString();
                new StringBuilder().append("onTextChanged: ").append(input);
                int len = !StringUtils.isEmpty(input) ? input.length() : 0;
                String text;
                // Over the limit, the counter shows how many characters to delete and hides the
                // "/200" suffix. For example, 205 characters shows "-5".
                if (len > 200) {
                    int over = len - 200;
                    text = "-" + over;
                    maxNumberText.setVisibility(View.GONE);
                    numberLimitText.setText(text);
                } else {
                    maxNumberText.setVisibility(View.VISIBLE);
                    text = String.valueOf(len);
                    numberLimitText.setText(text);
                }
                // Grey counter for an empty field, brand color once any character is present.
                if (len == 0) {
                    TextView limitText = numberLimitText;
                    int color = ContextCompat.getColor(limitText.getContext(), R.color.text_999);
                    numberLimitText.setTextColor(color);
                } else {
                    TextView limitText = numberLimitText;
                    int color = ContextCompat.getColor(limitText.getContext(), R.color.common_brand);
                    numberLimitText.setTextColor(color);
                }
                if (inputCallback != null) {
                    inputCallback.onEmojiSelected(input);
                }

                // The draft is stored only while the field is focusable. restoreCollapsedState
                // makes it non-focusable before clearing the text, so that clear does not wipe the
                // saved draft.
                if (inputEditText.isFocusable()) {
                    setCurrentInputText(EmotionTextInputLiveRoomFragment.this, charSequence.toString());
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                int len = editable.length();
                // All whitespace is removed before the emptiness check, so a field holding only
                // spaces or newlines keeps send disabled. For example, "  \n" has length 3 but
                // stripped length 0.
                String strippedText = editable.toString().replaceAll("\\s", "");
                if (len != 0 && strippedText.length() != 0) {
                    // Send is enabled from 1 to 200 characters. At 201 it becomes disabled, while
                    // the counter shows "-1".
                    if (len > 0) {
                        setSendEnabled(EmotionTextInputLiveRoomFragment.this, len <= 200);
                    }
                } else {
                    setSendEnabled(EmotionTextInputLiveRoomFragment.this, false);
                }

            }
        });
    }

    /**
     * Registers this fragment for panel state changes. It needs keyboardManager, so it runs only
     * after the builder in onViewCreated.
     */
    public final void bindKeyboardHelper() {
        keyboardManager.setListener(this);
    }

    /**
     * Stores the host content view. The keyboard builder and handleKeyboardStateChange read it
     * later, so call this before the view is created.
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Limits the portrait editor height to four text lines. The integer-cast extra spacing is
     * multiplied by lineCount, then both paddings are added. For example, a font height of 20,
     * spacing 4 and paddings of 8 give 80 + 12 + 16 = 108 pixels.
     */
    public void updateMaxHeight() {
        Paint paint = inputEditText.getPaint();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        // room for four text lines plus the extra line spacing and the paddings
        inputEditText.setMaxHeight((int) (fontHeight * 4.0F) + (int) inputEditText.getLineSpacingExtra() * lineCount
                + inputEditText.getPaddingTop() + inputEditText.getPaddingBottom());
    }

    /**
     * Applies the enabled state and the matching custom style together, so the button's look
     * always follows its clickability.
     */
    public final void setSubmitEnabled(Boolean enabled) {
        submitButton.setEnabled(enabled);
        if (enabled) {
            submitButton.applyEnabledStyle();
        } else {
            submitButton.applyDisabledStyle();
        }
    }

    /**
     * The back layout is hidden in both branches, so showing the send row never reveals it.
     */
    public final void setSendLayoutVisible(boolean visible) {
        if (visible) {
            showToSendLayout.setVisibility(View.VISIBLE);
            backLayout.setVisibility(View.GONE);
        } else {
            showToSendLayout.setVisibility(View.GONE);
            backLayout.setVisibility(View.GONE);
        }
    }

    public void setLoginListener(LoginListener callback) {
        loginListener = callback;
    }

    public void setBannerListener(BannerListener callback) {
        bannerListener = callback;
    }

    /**
     * Asks the keyboard manager to open the soft input. It does nothing before onViewCreated has
     * built the manager.
     */
    public void resetKeyboardHelper() {
        if (keyboardManager != null) {
            keyboardManager.openSoftInput();
        }
    }

    /**
     * The watcher is attached before the panel listener is bound. Both need views from bindViews.
     */
    public final void setupInput() {
        addTextWatcher();
        bindKeyboardHelper();
    }

    /**
     * Looks up every view, sets the collapsed defaults and attaches click handlers. readArguments
     * must run first so the banner data is already read.
     */
    public void bindViews(View view) {
        // The remote-config result decides whether the report button stays visible.
        Boolean reportVisible = RemoteConfig.checkAppVersionWithListener(view.getContext(), null);
        this.keyboardBackground = view.findViewById(R.id.keyboard_bg);
        this.emojiIcon = view.findViewById(R.id.iv_emoji);
        this.inputEditText = view.findViewById(R.id.et_input_comment);
        this.emotionViewPager = view.findViewById(R.id.vp_emotionview_layout);
        this.emotionLayout = view.findViewById(R.id.ll_emotion_layout);
        this.softInputLayout = view.findViewById(R.id.soft_Input_layout);
        this.showToSendLayout = view.findViewById(R.id.rl_show_to_send);
        this.numberLimitText = view.findViewById(R.id.tv_number_limit);
        this.maxNumberText = view.findViewById(R.id.tv_number_max);
        this.submitButton = view.findViewById(R.id.tv_submit);
        // The like button is wired straight to bannerListener, which must be set before the first
        // tap.
        view.findViewById(R.id.ivLike).setOnClickListener((v) -> {
            this.bannerListener.onLikeClick();
        });
        this.backLayout = view.findViewById(R.id.rlBack);
        this.activeLayout = view.findViewById(R.id.rlActive);
        this.activeIcon = view.findViewById(R.id.ivActive);
        ViewKt2.setGone(backLayout);
        this.reportLayout = view.findViewById(R.id.rlReport);
        if (!reportVisible) {
            this.reportLayout.setVisibility(View.GONE);
        }

        this.directEditContainer = view.findViewById(R.id.direct_edit_container);
        // Starts with the portrait input background and a container that fills the row.
        this.directEditContainer.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_live_input));
        this.updateContainerLayout(true);
        this.emojiChangeIcon = view.findViewById(R.id.iv_emoji_change);
        // The counter suffix and a disabled send button are shown before any text change has run
        // the watcher.
        this.maxNumberText.setVisibility(View.VISIBLE);
        this.maxNumberText.setText("/200");
        this.setSendLayoutVisible(false);
        this.submitButton.setEnabled(false);
        this.submitButton.applyDisabledStyle();
        this.submitButton.setDealtCorner(6);
        this.submitButton.setOnClickListener((v) -> {
            this.onSubmitClick(v);
        });
        this.inputEditText.setOnEditorActionListener((v, actionId, event) -> {
            return this.onEditorActionSend(v, actionId, event);
        });
        // Disables the fullscreen extract editor the IME may use in landscape. The call replaces
        // any ime options set in the layout.
        this.inputEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // Only a landscape request sets isLandscape here. Other requested orientations leave it as
        // it was until a configuration change.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.isLandscape = true;
        }

        // A non-focusable field passes taps to its click listener. While collapsed, taps on the
        // field or its container call loginListener.onLoginRequired instead of opening the
        // keyboard.
        this.inputEditText.setFocusable(false);
        this.inputEditText.setOnClickListener((v) -> {
            this.onInputClick(v);
        });
        this.directEditContainer.setOnClickListener((v) -> {
            this.onContainerClick(v);
        });
        this.backLayout.setOnClickListener((v) -> {
            this.onBackButtonClick(v);
        });
        this.reportLayout.setOnClickListener((v) -> {
            this.onReportButtonClick(v);
        });
        // Shows or hides the active banner from the argument data, then wires its button.
        bindActiveBanner(activeBannerInfo);
        this.activeLayout.setOnClickListener((v) -> {
            this.onActiveButtonClick(v);
        });
    }

    /**
     * Intercepts touches on the input so a press can be blocked while the emoji panel is disabled.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void bindTouchListener(View view) {
        view.setOnTouchListener((v, event) -> {
            return this.onInputTouch(v, event);
        });
    }

    /**
     * The visible emoji icon forwards to the emoji-change icon, which the keyboard builder bound
     * as its emotion button. That keeps one path for opening the panel.
     */
    public final void bindEmojiClick() {
        this.emojiIcon.setOnClickListener((view) -> {
            this.onEmojiIconClick(view);
        });
    }

    /**
     * Maps the keyboardShownPrevious and keyboardShown pair, together with inputActive, to
     * expanding or collapsing the bar. It returns early if the fragment has no view or is
     * detached, because every branch touches views.
     */
    public final void handleKeyboardStateChange() {
        if (this.getView() != null && this.isAdded()) {
            new StringBuilder().append("doKeyboardStateCallback: ").append(inputEditText.hasFocus());
            // With tracking off, inputActive toggles on each rising edge, and the views and
            // callback are left alone.
            if (!keyboardStateTracking) {
                if (!keyboardShownPrevious && keyboardShown && !inputActive) {
                    inputActive = true;
                } else if (!keyboardShownPrevious && keyboardShown && inputActive) {
                    inputActive = false;
                }
                return;
            } else if (!keyboardShownPrevious && keyboardShown && !inputActive) {
                if (inputCallback != null) {
                    inputCallback.onPanelVisibilityChanged(true);
                }
                inputActive = true;
                this.expandInputState();
                keyboardManager.showSoftInputLayout();
                this.updateKeyboardBackground(true);
            } else if (!keyboardShownPrevious && !keyboardShown && inputActive) {
                if (inputCallback != null) {
                    inputCallback.onPanelVisibilityChanged(false);
                }
                inputActive = false;
                this.restoreCollapsedState();
                this.updateKeyboardBackground(false);
            } else if (!keyboardShownPrevious && !keyboardShown && !inputActive) {
                if (inputCallback != null) {
                    inputCallback.onPanelVisibilityChanged(false);
                }
                this.restoreCollapsedState();
                this.updateKeyboardBackground(false);
            } else if (keyboardShownPrevious && !keyboardShown) {
                if (inputCallback != null) {
                    inputCallback.onPanelVisibilityChanged(true);
                }
                this.expandInputState();
                this.updateKeyboardBackground(true);
                inputActive = true;
            } else if (!keyboardShownPrevious && keyboardShown) {
                if (inputCallback != null) {
                    inputCallback.onPanelVisibilityChanged(true);
                }
                inputActive = true;
                this.expandInputState();
                keyboardManager.showSoftInputLayout();
                this.updateKeyboardBackground(true);
            }

            // Once collapsed, the host content takes all remaining space through weight 1 with
            // zero height. The cast requires the content view to sit in a LinearLayout.
            if (!inputActive) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.contentView.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.weight = 1.0F;
                this.contentView.setLayoutParams(layoutParams);
            }

        }
    }

    @Override
    public void initViews(View view) {
        // Arguments are read before binding, because bindViews shows the banner taken from them.
        this.readArguments();
        this.bindViews(view);
    }

    /**
     * Null text is ignored, and so is text that getInputText() reports as equal. That spares a
     * setText that would fire the watcher and move the cursor.
     */
    public void setInputText(CharSequence text, boolean moveCursorToEnd) {
        if (text != null && this.inputEditText != null && !this.getInputText().equals(text)) {
            this.setTextWithEmoji(text, moveCursorToEnd);
        }

    }

    public void setInputCallback(EmotionCallback callback) {
        this.inputCallback = callback;
    }

    /**
     * Stores the style and updates the background and width only if the container exists and the
     * fragment has a context. restoreCollapsedState re-applies it later either way.
     */
    public void setLandscapeMode(boolean landscape) {
        this.isLandscapeInput = landscape;
        if (this.directEditContainer != null && this.getContext() != null) {
            if (landscape) {
                this.directEditContainer.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_live_land_input));
            } else {
                this.directEditContainer.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_live_input));
            }
            this.updateContainerLayout(!landscape);
        }
    }

    /**
     * In portrait, or when fillWidth is true, the container gets width 0 and weight 1 and fills
     * the row. Only in landscape with fillWidth false does it take a fixed 363 dp with weight 0.
     * The parent must be a LinearLayout for the cast.
     */
    public final void updateContainerLayout(boolean fillWidth) {
        boolean isPortrait = ActivityKt.isPortrait(requireActivity());
        if (this.directEditContainer != null) {
            ViewGroup.LayoutParams layoutParams = this.directEditContainer.getLayoutParams();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            int width = (!isPortrait && !fillWidth) ? DimenKt.dpToPx(363) : 0;
            params.width = width;
            float weight = (!isPortrait && !fillWidth) ? 0F : 1F;
            params.weight = weight;
            this.directEditContainer.setLayoutParams(params);
        }
    }

    public boolean isInputActive() {
        return this.inputActive;
    }

    /**
     * The hidden state clears any drawable first, then sets a transparent color so no background
     * remains.
     */
    public final void updateKeyboardBackground(boolean show) {
        if (show) {
            keyboardBackground.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_live_key));
        } else {
            this.keyboardBackground.setBackground(null);
            int color = ContextCompat.getColor(this.getContext(), android.R.color.transparent);
            this.keyboardBackground.setBackgroundColor(color);
        }
    }

    /**
     * A non-empty hint is shown with emoji parsing. Otherwise the default login hint string is
     * used.
     */
    public void updateHint(CharSequence hint) {
        if (!StringUtils.isEmpty(hint) && this.inputEditText != null) {
            this.setHintText(hint);
        } else {
            this.inputEditText.setHint(R.string.live_room_key_board_hit_login);
        }

    }

    /**
     * Used after a successful send. It closes the panels, returns the emoji pager to its first
     * page and drops focus.
     */
    public void resetInputState() {
        if (this.keyboardManager != null) {
            this.keyboardManager.resetPanels();
        }

        if (this.emotionFragment != null) {
            this.emotionFragment.resetToFirstPage();
        }

        this.clearInputFocus();
    }

    public void clearInputFocus() {
        if (this.inputEditText != null) {
            this.inputEditText.clearFocus();
        }

    }

    /**
     * Called by the keyboard observer when the soft keyboard hides, so the emoji panel closes as
     * well.
     */
    public void hideSoftKeyboard() {
        if (this.keyboardManager != null) {
            this.keyboardManager.hideAllPanels();
        }

        this.clearInputFocus();
    }

    public final void readArguments() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getString("source");
            // The banner parcelable is stored for bindViews. A missing key leaves the field unset.
            this.activeBannerInfo = (IconListInfo) arguments.getParcelable("active_banner_data");
        }

    }

    /**
     * Rebuilds the emoji pager, creates the colored hint once and shows the current draft or the
     * default hint.
     */
    public final void initInputHints() {
        this.initEmotionPager();
        if (this.logoutHint == null) {
            this.logoutHint = new SpannableString(this.getString(R.string.live_room_key_board_hit_logout));
            // The flag value 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at the span
            // edges is not colored.
            this.logoutHint.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.inputEditText.getContext(), R.color.color_FFBF3F)), 0, 2, 33);
        }

        this.updateHint(this.hintText);
    }

    public final void initEmotionPager() {
        // Page index 1 from the provider is cast to EmotionComplateFragment, which must be what
        // the provider returns.
        this.emotionFragment = (EmotionComplateFragment) EmotionFragmentProvider.getInstance().getFragment(1);
        this.emotionFragment.setOnEmotionSelectListener(this);
        // fragments is cleared first, so a new view does not give the pager a duplicate page. It
        // runs once per view from initInputHints.
        this.fragments.clear();
        this.fragments.add(this.emotionFragment);
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(this.getChildFragmentManager(), this.fragments);
        this.emotionViewPager.setAdapter(adapter);
    }

    /**
     * Expands the bar. It does nothing once the fragment is detached from its activity.
     */
    public void expandInputState() {
        if (this.getActivity() != null) {
            this.updateTextColors(true);
            // Focusable flags are set before requestFocus, because a non-focusable view cannot
            // take focus.
            this.inputEditText.setFocusable(true);
            this.inputEditText.setFocusableInTouchMode(true);
            this.inputEditText.requestFocus();
            this.directEditContainer.setBackground(ContextCompat.getDrawable(this.getActivity(), R.drawable.bg_live_import_inner));
            this.updateContainerLayout(true);
            this.inputEditText.setHintTextColor(ContextCompat.getColor(this.getActivity(), R.color.live_text_f5f5));
            this.emojiIcon.setVisibility(View.GONE);
            this.inputEditText.setTextColor(ContextCompat.getColor(this.getActivity(), R.color.text_333));
            this.setSendLayoutVisible(true);
            // Landscape allows two lines. Portrait uses the pixel height from updateMaxHeight.
            if (this.isLandscape) {
                this.inputEditText.setMaxLines(2);
            } else {
                this.updateMaxHeight();
            }

            // An empty field gets the saved draft back, with the cursor placed at the end.
            if (TextUtils.isEmpty(this.inputEditText.getText())) {
                this.setInputText(this.hintText, true);
            }

            this.inputEditText.setHint(R.string.live_room_key_board_hit_login);
        }
    }

    /**
     * Collapses the bar: it re-applies the landscape style, hides the send row, shows the emoji
     * icon and shrinks the field to one line.
     */
    public void restoreCollapsedState() {
        if (this.getActivity() != null) {
            this.updateTextColors(false);
            this.setLandscapeMode(this.isLandscapeInput);
            // Focusability is dropped before the text is cleared, so the watcher does not
            // overwrite hintText with the empty string. The following updateHint then shows the
            // kept draft as the hint.
            this.inputEditText.setFocusable(false);
            this.inputEditText.setHintTextColor(ContextCompat.getColor(this.getActivity(), R.color.live_input_ff_trans));
            this.emojiIcon.setVisibility(View.VISIBLE);
            this.setSendLayoutVisible(false);
            this.inputEditText.setText("");
            this.inputEditText.setMaxLines(1);
            this.updateHint(this.hintText);
            this.clearInputFocus();
        }

    }

    @Override
    public void onPanelStateChanged(boolean shownPrevious, boolean shown) {
        this.keyboardShownPrevious = shownPrevious;
        this.keyboardShown = shown;
        this.handleKeyboardStateChange();
    }

    /**
     * Sends only non-empty, non-blank text. More than 200 characters shows a toast and keeps the
     * text for editing.
     */
    public void sendMessage() {
        if (this.inputEditText != null && !StringUtils.isEmpty(this.inputEditText.getEditableText().toString()) && this.inputEditText.length() != 0 && !StringUtils.isBlank(this.inputEditText.getText().toString())) {
            if (this.inputEditText.length() > 200) {
                Toast.makeText(this.getContext(), "发言请勿超过200字，删减后可再次发送", Toast.LENGTH_SHORT).show();
            } else {
                // inputCallback must be set. Clearing the field afterwards runs the watcher while
                // the field is still focusable, which also empties the saved draft.
                this.inputCallback.onTextSubmitted(this.inputEditText.getText().toString());
                this.inputEditText.setText("");
                this.resetInputState();
            }
        }

    }

    /**
     * Does nothing until the fragment is added. The banner is shown only when its content is
     * non-empty, and the icon loads only when it is shown.
     */
    public void bindActiveBanner(IconListInfo iconListInfo) {
        if (this.isAdded()) {
            this.activeBannerInfo = iconListInfo;
            boolean shouldShow = iconListInfo != null && !StringUtils.isEmpty(iconListInfo.getContent());
            if (this.activeLayout != null) {
                ViewKt2.setVisibleOrGone(activeLayout, shouldShow);
            }
            if (this.activeIcon != null && shouldShow) {
                String iconUrl = iconListInfo.getIconUrl();
                int placeholder = R.mipmap.ic_logo_default_radius;
                ImageLoadKtKt.loadImageWithOptions(this.activeIcon, iconUrl, 0, placeholder, placeholder);
            }
        }
    }

    @Override
    public void onEmotionSelected(@Nullable EmotionType type, int parseType, @Nullable String emotion) {
        // Delete is sent as a key-down DEL event, so it removes one character or a whole emoji
        // span the same way the soft keyboard does.
        if (type == EmotionType.DELATE) {
            this.inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (type == EmotionType.EMOJI) {
            String currentText = this.inputEditText.getEditableText().toString();
            // An emoji is inserted only if the text plus 4 stays within 300. For example, 296
            // characters is allowed and 297 is dropped; an empty field always accepts one.
            if (TextUtils.isEmpty(currentText) || currentText.length() + 4 <= 300) {
                int selectionStart = this.inputEditText.getSelectionStart();
                StringBuilder builder = new StringBuilder(this.inputEditText.getText().toString());
                builder.insert(selectionStart, emotion);
                // The whole text is rebuilt and re-parsed, so any earlier emoji codes are turned
                // into images again.
                this.inputEditText.setText(EmojiParser.parse(parseType, this.getActivity().getApplicationContext(), this.inputEditText, builder.toString()));
                // The cursor lands right after the inserted code, capped at 1500.
                this.inputEditText.setSelection(Math.min(selectionStart + emotion.length(), 1500));
            }
        }

    }

    public final void setHintText(CharSequence hint) {
        this.inputEditText.setHint(EmojiParser.parse(1, this.getActivity().getApplicationContext(), this.inputEditText, hint.toString()));
    }

    /**
     * The cursor goes to the length of the unparsed text passed in.
     */
    public final void setTextWithEmoji(CharSequence text, boolean moveCursorToEnd) {
        String plainText = text.toString();
        this.inputEditText.setText(EmojiParser.parse(1, this.getActivity().getApplicationContext(), this.inputEditText, plainText));
        if (moveCursorToEnd) {
            this.inputEditText.setSelection(text.length());
        }

    }

    /**
     * Returns an empty string before bindViews has run.
     */
    public CharSequence getInputText() {
        return this.inputEditText != null ? this.inputEditText.getText() : "";
    }

    /**
     * Called when a tap needs a logged-in user. Collapsed taps on the field call it without
     * checking login.
     */
    public interface LoginListener {
        void onLoginRequired();
    }

    /**
     * Host actions for the bar's buttons. The active callback receives the current banner data,
     * which may be null.
     */
    public interface BannerListener {
        /** The back button (rlBack) stays gone in this bar, so hosts need not handle it. */
        default void onBackClick() {
        }

        void onLikeClick();

        void onReportClick();

        void onActiveClick(IconListInfo iconListInfo);
    }


    /**
     * Static helpers that let the anonymous watcher and observer reach the fragment's state and
     * methods.
     */
    public static void setKeyboardShownFlag(EmotionTextInputLiveRoomFragment emotionTextInputLiveRoomFragment, boolean shown) {
        emotionTextInputLiveRoomFragment.keyboardShown = shown;
    }

    /**
     * Writes hintText, which serves as the saved draft.
     */
    public static void setCurrentInputText(EmotionTextInputLiveRoomFragment emotionTextInputLiveRoomFragment, String text) {
        emotionTextInputLiveRoomFragment.hintText = text;
    }

    public static void refreshKeyboardState(EmotionTextInputLiveRoomFragment emotionTextInputLiveRoomFragment) {
        emotionTextInputLiveRoomFragment.handleKeyboardStateChange();
    }

    public static void setSendEnabled(EmotionTextInputLiveRoomFragment fragment, Boolean enabled) {
        fragment.setSubmitEnabled(enabled);
    }
    /**
     * Each click handler brackets its work with the NBS enter and exit calls and then reports the
     * click to Sensors tracking.
     */
    @SensorsDataInstrumented
    private void onEmojiIconClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // A logged-out user is sent to login. Otherwise the panel opens only when inputCallback
        // reports it enabled.
        if (!AppInfo.isLoggedIn()) {
            loginListener.onLoginRequired();
        } else if (inputCallback.isPanelEnabled()) {
            emojiChangeIcon.performClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        this.sendMessage();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Handles only actions that carry an Enter key event. Enter is consumed even when the trimmed
     * text is empty, and editor actions without an event return false.
     */
    private boolean onEditorActionSend(TextView textView, int actionId, KeyEvent keyEvent) {
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            String input = this.inputEditText.getText().toString().trim();
            if (!StringUtils.isEmpty(input)) {
                this.sendMessage();
            }
            return true;
        }
        return false;
    }
    @SensorsDataInstrumented
    private void onInputClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        loginListener.onLoginRequired();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    private void onContainerClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        loginListener.onLoginRequired();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    private void onBackButtonClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        bannerListener.onBackClick();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    private void onReportButtonClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        bannerListener.onReportClick();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    private void onActiveButtonClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        bannerListener.onActiveClick(activeBannerInfo);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // on touch down, swallow the event while the panel is not enabled
    private boolean onInputTouch(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN ? !inputCallback.isPanelEnabled() : false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        restoreCollapsedState();
        emojiChangeIcon.setImageResource(R.mipmap.live_change_to_emoji_keyboard);
        isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment", container);
        // Inflated without attaching, as the fragment manager adds the view itself.
        View view = inflater.inflate(R.layout.fragment_emoji_live_room_keyboard, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment");
        return view;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),this);
        super.onPause();
        // Removes the soft-keyboard observer from the view lifecycle.
        getViewLifecycleOwner().getLifecycle().removeObserver(keyboardVisibilityEvent);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment");
        super.onResume();
        // The observer is created only while the field is null, and it is tied to the view
        // lifecycle owner.
        if (keyboardVisibilityEvent == null && getActivity() != null) {
            keyboardVisibilityEvent = new KeyboardLiveRoomVisibilityEvent(getActivity(),
                    new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean showSoftInput) {
                            // Only keyboardShown is updated here. keyboardShownPrevious keeps the
                            // value from the last panel callback.
                            EmotionTextInputLiveRoomFragment.setKeyboardShownFlag(
                                    EmotionTextInputLiveRoomFragment.this,
                                    showSoftInput.booleanValue());
                            EmotionTextInputLiveRoomFragment fragment =
                                    EmotionTextInputLiveRoomFragment.this;
                            refreshKeyboardState(fragment);
                            // When the soft keyboard hides, the emoji panels are closed and focus
                            // is cleared.
                            if (!showSoftInput.booleanValue()) {
                                hideSoftKeyboard();
                            }
                            return null;
                        }
                    });
            getViewLifecycleOwner().getLifecycle().addObserver(keyboardVisibilityEvent);
            NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment");
        }else {
            NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The manager needs the bound views and the host contentView, so bindViews and
        // setContentView must already have run.
        keyboardManager = EmotionKeyboard.create(getActivity())
                .setEmotionLayout(emotionLayout)
                .setSoftInputView(softInputLayout)
                .setContentView(contentView)
                .bindEditText(inputEditText)
                .bindEmotionButton(emojiChangeIcon)
                .install();
        // These calls need keyboardManager, so they come after the builder. initInputHints also
        // needs the pager bound in bindViews.
        bindTouchListener(inputEditText);
        setupInput();
        initInputHints();
        bindEmojiClick();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
