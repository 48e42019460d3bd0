/*
 * Runs the chat screen's input bar. It inflates the panel views and turns emoji picks into
 * image-spanned text, limited by an emoji counter of 50. It also opens an @-member popup in group
 * chats, removes @-mention spans as whole units on deletion, and sends or edits text through the
 * first matching registered message view model. Shared state lives in public fields: bindChat sets
 * chatId and chatType, emojiCount is saved and restored with the draft, and replyMessage and
 * isEditingMessage choose the send path. activity and the extension click listeners must be
 * assigned before bindChat, which reads them, and inputAwareLayout before any method that switches
 * inputs. Each text edit passes first through InputPanelTextWatcher and then through textWatcher.
 */
package com.huawei.kbz.chat.widget;

import app.report.CommonUtils;
import app.report.MyanmarStringResolver;
import app.report.TimeUtils;

import common.AppContext;
import emoji.EmojiLoader;
import emotion.EmojiResources;
import emotion.EmotionInputListener;
import emotion.ExtensionMenuItem;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.video.StringHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.huawei.common.widget.viewpager.ViewPagerIndicator;
import com.huawei.digitalpayment.buyairtime.activity.DelegatingClickListener;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.adapter.BottomMenuAdapter;
import com.huawei.kbz.chat.chat_room.message.customize.ChatSysMessageContent;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.at.AtTextHelper;
import com.huawei.kbz.chat.contact.widget.at.AtUserForegroundColorSpan;
import com.huawei.kbz.chat.contact.widget.at.SelectionEditText;
import com.huawei.kbz.chat.emoji.EmotionLayout;
import com.huawei.kbz.chat.emoji.ExtensionViewAdapter;
import com.huawei.kbz.chat.emoji.ViewPagerFixed;
import com.huawei.kbz.chat.message.customize.EditMessageContent;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatInfoDeleteTask;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.chat.CYMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.action.ChapaKeyDispatcher;
import app.bridge.DispatchTask;
import app.cache.MessageViewModelRegistry;
import app.chat3.ChatUtils;
import app.chat3.GroupUtils;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.DialogClickListener;
import chatpanel.InputPanelTextWatcher;
import chatpanel.MenuCloseClickListener;
import chatpanel.OfficialAccountMenuClickListener;
import extras.MessageExtra;
import logging.Logger;
import app.model.holder.TextItem;
import app.chat.popup2.AtMemberPopWindow;
import preference.EmptyTextWatcher;
import app.session3.ChatManager;

/**
 * Implements CYCallback so the panel itself receives the asynchronous group-member result that
 * textWatcher requests when "@" is typed in a group chat.
 */
public class ConversationInputPanel extends FrameLayout implements EmotionInputListener, CYCallback {

    public BaseMessageViewModel messageViewModel;
    public static final int DEFAULT_INT = 0;
    /**
     * Must be assigned before bindChat, which calls activity.getString for every menu label;
     * onEmojiClicked also uses it as the Toast context.
     */
    public FragmentActivity activity;
    public ChatFragment chatFragment;
    /**
     * Set by bindChat; textWatcher parses it with Long.parseLong for the group-member fetch, and
     * it keys draft and conversation lookups.
     */
    public String chatId;
    /**
     * Compared as the literal strings "CustomerService", "Single" and "GroupChat" to pick draft
     * cache, menu items and @-popup behaviour.
     */
    public String chatType;
    public String draftText;
    /**
     * Emojis inserted through onEmojiClicked: raised per insert, lowered by "/DEL" with a floor of
     * 0, blocked from passing 50, and saved as the draft's index so bindChat can restore it.
     */
    public int emojiCount = 0;
    /** @-mentions in the draft; sending resets it. */
    public int atCount;
    /**
     * Assigned from outside; showEmotionPanel, showTextInput(true) and setInputText all call it,
     * so it must be set before any of them.
     */
    public InputAwareLayout inputAwareLayout;

    //语音按钮
    public ImageView voiceButton;
    public TextView recordHint;
    /**
     * Cleared by showTextInput; nothing in this class sets it to true.
     */
    public boolean isVoiceMode = false;

    //点击显示emo表情圖片按鈕
    public ImageView emoButton;

    //底部隐藏表情的布局
    public EmotionLayout emotionLayout;
    //发送文本消息的编辑框
    public SelectionEditText inputEditText;
    public KeyboardHeightFrameLayout extensionLayout;
    public KeyboardHeightFrameLayout keyboardHeightLayout;
    public RecyclerView extensionRecycler;

    public TextView replyTitle;
    public TextView replySender;
    public TextView replyContent;
    public ImageView replyIcon;
    public TextView replyTime;
    public ImageView replyImage;
    public ImageView replyCloseButton;
    /**
     * When true, sendTextMessage sends an edit instead of a new message; clearReply sets it back
     * to false.
     */
    public boolean isEditingMessage;
    /**
     * Message being replied to; sendTextMessage reads a local copy and then nulls this field after
     * a normal send.
     */
    public UiMessage replyMessage;
    public ContactViewModel contactViewModel;
    /**
     * Created lazily by showGroupMemberPopup with the first member list it receives and reused
     * afterwards, so later lists are not passed to it.
     */
    public AtMemberPopWindow groupMemberPopup;
    //发送按钮
    public Button sendButton;
    //显示更多的按钮
    public ImageView moreButton;
    public ViewPagerFixed emotionPager;
    public ViewPagerIndicator indicator;
    public ConstraintLayout replyLayout;
    public ConstraintLayout replyContainer;

    /**
     * Filled by bindChat from the chat's MessageExtra JSON; starts as an empty list when there is
     * no extra or its value is empty.
     */
    public List<BottomMenuBean> bottomMenuBeans;

    /**
     * Click handlers for the extension menu. bindChat passes their current values into
     * ExtensionMenuItem objects, so a handler set after bindChat reaches the menu only if bindChat
     * runs again.
     */
    public View.OnClickListener mAlbumFunctionListener = null;
    public View.OnClickListener mTransferFunctionListener = null;
    public View.OnClickListener mBuyAirTimeFunctionListener = null;
    public View.OnClickListener mPayBillListener = null;
    public View.OnClickListener mLocationListener = null;
    public View.OnClickListener mRequestMoneyFunctionListener = null;
    public View.OnClickListener mIxmeZoFunctionListener = null;

    public View.OnClickListener mCameraFunctionListener = null;
    public View.OnClickListener mFileFunctionListener = null;


    /**
     * Created only when bottomDialog is first built, so it keeps the bottomMenuBeans list from
     * that first bindChat call.
     */
    public BottomMenuAdapter mAdapter;

    public OnSelectContactListener mOnSelectContactListener;

    public OnTouchSpeakListener mOnTouchSpeakListener;

    public OnConversationInputPanelStateChangeListener mStateChangeListener;

    public SharedPreferences preferences;

    /**
     * Bottom menu dialog built once per panel by bindChat; later binds reuse it along with view
     * and the sub-menu views.
     */
    public Dialog bottomDialog;
    public View view;
    public TextView menuTitle;
    public TextView subMenuTitle;
    public ImageView subMenuBackArrow;
    public RecyclerView subMenuRecyclerView;

    @Override
    public final void onSuccess(Object o) {
        List<CYGroupMember> cyGroupMemberList = (List<CYGroupMember>) o;
        String currentUid = ChatManager.getInstance().userId;
        ArrayList<CYGroupMember> newList = new ArrayList<>();
        for (CYGroupMember cyGroupMember : cyGroupMemberList) {
            if (TextUtils.equals(currentUid, cyGroupMember.getUid())) {
                continue;
            }
            newList.add(cyGroupMember);
        }
        showGroupMemberPopup(newList);
    }

    @Override
    public final void onFail(int i, String s) {

    }

    public interface OnConversationInputPanelStateChangeListener {

    }

    public interface OnSelectContactListener {

    }

    public interface OnTouchSpeakListener {

    }

    /**
     * Each constructor ends in init, so the views exist and listeners are attached whichever
     * inflation path creates the panel.
     */
    public ConversationInputPanel(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ConversationInputPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConversationInputPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** Inflates the panel's layout, looks its views up and attaches the panel's listeners. */
    private void init(Context context) {
        // Inflates with attachToRoot true, so every findViewById below searches the panel itself.
        LayoutInflater.from(context).inflate(R.layout.conversation_input_panel, this, true);
        replyContainer = findViewById(R.id.refRelativeLayout);
        replyTime = findViewById(R.id.replyTime);
        replyTitle = findViewById(R.id.replyTitle);
        replySender = findViewById(R.id.refEditText);
        replyIcon = findViewById(R.id.replyIcon);
        replyCloseButton = findViewById(R.id.clearRefImageButton);
        voiceButton = findViewById(R.id.voiceButton);
        inputEditText = findViewById(R.id.inputEditText);
        recordHint = findViewById(R.id.recordHint);
        emoButton = findViewById(R.id.emotionImageView);
        moreButton = findViewById(R.id.moreImageView);
        sendButton = findViewById(R.id.sendButton);
        extensionRecycler = findViewById(R.id.extensionRecycler);
        keyboardHeightLayout = findViewById(R.id.emotionContainerFrameLayout);
        emotionLayout = findViewById(R.id.emotionLayout);
        extensionLayout = findViewById(R.id.extContainerContainerLayout);
        emotionPager = findViewById(R.id.conversationExtViewPager);
        indicator = findViewById(R.id.indicator);

        // The send button's watcher goes first: textWatcher moves itself to the end of the list.
        inputEditText.addTextChangedListener(new InputPanelTextWatcher(this));
        inputEditText.addTextChangedListener(textWatcher);
        sendButton.setOnClickListener(new DelegatingClickListener(this, 4));
        emoButton.setOnClickListener(new DialogClickListener(this, 5));
        moreButton.setOnClickListener(new ActionClickListener3(this, 9));
        voiceButton.setOnClickListener(new ActionClickListener4(this, 4));
        recordHint.setOnTouchListener(new VoiceButtonTouchListener(this));
        replyCloseButton.setOnClickListener(new ActionClickListener2(this, 7));
        // The panel is the EmotionInputListener, so emoji picks from emotionLayout come back to
        // onEmojiClicked and onEmotionSelected.
        emotionLayout.setEmotionSelectedListener(this);
    }

    /**
     * Resets the emoji button icon, then closes the current input. If inputAwareLayout reports the
     * keyboard open, the keyboard is hidden through the edit text; otherwise hideCurrentInput is
     * called a second time with false.
     */
    public final void showEmotionPanel() {
        // Set the tab layout switch button and display the background
        emoButton.setImageResource(R.mipmap.ic_cheat_emo);

        // Toggle displays different input boxes
        inputAwareLayout.hideCurrentInput(true);

        if (inputAwareLayout.keyboardOpen) {
            inputAwareLayout.hideKeyboard(inputEditText, null);
        } else {
            inputAwareLayout.hideCurrentInput(false);
        }
    }

    public void setmOnTouchSpeakListener(OnTouchSpeakListener listener) {
        this.mOnTouchSpeakListener = listener;
    }

    public void setmOnConversationInputPanelStateChangeListener(OnConversationInputPanelStateChangeListener listener) {
        this.mStateChangeListener = listener;
    }


    public void setmOnSelectContactListener(OnSelectContactListener mOnSelectContactListener) {
        this.mOnSelectContactListener = mOnSelectContactListener;
    }

    public void setmAlbumFunctionListener(View.OnClickListener mAlbumFunctionListener) {
        this.mAlbumFunctionListener = mAlbumFunctionListener;
    }

    public void setmCameraFunctionListener(View.OnClickListener mCameraFunctionListener) {
        this.mCameraFunctionListener = mCameraFunctionListener;
    }

    public void setmTransferFunctionListener(View.OnClickListener mTransferFunctionListener) {
        this.mTransferFunctionListener = mTransferFunctionListener;
    }

    public void setRequestMoneyFunctionListener(View.OnClickListener mRequestMoneyFunctionListener) {
        this.mRequestMoneyFunctionListener = mRequestMoneyFunctionListener;
    }

    public void setIxmeZoFunctionListener(View.OnClickListener mIxmeZoFunctionListener) {
        this.mIxmeZoFunctionListener = mIxmeZoFunctionListener;
    }

    public void setBuyPackageFunctionListener(View.OnClickListener mBuyPackageFunctionListener) {

    }

    public void setBuyAirTimeFunctionListener(View.OnClickListener mBuyAirTimeFunctionListener) {
        this.mBuyAirTimeFunctionListener = mBuyAirTimeFunctionListener;
    }

    public void setmFileFunctionListener(View.OnClickListener mFileFunctionListener) {

    }

    public void setPayEtBillListener(View.OnClickListener mPayBillListener) {
        this.mPayBillListener = mPayBillListener;
    }

    public void setLocationListener(View.OnClickListener mLocationListener) {
        this.mLocationListener = mLocationListener;
    }

    /**
     * This setter, not setmFileFunctionListener, fills mFileFunctionListener, which bindChat gives
     * to the file menu item.
     */
    public void setmUploadFileListener(View.OnClickListener mUploadFileListener) {
        this.mFileFunctionListener = mUploadFileListener;
    }

    @Override
    public final void onEmotionSelected(String emotion) {
        preferences.getString(emotion, null);
    }

    @Override
    public final void onEmojiClicked(String emojis) {
        Editable mEditable = inputEditText.getText();
        //切换成文本模式
        showTextInput(false);
        if (emojis.equals("/DEL")) {
            emojiCount--;
            // Clamps so repeated deletes on an empty field cannot push the counter below 0.
            emojiCount = emojiCount < 0 ? 0 : emojiCount;
            // Sending an ACTION_DOWN key event lets the EditText delete one unit
            // itself rather than cutting chars here.
            inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // The limit is checked before incrementing, so the 51st insert shows the Toast and
            // changes neither the text nor the counter.
            if (emojiCount >= 50) {
                Toast.makeText(activity, MyanmarStringResolver.getStringResource(R.string.max_input_emoji) + "50" + MyanmarStringResolver.getStringResource(R.string.emoji), Toast.LENGTH_SHORT).show();
                return;
            }
            emojiCount++;

            // Example: "0x1F600" decodes to 128512, above 0xFFFF, so Character.toChars returns a
            // surrogate pair and key ends up two chars long; a value of 0xFFFF or less gives a
            // one-char key.
            int puaUnicode = Integer.decode(emojis);
            char[] cur = Character.toChars(puaUnicode);
            String key = Character.toString(cur[0]);
            for (int i = 1; i < cur.length; i++) {
                key = StringHelper.builderOf(key)
                        .append(Character.toString(cur[i])).toString();
            }

            int iCurPos = inputEditText.getSelectionStart();
            int iCurEnd = inputEditText.getSelectionEnd();

            // getSelectionStart returns -1 when the EditText has no selection, so the start is
            // clamped to 0 and the emoji goes at the front.
            if (iCurPos < 0) {
                iCurPos = 0;
            }
            if (iCurPos < 0) {
                iCurEnd = 0;
            }
            // Replaces the selected range, so any highlighted text is overwritten by the emoji.
            mEditable.replace(iCurPos, iCurEnd, key);
            // Read again after the replace because insertion moves the cursor past the new chars;
            // the value is reapplied at the end once spans are set.
            iCurEnd = inputEditText.getSelectionEnd();
            Context context = AppContext.context;
            String sContent = mEditable.toString();
            int mEmojiSize = sContent.length();
            // Scans the full text rather than only the new key, so spans are present for every
            // emoji in the field, including ones typed or pasted some other way.
            if (mEmojiSize > 0 && mEditable.length() >= mEmojiSize) {
                sContent = mEditable.subSequence(0, mEmojiSize).toString();
                char[] value = sContent.toCharArray();
                for (int i = 0; i < value.length; i++) {
                    boolean isPair = false;
                    int unicode = 0;
                    // A high surrogate is skipped here and handled on the next index, where its
                    // low partner lets the span cover both chars (i - 1 to i + 1).
                    if (Character.isHighSurrogate(value[i])) {
                        continue;
                    } else if (Character.isLowSurrogate(value[i])) {
                        if (i > 0 && Character.isSurrogatePair(value[i - 1], value[i])) {
                            isPair = true;
                            unicode = Character.toCodePoint(value[i - 1], value[i]);
                        } else {
                            // 有低代理项而没有高代理项，显然是错误的
                            continue;
                        }
                    } else {
                        unicode = value[i];
                    }
                    // emojiMap is keyed by code point, so a surrogate pair is looked up by its
                    // combined value, not by either char.
                    if (EmojiResources.emojiMap.containsKey(unicode)) {
                        Drawable drawable = EmojiResources.getEmojiDrawable(context, unicode);
                        if (drawable != null) {
                            // ImageSpan draws with these bounds; scaling by 0.6 turns a 100x100
                            // intrinsic drawable into 60x60 so it sits near text height.
                            drawable.setBounds(0, 0,
                                    (int) (drawable.getIntrinsicWidth() * 0.6f),
                                    (int) (drawable.getIntrinsicHeight() * 0.6f));
                        }
                        if (drawable != null) {
                            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                            if (isPair) {
                                mEditable.setSpan(imageSpan, i - 1, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                mEditable.setSpan(imageSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }
            }
            inputEditText.setSelection(iCurEnd);
        }
    }

    /**
     * Switches to typing mode: shows the voice icon and the edit text, hides the record hint and
     * clears isVoiceMode. Only showKeyboard true also hands the edit text to
     * inputAwareLayout.hideKeyboardAndRun.
     */
    public final void showTextInput(boolean showKeyboard) {
        // 显示语音按钮
        voiceButton.setImageResource(R.mipmap.ic_voice);
        // 隐藏语音提示
        inputEditText.setVisibility(VISIBLE);
        recordHint.setVisibility(GONE);
        if (showKeyboard) {
            inputAwareLayout.hideKeyboardAndRun(inputEditText);
        }
        isVoiceMode = false;
    }

    /**
     * Ends edit or reply mode and empties the field; the setText("") still runs both text
     * watchers.
     */
    public final void clearReply() {
        isEditingMessage = false;
        if (replyLayout != null) {
            replyLayout.setVisibility(GONE);
            BaseMessageViewModel viewModel = MessageViewModelRegistry.findFirstViewModel();
            // editData is created if missing so that setValue(null) below does not hit a null
            // LiveData.
            if (viewModel.editData == null) {
                viewModel.editData = new MutableLiveData<>();
            }
            viewModel.editData.setValue(null);
        }
        inputEditText.setText("");
    }

    /**
     * Saves the current text as JSON of a TextItem whose index is emojiCount. Empty text saves a
     * null draft, which wipes any earlier draft. Nothing is saved when ChatStorage has no ChatInfo
     * for this chat.
     */
    public final void saveDraft() {
        Editable editable = inputEditText.getText();
        int draftIndex = emojiCount;
        String jsonString = null;
        if (!TextUtils.isEmpty(editable)) {
            TextItem textItem = new TextItem();
            textItem.text = editable.toString();
            textItem.index = draftIndex;
            jsonString = new Gson().toJson(textItem);
        }
        ChatStorage storage = ChatStorage.Holder.INSTANCE;
        ChatInfo chatInfo = ChatStorage.getChatInfo(chatId, chatType);
        if (chatInfo != null) {
            chatInfo.setDraft(jsonString);
            ChatDatabaseManager.executor.execute(new ChatInfoDeleteTask(storage, chatInfo));
            // The chatInfoById entry is replaced right away, without waiting for the task queued
            // on the executor.
            storage.chatInfoById.put(chatInfo.getChatInfoId(), chatInfo);
        }
    }

    /**
     * Keeps @-mention behaviour consistent. Snapshots of the text and selection taken before the
     * edit, plus the text after it, let afterTextChanged open the member popup on a typed "@".
     * They also turn a deletion that touches a mention span into removal of the whole mention.
     */
    public final EmptyTextWatcher textWatcher = new EmptyTextWatcher() {

        SpannableStringBuilder textBefore, textAfter;
        private int selectionStartBefore, selectionEndBefore;

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // A copy keeps the pre-edit text and its AtUserForegroundColorSpan positions after the
            // Editable changes.
            textBefore = new SpannableStringBuilder(s);
            selectionStartBefore = inputEditText.getSelectionStart();
            selectionEndBefore = inputEditText.getSelectionEnd();
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            textAfter = new SpannableStringBuilder(s);
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // region 调整@对象列表
            String tmpStr = textBefore.toString();
            String editStr = textAfter.toString();
            int selectionEnd = inputEditText.getSelectionEnd();
            // The @ check runs only when text grew or appeared, so deleting back to an "@" does
            // not reopen the popup.
            if (!TextUtils.isEmpty(editStr) && (TextUtils.isEmpty(tmpStr) || editStr.length() > tmpStr.length())) {
                if (editStr.length() >= 1 && selectionEnd - 1 >= 0) {
                    // 判断是否输入的@才显示列表
                    if (editStr.subSequence(selectionEnd - 1, selectionEnd).equals("@")) {
                        // Group chats only. Cached GroupUtils.groupMembers are shown at once;
                        // otherwise the fetch is asynchronous and onSuccess shows the popup. A
                        // chatId that is not a long ends in the ignored catch.
                        if (TextUtils.equals(chatType, "GroupChat")) {
                            try {
                                List<CYGroupMember> groupMembers = GroupUtils.groupMembers;
                                if (groupMembers == null) {
                                    CYClient.getInstance().getGroupMember(Long.parseLong(chatId), ConversationInputPanel.this);
                                } else {
                                    showGroupMemberPopup(groupMembers);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
            // endregion

            inputEditText.removeTextChangedListener(textWatcher);
            SpannableStringBuilder editable = textBefore;
            SpannableStringBuilder editable2 = textAfter;
            // Mention cleanup only runs for deletions, that is, when the new text is shorter than
            // the snapshot.
            if (!TextUtils.isEmpty(editable2) && !TextUtils.isEmpty(editable) && (editable2 instanceof SpannableStringBuilder) && (editable instanceof SpannableStringBuilder) && editable2.length() < editable.length()) {
                // Spans come from the pre-edit snapshot, so their start and end are positions in
                // the old text, compared against the old selection.
                AtUserForegroundColorSpan[] new_spans = editable.getSpans(0, editable.length(), AtUserForegroundColorSpan.class);
                for (AtUserForegroundColorSpan span : new_spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    // A plain backspace right at a mention's end restores the old text and selects
                    // the whole mention instead. Example: "hi @Ann" with span 3..7 and cursor 7
                    // comes back intact with 3..7 selected, and the next backspace deletes that
                    // selection.
                    if (selectionStartBefore == selectionEndBefore && selectionEndBefore == spanEnd) {
                        inputEditText.setText(editable);
                        inputEditText.setSelection(spanStart, spanEnd);
                        continue;
                    }
                    // A selection that covered the whole span is a normal deletion; the loop stops
                    // and leaves the result as it is.
                    if (!(selectionStartBefore > spanStart || selectionEndBefore < spanEnd)) {
                        break;
                    }
                    // Deletion began at or before the mention and ended inside it, so the
                    // mention's tail is removed too. Example: "ab@Ann" with span 2..6, deleting
                    // 1..4 leaves "ann"; delete(1, 3) then leaves "a".
                    if (selectionStartBefore <= spanStart && selectionEndBefore > spanStart) {
                        s.delete(selectionStartBefore, selectionStartBefore + spanEnd - selectionEndBefore);
                        editable.removeSpan(span);
                    } else if (selectionStartBefore >= spanEnd || selectionEndBefore < spanEnd) {
                    } else {
                        // Deletion began inside the mention and ran to or past its end, so its
                        // head is removed. Example: "@Ann x" with span 0..4, deleting 2..6 leaves
                        // "@A"; delete(0, 2) leaves "".
                        s.delete(spanStart, selectionStartBefore);
                        editable.removeSpan(span);
                    }
                }
            }
            inputEditText.addTextChangedListener(textWatcher);
        }
    };

    /**
     * 获取文本输入框
     */
    public EditText getEditText() {
        return inputEditText;
    }


    /**
     * 更新发送按钮显示状态
     */
    public final void updateSendButton() {
        // Trims first, so text made only of spaces hides the button: "  " becomes "" and the
        // button is set to GONE.
        String text = inputEditText.getText().toString().trim();
        if (text.length() > 0) {
            sendButton.setVisibility(VISIBLE);
        } else {
            sendButton.setVisibility(GONE);
        }
    }

    public final void sendTextMessage(TextMessageContent content) {
        // Edit mode wraps the new text under the key "content" and hands it, with an
        // EditMessageContent, to MessageViewModelRegistry.dispatchExtras. clearReply then leaves
        // edit mode and clears the field.
        if (isEditingMessage) {
            // Edit
            Map<String, Object> map = new HashMap<>();
            map.put("content", content.getContent());
            EditMessageContent editMessageContent = new EditMessageContent();
            MessageViewModelRegistry.dispatchExtras(map, editMessageContent);
            clearReply();
        } else {
            // The sending method is used for ordinary plain text
            String userId = chatId;
            ChatManager chatManager = ChatManager.getInstance();
            CYConversation cyConversation = chatManager.getConversation(userId, chatType);
            // Taken as a local because the field is nulled at the end of this branch whatever the
            // send path did.
            UiMessage replyMessage = this.replyMessage;
            ArrayList<BaseMessageViewModel> viewModels1 = MessageViewModelRegistry.viewModels;
            if (viewModels1 != null && !viewModels1.isEmpty()) {
                // Only the first view model handling this content type sends it
                for (BaseMessageViewModel viewModel : viewModels1) {
                    Class<?> clazz = viewModel.getContentClass();
                    // View models are matched by simple class name, so the first one whose content
                    // class shares the name of content's class sends it.
                    if (TextUtils.equals(content.getClass().getSimpleName(), clazz.getSimpleName())) {
                        if (replyMessage == null) {
                            // Directly send the base plain text message
                            viewModel.sendContent(content, cyConversation, userId);
                        } else {
                            // Reply path: builds a local UiMessage and a text CYMessage. The reply
                            // comes from the replied message's own CYMessage, or from
                            // createRetryMessage when that is null. It is stored both on the
                            // message and as {"reply": ...} JSON in the custom extra before
                            // doSendMessage.
                            MessageInfo messageInfo = BaseMessageViewModel.createMessageInfo(userId, content);
                            UiMessage message1 = new UiMessage(messageInfo, content);
                            // With no content or no conversation nothing is sent, yet the reply
                            // state below is still cleared.
                            if (ChatUtils.hasContent(message1) && cyConversation != null) {
                                CYMessage cyMessage = cyConversation.createTxtSendMessage(message1.getMessage().getMessageContent(), "");
                                CYMessage replyMsg = replyMessage.getMessage().getCyMessage();
                                cyMessage.setReply(replyMsg == null ? viewModel.createRetryMessage(replyMessage, cyConversation) : replyMsg);
                                message1.getMessage().setCyReplyVo(cyMessage.getReply());

                                Map<String, Object> contentMap = new HashMap<>();
                                contentMap.put("reply", cyMessage.getReply());
                                String json = GsonUtils.toJson(contentMap);
                                message1.getMessage().setCustomExtra(json);
                                viewModel.doSendMessage(message1, cyMessage, cyConversation, false);
                            }
                        }
                        break;
                    }
                }
            }
            // Runs even when no view model matched, so the reply preview always closes after a
            // send attempt.
            this.replyMessage = null;
            replyContainer.setVisibility(View.GONE);
        }
    }

    // Inserts a local system message saying the friend could not be reached
    public final void addDeleteFriendErrorMessage() {
        String errorText = MyanmarStringResolver.getStringResource(R.string.delete_friend_error);
        ChatSysMessageContent sysContent = new ChatSysMessageContent(errorText, chatId);
        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(chatId);
        // The client id is the parsed message id, so the string from ChatUtils.randomId must parse
        // as a long or this throws NumberFormatException.
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.parsingMessageContent(sysContent);
        messageInfo.setSender(ChatManager.getInstance().userId);
        messageInfo.setMessageDirection(1);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage message = new UiMessage(messageInfo, sysContent);
        ChatManager chatManager = ChatManager.getInstance();
        CYConversation cyConversation = chatManager.getConversation(chatId, chatType);
        // The message is only stored under the conversation's cid and posted to the main thread
        // when a conversation exists; otherwise it is built and dropped.
        if (ChatUtils.hasContent(message) && cyConversation != null) {
            ChatStorage.Holder.INSTANCE.insertMessage(message, cyConversation.getCid());
            ChatUtils.runOnMainThread(new DispatchTask(2, this, message));
        }
    }

    /**
     * Attaches the panel to a chat. It sets the chat fields and restores a saved draft from one of
     * two caches. When ChatUtils.parseId gives a non-zero id it prepares the bottom menu dialog,
     * and it always rebuilds the extension menu pages. activity and the extension listeners must
     * already be set.
     */
    public final void bindChat(String chatId, String chatType) {
        this.chatId = chatId;
        this.chatType = chatType;

        // Customer-service chats keep their ChatInfo in customerServiceChatInfoById; every other
        // type uses chatInfoById.
        if (TextUtils.equals(chatType, "CustomerService")) {
            ChatInfo chatInfo = ChatStorage.Holder.INSTANCE.customerServiceChatInfoById.get(chatId);
            if (chatInfo != null && !TextUtils.isEmpty(chatInfo.getDraft())) {
                TextItem textItem = new Gson().fromJson(chatInfo.getDraft(), TextItem.class);
                if ((textItem != null) && !TextUtils.isEmpty(textItem.text)) {
                    this.draftText = textItem.text;
                    // Restoring the saved index keeps the 50-emoji limit counting from the draft's
                    // emoji.
                    this.emojiCount = textItem.index;
                    // A SpannableStringBuilder built from a plain String carries no spans, so no
                    // ImageSpans are added to the restored draft here.
                    SpannableStringBuilder ssb = new SpannableStringBuilder(draftText);
                    inputEditText.setText(ssb);
                    inputEditText.requestFocus();
                }
            }
        } else {
            ChatInfo chatInfo = ChatStorage.Holder.INSTANCE.chatInfoById.get(chatId);
            if (chatInfo != null && !TextUtils.isEmpty(chatInfo.getDraft())) {
                TextItem textItem = new Gson().fromJson(chatInfo.getDraft(), TextItem.class);
                if (textItem != null && !TextUtils.isEmpty(textItem.text)) {
                    this.draftText = textItem.text;
                    this.emojiCount = textItem.index;
                    SpannableStringBuilder ssb = new SpannableStringBuilder(draftText);
                    inputEditText.setText(ssb);
                    inputEditText.requestFocus();
                }
            }
        }

        // When ChatUtils.parseId gives 0, the whole bottom-menu block is skipped, and voiceButton
        // and contactViewModel are left untouched.
        long currentId = ChatUtils.parseId(this.chatId);
        if (currentId != 0) {
            MessageExtra messageExtra = ChatStorage.Holder.INSTANCE.getMessageExtra(currentId);
            bottomMenuBeans = new ArrayList<>();
            if (messageExtra != null) {
                String s = messageExtra.extraValue;
                if (!TextUtils.isEmpty(s)) {
                    // BottomMenuListToken supplies the generic list type that Gson needs to build
                    // BottomMenuBean elements instead of raw maps.
                    Type type = new BottomMenuListToken().getType();
                    bottomMenuBeans = (List) new Gson().fromJson(s, type);
                }
            }
            // Built only on the first bind; later binds skip this block, so the adapter and its
            // click listener keep that first call's list and id.
            if (bottomDialog == null) {
                bottomDialog = new Dialog(getContext(), R.style.BottomDialog);
                view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_menu_dialog, null);

                menuTitle = view.findViewById(R.id.menu_title);
                subMenuTitle = view.findViewById(R.id.sub_menu_title);
                subMenuBackArrow = view.findViewById(R.id.sub_menu_back_arrow);
                subMenuRecyclerView = view.findViewById(R.id.rv_bottom_menu);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                subMenuRecyclerView.setLayoutManager(layoutManager);
                mAdapter = new BottomMenuAdapter(R.layout.bottom_menu_item, bottomMenuBeans);
                mAdapter.setOnItemClickListener(new OfficialAccountMenuClickListener(this, currentId));
                subMenuRecyclerView.setAdapter(mAdapter);
                bottomDialog.setContentView(view);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The dialog view is forced to screen width so the bottom sheet spans the screen.
                layoutParams.width = (int) CommonUtils.getScreenWidth();
                view.setLayoutParams(layoutParams);
                bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                bottomDialog.setCanceledOnTouchOutside(true);
                bottomDialog.setCancelable(true);
            }
            // Unlike the dialog, this close listener is attached on every bind, so it always
            // carries the current id.
            ImageView bottomKeyboard = view.findViewById(R.id.iv_keyboard);
            bottomKeyboard.setOnClickListener(new MenuCloseClickListener(this, currentId));
            voiceButton.setVisibility(VISIBLE);
            contactViewModel = ChatStorage.getModel(ContactViewModel.class);
        }

        // For any other chat type the more button keeps whatever visibility the layout gave it.
        if (TextUtils.equals(this.chatType, "CustomerService") || TextUtils.equals(this.chatType, "Single") || TextUtils.equals(this.chatType, "GroupChat")) {
            moreButton.setVisibility(View.VISIBLE);
        }

        ArrayList<ExtensionMenuItem> list = new ArrayList<>();
        ExtensionMenuItem photoMenuItem = new ExtensionMenuItem(getResources().getDrawable(R.mipmap.album_icon), activity.getString(R.string.chat_gallery), mAlbumFunctionListener);
        ExtensionMenuItem cameraMenuItem = new ExtensionMenuItem(getResources().getDrawable(R.mipmap.camera_icon), activity.getString(R.string.chat_more_camera), mCameraFunctionListener);
        ExtensionMenuItem fileMenuItem = new ExtensionMenuItem(getResources().getDrawable(R.mipmap.file_choose_icon), activity.getString(R.string.chat_file), mFileFunctionListener);
        ExtensionMenuItem transferMenuItem = new ExtensionMenuItem(getResources().getDrawable(R.mipmap.chat_icon_transfer), activity.getString(R.string.chat_send_money), mTransferFunctionListener);
        ExtensionMenuItem requestMoneyMenuItem = new ExtensionMenuItem(getResources().getDrawable(R.mipmap.chat_icon_request_money), activity.getString(R.string.chat_request_money), mRequestMoneyFunctionListener);
        ExtensionMenuItem ixmeZoMenuItem = new ExtensionMenuItem(getResources().getDrawable(R.mipmap.chat_icon_pocket_money), activity.getString(R.string.pocket_money), mIxmeZoFunctionListener);
        activity.getString(R.string.buy_backage);
        getResources().getDrawable(R.mipmap.chat_icon_buy_package);
        ExtensionMenuItem buyAirtimeMenuItem = new ExtensionMenuItem(getResources().getDrawable(R.mipmap.chat_icon_buy_airtime), activity.getString(R.string.buy_airtime_package), mBuyAirTimeFunctionListener);
        ExtensionMenuItem shareContactsMenuItem = new ExtensionMenuItem(getResources().getDrawable(R.mipmap.contact_card_icon), activity.getString(R.string.chat_share_contacts), new SelectContactClickListener(this));
        ExtensionMenuItem payBillMenuItem = new ExtensionMenuItem(getResources().getDrawable(R.mipmap.chat_icon_buy_airtime), activity.getString(R.string.chat_pay_bill), mPayBillListener);
        ExtensionMenuItem locationMenuItem = new ExtensionMenuItem(getResources().getDrawable(R.mipmap.icon_chat_location), activity.getString(R.string.location), mLocationListener);

        // Item lists by type: "CustomerService" gets 2 (gallery, camera). "Single" gets 10, adding
        // send money, request money, pocket money, airtime, pay bill, file, share contacts and
        // location. Other types get 6: gallery, camera, pocket money, file, share contacts and
        // location.
        if (TextUtils.equals(this.chatType, "CustomerService")) {
            list.add(photoMenuItem);
            list.add(cameraMenuItem);
        } else {
            list.add(photoMenuItem);
            list.add(cameraMenuItem);
            if (TextUtils.equals(this.chatType, "Single")) {
                list.add(transferMenuItem);
                list.add(requestMoneyMenuItem);
            }
            list.add(ixmeZoMenuItem);
            if (TextUtils.equals(this.chatType, "Single")) {
                list.add(buyAirtimeMenuItem);
                list.add(payBillMenuItem);
            }
            list.add(fileMenuItem);
            list.add(shareContactsMenuItem);
            list.add(locationMenuItem);
        }
        ExtensionViewAdapter adapter = new ExtensionViewAdapter(0);
        adapter.pageCount = 0;
        adapter.items = list;
        // eight items per page
        adapter.pageCount = list.size() / 8 + 1;
        emotionPager.setAdapter(adapter);
        // The indicator is bound after the adapter is set so it reads the new page count.
        indicator.setViewPager(emotionPager);
    }

    /**
     * Fills the field with message, rendering emoji and highlighting @-users, puts the cursor at
     * the end and focuses it. An empty message returns early and leaves the current text. Any
     * exception is logged rather than thrown.
     */
    public void setInputText(String message) {
        CharSequence text = message;
        try {
            if (TextUtils.isEmpty(message)) {
                return;
            }
            CharSequence result = AtTextHelper.highlightAtUsers(EmojiLoader.parseEmoji(getContext(), message), getContext().getResources().getColor(R.color.colorEmbellishment), null);

            // Falls back to the raw message when parsing and highlighting give an empty result.
            if (!TextUtils.isEmpty(result)) {
                text = result;
            }
            inputEditText.setText(text);
            inputEditText.setSelection(text.length());
            inputEditText.requestFocus();
            inputAwareLayout.hideKeyboardAndRun(inputEditText);
        } catch (Exception e) {
            e.getMessage();
            Log.e("ConversationInputPanel", "setInputText failed", e);
            Logger.logError();
        }
    }

    /**
     * Returns early while the popup is showing. The popup is built once with the first member
     * list, so later lists only reach it if it was never created. It is shown against
     * inputEditText with an x offset of -40dp converted to pixels.
     */
    public final void showGroupMemberPopup(List<CYGroupMember> groupMembers) {
        if (groupMemberPopup != null && groupMemberPopup.isShowing()) {
            return;
        }
        if (groupMemberPopup == null) {
            groupMemberPopup = new AtMemberPopWindow(getContext(), groupMembers, new ChapaKeyDispatcher(this));
        }
        groupMemberPopup.showAsDropDown(inputEditText, -SizeUtils.dp2px(40.0F), 0, Gravity.TOP);
    }
}
