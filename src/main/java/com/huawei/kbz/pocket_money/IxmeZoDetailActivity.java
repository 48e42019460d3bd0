/*
 * Shows one order of money sent through chat: the sender, the blessing, the send and claim times,
 * the amounts and the list of receivers. initLayout builds the view binding that every later step
 * writes to, so it must run before initData. initData first lets ARouter fill the route fields,
 * then matches the signed-in customer from UserCache against the receivers. That match and the
 * sender flag decide whether an opened count, a waiting-for-collection line or neither is shown.
 * The sender avatar comes from the cached contact, else from the conversation, else from a user
 * info request.
 */
package com.huawei.kbz.pocket_money;

import app.report.CommonUtils;
import app.report.MyanmarStringResolver;

import app.handlers3.SwitchClickListener;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.image.glide.Base64Mode;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityIxmeZoDetailsBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.pocket_money.adapter.IxmeZoAdapter;
import com.huawei.kbz.pocket_money.constant.PocketStatus;
import com.huawei.kbz.pocket_money.resp.IxmeZoInfoResp;
import com.huawei.kbz.pocket_money.resp.IxmeZoReceivers;
import com.huawei.kbz.pocket_money.resp.IxmeZoSendOrderInfo;
import com.belrebex.chat.CYConversation;

import app.chat3.ChatUtils;

import app.ui.listeners.ClickActionListener;
import app.security.UserCache;
import app.router.Router;
import app.session3.ChatManager;
import app.image.ImageLoader;
import data.callbacks.MerchantInfoCallback;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path; the caller passes the response, the sender flag and the chat
 * ids as extras, and the generated injector copies them into the fields below.
 */
@Route(path = "/chat/ixmeZoDetail")
public class IxmeZoDetailActivity extends BaseActivity {
    public static final int defaultValue = 0;

    /**
     * Built in initLayout and written through by initData and showOpenedInfo, so it is null until
     * initLayout has run.
     */
    public ActivityIxmeZoDetailsBinding binding;

    /**
     * Only read for non-group orders, where it chooses between the opened count and the waiting
     * line.
     */
    @Autowired
    boolean isSender;

    /**
     * May be null, in which case initData only sizes the status bar and sets the click listeners.
     */
    @Autowired
    IxmeZoInfoResp ixmeZoInfoResp;

    /**
     * chatId and chatType are only used to look up the conversation whose avatar stands in when
     * the contact has none.
     */
    @Autowired
    String chatId;

    @Autowired
    String chatType;

    /**
     * Null or empty skips the whole avatar lookup, so the sender icon stays as laid out.
     */
    @Autowired
    String senderUid;

    /**
     * Set in initData to the receiver whose consumerId equals the signed-in customer's identity
     * id. If several match, the last one wins. It stays null when the customer is not among the
     * receivers, and then the claimed time and amount are never set.
     */
    public IxmeZoReceivers currentReceiver;

    @Override
    public final int initLayout() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_pocket_money_detail, null, false);
        // Holds the id being checked, so after a break it names the missing view in the exception
        // message.
        int id;
        // Every child view must exist; the first missing one is reported below
        missingId:
        {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.pocker_money_sender_des;
            TextView pockerMoneySenderDes = ViewBindings.findChildViewById(rootView, id);
            if (pockerMoneySenderDes == null) {
                break missingId;
            }
            // This view and the expire, number and sender_top views are only checked for presence;
            // they are not kept in the binding.
            id = R.id.pocker_money_sender_express;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.pocket_money_all_amount;
            TextView ixmeZoAllAmount = ViewBindings.findChildViewById(rootView, id);
            if (ixmeZoAllAmount == null) {
                break missingId;
            }
            id = R.id.pocket_money_back;
            ImageView ixmeZoBack = ViewBindings.findChildViewById(rootView, id);
            if (ixmeZoBack == null) {
                break missingId;
            }
            id = R.id.pocket_money_expire;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.pocket_money_mount;
            TextView ixmeZoMount = ViewBindings.findChildViewById(rootView, id);
            if (ixmeZoMount == null) {
                break missingId;
            }
            id = R.id.pocket_money_number;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.pocket_money_sender;
            TextView ixmeZoSender = ViewBindings.findChildViewById(rootView, id);
            if (ixmeZoSender == null) {
                break missingId;
            }
            id = R.id.pocket_money_sender_icon;
            RoundImageView ixmeZoSenderIcon = ViewBindings.findChildViewById(rootView, id);
            if (ixmeZoSenderIcon == null) {
                break missingId;
            }
            id = R.id.pocket_money_sender_top;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.pocket_money_title;
            TextView ixmeZoTitle = ViewBindings.findChildViewById(rootView, id);
            if (ixmeZoTitle == null) {
                break missingId;
            }
            id = R.id.rvRecyclerView;
            RecyclerView rvRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rvRecyclerView == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.tv_claimed_time;
            TextView tvClaimedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimedTime == null) {
                break missingId;
            }
            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }
            id = R.id.tv_send_time;
            TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSendTime == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            binding = new ActivityIxmeZoDetailsBinding(root, btnConfirm, pockerMoneySenderDes,
                    ixmeZoAllAmount, ixmeZoBack, ixmeZoMount, ixmeZoSender,
                    ixmeZoSenderIcon, ixmeZoTitle, rvRecyclerView, statusBar, tvClaimedTime,
                    tvCurrency, tvSendTime);
            setContentView(root);
            return -1;
        }
        // Reached only through a break; the message carries the full resource name in Android's
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        // The route's extras fill the @Autowired fields before they are read.
        ARouter.getInstance().inject(this);
        ChatUtils.setStatusBarTransparent(this, false);
        // 设置高度为状态栏高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);

        binding.ixmeZoBack.setOnClickListener(new SwitchClickListener(this, 6));

        binding.btnConfirm.setOnClickListener(new ClickActionListener(this, 5));

        // Runs before the response null check, so it carries its own guard. It calls
        // UserCache.getCustomer() once per receiver.
        if (ixmeZoInfoResp != null && ixmeZoInfoResp.getIxmeZoReceivers() != null) {
            // TextUtils.equals is true for two nulls, so a receiver with no consumerId also
            // matches a customer whose identity id is null.
            for (IxmeZoReceivers ixmeZoReceivers : ixmeZoInfoResp.getIxmeZoReceivers()) {
                String consumerId = ixmeZoReceivers.getConsumerId();
                if (TextUtils.equals(UserCache.getCustomer().getIdentityId(), consumerId)) {
                    currentReceiver = ixmeZoReceivers;
                }
            }
        }

        // Without a response nothing below runs, and the text views keep their layout contents.
        if (ixmeZoInfoResp == null) {
            return;
        }

        IxmeZoSendOrderInfo ixmeZoSendOrderInfo = ixmeZoInfoResp.getIxmeZoSendOrderInfo();
        // A response without order info also stops here, after currentReceiver may already have
        // been set.
        if (ixmeZoSendOrderInfo == null) {
            return;
        }

        // Group orders always get the opened count, whether or not the viewer sent them.
        // showOpenedInfo reads the field ixmeZoInfoResp, which is non-null at this point.
        if (TextUtils.equals(ixmeZoSendOrderInfo.getIxmeZoType(), "ChatGroup")) {
            showOpenedInfo(ixmeZoSendOrderInfo);
        }

        boolean isGroup = TextUtils.equals(ixmeZoSendOrderInfo.getIxmeZoType(), "ChatGroup");
        String orderStatus = ixmeZoSendOrderInfo.getStatus();
        // For a one-to-one order seen by its sender, a claimed status shows the opened count. Any
        // other status shows the total as waiting for collection and hides the per-receiver amount
        // and currency. A receiver of a one-to-one order gets neither branch.
        if (isSender && !isGroup) {
            if (TextUtils.equals(orderStatus, PocketStatus.CLAIMED.getStatus())) {
                showOpenedInfo(ixmeZoSendOrderInfo);
            } else {
                // The amount and currency are joined with no separator, e.g. a total of 50 and a
                // currency code X give 50X.
                String amountText = ixmeZoSendOrderInfo.getTotalAmount() + ixmeZoSendOrderInfo.getCurrency();
                binding.pockerMoneySenderDes.setText(MessageFormat.format(getString(R.string.pocket_money_amount_0_wait_for_collection), amountText));
                binding.pockerMoneySenderDes.setVisibility(View.VISIBLE);
                binding.ixmeZoMount.setVisibility(View.GONE);
                binding.tvCurrency.setVisibility(View.GONE);
            }
        }

        int commonDefault = CommonUtils.DEFAULT_VALUE;
        // The name and identifier fill the resource's format, e.g. name N and identifier 123 give
        // N (123); a null part prints as null.
        binding.ixmeZoSender.setText(String.format(MyanmarStringResolver.getStringResource(R.string.pocket_money_sender_name), ixmeZoSendOrderInfo.getConsumerName() + " (" + ixmeZoSendOrderInfo.getSendIdentifier() + ")"));

        // An empty send_time string is used unformatted, so no time appears; otherwise the order's
        // create time fills it.
        String sendTimeFormat = MyanmarStringResolver.getStringResource(R.string.send_time);
        binding.tvSendTime.setText(String.format(!TextUtils.isEmpty(sendTimeFormat)
                ? String.format(sendTimeFormat, ixmeZoSendOrderInfo.getCreateTime()) : sendTimeFormat));
        // The claimed time is the matched receiver's own create time, so it appears only for a
        // viewer who is one of the receivers.
        if (currentReceiver != null) {
            String claimedTimeFormat = MyanmarStringResolver.getStringResource(R.string.claimed_time);
            binding.tvClaimedTime.setText(String.format(!TextUtils.isEmpty(claimedTimeFormat)
                    ? String.format(claimedTimeFormat, currentReceiver.getCreateTime()) : claimedTimeFormat));
        }
        // An empty or null blessing falls back to the best_wishes string.
        binding.ixmeZoTitle.setText(TextUtils.isEmpty(ixmeZoSendOrderInfo.getBless()) ? getString(R.string.best_wishes) : ixmeZoSendOrderInfo.getBless());

        // Only a matched receiver sees an individual amount, and the currency label beside it is
        // the fixed text ETB.
        if (currentReceiver != null) {
            binding.ixmeZoMount.setText(currentReceiver.getAmount());
            AppService appService = Router.getProvider(AppService.class);
            binding.tvCurrency.setText("ETB");
        }
        // A null receiver list becomes an empty one, so the adapter always gets a list; the
        // adapter also receives the order status.
        List<IxmeZoReceivers> ixmeZoReceivers = ixmeZoInfoResp.getIxmeZoReceivers();
        if (ixmeZoReceivers == null) {
            ixmeZoReceivers = new ArrayList<>();
        }
        IxmeZoAdapter ixmeZoAdapter = new IxmeZoAdapter(ixmeZoReceivers, ixmeZoSendOrderInfo.getStatus());
        binding.rvRecyclerView.setAdapter(ixmeZoAdapter);

        // The avatar is taken from the cached contact first, then from the conversation picked by
        // chatId and chatType. A request is sent only when both give an empty string.
        if (!TextUtils.isEmpty(senderUid)) {
            String senderPic = "";
            ContactViewModel model = ChatStorage.getModel(ContactViewModel.class);
            ContactFriendInfo contactFriendInfo = model.getContactDetail(senderUid);
            if (contactFriendInfo != null) {
                senderPic = contactFriendInfo.getAvatar();
            }
            if (TextUtils.isEmpty(senderPic)) {
                CYConversation conversation = ChatManager.getInstance().getConversation(chatId, chatType);
                if (conversation != null) {
                    senderPic = conversation.getAvatarUrl();
                }
            }
            if (!TextUtils.isEmpty(senderPic)) {
                // The avatar string is wrapped with the chat-avatar tag for the image loader, and
                // avatar_def is passed for both fallback images.
                Base64Mode base64Mode = new Base64Mode(senderPic, "chat-avatar");
                ImageLoader.loadEncodedImage(base64Mode, binding.ixmeZoSenderIcon,
                        R.mipmap.avatar_def, R.mipmap.avatar_def);
            } else {
                // Nothing is loaded into the icon at this point; the reply goes to the
                // MerchantInfoCallback built with this activity.
                new QueryChatUserInfoRepository(senderUid).sendRequest(new MerchantInfoCallback(this, 1));
            }
        }
    }

    /**
     * Fills opened_0_1 with the received count and the total count, e.g. 3 and 5. The total amount
     * is read from the field ixmeZoInfoResp rather than the parameter, so that field must be
     * non-null. The total line is visible only when the signed-in customer is the sender.
     */
    public final void showOpenedInfo(IxmeZoSendOrderInfo ixmeZoSendOrderInfo) {
        binding.pockerMoneySenderDes.setText(MessageFormat.format(getString(R.string.opened_0_1), ixmeZoSendOrderInfo.getReceiveTotalNum(), ixmeZoSendOrderInfo.getTotalNum()));
        AppService appService = Router.getProvider(AppService.class);
        // The second placeholder always gets the fixed ETB label, not the order's currency value.
        binding.ixmeZoAllAmount.setText(MessageFormat.format(getString(R.string.total_0_1), ixmeZoInfoResp.getIxmeZoSendOrderInfo().getTotalAmount(), "ETB"));
        binding.pockerMoneySenderDes.setVisibility(View.VISIBLE);
        // Two null ids also count as a match here, since TextUtils.equals treats them as equal.
        binding.ixmeZoAllAmount.setVisibility(TextUtils.equals(UserCache.getCustomer().getIdentityId(),
                ixmeZoSendOrderInfo.getSendIdentityId()) ? View.VISIBLE : View.GONE);
    }
}
