/*
 * Runs a comment input bar that switches between the system soft keyboard and an emoji panel. It
 * counts characters against a 200 limit and hands finished text to an EmotionCallback presenter.
 * onViewCreated builds an EmotionKeyboardHelper around the panel, the keyboard container and the
 * edit text, then wires text watching, keyboard listeners and the emoji pager, and registers with
 * EventBus until onDestroyView. Keyboard and panel visibility arrive through
 * onPanelVisibilityChanged and onVisibilityChanged. These store flags that refreshKeyboardState
 * turns into presenter notifications and into a move of the shared icon row between a top and a
 * bottom container. Subclasses pick the layout variant by overriding isCommentInputMode and
 * isQuestionMode.
 */
package com.nortevio.ytxemotionkeyboard;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nortevio.ytxemotionkeyboard.adapter.NoHorizontalScrollerVPAdapter;
import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment;
import com.nortevio.ytxemotionkeyboard.widget.InterceptLinearLayout;
import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.emotion.CommentReviewCountEvent;
import app.emotion.CommentScrollEvent;
import app.emotion.CommentSupportEvent;
import app.emotion.EmotionCallback;
import app.emotion.StockSelectedEvent;

import app.keyboard.EmojiParser;
import app.keyboard.ScreenUtils;
import app.keyboard.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import emotiontype.EmotionType;
import provider.EmotionFragmentProvider;
import presenter.CommentPresenterImpl;
import stock.StockSelectLauncher;

import ui.keyboard.KeyboardVisibility;
import ui.keyboard.VisibilityListener;

/**
 * Implements four callback interfaces so the keyboard helper, the soft-keyboard listener, the
 * intercepting edit container and the emoji page can all call back into this one instance.
 */
@NBSInstrumented
public class EmotionTextInputFragment extends EmojiBaseFragment implements
        VisibilityListener,
        EmotionKeyboardHelper.KeyboardStateListener,
        InterceptLinearLayout.KeyboardShowCondition,
        EmotionComplateFragment.EmotionSelectListener {
    /**
     * The view fields are filled by initViews2 and stay null until it runs.
     */
    public EditText commentInput;
    public InterceptLinearLayout editContainer;
    public RelativeLayout sendLayout;
    public NoHorizontalScrollerViewPager emotionPager;
    public LinearLayout emotionLayout;
    /**
     * No method of this class assigns it; refreshKeyboardState returns early while it is null, and
     * the helper receives whatever value it holds.
     */
    public View emotionContainer;
    public View softInputLayout;
    /**
     * Both icons are looked up inside iconContainerView, not the fragment root, so they move with
     * it between the two icon containers.
     */
    public ImageView valneTroIcon;
    public ImageView emojiChangeIcon;
    public TextView numberLimitText;
    public TextView maxNumText;
    public TextView submitText;

    /**
     * softInputVisible and panelVisible hold the latest reported states; panelShown records
     * whether the open-panel state was already applied, so refreshKeyboardState can tell a fresh
     * opening from a repeat.
     */
    public boolean softInputVisible;
    public boolean panelVisible;
    public boolean panelShown;
    /**
     * Pages of emotionPager; initEmotionFragment clears and refills it with exactly one page.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public EmotionComplateFragment emotionFragment;
    public EmotionKeyboardHelper emotionKeyboardHelper;
    public EmotionCallback commentPresenter;
    public FrameLayout iconContainer;
    public FrameLayout iconContainerBottom;
    public ViewGroup directEditContainer;
    /**
     * Inflated without a parent and moved between iconContainer and iconContainerBottom, so at
     * most one of them holds it at a time.
     */
    public View iconContainerView;

    public LinearLayout commentIconLayout;
    public RelativeLayout commentLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout likeLayout;
    public TextView commentNumText;
    public TextView likeNumText;
    public ImageView likeIcon;
    public ImageView commentIcon;
    public TextView commentText;


    /**
     * Asked by editContainer once setupKeyboardCondition has registered this object; it needs
     * commentPresenter to be non-null, which setupKeyboardCondition checks at registration time.
     */
    @Override
    public boolean meetsShowCondition() {
        return commentPresenter.isPanelEnabled();
    }

    @Override
    public void initViews(View rootView) {
        initViews2(rootView);
    }

    public void clearCommentFocus() {
        if (commentInput != null) {
            commentInput.clearFocus();
        }
    }

    /**
     * Maps the three flags to one branch. Example: keyboard hidden, panel reported visible and
     * panelShown false takes the first branch, which notifies true, sets panelShown and moves the
     * icons down. With softInputVisible and panelVisible both true, no branch runs and only the
     * layout reset below may apply.
     */
    public final void refreshKeyboardState() {
        // Skips updates once the view is gone or the fragment is detached, since the view fields
        // and the helper would then be stale.
        if (getView() == null || !isAdded()) {
            return;
        }
        if (!softInputVisible && panelVisible && !panelShown) {
            if (commentPresenter != null) {
                commentPresenter.onPanelVisibilityChanged(true);
            }
            panelShown = true;
            moveIconToBottom();
            emotionKeyboardHelper.adjustContainerToKeyboard();
        } else if (!softInputVisible && !panelVisible && panelShown) {
            if (commentPresenter != null) {
                commentPresenter.onPanelVisibilityChanged(false);
            }
            panelShown = false;
            moveIconToTop();
        } else if (!softInputVisible && !panelVisible && !panelShown) {
            if (commentPresenter != null) {
                commentPresenter.onPanelVisibilityChanged(false);
            }
            moveIconToTop();
        } else if (softInputVisible && !panelVisible) {
            if (commentPresenter != null) {
                commentPresenter.onPanelVisibilityChanged(true);
            }
            moveIconToBottom();
        } else if (!softInputVisible && panelVisible) {
            if (commentPresenter != null) {
                commentPresenter.onPanelVisibilityChanged(true);
            }
            panelShown = true;
            emotionKeyboardHelper.adjustContainerToKeyboard();
            moveIconToBottom();
        }

        if (emotionContainer == null) {
            return;
        }

        // When no panel is applied, the content view goes back to height 0 with weight 1 so it
        // fills the remaining space of its LinearLayout parent; the cast requires that parent
        // type.
        if (!panelShown) {
            LinearLayout.LayoutParams parent1 = (LinearLayout.LayoutParams) emotionContainer.getLayoutParams();
            parent1.height = 0;
            parent1.weight = 1.0F;
            emotionContainer.setLayoutParams(parent1);
        }
    }

    /**
     * Called only in comment-input mode, after initViews2 has looked up the comment, share and
     * like views. Each handler casts commentPresenter to CommentPresenterImpl, so any other
     * EmotionCallback implementation throws ClassCastException on click.
     */
    public void bindClickListeners() {
        commentIconLayout.setVisibility(View.VISIBLE);

        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                new StringBuilder().append("onClick: ").append(isCommentMode);

                // When isCommentMode is true, the comment icon and first label are set; otherwise
                // the back-to-top icon and second label are set. The presenter gets the value from
                // before the flip: false on the first tap, after which isCommentMode becomes true.
                if (isCommentMode) {
                    commentIcon.setImageResource(R.drawable.keyboard_icon_comment);
                    commentText.setText("评论");
                } else {
                    commentIcon.setImageResource(R.drawable.video_comment_back_top);
                    commentText.setText("视频");
                }
                ((CommentPresenterImpl) commentPresenter).onCommentModeChanged(isCommentMode);

                isCommentMode = !isCommentMode;

                new StringBuilder().append("onClick: ").append(isCommentMode);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                ((CommentPresenterImpl) commentPresenter).onShareClicked();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                ((CommentPresenterImpl) commentPresenter).onLikeClicked();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Returns the helper and the emoji page to their defaults and drops focus; sendComment calls
     * it after each successful send.
     */
    public void resetInput() {
        if (emotionKeyboardHelper != null) {
            emotionKeyboardHelper.resetToDefault();
        }
        if (emotionFragment != null) {
            emotionFragment.resetToFirstPage();
        }
        clearCommentFocus();
    }

    public final void setupEmotionPage() {
        initEmotionFragment();
    }

    public final void setupKeyboardCondition() {
        if (commentPresenter != null && editContainer != null) {
            editContainer.setKeyboardShowCondition(this);
        }
    }


    /**
     * Wires the live character counter, presenter updates and the submit button's enabled state to
     * every edit of commentInput.
     */
    public final void addTextWatcher() {
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the whole field rather than the changed span, so the count always covers
                // the full text after each edit.
                String s2 = commentInput.getText().toString();
                new StringBuilder().append("onTextChanged: ").append(s2);

                int length = 0;
                if (!StringUtils.isEmpty(s2)) {
                    length = (s2).length();
                }
                // Over 200 characters the counter shows the excess as a negative number: 205
                // characters gives 200 - 205 = -5. Up to 200 it shows the plain length.
                if (length > 200) {
                    numberLimitText.setText(200 - length + "");
                } else {
                    numberLimitText.setText(length + "");
                }

                // Every change, including the clear in sendComment and each emoji insert, forwards
                // the full text to the presenter.
                if (commentPresenter != null) {
                    commentPresenter.onEmojiSelected(s2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Submit is enabled only when some non-whitespace character exists, so three
                // spaces leave it disabled; the second check is always true once the first one
                // fails.
                String trim = s.toString().replaceAll("\\s", "");// 去除所有空白符
                if (length == 0 || trim.length() == 0) {
                    submitText.setClickable(false);
                    submitText.setBackgroundResource(R.drawable.bg_import_text_send_disable);
                } else if (length > 0) {
                    submitText.setClickable(true);
                    submitText.setBackgroundResource(R.drawable.bg_import_text_send);
                }
            }
        });
    }


    public final void bindKeyboardHelper() {
        emotionKeyboardHelper.setListener(this);
    }

    /**
     * Soft-keyboard visibility then arrives through onVisibilityChanged.
     */
    public final void registerSoftKeyboardListener() {
        KeyboardVisibility.bindKeyboardListener(getActivity(), this);
    }

    /**
     * Runs from onViewCreated after emotionKeyboardHelper is built, which bindKeyboardHelper
     * needs; addTextWatcher needs commentInput from initViews2.
     */
    public final void setupViews() {
        addTextWatcher();
        registerSoftKeyboardListener();
        bindKeyboardHelper();
        setupKeyboardCondition();
    }


    public void initViews2(View v) {
        commentInput = v.findViewById(R.id.et_input_comment);
        emotionPager = v.findViewById(R.id.vp_emotionview_layout);
        emotionLayout = v.findViewById(R.id.ll_emotion_layout);
        softInputLayout = v.findViewById(R.id.soft_Input_layout);
        editContainer = v.findViewById(R.id.rl_edit_container);
        sendLayout = v.findViewById(R.id.rl_show_to_send);
        numberLimitText = v.findViewById(R.id.tv_number_limit);
        maxNumText = v.findViewById(R.id.tv_number_max);
        submitText = v.findViewById(R.id.tv_submit);
        iconContainer = v.findViewById(R.id.fl_icon_container);
        iconContainerBottom = v.findViewById(R.id.fl_icon_container_bottom);
        directEditContainer = v.findViewById(R.id.direct_edit_container);

        directEditContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_import_inner_round));
        LayoutInflater layoutInflater = LayoutInflater.from(v.getContext());
        // Inflated with a null root so the view has no parent yet and can be added to either
        // container.
        iconContainerView = layoutInflater.inflate(R.layout.fragment_keyboard_icon_container, null, false);

        valneTroIcon = iconContainerView.findViewById(R.id.iv_stock_select);
        emojiChangeIcon = iconContainerView.findViewById(R.id.iv_emoji_change);
        // Comment-input mode starts with the icons at the bottom; other modes start at the top.
        if (isCommentInputMode()) {
            iconContainerBottom.addView(iconContainerView);
            commentInput.setHint("写评论...");
        } else {
            iconContainer.addView(iconContainerView);
        }
        // Checked after the comment-mode hint, so the question hint wins if both modes are on.
        if (isQuestionMode()) {
            commentInput.setHint("给老师递个小纸条~");
        }

        // Initial state: counter denominator 200, send row hidden, and submit disabled until the
        // text watcher sees non-whitespace text.
        maxNumText.setText("/200");
        sendLayout.setVisibility(View.GONE);
        submitText.setClickable(false);
        submitText.setBackgroundResource(R.drawable.bg_import_text_send_disable);
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                sendComment();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        valneTroIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                Context context = getContext();
                if (context != null) {
                    // Passes this fragment's hash code as a hex string; onStockSeleted computes
                    // the same string.
                    StockSelectLauncher.Companion.launch(context,
                            Integer.toHexString(EmotionTextInputFragment.this.hashCode()));
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        commentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                // Handles only key events with code 66. Blank text is consumed by returning true
                // so nothing else reacts; all other actions return false for default handling.
                if (keyEvent != null && keyEvent.getKeyCode() == 66) {
                    if (!StringUtils.isEmpty(commentInput.getText().toString().trim())) {
                        sendComment();
                    }
                    return true;
                }
                return false;
            }
        });
        // Keeps the IME from replacing the layout with a full-screen extract editor, for example
        // in landscape.
        commentInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        commentIconLayout = v.findViewById(R.id.ll_comment_icon);
        commentLayout = v.findViewById(R.id.rl_keyboard_comment);
        shareLayout = v.findViewById(R.id.rl_keyboard_share);
        likeLayout = v.findViewById(R.id.rl_keyboard_like);
        commentNumText = v.findViewById(R.id.tv_comment_num);
        likeNumText = v.findViewById(R.id.tv_like_num);
        likeIcon = v.findViewById(R.id.iv_keyboard_like);
        commentIcon = v.findViewById(R.id.iv_keyboard_comment);
        commentText = v.findViewById(R.id.tv_keyboard_comment);
        // The comment, share and like views are looked up above first because bindClickListeners
        // dereferences them.
        if (isCommentInputMode()) {
            bindClickListeners();
        }
    }

    /**
     * removeView runs first so the view never has two parents, which Android rejects on addView;
     * the parent check stops a second add when it already sits at the top.
     */
    public void moveIconToTop() {
        iconContainerBottom.removeView(iconContainerView);
        if (iconContainer != iconContainerView.getParent()) {
            iconContainer.addView(iconContainerView);
        }
        sendLayout.setVisibility(View.GONE);
        clearCommentFocus();
    }

    /**
     * Mirror of moveIconToTop, except that it shows the send row and keeps input focus.
     */
    public void moveIconToBottom() {
        iconContainer.removeView(iconContainerView);
        if (iconContainerBottom != iconContainerView.getParent()) {
            iconContainerBottom.addView(iconContainerView);
        }
        sendLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Each call replaces the page in fragments, so calling it again does not give the pager a
     * duplicate page.
     */
    public final void initEmotionFragment() {
        // The cast requires the provider's page 1 to be an EmotionComplateFragment; its selections
        // then reach onEmotionSelected.
        emotionFragment = (EmotionComplateFragment) EmotionFragmentProvider.getInstance().getFragment(1);
        emotionFragment.setOnEmotionSelectListener(this);

        //添加到Fragment的集合中
        fragments.clear();
        fragments.add(emotionFragment);

        // Uses the child fragment manager, so this fragment owns the page.
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), fragments);
        emotionPager.setAdapter(adapter);
    }

    /**
     * Subclass hook: returning true moves the icons to the bottom, sets the comment hint and binds
     * the comment, share and like buttons.
     */
    public boolean isCommentInputMode() {
        return false;
    }

    public boolean isQuestionMode() {
        return false;
    }

    /**
     * Guards run in order: null field, null text, empty, blank. Over 200 characters a toast is
     * shown and the text is kept for editing. Example: 201 characters stop at the toast; 150 go to
     * onTextSubmitted, then the field is cleared and resetInput runs.
     */
    public void sendComment() {
        if (commentInput == null) {
            return;
        }
        Editable editable = commentInput.getText();
        if (editable == null) {
            return;
        }
        String text = editable.toString();
        if (StringUtils.isEmpty(text)) {
            return;
        }
        if (commentInput.length() == 0 || StringUtils.isBlank(text)) {
            return;
        }

        if (commentInput.length() > 200) {
            Toast.makeText(getContext(), "发言请勿超过200字，删减后可再次发送", Toast.LENGTH_SHORT).show();
            return;
        }
        if (commentPresenter != null) {
            commentPresenter.onTextSubmitted(text);
        }
        // Clearing fires the text watcher, so the counter and the submit button reset as well.
        commentInput.setText("");
        resetInput();
    }


    /**
     * Called by the helper with both states; it stores them before refreshing so
     * refreshKeyboardState sees a consistent pair.
     */
    @Override
    public void onPanelVisibilityChanged(boolean softInputVisible, boolean panelVisible) {
        this.softInputVisible = softInputVisible;
        this.panelVisible = panelVisible;

        refreshKeyboardState();
    }

    /**
     * Closes the keyboard through the helper when one exists, and always drops focus.
     */
    public void hideSoftKeyboard() {
        if (emotionKeyboardHelper != null) {
            emotionKeyboardHelper.hideKeyboard();
        }
        clearCommentFocus();
    }

    @Subscribe
    public void onStockSeleted(StockSelectedEvent event) {
        Integer.toHexString(hashCode());
        throw null;
    }

    @Subscribe
    public void onCommentSupportClicked(CommentSupportEvent event) {
        throw null;
    }

    @Subscribe
    public void onCommentScrollChange(CommentScrollEvent event) {
        throw null;
    }

    @Subscribe
    public void onCommentReviewCount(CommentReviewCountEvent event) {
        throw null;
    }

    /**
     * Both orientations set the same two images.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            valneTroIcon.setImageResource(R.drawable.ic_stock_select);
            emojiChangeIcon.setImageResource(R.drawable.change_to_emoji_keyboard);


        } else {
            valneTroIcon.setImageResource(R.drawable.ic_stock_select);
            emojiChangeIcon.setImageResource(R.drawable.change_to_emoji_keyboard);

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.nortevio.ytxemotionkeyboard.EmotionTextInputFragment", container);

        // Inflated without attaching, because the fragment manager adds the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_emoji_keyboard, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.nortevio.ytxemotionkeyboard.EmotionTextInputFragment");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register at the end of onViewCreated, so subscriptions last only as long
        // as the view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before setupViews, whose bindKeyboardHelper and later refreshKeyboardState calls
        // dereference it; emotionContainer is passed as the content view even while it is null.
        emotionKeyboardHelper =
                EmotionKeyboardHelper.create(getActivity())
                        .setPanelView(emotionLayout)
                        .setKeyboardContainer(softInputLayout)
                        .setContentView(emotionContainer)
                        .setEditText(commentInput)
                        .setSwitchButton(emojiChangeIcon)
                        .setupWindow();

        setupViews();
        setupEmotionPage();


        // Registered last, so events arrive only after the views, helper and pager exist.
        EventBus.getDefault().register(this);
    }

    /**
     * Reports from the soft-keyboard listener land in panelVisible, not softInputVisible;
     * refreshKeyboardState runs before the edit box is resized.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        new StringBuilder().append("------------onVisibilityChanged-->").append(visible);

        panelVisible = visible;
        refreshKeyboardState();
        if (visible) {
            if (getContext() != null) {
                // When visible, the outer box takes the edit text's layout height and the
                // square-cornered background.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) directEditContainer.getLayoutParams();
                layoutParams.height = commentInput.getLayoutParams().height;
                directEditContainer.setLayoutParams(layoutParams);
                directEditContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_import_inner));
            }
        } else {
            // When hidden, it closes the keyboard, drops focus and shrinks the box to 36 dp with
            // the rounded background.
            hideSoftKeyboard();

            if (getContext() != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) directEditContainer.getLayoutParams();
                layoutParams.height = ScreenUtils.dpToPx(getContext(), 36.0F);
                directEditContainer.setLayoutParams(layoutParams);
                directEditContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_import_inner_round));
            }
        }
    }

    @Override
    public void onEmotionSelected(EmotionType emotionType, int index, String emotion) {
        // DELATE sends a single key-down of KEYCODE_DEL, so the EditText deletes as if backspace
        // were pressed.
        if (emotionType == EmotionType.DELATE) {
            //删除逻辑
            commentInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (emotionType == EmotionType.EMOJI) {

            String text = commentInput.getEditableText().toString();
            if (!TextUtils.isEmpty(text)) {
                //字数控制
                if ((text.length() + 4) > 300) {
                    return;
                }
            }

            //插入的表情
            int selectionStart = commentInput.getSelectionStart();
            StringBuilder inputText = new StringBuilder(commentInput.getText().toString());
            inputText.insert(selectionStart, emotion);
            commentInput.setText(

                    EmojiParser.parse(
                            index,
                            getActivity().getApplicationContext(),
                            commentInput,
                            inputText.toString()
                    )
            );
            //光标跟随移动
            int l = selectionStart + emotion.length();
            commentInput.setSelection(Math.min(l, 1500));
        }
    }

    /**
     * Flipped on each comment-button tap; it starts false.
     */
    public boolean isCommentMode = false;

    /**
     * The tracing hooks bracket each lifecycle call, with super kept between the begin and end
     * calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    /**
     * The pause is reported to the session before super runs.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.nortevio.ytxemotionkeyboard.EmotionTextInputFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.nortevio.ytxemotionkeyboard.EmotionTextInputFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.nortevio.ytxemotionkeyboard.EmotionTextInputFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.nortevio.ytxemotionkeyboard.EmotionTextInputFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
