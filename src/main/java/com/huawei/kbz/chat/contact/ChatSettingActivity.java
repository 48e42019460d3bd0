/*
 * Shows the user's chat profile and four privacy switches, and opens the screens that edit them.
 * initLayout verifies the views in the layout and builds the binding, throwing an exception that
 * names the first missing view. initData sets the switches from the JSON in the CHAT_PRIVACY
 * preference, then attaches the switch listeners and the routes to the avatar, nickname, gender
 * and region screens. onResume rereads avatar, name, gender and phone from preferences each time
 * the screen becomes visible, so changes saved on those screens show when the user comes back.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ChatPrivacy;
import com.huawei.kbz.chat.databinding.ActivityChatSettingBinding;

import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;
import app.image.ImageLoader;
import app.chat3.ChatUtils;

@Route(path = "/chat/chat_setting")
public class ChatSettingActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;

    public ActivityChatSettingBinding binding;

    /**
     * Assigns binding only when every view below is found, then returns -1 after installing the
     * inflated root itself; any missing view throws instead of returning.
     */
    @Override
    public final int initLayout() {
        View root = getLayoutInflater().inflate(R.layout.activity_chat_setting, null, false);
        int id;
        // Views are checked in a fixed order, and the first missing one leaves the block with its
        // id in id. Many of them, such as the divider lines, labels, user_qrCode and user_region,
        // are only checked and not passed to the binding.
        missingId:
        {
            id = R.id.avatar;
            RoundImageView avatar = ViewBindings.findChildViewById(root, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.chat_title;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.divide_line;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(root, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.line1;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.line2;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.line3;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.ll_gender;
            LinearLayout llGender = ViewBindings.findChildViewById(root, id);
            if (llGender == null) {
                break missingId;
            }
            id = R.id.ll_nick_name;
            LinearLayout llNickName = ViewBindings.findChildViewById(root, id);
            if (llNickName == null) {
                break missingId;
            }
            id = R.id.ll_phone;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.ll_profile;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.ll_profile_photo;
            LinearLayout llProfilePhoto = ViewBindings.findChildViewById(root, id);
            if (llProfilePhoto == null) {
                break missingId;
            }
            id = R.id.ll_qrCode;
            LinearLayout llQrCode = ViewBindings.findChildViewById(root, id);
            if (llQrCode == null) {
                break missingId;
            }
            id = R.id.ll_region;
            LinearLayout llRegion = ViewBindings.findChildViewById(root, id);
            if (llRegion == null) {
                break missingId;
            }
            id = R.id.mobile_contacts;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.mobile_contacts_switch;
            Switch mobileContactsSwitch = ViewBindings.findChildViewById(root, id);
            if (mobileContactsSwitch == null) {
                break missingId;
            }
            id = R.id.scan_qr;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.scan_qr_switch;
            Switch scanQrSwitch = ViewBindings.findChildViewById(root, id);
            if (scanQrSwitch == null) {
                break missingId;
            }
            id = R.id.search_number;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.search_number_switch;
            Switch searchNumberSwitch = ViewBindings.findChildViewById(root, id);
            if (searchNumberSwitch == null) {
                break missingId;
            }
            id = R.id.share_by_card;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.share_by_card_switch;
            Switch shareByCardSwitch = ViewBindings.findChildViewById(root, id);
            if (shareByCardSwitch == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(root, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_permission;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_profile;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.user_gender;
            TextView userGender = ViewBindings.findChildViewById(root, id);
            if (userGender == null) {
                break missingId;
            }
            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(root, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.user_phone;
            TextView userPhone = ViewBindings.findChildViewById(root, id);
            if (userPhone == null) {
                break missingId;
            }
            id = R.id.user_qrCode;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.user_region;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            // The views are passed by position, so this argument order must match the parameter
            // order of the binding constructor.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new ActivityChatSettingBinding(rootLayout, avatar, imageBack, llGender, llNickName,
                    llProfilePhoto, llQrCode, llRegion, mobileContactsSwitch, scanQrSwitch, searchNumberSwitch,
                    shareByCardSwitch, statusBar, userGender, userName, userPhone);
            setContentView(rootLayout);
            // The content view is set here, so no layout id is returned.
            return -1;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        // After the status bar is made transparent, status_bar is stretched to full width and
        // given the height ChatUtils reports for the system status bar.
        ChatUtils.setStatusBarTransparent(this, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(layoutParams);

        // Gson returns null for a null or empty JSON string, and in that case all four switches
        // keep their layout defaults.
        String privacyData = (String) SharedPrefs.getPreference("", "CHAT_PRIVACY");
        ChatPrivacy chatPrivacy = new Gson().fromJson(privacyData, ChatPrivacy.class);
        if (chatPrivacy != null) {
            // A switch is turned on only when its field is exactly the string "true"; null,
            // "false" or any other text leaves it off.
            binding.searchNumberSwitch.setChecked(TextUtils.equals(chatPrivacy.getSearchByMobileNumber(), "true"));
            binding.mobileContactsSwitch.setChecked(TextUtils.equals(chatPrivacy.getSearchByMobileContacts(),"true"));
            binding.scanQrSwitch.setChecked(TextUtils.equals(chatPrivacy.getScanByQrCode(),"true"));
            binding.shareByCardSwitch.setChecked(TextUtils.equals(chatPrivacy.getAllowShareContactCard(),"true"));
        }

        binding.imageBack.setOnClickListener(v -> finish());

        // The listeners are attached after the switches are set from the stored privacy values, so
        // those initial setChecked calls do not reach ChatSettingCheckListener. Each switch gets
        // its own listener instance bound to this activity.
        binding.searchNumberSwitch.setOnCheckedChangeListener(new ChatSettingCheckListener(ChatSettingActivity.this));
        binding.mobileContactsSwitch.setOnCheckedChangeListener(new ChatSettingCheckListener(ChatSettingActivity.this));
        binding.scanQrSwitch.setOnCheckedChangeListener(new ChatSettingCheckListener(ChatSettingActivity.this));
        binding.shareByCardSwitch.setOnCheckedChangeListener(new ChatSettingCheckListener(ChatSettingActivity.this));

        // These rows open the edit screens by route. /chat/set_region is ChatRegionSetActivity,
        // which writes CHAT_REGION before closing.
        binding.llProfilePhoto.setOnClickListener(v -> ARouter.getInstance().build("/chat/set_avatar").navigation());

        binding.llNickName.setOnClickListener(v -> ARouter.getInstance().build("/chat/set_nickname").navigation());

        binding.llGender.setOnClickListener(v -> ARouter.getInstance().build("/chat/set_gender").navigation());

        binding.llRegion.setOnClickListener(v -> ARouter.getInstance().build("/chat/set_region").navigation());
    }

    @Override
    public final void onResume() {
        super.onResume();
        String avatar = (String) SharedPrefs.getPreference("", "CHAT_AVATAR");
        // The stored avatar string is wrapped in Base64Mode with the "chat-avatar" tag, and
        // avatar_def is given for both fallback image arguments.
        Base64Mode base64Mode = new Base64Mode(avatar, "chat-avatar");
        ImageLoader.loadEncodedImage(base64Mode, binding.avatar, R.mipmap.avatar_def, R.mipmap.avatar_def);
        // Name and phone are read fresh on every resume; a null preference passed to setText shows
        // empty text.
        binding.userName.setText((CharSequence) SharedPrefs.getPreference("", "CHAT_USER_NAME"));

        String gender = (String) SharedPrefs.getPreference("", "CHAT_GENDER");
        // Gender is stored as a code: "1" shows the localized male string, "2" the female one, and
        // any other value, including null, clears the text.
        if (TextUtils.equals(gender, "1")) {
            binding.userGender.setText(MyanmarStringResolver.getStringResource(R.string.male));
        } else if (TextUtils.equals(gender, "2")) {
            binding.userGender.setText(MyanmarStringResolver.getStringResource(R.string.female));
        } else {
            binding.userGender.setText("");
        }

        binding.userPhone.setText((CharSequence) SharedPrefs.getPreference("", "CHAT_MSISDN"));

        // This listener is set again on each resume, replacing the previous one, and opens the
        // user's own QR code screen.
        binding.llQrCode.setOnClickListener(v -> ARouter.getInstance().build("/chat/my_qr_code").navigation());
    }
}
