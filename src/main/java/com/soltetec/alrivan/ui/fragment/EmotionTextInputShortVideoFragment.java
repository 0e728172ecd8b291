/*
 * Runs the comment input bar shown under short videos: an EditText with a 200-character send
 * limit, a send button, a character counter and an emoji panel held in a pager that doesn't swipe.
 * Keyboard and panel state arrive from two sources: the EmotionKeyboard helper through
 * onPanelStateChanged, and a visibility observer that onResume creates once per view. Both feed
 * updateKeyboardState, which opens or collapses the panel and reports the result to the
 * EmotionCallback listener. bodyView is expected to be set through setBodyView before
 * onViewCreated, because the helper receives it there and updateKeyboardState resizes it.
 * onViewCreated then builds the helper from the bound views and wires the listeners and the pager.
 */
package com.soltetec.alrivan.ui.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

import app.emotion.EmotionCallback;
import app.emotion.EmotionKeyboard;
import app.common3.TextHighlightUtils;
import kotlin.jvm.functions.Function1;
import app.keyboard.EmojiParser;
import app.keyboard.ScreenUtils;
import app.keyboard.StringUtils;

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

import java.util.ArrayList;
import java.util.List;

import emotiontype.EmotionType;
import provider.EmotionFragmentProvider;

/**
 * 聊天界面底部输入栏
 */
@NBSInstrumented
public class EmotionTextInputShortVideoFragment extends EmojiBaseFragment implements EmotionKeyboard.OnPanelStateListener, EmotionComplateFragment.EmotionSelectListener {
    /**
     * Set through setOnKeyboardRandomListListener; OnKeyboardRandomListener declares no methods.
     */
    public OnKeyboardRandomListener keyboardRandomListener;
    public EditText commentInput;
    public CusShapeTextView submitButton;
    public NoHorizontalScrollerViewPager emotionPager;
    public ImageView emojiSwitchIcon;
    public RelativeLayout sendBar;
    public TextView numberLimitText;
    public LinearLayout topLayout;
    public LinearLayout emotionLayout;
    public View softInputLayout;
    public View bodyView;
    public EmotionComplateFragment emotionFragment;
    public ViewGroup directEditContainer;
    public TextView shortReplyText;

    /**
     * Built in onViewCreated from the bound views; updateKeyboardState, registerKeyboard and the
     * panel methods call into it, so they must not run before the view is created.
     */
    public EmotionKeyboard emotionKeyboard;

    //软键盘是否显示
    public boolean keyboardShown;
    /**
     * Previous keyboard state as reported by the helper through onPanelStateChanged; the
     * visibility observer from onResume updates only keyboardShown, so this value stays as the
     * helper last set it.
     */
    public boolean lastKeyboardShown;
    //是否切换到表情键盘
    public boolean panelShown;
    /**
     * Used only as the multiplier for extra line spacing in setMaxInputHeight, while the text
     * height itself is taken for four lines.
     */
    public int maxLines = 3;//默认三行


    /**
     * Reset to null in onViewCreated so that each new view gets its own observer in onResume.
     */
    public KeyboardLiveRoomVisibilityEvent keyboardVisibilityEvent;
    /**
     * Pages for emotionPager, refilled in initEmotionPager with the single emotion fragment.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Receives every text change, panel visibility change and submitted text; sendComment calls it
     * without a null check, so it must be set before a send.
     */
    public EmotionCallback inputListener;

    public EmotionTextInputShortVideoFragment() {
        // Required empty public constructor
    }

    /**
     * The stored view goes to the keyboard helper in onViewCreated, and updateKeyboardState casts
     * its layout params to LinearLayout.LayoutParams, so it must be set before the view is created
     * and must sit in a LinearLayout.
     */
    public void setBodyView(View body) {
        bodyView = body;
    }

    @Override
    public void initViews(View parent) {
        // Every findViewById lookup happens here; onViewCreated later relies on the fields this
        // fills.
        bindViews(parent);
    }

    public void clearInputFocus() {
        if (commentInput != null) {
            commentInput.clearFocus();
        }
    }

    /**
     * Returns early when the fragment is detached or has no view, since every branch touches
     * views. It then maps the triple (previous keyboard, current keyboard, panel) onto one of five
     * cases. When the keyboard stays shown (previous and current both true), no case matches and
     * only the body resize at the end may run.
     */
    public final void updateKeyboardState() {
        if (this.getView() == null || !isAdded()) {
            return;
        }

        // Keyboard just appeared with the panel closed: the panel is marked open, the send bar is
        // shown, the helper shows its soft-input area, and true is reported.
        if (!lastKeyboardShown && keyboardShown && !panelShown) {
            panelShown = true;
            showEmotionPanel();
            emotionKeyboard.showSoftInputLayout();
            onPanelToggled(true);
            if (inputListener != null) {
                inputListener.onPanelVisibilityChanged(true);
            }
        } else if (!lastKeyboardShown && !keyboardShown && panelShown) {
            if (inputListener != null) {
                inputListener.onPanelVisibilityChanged(false);
            }
            panelShown = false;
            hideEmotionPanel();
            onPanelToggled(false);
        } else if (!lastKeyboardShown && !keyboardShown && !panelShown) {
            if (inputListener != null) {
                inputListener.onPanelVisibilityChanged(false);
            }
            hideEmotionPanel();
            onPanelToggled(false);
        } else if (lastKeyboardShown && !keyboardShown) {
            if (inputListener != null) {
                inputListener.onPanelVisibilityChanged(true);
            }
            showEmotionPanel();
            onPanelToggled(true);
            panelShown = true;
        } else if (!lastKeyboardShown && keyboardShown) {
            if (inputListener != null) {
                inputListener.onPanelVisibilityChanged(true);
            }
            panelShown = true;
            emotionKeyboard.showSoftInputLayout();
            showEmotionPanel();
            onPanelToggled(true);
        }

        //面板收起时内容区占满剩余空间
        if (!panelShown) {
            // The cast needs bodyView to be a child of a LinearLayout; height 0 with weight 1
            // hands it all the leftover space.
            LinearLayout.LayoutParams bodyParams = (LinearLayout.LayoutParams) bodyView.getLayoutParams();
            bodyParams.height = 0;
            bodyParams.weight = 1;
            bodyView.setLayoutParams(bodyParams);
        }
    }

    /**
     * The enabled flag and the button style change together, so the look always matches whether
     * clicks are accepted.
     */
    public final void setSendButtonState(Boolean isEnabled) {
        submitButton.setEnabled(isEnabled);
        if (isEnabled) {
            submitButton.applyEnabledStyle();
        } else {
            submitButton.applyDisabledStyle();
        }
    }

    /**
     * Adds the send bar and top layout heights, counting each as 0 when its view is null; for
     * example, 48 px plus 40 px gives 88. Before the first layout, getHeight returns 0.
     */
    public int getBottomBarHeight() {
        int delta = sendBar == null ? 0 : sendBar.getHeight();
        delta += topLayout == null ? 0 : topLayout.getHeight();
        return delta;
    }

    /**
     * Collapses the helper's panels, returns the emoji grid to its first page and drops focus;
     * sendComment calls it after each successful send.
     */
    public void resetInputState() {
        if (emotionKeyboard != null) {
            emotionKeyboard.resetPanels();
        }
        if (emotionFragment != null) {
            emotionFragment.resetToFirstPage();
        }
        clearInputFocus();
    }

    /**
     * Must run after emotionPager is bound and the view exists, since the pager adapter uses the
     * child fragment manager.
     */
    public final void initSubViews() {
        initEmotionPager();
        updateInputHint();
    }

    public final void addTextWatcher() {
        // Each call adds a new watcher; onViewCreated calls it once per created view.
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change with the full current text, before afterTextChanged
                // updates the button and counter.
                String input = commentInput.getText().toString();
                if (inputListener != null) {
                    inputListener.onEmojiSelected(input);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //字数限制
                int length = s.length();
                // Whitespace is stripped only for the blank check, while the 200 limit uses the
                // raw length. Three spaces give length 3 but an empty result, so the button is
                // disabled; 201 letters give length 201, so it is disabled too.
                String result = s.toString();
                result = result.replaceAll("\\s", "");
                if (length == 0 || result.length() == 0) {
                    setSendButtonState(false);
                } else if (length > 0) {
                    if (length > 200) {
                        setSendButtonState(false);
                    } else {
                        setSendButtonState(true);
                    }
                }
                // The counter is refreshed on every edit, including the programmatic clear in
                // sendComment.
                updateWordCountText(s.toString());
                if(inputListener!= null) {
                    // A one-shot layout listener sends the text again after the next layout pass
                    // and then removes itself, so the listener receives the text twice for each
                    // edit.
                    commentInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            inputListener.onEmojiSelected(commentInput.getText().toString());
                            commentInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            }
        });
    }

    /**
     * Needs emotionKeyboard, so it can only run after onViewCreated has built it.
     */
    public final void registerKeyboard() {
        emotionKeyboard.setListener(this);
    }

    /**
     * Called from onViewCreated after the helper exists and before initSubViews.
     */
    public final void initListeners() {
        addTextWatcher();
        registerKeyboard();
    }

    public void bindViews(View parent) {
        LinearLayout parentLayout = parent.findViewById(R.id.keyboard_bg);
        topLayout = parent.findViewById(R.id.top_layout);
        commentInput = parent.findViewById(R.id.et_input_comment);
        // Runs as soon as the EditText is found, so the height cap comes from the paint and
        // padding set in the layout.
        setMaxInputHeight();
        emotionPager = parent.findViewById(R.id.vp_emotionview_layout);
        emotionLayout = parent.findViewById(R.id.ll_emotion_layout);
        softInputLayout = parent.findViewById(R.id.soft_Input_layout);
        sendBar = parent.findViewById(R.id.rl_show_to_send);
        numberLimitText = parent.findViewById(R.id.tv_number_limit);
        submitButton = parent.findViewById(R.id.tv_submit);
        shortReplyText = parent.findViewById(R.id.tv_short_reply);
        // The reply line stays hidden until updateShortReply gets both a nickname and content.
        shortReplyText.setVisibility(View.GONE);
        directEditContainer = parent.findViewById(R.id.direct_edit_container);
        emojiSwitchIcon = parent.findViewById(R.id.iv_emoji_change);

        // The bar starts collapsed, with the send bar hidden, the counter at zero and the button
        // disabled, which matches an empty field.
        sendBar.setVisibility(View.GONE);
        numberLimitText.setText("0/200");
        submitButton.setEnabled(false);
        submitButton.applyDisabledStyle();
        submitButton.setDealtCorner(14);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracing calls wrap sendComment so the click timing includes the send.
                NBSActionInstrumentation.onClickEventEnter(v);
                sendComment();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        commentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only events that carry a real Enter key reach the inner check. Enter is consumed
                // even when the trimmed text is empty, so no newline is inserted. Editor actions
                // that arrive without a key event return false.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if(!StringUtils.isEmpty(commentInput.getText().toString().trim())) {
                        sendComment();
                    }
                    return true;
                }
                return false;
            }
        });
        // Stops the IME from opening its full-screen extract editor, which it otherwise tends to
        // do in landscape.
        commentInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        int orientation = getActivity().getRequestedOrientation();
    }

    public void updateInputHint() {
        if (commentInput != null) {
            commentInput.setHint(getString(R.string.comment_input_hint_text));
        }
    }

    /**
     * On ACTION_DOWN the touch is consumed whenever the listener reports the panel disabled, so
     * the field gets neither focus nor the keyboard. With no listener, or for any other action,
     * the touch passes through.
     */
    public final void bindTouchInterception(View commentInput) {
        commentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && inputListener != null) {
                    return !inputListener.isPanelEnabled();
                }
                return false;
            }
        });
    }

    // 表情面板是否已显示
    public boolean isPanelShown() {
        return panelShown;
    }

    // 隐藏表情面板
    public void hideEmotionPanel() {
        // Without an activity neither the dp conversion nor the colors can be resolved, so the
        // method does nothing.
        if (getActivity() == null) {
            return;
        }
        // 重置输入框文本为白色
        updateTextColors(false);

        // Collapses the edit container to a fixed 30 dp, converted to pixels for the current
        // screen.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) directEditContainer.getLayoutParams();
        layoutParams.height = ScreenUtils.dpToPx(getActivity(), 30f);
        directEditContainer.setLayoutParams(layoutParams);
        sendBar.setVisibility(View.GONE);
        clearInputFocus();
    }

    public void showEmotionPanel() {
        if (getActivity() == null) {
            return;
        }
        // 设置输入框文本为黑色
        updateTextColors(true);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) directEditContainer.getLayoutParams();
        // Copies the EditText's declared layout height, which may be a fixed size or a special
        // value such as wrap_content, so the expanded container follows the input.
        layoutParams.height = commentInput.getLayoutParams().height;
        directEditContainer.setLayoutParams(layoutParams);
        sendBar.setVisibility(View.VISIBLE);
    }

    public final void initEmotionPager() {
        // The cast assumes the provider returns an EmotionComplateFragment for index 1; picks from
        // that fragment come back through onEmotionSelected.
        emotionFragment = (EmotionComplateFragment) EmotionFragmentProvider.getInstance().getFragment(1);
        emotionFragment.setOnEmotionSelectListener(this);
        // The list is cleared first, so a new view does not give the pager a duplicate page.
        fragments.clear();
        fragments.add(emotionFragment);
        // The child fragment manager ties the emoji page to this fragment's lifecycle.
        NoHorizontalScrollerVPAdapter pageAdapter = new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), fragments);
        emotionPager.setAdapter(pageAdapter);
    }

    @Override
    public void onPanelStateChanged(boolean lastKeyboardShown, boolean keyboardShown) {
        // Entry point for the helper's callbacks: both flags are stored before the shared state
        // logic runs.
        this.lastKeyboardShown = lastKeyboardShown;
        this.keyboardShown = keyboardShown;
        updateKeyboardState();
    }

    /**
     * The checks run in order: empty text, blank text, then more than 200 characters, which shows
     * a toast. Only after all three does it submit, clear the field and reset. Clearing the text
     * runs the watcher again, which disables the button and zeroes the counter.
     */
    public void sendComment() {
        if (commentInput != null) {
            if (StringUtils.isEmpty(commentInput.getEditableText().toString())) {
                return;
            }
            if (commentInput.length() == 0 || StringUtils.isBlank(commentInput.getText().toString())) {
                return;
            }
            // The length counts the raw characters of inserted emoji codes, so 195 letters plus a
            // 7-character code give 202 and are refused.
            if (commentInput.length() > 200) {
                Toast.makeText(getContext(), "发言请勿超过200字，删减后可再次发送", Toast.LENGTH_SHORT).show();
                return;
            }
            inputListener.onTextSubmitted(commentInput.getText().toString());
            commentInput.setText("");
            resetInputState();
        }
    }

    /**
     * Emoji codes are rendered with parser group 1, and the cursor is placed at the raw text's
     * length.
     */
    public final void setInputTextWithEmoji(CharSequence text) {
        commentInput.setText(EmojiParser.parseEmoji(1, getActivity().getApplicationContext(),
                commentInput, text.toString()));
        commentInput.setSelection(text.length());
    }

    //动态设置表情与否时输入文本颜色
    public final void updateTextColors(boolean showEmotion) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // With the panel open, hints use edittext_hint_color and text uses color_333333; when
        // collapsed, both use white.
        int darkColor = ContextCompat.getColor(activity, R.color.edittext_hint_color);
        int lightColor = ContextCompat.getColor(activity, R.color.white);

        commentInput.setHintTextColor(showEmotion ? darkColor : lightColor);
        commentInput.setTextColor(showEmotion ? ContextCompat.getColor(activity, R.color.color_333333) : lightColor);
    }

    //更新输入字数
    public final void updateWordCountText(String input) {
        // Builds "count/200". Empty text gives "0 /200". Above 200 the count is drawn in
        // text_quote_rise, otherwise in common_brand, while "/200" keeps color_999999. For
        // example, "hello" shows "5/200" with the 5 in the brand color, and 250 characters show
        // "250/200" with the count in the rise color.
        Resources resources = getContext().getResources();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(input)) {
            stringBuilder.append("0 /").append(String.valueOf(200));
            numberLimitText.setTextColor(resources.getColor(R.color.color_999999));
        } else if (input.length() > 200) {
            SpannableStringBuilder charCountSpan = new SpannableStringBuilder("" + input.length());
            charCountSpan.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_quote_rise)),
                    0, charCountSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(charCountSpan);
            stringBuilder.append("/").append(String.valueOf(200));
            numberLimitText.setTextColor(resources.getColor(R.color.color_999999));
        } else {
            SpannableStringBuilder charCountSpan = new SpannableStringBuilder("" + input.length());
            charCountSpan.setSpan(new ForegroundColorSpan(resources.getColor(R.color.common_brand)),
                    0, charCountSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(charCountSpan);
            stringBuilder.append("/").append(String.valueOf(200));
            numberLimitText.setTextColor(resources.getColor(R.color.color_999999));
        }
        numberLimitText.setText(stringBuilder);
    }

    public void setInputListener(EmotionCallback inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Collapses keyboard and panel through the helper and drops focus; the visibility observer
     * calls it whenever the keyboard is reported hidden.
     */
    public void hideSoftKeyboard() {
        if (emotionKeyboard != null) {
            emotionKeyboard.hideAllPanels();
        }
        clearInputFocus();
    }

    // 输入框最大高度：四行文字高度加行间距与内边距
    public void setMaxInputHeight() {
        // Ascent is negative, so descent minus ascent is one line's height. With padding 8 + 8,
        // ascent -28 and descent 7, four lines give 140, and spacing 4 × 3 adds 12, for a total of
        // 16 + 140 + 12 = 168 px.
        Paint.FontMetrics fm = commentInput.getPaint().getFontMetrics();
        int maxHeight = commentInput.getPaddingTop() + commentInput.getPaddingBottom();
        maxHeight += (int) ((fm.descent - fm.ascent) * 4.0F);
        // The extra spacing is cut to an int before the multiply, so 2.5 becomes 2 and adds 6.
        maxHeight += (int) commentInput.getLineSpacingExtra() * (maxLines);
        commentInput.setMaxHeight(maxHeight);
    }

    public void updateShortReply(CharSequence nickName, CharSequence content) {
        if (shortReplyText == null) {
            return;
        }
        // Both parts must be non-empty; otherwise the reply line is hidden.
        if (StringUtils.isEmpty(content) || StringUtils.isEmpty(nickName)) {
            shortReplyText.setVisibility(View.GONE);
        } else {
            // requireContext throws IllegalStateException when the fragment is not attached.
            TextHighlightUtils.highlight(requireContext(), shortReplyText, R.color.color_999999,
                    nickName.toString(), content.toString());
            shortReplyText.setVisibility(View.VISIBLE);
        }
    }

    public void setInputText(CharSequence text) {
        if (commentInput == null) {
            return;
        }
        // Empty or null text clears the field directly and skips the emoji parser.
        if (TextUtils.isEmpty(text)) {
            commentInput.setText("");
        } else {
            setInputTextWithEmoji(text);
        }
    }

    public void showEmotionPanelIfNeeded() {
        // Acts only when the panel is closed: it shows the send bar and then asks the helper to
        // open the soft input through hideKeyboardOnly.
        if (!isPanelShown()) {
            showEmotionPanel();
            hideKeyboardOnly();
        }
    }

    public void hideKeyboardOnly() {
        if (emotionKeyboard != null) {
            emotionKeyboard.openSoftInput();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // After a configuration change such as rotation, the bar collapses and the switch icon
        // goes back to the emoji-keyboard image.
        super.onConfigurationChanged(newConfig);
        hideEmotionPanel();
        emojiSwitchIcon.setImageResource(R.drawable.change_to_emoji_keyboard);
        int orientation = newConfig.orientation;
    }

    public final void onPanelToggled(boolean isPanelShown) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing calls wrap super so the recorded time covers the framework's own work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment", container);
        // The view is not attached to the container here; the fragment framework adds it.
        View view = inflater.inflate(R.layout.fragment_emoji_short_video_keyboard, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment");
        return view;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment");
        super.onResume();
        // The visibility observer is created once per view, and later resumes skip it. It is tied
        // to the view's lifecycle.
        if (keyboardVisibilityEvent != null || getActivity() == null) {
            // The trace end call is needed on both exits, so it also appears on this early return.
            NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment");
            return;
        }
        // The callback stores the new keyboard state and runs updateKeyboardState; on hide it also
        // collapses every panel through hideSoftKeyboard. It returns null where Kotlin's Unit is
        // expected.
        keyboardVisibilityEvent = new KeyboardLiveRoomVisibilityEvent(getActivity(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                keyboardShown = aBoolean;
                updateKeyboardState();
                if (!aBoolean) {
                    hideSoftKeyboard();
                }
                return null;
            }
        });
        // The observer is registered on the view lifecycle owner, so it lives with the view rather
        // than with the fragment.
        getViewLifecycleOwner().getLifecycle().addObserver(keyboardVisibilityEvent);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clearing the field here lets the next onResume create an observer for this new view;
        // otherwise the check in onResume would skip it.
        keyboardVisibilityEvent = null;
        // The helper is built from fields that initViews filled, and the chain wires the panel,
        // soft-input area, body, EditText and switch icon before install.
        emotionKeyboard = EmotionKeyboard.create(getActivity())
                .setEmotionLayout(emotionLayout)
                .setSoftInputView(softInputLayout)
                .setContentView(bodyView)
                .bindEditText(commentInput)
                .bindEmotionButton(emojiSwitchIcon)
                .install();
        // Order matters: the touch filter first, then the watcher and helper listener, which need
        // emotionKeyboard, then the pager.
        bindTouchInterception(commentInput);
        initListeners();
        initSubViews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void setOnKeyboardRandomListListener(OnKeyboardRandomListener listener) {
        keyboardRandomListener = listener;
    }


    @Override
    public void onEmotionSelected(EmotionType emotionType, int index, String emotion) {
        // For DELATE, a DEL key-down is dispatched, so the EditText deletes one step at the cursor
        // as a backspace would.
        if (emotionType == EmotionType.DELATE) {
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            commentInput.dispatchKeyEvent(event);
        } else if (emotionType == EmotionType.EMOJI) {
            //判断文本已经输入的字符数和表情的长度
            String originText = commentInput.getEditableText().toString();
            // Picks are ignored once non-empty text plus 4 would exceed 300, that is from 297
            // characters on. This cap is separate from the 200-character send limit.
            if (!TextUtils.isEmpty(originText) && originText.length() + 4 > 300) {//字数控制
                return;
            }
            // The code is inserted into the plain text at the selection start, the whole string is
            // parsed again with the picked group index, and the result is set again, which also
            // fires the watcher. For example, "ab" with the cursor at 1 and a 7-character code
            // becomes "a" + code + "b", with the cursor at 8.
            int curPosition = commentInput.getSelectionStart();
            StringBuilder sb = new StringBuilder(commentInput.getText().toString());
            sb.insert(curPosition, emotion);
            CharSequence temp = sb.toString();
            temp = EmojiParser.parseEmoji(index, getActivity().getApplicationContext(), commentInput, temp.toString());
            commentInput.setText(temp);
            // The cursor sits right after the inserted code, capped at 1500.
            commentInput.setSelection(Math.min(curPosition + emotion.length(), 300 * 5));
        }
    }

    public interface OnKeyboardRandomListener {

    }
}
