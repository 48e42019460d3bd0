/*
 * Shows up to four member avatars of a group in one rounded layout. Each constructor calls
 * initViews, which inflates the layout and finds the four ImageView slots, so the slots exist
 * before any binding. setGroupId finds the group through CYClient, turns each member into an
 * AvatarLoader with ContactViewModel.getContactDetail, and passes the list to setMembers.
 * setMembers resets every slot to the default image, then bindAvatar shows or hides each slot by
 * its index and lets the member draw into it.
 */
package com.huawei.kbz.chat.groupChat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Avatar of group
 */
public class GroupAvatarView extends RoundConstraintLayout {
    /**
     * Slot for the member at index 0; avatarView2 to avatarView4 take indexes 1 to 3, so members
     * beyond the fourth are never drawn.
     */
    public ImageView avatarView1;

    public ImageView avatarView2;

    public ImageView avatarView3;

    public ImageView avatarView4;

    /**
     * Last list given to setMembers, kept as passed; it may be null.
     */
    public List<? extends AvatarLoader> members;

    public GroupAvatarView(Context context) {
        super(context);
        initViews(context);
    }

    public GroupAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GroupAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Declared final, so a subclass cannot override a method the constructors call; setMembers
     * dereferences the four slots and relies on this having run.
     */
    public final void initViews(Context context) {
        View.inflate(context, R.layout.group_avatar_view_layout, this);
        avatarView1 = findViewById(R.id.avatar1);
        avatarView2 = findViewById(R.id.avatar2);
        avatarView3 = findViewById(R.id.avatar3);
        avatarView4 = findViewById(R.id.avatar4);
    }

    public List<? extends AvatarLoader> getMembers() {
        return members;
    }

    /**
     * The avatars follow group member order, so the first four members of the group are the ones
     * shown.
     */
    public void setGroupId(String groupId) {
        ContactViewModel model = ChatStorage.getModel(ContactViewModel.class);
        // Long.parseLong throws NumberFormatException for a non-numeric id, and the exception is
        // not caught here.
        CYGroup group = CYClient.getInstance().getGroup(Long.parseLong(groupId));
        if (group == null) {
            // An unknown group leaves the current avatars and members untouched.
            return;
        }
        List<CYGroupMember> members1 = group.getMembers();
        List<AvatarLoader> members = new ArrayList<>();
        // A null or empty member list still reaches setMembers as an empty list, which hides all
        // four slots.
        if (members1 != null && !members1.isEmpty()) {
            for (CYGroupMember member:members1){
                members.add(model.getContactDetail(member.getUid()));
            }
        }
        setMembers(members);
    }

    public void setMembers(List<? extends AvatarLoader> members) {
        this.members = members;
        // Every slot is reset first so that images from an earlier binding do not remain. A null
        // list returns after this reset without changing visibility.
        avatarView1.setImageResource(R.mipmap.avatar_def);
        avatarView2.setImageResource(R.mipmap.avatar_def);
        avatarView3.setImageResource(R.mipmap.avatar_def);
        avatarView4.setImageResource(R.mipmap.avatar_def);
        if (members == null) {
            return;
        }
        int count = members.size();
        bindAvatar(members, count, 0, avatarView1);
        bindAvatar(members, count, 1, avatarView2);
        bindAvatar(members, count, 2, avatarView3);
        bindAvatar(members, count, 3, avatarView4);
    }

    /**
     * A slot is shown only when its index is below count. For example, with 2 members slots 0 and
     * 1 are visible and slots 2 and 3 are GONE. A null entry keeps its slot visible with the
     * default image.
     */
    public static void bindAvatar(List<? extends AvatarLoader> members, int count, int index, ImageView imageView) {
        if (count > index) {
            imageView.setVisibility(VISIBLE);
            AvatarLoader member = members.get(index);
            if (member != null) {
                member.loadAvatar(imageView);
            }
        } else {
            imageView.setVisibility(GONE);
        }
    }

    /**
     * Implemented by member objects that know how to draw their own avatar into the given slot.
     */
    public interface AvatarLoader {
        void loadAvatar(ImageView imageView);
    }
}
