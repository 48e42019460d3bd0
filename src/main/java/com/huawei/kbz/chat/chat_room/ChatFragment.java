package com.huawei.kbz.chat.chat_room;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.blankj.utilcode.util.UriUtils;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.buyairtime.activity.DelegatingClickListener;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeLiveDataObserver;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.TransferViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.AudioFileMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.BuyAirtimeMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.EditMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.FileMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.ForwardMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.ImageMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.IxmeZoMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.LocationMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.RequestMoneyMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.TextMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.TransferMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.VideoMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.VoiceMessageViewModel;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ChatActivityBinding;
import com.huawei.kbz.chat.databinding.ViewstubMicrophoneBinding;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.huawei.kbz.chat.widget.CustomerInputAwareLayout;
import com.huawei.kbz.fragment.BaseFragment;
import com.huawei.kbz.pocket_money.viewmodel.SendIxmeZoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import analytics.AnalyticsTracker;
import app.cache.MessageViewModelRegistry;
import app.checkout.ClickHandler;
import app.listeners.DialogClickListener;
import app.resource2.MultiCallback;
import app.router.Router;
import app.session3.ChatManager;
import app.ui.actions.ViewActionClickListener;
import app.ui.handlers.SheetActionClickListener;
import chatpanel.SmsCountDownTimer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.huawei.kbz.chat.event.VideoEvent;

/**
 * The chat room's content: the message list of one conversation and its input panel. ChatActivity
 * sets chatId, chatType, chatInfo, productInfo and readFlag before adding it. The message view
 * models are registered here for this chat, so that sends from the panel and the pickers reach
 * the conversation, and their messages, and those the chat list's model receives, reach the list.
 */
public class ChatFragment extends BaseFragment implements ConversationInputPanel.OnConversationInputPanelStateChangeListener,
        ConversationInputPanel.OnTouchSpeakListener {
    /** Request code of the camera preview screen (photo or video taken in the chat). */
    public static final int REQUEST_CAMERA_PREVIEW = 7;
    /** Request code of the system camera capture started by CameraPermissionCallback. */
    public static final int REQUEST_TAKE_PHOTO = 0xa2;
    /** Request code of the document picker started for a file message. */
    public static final int REQUEST_PICK_FILE = 0xa3;
    /** Longest voice message; the record timer ends the recording then. */
    public static final long MAX_RECORD_MILLIS = 60_000L;

    public String chatId;
    public String chatType;
    public ChatInfo chatInfo;
    public String productInfo;
    public Boolean readFlag = Boolean.FALSE;

    public ChatActivityBinding chatBinding;
    public ConversationMessageAdapter messageAdapter;
    public ChatLinearLayoutManager layoutManager;
    public ContactViewModel contactViewModel;
    public TransferViewModel transferViewModel;
    public SendIxmeZoViewModel ixmeZoViewModel;
    public final HashMap<String, List<UiMessage>> messageCache = new HashMap<>();
    public final MutableLiveData<List<UiMessage>> messageList = new MutableLiveData<>();

    public SmsCountDownTimer countdownTimer;
    public SmsCountDownTimer recordTimer;
    public long lastActionTime;
    public boolean isVoiceCanceled;

    public File chatPhotoFile;
    public File tempImageFile;
    public Uri cameraImageUri;
    public boolean isGroupChat;
    public boolean isSendEnabled;
    public boolean isAtBottom = true;
    /** Whether the user is on the chat whitelist (the stored IS_IN_WHITE_LIST flag, cleared at logout). */
    public boolean isInWhitelist;
    public ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInWhitelist = (Boolean) app.report.SharedPrefs.getPreference(Boolean.TRUE, "IS_IN_WHITE_LIST");
        // Registered for the whole life of the room: the camera's video arrives while the room
        // is behind the camera screen.
        EventBus.getDefault().register(this);
        // The system photo picker (Android 13+) returns the chosen images here.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    previewMedia(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                previewMedia(data.getData());
            }
        });
    }

    /**
     * Inflates the chat room and checks each bound view in order; the first missing one throws a
     * NullPointerException naming its resource.
     */
    @Override
    public final ViewBinding createBinding(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.chat_activity, null, false);
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.conversationInputPanel;
                ConversationInputPanel inputPanel = ViewBindings.findChildViewById(view, id);
                if (inputPanel != null) {
                    id = R.id.imageView;
                    ImageView deleteButton = ViewBindings.findChildViewById(view, id);
                    if (deleteButton != null) {
                        id = R.id.imageView2;
                        ImageView forwardButton = ViewBindings.findChildViewById(view, id);
                        if (forwardButton != null) {
                            id = R.id.microphoneLayout;
                            View microphone = ViewBindings.findChildViewById(view, id);
                            if (microphone != null) {
                                ViewstubMicrophoneBinding microphoneBinding = ViewstubMicrophoneBinding.bind(microphone);
                                id = R.id.recyclerView2;
                                RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, id);
                                if (recyclerView2 != null) {
                                    id = R.id.linearLayout2;
                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                                    if (linearLayout2 != null) {
                                        id = R.id.refreshLayout;
                                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                                        if (refreshLayout != null) {
                                            CustomerInputAwareLayout root = (CustomerInputAwareLayout) view;
                                            chatBinding = new ChatActivityBinding(root, recyclerView, linearLayout, inputPanel,
                                                    deleteButton, forwardButton, microphoneBinding, recyclerView2, linearLayout2,
                                                    root, refreshLayout);
                                            return chatBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews(@NonNull View view) {
        messageAdapter = new ConversationMessageAdapter(this);
        layoutManager = new ChatLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        chatBinding.recyclerView.setLayoutManager(layoutManager);
        chatBinding.recyclerView.setAdapter(messageAdapter);
        chatBinding.recyclerView.addOnScrollListener(new ChatScrollListener(this));
        chatBinding.recyclerView.setOnTouchListener(new MessageListTouchListener(this));
        chatBinding.refreshLayout.setOnRefreshListener(layout -> loadHistory(chatBinding.refreshLayout));

        ConversationInputPanel inputPanel = chatBinding.conversationInputPanel;
        inputPanel.chatFragment = this;
        inputPanel.activity = requireActivity();
        inputPanel.inputAwareLayout = chatBinding.customerInputLayout;
        inputPanel.setmOnTouchSpeakListener(this);
        inputPanel.setmOnConversationInputPanelStateChangeListener(this);
        inputPanel.setmOnSelectContactListener(new InputPanelListener(this));
        inputPanel.getEditText().addTextChangedListener(new ChatInputWatcher(this, 0));
        // The more panel's items, set before bindChat builds them.
        inputPanel.setmAlbumFunctionListener(new DelegatingClickListener(this, 1));
        inputPanel.setmCameraFunctionListener(new SheetActionClickListener(this, 7));
        inputPanel.setmTransferFunctionListener(new ClickHandler(this, 5));
        inputPanel.setRequestMoneyFunctionListener(new app.checkout.ActionClickListener(this, 2));
        inputPanel.setIxmeZoFunctionListener(new ViewActionClickListener(this, 4));
        inputPanel.setLocationListener(new DialogClickListener(this, 2));
        inputPanel.bindChat(chatId, chatType);
        chatBinding.microphoneBinding.deleteButton.setOnClickListener(new HelpClickListener(this));
        AnalyticsTracker.getInstance(requireContext()).recordCallback = new MultiCallback(this);
        // The timer that ends a recording; the voice button's press starts it.
        recordTimer = new SmsCountDownTimer(MAX_RECORD_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                resetVoicePanel();
            }
        };
        // After a pause, the panel's send button sends the recording and its play row plays it.
        chatBinding.microphoneBinding.sendButton.setOnClickListener(v -> {
            sendVoiceRecord();
            resetVoicePanel();
        });
        chatBinding.microphoneBinding.playLayout.setOnClickListener(new app.chat2.ActionClickListener2(this, 2));
    }

    @Override
    public final void initData() {
        isGroupChat = TextUtils.equals("GroupChat", chatType);
        contactViewModel = ChatStorage.getModel(ContactViewModel.class);
        transferViewModel = new ViewModelProvider(this).get(TransferViewModel.class);
        ixmeZoViewModel = new ViewModelProvider(this).get(SendIxmeZoViewModel.class);
        // A bubble's tap posts the pocket's detail to receiveResult (the "Pocket Money" status the
        // bubble waits for), and its open button posts the receive answer to queryDetailResult.
        ixmeZoViewModel.receiveResult.observe(getViewLifecycleOwner(), new PocketSendObserver(this));
        ixmeZoViewModel.queryDetailResult.observe(getViewLifecycleOwner(), new PocketOpenObserver(this));
        registerMessageViewModels();

        // The list shows the stored messages first, then the conversation's newest history.
        messageList.observe(getViewLifecycleOwner(), new UpgradeLiveDataObserver(this, 1));
        // The stored messages are read on the chat database's thread, as Room requires.
        ChatStorage storage = ChatStorage.Holder.INSTANCE;
        ChatDatabaseManager.executor.execute(() -> {
            storage.loadMessages(chatId);
            List<UiMessage> stored = storage.messagesByChatId.get(chatId);
            messageList.postValue(stored == null ? new ArrayList<>() : stored);
        });
        loadHistory(null);

        if (TextUtils.equals("Single", chatType)) {
            new QueryChatUserInfoRepository(chatId).sendRequest(new ChatUserInfoCallback(this));
        } else if (isGroupChat) {
            CYClient.getInstance().getGroupMember(Long.parseLong(chatId), new MemberCheckCallback(this));
        }
    }

    /**
     * Each message type's view model, for this chat, in the registry that sends go through; first the
     * plain one (findFirstViewModel), whose retry message is the stored one the message menu recalls.
     */
    private void registerMessageViewModels() {
        Class[] classes = {BaseMessageViewModel.class, TextMessageViewModel.class, ImageMessageViewModel.class, VideoMessageViewModel.class,
                VoiceMessageViewModel.class, FileMessageViewModel.class, AudioFileMessageViewModel.class,
                LocationMessageViewModel.class, TransferMessageViewModel.class, RequestMoneyMessageViewModel.class,
                IxmeZoMessageViewModel.class, BuyAirtimeMessageViewModel.class, ForwardMessageViewModel.class,
                EditMessageViewModel.class};
        MessageViewModelRegistry.viewModels.clear();
        for (Class cls : classes) {
            BaseMessageViewModel model = (BaseMessageViewModel) ChatStorage.getModel(cls);
            model.chatId = chatId;
            model.chatType = chatType;
            MessageViewModelRegistry.viewModels.add(model);
            model.getMessageData().observe(getViewLifecycleOwner(), this::showMessage);
            // a sent message's new state (sent, failed) comes as pendingData: the same row update
            model.pendingData = model.getMessageData();
        }
        // A message deleted for me leaves the room's list through the first model (as the list's
        // observer shows it), the one the message menu's delete calls.
        MessageViewModelRegistry.findFirstViewModel().messageListData = messageList;
        // The panel posts its local notices (not a friend, not on the whitelist) through the first.
        chatBinding.conversationInputPanel.messageViewModel = MessageViewModelRegistry.findFirstViewModel();
        // The message menu's edit hands the withdrawn text back to the input, to go out changed as an edit.
        MessageViewModelRegistry.findFirstViewModel().editData = new MutableLiveData<>();
        MessageViewModelRegistry.findFirstViewModel().editData.observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                chatBinding.conversationInputPanel.isEditingMessage = true;
                chatBinding.conversationInputPanel.inputEditText.setText(message.getContent().digest());
            }
        });
    }

    /**
     * A sent or received message: replaces its row when shown (the same id, or the same server id as a
     * received recall has), else is added at the bottom.
     */
    public final void showMessage(UiMessage message) {
        if (message == null || !TextUtils.equals(message.getMessage().getOwnerChatInfoId(), chatId)) {
            return;
        }
        long clientId = message.getMessage().getMessageClientId();
        for (UiMessage shown : messageAdapter.messages) {
            if (shown != null && (TextUtils.equals(shown.getMessage().getMessageInfoId(), message.getMessage().getMessageInfoId())
                    || clientId != 0 && shown.getMessage().getMessageClientId() == clientId)) {
                messageAdapter.updateMessage(message);
                return;
            }
        }
        messageAdapter.messages.add(message);
        messageAdapter.notifyItemInserted(messageAdapter.messages.size() - 1);
        if (isAtBottom) {
            chatBinding.recyclerView.post(new ScrollToBottomRunnable(this));
        }
    }

    /** The next 20 history messages from the conversation, older than those shown. */
    public final void loadHistory(@Nullable SmartRefreshLayout refreshLayout) {
        CYConversation conversation = ChatManager.getInstance().getConversation(chatId, chatType);
        if (conversation != null) {
            MutableLiveData<List<UiMessage>> local = new MutableLiveData<>();
            local.observe(getViewLifecycleOwner(), new HistoryLoadObserver(this, messageCache, chatId, conversation,
                    messageAdapter.getItemCount(), messageList));
            List<UiMessage> shown = new ArrayList<>(messageAdapter.messages);
            local.setValue(shown);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public final String getChatIdOrEmpty() {
        return chatId == null ? "" : chatId;
    }

    /** Whether the open id is among the user's contacts. */
    public static boolean isContactExist(String openId) {
        HashMap contacts = ChatStorage.Holder.INSTANCE.contactMap;
        return contacts != null && contacts.get(openId) != null;
    }

    /** Whether the touch lies inside the view's area on screen. */
    public static boolean isTouchInView(MotionEvent event, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    public final void scrollToMessage(String messageId) {
        List<UiMessage> messages = messageAdapter.messages;
        for (int i = 0; i < messages.size(); i++) {
            UiMessage message = messages.get(i);
            if (message != null && TextUtils.equals(message.getMessage().getMessageInfoId(), messageId)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /** Leaves multi-select: the checkboxes go and the input panel comes back. */
    public final void exitMultiSelect() {
        messageAdapter.selectionMode = 0;
        messageAdapter.notifyDataSetChanged();
        chatBinding.linearLayout2.setVisibility(View.GONE);
        chatBinding.conversationInputPanel.setVisibility(View.VISIBLE);
    }

    /** In a single chat with someone no longer a contact, the panel's system notice is shown. */
    public final void sendDeleteFriendSysMessage() {
        chatBinding.conversationInputPanel.addDeleteFriendErrorMessage();
    }

    /** The blocked-peer notice: its Unblock button lifts the block on the conversation, Cancel keeps it. */
    public final void showUnblockDialog(String message, CYConversation conversation) {
        TipsDialog dialog = new TipsDialog();
        dialog.content = message;
        dialog.negativeText = getString(R.string.cancel);
        dialog.positiveText = getString(R.string.unblock);
        dialog.positiveListener = new UnblockClickListener(this, conversation);
        dialog.show(getChildFragmentManager(), "");
    }

    /** Looks the peer up, then UserInfoObserver runs the payment flow named by action. */
    public final void observeTransferResult(String action) {
        transferViewModel.userInfo.removeObservers(getViewLifecycleOwner());
        transferViewModel.userInfo.observe(getViewLifecycleOwner(), new UserInfoObserver(this, action));
    }

    private Bundle chatBundle(String msisdn) {
        Bundle bundle = new Bundle();
        bundle.putString("entrance", "chat");
        bundle.putString("msisdn", msisdn);
        bundle.putString("chatId", chatId);
        bundle.putString("chatType", chatType);
        if (chatInfo != null) {
            bundle.putString("chatAvatar", chatInfo.getAvatarUrl());
            bundle.putString("publicName", chatInfo.getChatSender());
        }
        return bundle;
    }

    public final void startPayment(String msisdn, String action) {
        Bundle bundle = chatBundle(msisdn);
        bundle.putString("tradeType", action);
        Router.navigate(requireActivity(), "/checkoutModule/transferAmount", bundle, null);
    }

    public final void requestMoney(String msisdn, String action) {
        Bundle bundle = chatBundle(msisdn);
        bundle.putString("tradeType", action);
        Router.navigate(requireActivity(), "/checkoutModule/requestMoneyAmount", bundle, null);
    }

    public final void sendIxmeZo(String msisdn, String action) {
        Router.navigate(requireActivity(), "/chat/ixmeZoAmount", chatBundle(msisdn), null);
    }

    public final void buyAirtime(String msisdn) {
        Bundle bundle = chatBundle(msisdn);
        bundle.putString("misidn", msisdn);
        Router.navigate(requireActivity(), "/topUpModule/TopUp", bundle, null);
    }

    public final void buyPackage(String msisdn) {
        Router.navigate(requireActivity(), "/topUpModule/automaticBuyPackageSelectPage", chatBundle(msisdn), null);
    }

    /** A request-money bubble's payment result, sent back into the chat as a transfer message. */
    public final void sendRequestMoneyResult(TransferResp transferResp) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("ChatId", chatId);
        extras.put("ChatType", chatType);
        extras.put("transferResp", transferResp);
        MessageViewModelRegistry.dispatchExtras(extras, new com.huawei.kbz.chat.message.customize.TransferMessageContent());
    }

    public final void openAlbum() {
        startActivity(new Intent(requireContext(), AlbumActivity.class));
    }

    /** A picked image or video, sent as it is (a picker's content address is copied to a file first). */
    public final void previewMedia(Uri uri) {
        String type = requireContext().getContentResolver().getType(uri);
        File file = UriUtils.uri2File(uri);
        if (file == null) {
            return;
        }
        if (type != null && type.startsWith("video")) {
            sendVideo(0, file.getPath(), false, "");
        } else {
            sendImage(file, "");
        }
    }

    public final void sendImage(File file, String note) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("file", file);
        extras.put("note", note);
        extras.put("isOrigin", Boolean.TRUE);
        MessageViewModelRegistry.dispatchExtras(extras, new com.huawei.kbz.chat.message.customize.ImageMessageContent());
    }

    @Override
    public void onDestroy() {
        // Cleared only while it is still this fragment's: a newer chat room may have set its own.
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(requireContext());
        if (tracker.recordCallback != null && tracker.recordCallback.target == this) {
            tracker.recordCallback = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** A video recorded in the chat camera is sent to this chat; the recording is then removed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(VideoEvent event) {
        sendVideo(event.getDuration(), event.getPath(), true, "");
    }

    public final void sendVideo(int duration, String path, boolean isDelete, String note) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("file", new File(path));
        extras.put("duration", duration);
        extras.put("note", note);
        extras.put("isDelete", isDelete);
        MessageViewModelRegistry.dispatchExtras(extras, new com.huawei.kbz.chat.message.customize.VideoMessageContent());
    }

    /** Sends the recording that the voice recorder holds, with its length in milliseconds. */
    public final void sendVoiceRecord() {
        AnalyticsTracker recorder = AnalyticsTracker.getInstance(getContext());
        if (recorder == null) {
            return;
        }
        // A recording still running is stopped first; its length is then known.
        recorder.sendMessage(AnalyticsTracker.PAUSE);
        if (recorder.fileUri == null) {
            return;
        }
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("file", new File(recorder.fileUri.getPath()));
        extras.put("duration", Math.max(recorder.recordDuration, 0));
        MessageViewModelRegistry.dispatchExtras(extras, new com.huawei.kbz.chat.message.customize.VoiceMessageContent());
    }

    public final File createImageFile() throws IOException {
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(name, ".jpg", dir);
    }

    /** Shows the recording panel with its record view. */
    public final void showVoiceRecordingUi() {
        ViewstubMicrophoneBinding panel = chatBinding.microphoneBinding;
        panel.rootView.setVisibility(View.VISIBLE);
        panel.recordView.setVisibility(View.VISIBLE);
        panel.playLayout.setVisibility(View.GONE);
        panel.hintText.setText(R.string.release_to_send);
    }

    public final void hideMicrophone() {
        chatBinding.microphoneBinding.rootView.setVisibility(View.GONE);
    }

    /** Back to a fresh recording panel, hidden. */
    public final void resetVoicePanel() {
        ViewstubMicrophoneBinding panel = chatBinding.microphoneBinding;
        panel.recordView.setCancel(false);
        panel.recordView.setVisibility(View.VISIBLE);
        panel.playLayout.setVisibility(View.GONE);
        panel.sendButton.setClickable(false);
        panel.rootView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != android.app.Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_TAKE_PHOTO && tempImageFile != null) {
            sendImage(tempImageFile, "");
        } else if (requestCode == REQUEST_CAMERA_PREVIEW && data != null) {
            String path = data.getStringExtra("path");
            if (path != null) {
                if (data.getBooleanExtra("isVideo", false)) {
                    sendVideo(data.getIntExtra("duration", 0), path, true, "");
                } else {
                    sendImage(new File(path), "");
                }
            }
        } else if (requestCode == REQUEST_PICK_FILE && data != null && data.getData() != null) {
            // The picked document is copied to the cache, and the file message sends the copy.
            Uri uri = data.getData();
            File copy = new File(requireContext().getCacheDir(), String.valueOf(uri.getLastPathSegment()).replace('/', '_'));
            try (java.io.InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 java.io.OutputStream out = new java.io.FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                copy.delete();
                return;
            }
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("file", copy);
            MessageViewModelRegistry.dispatchExtras(extras, new com.huawei.kbz.chat.message.customize.FileMessageContent());
        }
    }
}
