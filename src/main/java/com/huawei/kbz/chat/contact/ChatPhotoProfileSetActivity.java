/*
 * Shows the current profile or group avatar and lets the user replace it from the camera or the
 * album. initLayout checks the required views and builds the binding. initData injects the routed
 * group extras, sizes the status-bar spacer, then loads either the user's own avatar from
 * SharedPrefs or, when groupAvatar is set, the icon for groupId. Both photo buttons share one 400
 * by 400 PhotoOptions and one AvatarPhotoCallback.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityChatPhotoProfileSetBinding;
import com.huawei.kbz.ui.common.HotUpdateButton;
import app.chat3.ChatUtils;
import clicks.ViewClickListener;
import app.image.ImageLoader;
import app.photo.PhotoOptions;
import app.report.SharedPrefs;

import java.io.File;

@Route(path = "/chat/photo_profile")
public class ChatPhotoProfileSetActivity extends BaseActivity {

    public ActivityChatPhotoProfileSetBinding binding;

    /**
     * groupAvatar is only tested for emptiness here; the group image itself is loaded by groupId.
     */
    @Autowired String groupAvatar;
    @Autowired String groupId;

    public String photoPath;

    /**
     * The path is fixed when the activity object is created: the app's files directory, then the
     * creation time in milliseconds, then ".jpg", as in <filesDir>/<millis>.jpg.
     */
    public final File photoFile = new File(Utils.getApp().getFilesDir().getAbsolutePath()
            + File.separator + System.currentTimeMillis() + ".jpg");

    public static final int DEFAULT_CODE = 0;

    @Override
    public final int initLayout() {
        View root = getLayoutInflater().inflate(R.layout.activity_chat_photo_profile_set, null, false);
        int id;
        // The first absent child view breaks out to the throw, with id naming it. The root must be
        // a ConstraintLayout for the cast below.
        missingId:
        {
            id = R.id.btn_choose_album;
            HotUpdateButton btnChooseAlbum = ViewBindings.findChildViewById(root, id);
            if (btnChooseAlbum == null) {
                break missingId;
            }
            id = R.id.btn_take_photo;
            HotUpdateButton btnTakePhoto = ViewBindings.findChildViewById(root, id);
            if (btnTakePhoto == null) {
                break missingId;
            }
            id = R.id.chat_title;
            TextView chatTitle = ViewBindings.findChildViewById(root, id);
            if (chatTitle == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(root, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.img_profile_photo;
            ImageView imgProfilePhoto = ViewBindings.findChildViewById(root, id);
            if (imgProfilePhoto == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(root, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new ActivityChatPhotoProfileSetBinding(rootLayout, btnChooseAlbum, btnTakePhoto, imageBack,
                    imgProfilePhoto, statusBar);
            setContentView(rootLayout);
            // The content view is set directly just above; -1 is returned in place of a layout
            // resource id.
            return -1;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        // The route's extras fill the @Autowired fields before they are read.
        ARouter.getInstance().inject(this);
        // 状态栏
        ChatUtils.setStatusBarTransparent(this, false);
        LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(statusBarParams);

        // A null or empty groupAvatar means the user's own avatar is shown; any non-empty value
        // takes the group branch.
        if (TextUtils.isEmpty(groupAvatar)) {
            // 获取原始头像并显示到界面上
            String chatAvatar = (String) SharedPrefs.getPreference("", "CHAT_AVATAR");
            // The stored avatar string is wrapped in Base64Mode and loaded, with avatar_def passed
            // for both fallback image arguments.
            ImageLoader.loadEncodedImage(new Base64Mode(chatAvatar, "chat-avatar"), binding.imgProfilePhoto,
                    R.mipmap.avatar_def, R.mipmap.avatar_def);
        } else {
            // The group branch forces the image visible before loading the icon for groupId.
            binding.imgProfilePhoto.setVisibility(View.VISIBLE);
            ChatUtils.loadGroupIcon(this, binding.imgProfilePhoto, groupId);
        }

        // One callback and one options object are shared by the camera and album buttons, so both
        // sources are handled the same way.
        AvatarPhotoCallback rxPhotoCallback = new AvatarPhotoCallback(this);

        PhotoOptions.PhotoOptionsBuilder builder = new PhotoOptions.PhotoOptionsBuilder();
        // Requested output size is 400 by 400.
        builder.outputWidth = 400;
        builder.outputHeight = 400;
        PhotoOptions options = new PhotoOptions(builder);

        // 相机
        binding.btnTakePhoto.setOnClickListener(new ChatPhotoProfileOption1Listener(this, options, rxPhotoCallback));

        // 相册
        binding.btnChooseAlbum.setOnClickListener(new ChatPhotoProfileOption2Listener(this, options, rxPhotoCallback));

        binding.imageBack.setOnClickListener(new ViewClickListener(this, 4));

        // The photo itself has its own click listener, separate from the two capture buttons.
        binding.imgProfilePhoto.setOnClickListener(new GroupAvatarPreviewListener(this));
    }
}
