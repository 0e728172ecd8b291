/*
 * Runs a post-composing panel that combines the soft keyboard, an emoji pager and a send area with
 * a character counter. bindViews, reached through initViews, finds the views and, when the
 * max-count layout exists, wires EmotionKeyboardAnimHelper to the edit text, emoji panel and
 * content view, registers this fragment as its listener, fills the pager and adds the counter
 * watcher. Visibility reports come from the helper and, after onResume, from a keyboard observer
 * bound to the view lifecycle. Each report updates the shown flags and calls updateKeyboardState,
 * which shows or hides the send layout and notifies sendListener.
 */
package com.nortevio.ytxemotionkeyboard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import com.nortevio.ytxemotionkeyboard.adapter.NoHorizontalScrollerVPAdapter;
import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment;
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardLiveRoomVisibilityEvent;
import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.emotion.EmotionCallback;

import app.keyboard.EmojiParser;
import app.keyboard.StringUtils;

import emotiontype.EmotionType;

import provider.EmotionFragmentProvider;

@NBSInstrumented
public class EmotionPostFragment extends EmojiBaseFragment
        implements EmotionKeyboardAnimHelper.PanelStateListener,
        EmotionComplateFragment.EmotionSelectListener {

    public NoHorizontalScrollerViewPager emotionViewPager;
    public LinearLayout emotionLayout;
    public View softInputLayout;
    public EditText inputEditText;
    public ImageView emojiChangeButton;
    public List<Fragment> fragments = new ArrayList<>();
    public EmotionComplateFragment emotionFragment;
    public TextView limitCountView;
    public TextView maxCountView;
    public EmotionCallback sendListener;
    /**
     * Last reported visibility of the emoji panel and the keyboard, and whether the send layout is
     * meant to be up; updateKeyboardState chooses its branch from these three.
     */
    public boolean emotionShown;
    public boolean keyboardShown;
    public boolean sendLayoutShown;

    public View rootView;

    public RelativeLayout sendLayout;

    public EmotionKeyboardAnimHelper keyboardHelper;
    public RelativeLayout maxCountLayout;
    /**
     * Read only in updateMaxCountVisibility during bindViews, so it has to be set before the views
     * are bound to take effect.
     */
    public boolean showMaxCount;
    public KeyboardLiveRoomVisibilityEvent keyboardVisibilityEvent;

    @Override
    public void initViews(View root) {
        bindViews(root);
    }

    public void clearInputFocus() {
        if (inputEditText != null) {
            inputEditText.clearFocus();
        }
    }


    /**
     * 表情键盘显示：发送面板的展示与上方布局的变化
     */
    public final void updateKeyboardState() {
        // Returns early because every branch below touches views that exist only while the
        // fragment is attached and has a view.
        if (getView() == null || !isAdded()) {
            return;
        }
        //键盘显示 表情隐藏
        if (!emotionShown && keyboardShown && !sendLayoutShown) {
            // Branch order matters: (emotion false, keyboard true) matches both this branch and
            // the last one, and this one wins only while sendLayoutShown is false. So (false,
            // true, true) falls to the fifth branch and toggles the panel again. Both flags true
            // matches no branch, and only the height check at the end runs.
            if (null != sendListener) {
                sendListener.onPanelVisibilityChanged(true);
            }
            sendLayoutShown = true;
            showSendLayout();
            keyboardHelper.toggleEmojiPanel();
        }
        //键盘/表情隐藏 发送layout显示
        else if (!emotionShown && !keyboardShown && sendLayoutShown) {
            if (null != sendListener) {
                sendListener.onPanelVisibilityChanged(false);
            }
            sendLayoutShown = false;
            hideSendLayout();
        }
        //键盘/表情隐藏 发送layout隐藏
        else if (!emotionShown && !keyboardShown && !sendLayoutShown) {
            // Reports hidden again even though the send layout is already down; sendLayoutShown
            // stays false.
            if (null != sendListener) {
                sendListener.onPanelVisibilityChanged(false);
            }
            hideSendLayout();
        }
        //表情
        else if (emotionShown && !keyboardShown) {
            if (null != sendListener) {
                sendListener.onPanelVisibilityChanged(true);
            }
            showSendLayout();
            sendLayoutShown = true;
        }
        //键盘 表情隐藏
        else if (!emotionShown && keyboardShown) {
            if (null != sendListener) {
                sendListener.onPanelVisibilityChanged(true);
            }
            sendLayoutShown = true;
            keyboardHelper.toggleEmojiPanel();
            showSendLayout();
        }
        //发送layout隐藏时 上方layout高度为0 按权重占满剩余空间
        if (!sendLayoutShown) {
            // The cast requires rootView's layout params to be LinearLayout params.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rootView.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
            rootView.setLayoutParams(lp);
        }
    }

    /**
     * IME_FLAG_NO_EXTRACT_UI stops the IME from opening its full-screen edit view, so the panel
     * layout stays visible. The helper is created once and reused. Setup runs in this order
     * because bindKeyboard needs the helper, and the pager needs emotionViewPager, which bindViews
     * has already found.
     */
    public final void initKeyboard(final EditText editText) {
        if (editText != null) {
            editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }
        if (null == keyboardHelper) {
            keyboardHelper = EmotionKeyboardAnimHelper.create(getActivity());
        }
        keyboardHelper.setEditText(editText)
                .setPanelView(emotionLayout)
                .attachView(softInputLayout)
                .setContentView(rootView)
                .setSwitchButton(emojiChangeButton)
                .setupWindow();
        attachKeyboard();
        initEmotionPanel();
        addTextWatcher();
    }

    public final void initEmotionPanel() {
        initViewPager();
    }

    public final void addTextWatcher() {
        if (inputEditText == null) return;
        final int max = 500;
        // Only edit texts tagged "content" get the counter; 500 matches the "/500" label set in
        // bindViews. Example: 512 characters hide the max label, select the limit view and show
        // the over-limit text with 12; 120 characters show "120" next to "/500". Each change also
        // passes the full text to sendListener.onEmojiSelected.
        if (inputEditText.getTag() != null && "content".equals(inputEditText.getTag().toString())) {
            inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String text = inputEditText.getText().toString();
                    int length = StringUtils.isEmpty(text) ? 0 : text.length();
                    if (length > max) {
                        maxCountView.setVisibility(View.GONE);
                        limitCountView.setSelected(true);
                        limitCountView.setText(String.format("已超出%d个字", length - max));
                    } else {
                        limitCountView.setSelected(false);
                        maxCountView.setVisibility(View.VISIBLE);
                        limitCountView.setText(String.valueOf(length));
                    }
                    if (sendListener != null) {
                        sendListener.onEmojiSelected(text);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    public final void bindKeyboard() {
        // Needs keyboardHelper to exist; initKeyboard creates it before attachKeyboard reaches
        // this call.
        keyboardHelper.setListener(this);
    }

    public final void attachKeyboard() {
        bindKeyboard();
    }

    public void bindViews(View root) {
        maxCountLayout = root.findViewById(R.id.rl_max_count);
        emotionViewPager = root.findViewById(R.id.vp_emotionview_layout);
        emotionLayout = root.findViewById(R.id.ll_emotion_layout);
        softInputLayout = root.findViewById(R.id.soft_Input_layout);
        sendLayout = root.findViewById(R.id.rl_show_to_send);
        limitCountView = root.findViewById(R.id.tv_number_limit);
        maxCountView = root.findViewById(R.id.tv_number_max);
        emojiChangeButton = root.findViewById(R.id.iv_emoji_change);
        // maxCountView and sendLayout are used right away, so both ids must be in the inflated
        // layout. The send area starts hidden until updateKeyboardState shows it.
        maxCountView.setText("/500");
        sendLayout.setVisibility(View.GONE);
        // updateMaxCountVisibility returns true only when rl_max_count is missing; that skips
        // keyboard setup, so no helper, pager or watcher is created.
        if (updateMaxCountVisibility()) return;
        initKeyboard(inputEditText);
    }

    public void hideSendLayout() {
        sendLayout.setVisibility(View.GONE);
        // Clearing focus as well stops the edit text from keeping the cursor while the send area
        // is hidden.
        clearInputFocus();
    }

    public void showSendLayout() {
        // isShown also checks ancestors and attachment, so VISIBLE may be set again on a view
        // whose own visibility already is VISIBLE.
        if (!sendLayout.isShown()) {
            sendLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void initViewPager() {
        // Takes fragment 1 from the shared provider and appends it to fragments. The list is never
        // cleared, so a second call adds the fragment again.
        emotionFragment =
                (EmotionComplateFragment) EmotionFragmentProvider.getInstance().getFragment(1);
        emotionFragment.setOnEmotionSelectListener(this);
        fragments.add(emotionFragment);
        NoHorizontalScrollerVPAdapter adapter =
                new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), fragments);
        emotionViewPager.setAdapter(adapter);
    }

    public final boolean updateMaxCountVisibility() {
        if (maxCountLayout == null) return true;
        if (showMaxCount) {
            maxCountLayout.setVisibility(View.VISIBLE);
        } else {
            maxCountLayout.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onPanelVisibilityChanged(boolean emotionVisible, boolean keyboardVisible) {
        // Both flags are overwritten before the state is recomputed, so the helper's latest report
        // wins.
        this.emotionShown = emotionVisible;
        this.keyboardShown = keyboardVisible;
        updateKeyboardState();
    }

    public void hideSoftKeyboard() {
        if (keyboardHelper != null) {
            keyboardHelper.hideSoftInput();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The begin and end session calls bracket the inflation so its timing is covered;
        // attachToRoot is false because the fragment manager attaches the returned view.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.nortevio.ytxemotionkeyboard.EmotionPostFragment", container);
        View view = inflater.inflate(R.layout.fragment_emoji_post_keyboard, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.nortevio.ytxemotionkeyboard.EmotionPostFragment");
        return view;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.nortevio.ytxemotionkeyboard.EmotionPostFragment");
        super.onResume();

        // The null check keeps later resumes from adding a second observer. It is registered on
        // the view lifecycle owner, not on the fragment's.
        if (keyboardVisibilityEvent == null && getActivity() != null) {
            keyboardVisibilityEvent = new KeyboardLiveRoomVisibilityEvent(getActivity(), new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean visible) {
                    // Only the keyboard flag changes here; emotionShown keeps its last value from
                    // the helper. When the keyboard hides, the helper is also asked to hide soft
                    // input.
                    keyboardShown = visible;
                    updateKeyboardState();
                    if (!visible) {
                        hideSoftKeyboard();
                    }
                    return null;
                }
            });
            getViewLifecycleOwner().getLifecycle().addObserver(keyboardVisibilityEvent);
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.nortevio.ytxemotionkeyboard.EmotionPostFragment");
    }

    @Override
    public void onEmotionSelected(EmotionType type, int position, String emojiStr) {
        EditText text = keyboardHelper.getEditText();
        // Rebinds inputEditText to the helper's edit text, so inserts and deletes target the field
        // the helper manages.
        inputEditText = text;
        if (type == EmotionType.DELATE) {
            // Sends a backspace key-down, which deletes one character before the cursor.
            inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (type == EmotionType.EMOJI) {
            // Example: text "ab", cursor 1, emoji "[smile]" gives "a[smile]b", which is parsed
            // into spans. The cursor then moves to 1 + 7 = 8, just after the emoji. setText
            // replaces the whole text, so the counter watcher fires once.
            int index = inputEditText.getSelectionStart();
            StringBuilder stringBuilder =
                    new StringBuilder(inputEditText.getText().toString());
            stringBuilder.insert(index, emojiStr);
            String content = stringBuilder.toString();
            CharSequence spannableString = EmojiParser.parse(position, getActivity(), inputEditText, content);
            inputEditText.setText(spannableString);
            inputEditText.setSelection(index + emojiStr.length());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The trace starts before super.onCreate and the end marker follows it, the same bracket
        // the other lifecycle overrides use.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }


    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.nortevio.ytxemotionkeyboard.EmotionPostFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.nortevio.ytxemotionkeyboard.EmotionPostFragment");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
