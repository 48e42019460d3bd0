/*
 * Profile screen for one chat user, opened with scenario, openId and requestMessage extras.
 * initLayout builds the binding; initView then reads the extras, hides the action area when openId
 * matches ChatManager's token, shows any cached contact at once, and sends a user-info query whose
 * answer goes to ProfileCallback. bindUserInfo fills avatar, name, phone and region.
 * updateFriendActions turns the action area into a message, accept or add button depending on
 * friendship and scenario. onDestroy cancels the query held in userInfoRepository.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.bean.cityinfo.CityBean;
import com.huawei.kbz.bean.cityinfo.CityInfoContainer;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoByMobileRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.DrawableTextView;
import com.huawei.kbz.chat.databinding.ActivityContactInfoBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.common.ChatImagePreviewActivity;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;
import com.drarivo.contact.model.FriendRequestModel;
import app.chat3.ChatUtils;
import clicks.CaseClickListener;
import app.report.MyanmarStringResolver;
import app.devtools.session.ClickDispatcher;
import app.image.ImageLoader;
import app.listeners4.MultiActionClickListener;
import app.session3.ChatManager;
import app.ui.actions.ViewActionClickListener;

@Route(path= "/chat/user_info")
public class UserInfoActivity extends BaseActivity {

    /**
     * Type code passed to ActionClickListener for the add-friend action.
     */
    public static final int DEFAULT_FLAG = 0;
    public ContactViewModel viewModel;
    public ActivityContactInfoBinding binding;
    /**
     * Launch scenario. initView calls updateFriendActions only for viewFriend,
     * searchByMobileNumber and checkFriendApply, and updateFriendActions uses it to choose between
     * accept and add.
     */
    public String scenario;
    public String openId;
    public MDOSContact mdosContact;
    /**
     * Raw JSON of a FriendRequestModel, read only in the checkFriendApply scenario to show the
     * request text and build the accept action.
     */
    public String requestMessage;
    /**
     * Kept so onDestroy can cancel the query started in initView.
     */
    public QueryChatUserInfoByMobileRepository userInfoRepository;



    @Override
    public final int initLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_contact_info, null, false);
        // id tracks the view being checked; a missing one breaks out of the labelled block, and
        // the exception below names it.
        int id;
        missingId:
        {
            id = R.id.cl_edit;
            ConstraintLayout clEdit = ViewBindings.findChildViewById(view, id);
            if (clEdit == null) {
                break missingId;
            }
            id = R.id.cl_function;
            ConstraintLayout clFunction = ViewBindings.findChildViewById(view, id);
            if (clFunction == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(view, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.image_right;
            ImageView imageRight = ViewBindings.findChildViewById(view, id);
            if (imageRight == null) {
                break missingId;
            }
            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(view, id);
            if (ivEdit == null) {
                break missingId;
            }
            id = R.id.iv_oa;
            RoundImageView ivOa = ViewBindings.findChildViewById(view, id);
            if (ivOa == null) {
                break missingId;
            }
            // The root must be a LinearLayout; otherwise this cast throws ClassCastException
            // before the remaining lookups run.
            LinearLayout root = (LinearLayout) view;
            id = R.id.split_line;
            View splitLine = ViewBindings.findChildViewById(view, id);
            if (splitLine == null) {
                break missingId;
            }
            id = R.id.split_line_edit;
            View splitLineEdit = ViewBindings.findChildViewById(view, id);
            if (splitLineEdit == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(view, id);
            if (tvEdit == null) {
                break missingId;
            }
            id = R.id.tv_friend_apply;
            TextView tvFriendApply = ViewBindings.findChildViewById(view, id);
            if (tvFriendApply == null) {
                break missingId;
            }
            id = R.id.tv_function;
            TextView tvFunction = ViewBindings.findChildViewById(view, id);
            if (tvFunction == null) {
                break missingId;
            }
            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(view, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }
            id = R.id.tv_phone_number_content;
            TextView tvPhoneNumberContent = ViewBindings.findChildViewById(view, id);
            if (tvPhoneNumberContent == null) {
                break missingId;
            }
            id = R.id.tv_region;
            TextView tvRegion = ViewBindings.findChildViewById(view, id);
            if (tvRegion == null) {
                break missingId;
            }
            id = R.id.tv_region_content;
            TextView tvRegionContent = ViewBindings.findChildViewById(view, id);
            if (tvRegionContent == null) {
                break missingId;
            }
            id = R.id.tv_title;
            DrawableTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // iv_edit, split_line, split_line_edit, toolbar, tv_edit, tv_phone_number and
            // tv_region are checked above but not passed in; they only make inflation fail when
            // absent.
            binding = new ActivityContactInfoBinding(root, clEdit, clFunction, imageBack, imageRight, ivOa,
                    statusBar, tvFriendApply, tvFunction, tvPhoneNumberContent, tvRegionContent, tvTitle);
            this.setContentView(root);
            return -1;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {

        // Any of these extras may be absent and then reads as null; TextUtils.equals later treats
        // a null scenario as matching none of the named ones.
        scenario = getIntent().getStringExtra("scenario");
        openId = getIntent().getStringExtra("openId");
        requestMessage = getIntent().getStringExtra("requestMessage");
        viewModel = ChatStorage.getModel(ContactViewModel.class);
        mdosContact = MDOSContact.getInstance();
        // The right-hand menu starts hidden; only updateFriendActions shows it, and only for a
        // friend whose local contact exists and is not deleted.
        binding.imageRight.setVisibility(View.GONE);

        // When the shown openId equals ChatManager's token, the action area is hidden, and
        // updateFriendActions returns early in that case, so it stays hidden.
        if (TextUtils.equals(ChatManager.getInstance().token, openId)) {
            binding.clFunction.setVisibility(View.GONE);
        }
        ChatUtils.setStatusBarTransparent(this, true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(layoutParams);
        binding.imageBack.setOnClickListener(new ViewActionClickListener(this, 6));
        binding.imageRight.setOnClickListener(new MultiActionClickListener(this, 4));
        // A cached contact is rendered at once, before the query below is sent; without one,
        // nothing is bound here.
        ContactFriendInfo contactDetail = viewModel.getContactDetail(openId);
        if(contactDetail != null){
            bindUserInfo(contactDetail);
            // Friend actions are set only for these three scenarios; any other scenario, or a null
            // one, leaves the action area as it was.
            if (TextUtils.equals(scenario, "viewFriend")
                    || TextUtils.equals(scenario, "searchByMobileNumber")
                    || TextUtils.equals(scenario,"checkFriendApply")){
                updateFriendActions(contactDetail);
            }
        }
        // The query is sent in every case, whether or not a cached contact was shown, and its
        // result goes to ProfileCallback along with this screen.
        userInfoRepository = new QueryChatUserInfoByMobileRepository(openId, 0);
        userInfoRepository.sendRequest(new ProfileCallback(this, 1));
    }

    public final void updateFriendActions(ContactFriendInfo info) {

        // No actions are offered on the profile whose openId matches ChatManager's token; the area
        // keeps whatever visibility it had.
        if (TextUtils.equals(ChatManager.getInstance().token, openId)) {
            return;
        }
        binding.clFunction.setVisibility(View.VISIBLE);
        // isFriend is a string, and only the exact value "true" counts. A friend also needs a
        // local MDOSContact entry not marked deleted to get the message layout. For example,
        // isFriend "true" with a locally deleted contact falls through to the add or accept layout
        // below.
        if (TextUtils.equals(info.getIsFriend(), "true")) {
            ContactModel contact = MDOSContact.getInstance().getContact(openId);
            if (contact != null && !contact.isDel()){
                binding.tvFunction.setText(MyanmarStringResolver.getStringResource(R.string.message));
                binding.tvFriendApply.setVisibility(View.GONE);
                binding.clFunction.setOnClickListener(new ClickDispatcher(info, 3));
                binding.clEdit.setVisibility(View.VISIBLE);
                binding.clEdit.setOnClickListener(new CaseClickListener(this, 5));
                binding.imageRight.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Non-friend path: editing and the right-hand menu are hidden, so only the single action
        // remains.
        binding.clEdit.setVisibility(View.GONE);
        binding.imageRight.setVisibility(View.GONE);
        if (TextUtils.equals(scenario ,"checkFriendApply")) {
            binding.tvFriendApply.setVisibility(View.VISIBLE);
            binding.tvFunction.setText(MyanmarStringResolver.getStringResource(R.string.accept));

            Gson gson = new Gson();
            // In this scenario requestMessage must hold FriendRequestModel JSON; its content
            // becomes the visible request text, and the model goes to the accept listener.
            FriendRequestModel requestModel = gson.fromJson(requestMessage, FriendRequestModel.class);
            binding.tvFriendApply.setText(requestModel.getContent());
            binding.clFunction.setOnClickListener(new AcceptFriendClickListener(this, requestModel));
        } else {
            binding.tvFunction.setText(MyanmarStringResolver.getStringResource(R.string.add_with_m));
            binding.tvFriendApply.setVisibility(View.GONE);
            // Any scenario other than checkFriendApply, including viewFriend and
            // searchByMobileNumber for a non-friend, offers the add action.
            binding.clFunction.setOnClickListener(new ActionClickListener(DEFAULT_FLAG, info, this));
        }

    }


    /**
     * Fills avatar, name, phone and region from one contact, and makes the avatar open a
     * full-screen preview of the same encoded string.
     */
    public final void bindUserInfo(ContactFriendInfo contactBean) {
        // The avatar string is wrapped for the loader under the chat-avatar tag, and the default
        // avatar resource is passed as both image-resource arguments.
        Base64Mode modeBase64 = new Base64Mode(contactBean.getAvatar(), "chat-avatar");
        ImageLoader.loadEncodedImage(modeBase64, binding.ivOa, R.mipmap.avatar_def, R.mipmap.avatar_def);
        binding.ivOa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ChatImagePreviewActivity.class);
                // The preview gets the same avatar string that was loaded above, captured from
                // contactBean.
                intent.putExtra("avatar", contactBean.getAvatar());
                activity.startActivity(intent);
            }
        });

        String name = contactBean.getUserName();
        binding.tvTitle.setText(name);
        String phone = "";
        String countInfo = "";

        /**
         * 好友用phone， 非好友用phoneDisplay
         */
        if (TextUtils.equals(contactBean.getIsFriend(), "true")) {
            phone = contactBean.getMsisdn();
        } else {
            phone = contactBean.getMsisdnDisplay();
        }
        binding.tvPhoneNumberContent.setText(phone);


        // An empty or null region shows region_invalid. Otherwise the region is looked up as a
        // state, and a match shows its localized name. For example, a region with no matching
        // state is shown as its raw text.
        if (TextUtils.isEmpty(contactBean.getRegion())) {
            countInfo = MyanmarStringResolver.getStringResource(R.string.region_invalid);
        } else {
            countInfo = contactBean.getRegion();
            CityBean state = CityInfoContainer.getCityContainer().getState(countInfo);
            if (state != null) {
                countInfo = state.getNameI18n();
            } else {
                if (TextUtils.isEmpty(countInfo)) {
                    countInfo = "";
                }
            }
        }
        binding.tvRegionContent.setText(countInfo);
    }

    @Override
    public final void onDestroy() {
        // This is null only if initView did not reach the query creation; otherwise the pending
        // query is cancelled before the screen is torn down.
        if (userInfoRepository != null){
            userInfoRepository.cancel();
        }
        super.onDestroy();
    }

}
