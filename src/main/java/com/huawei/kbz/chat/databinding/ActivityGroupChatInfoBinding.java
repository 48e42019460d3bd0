/*
 * Declares the base data binding for the group chat info screen: twelve view references that the
 * screen reads to show its members, entries, notification switch and delete-or-exit button. Each
 * field is final and is filled once by the constructor, so the set of views stays fixed for the
 * binding's life. The class is abstract: a concrete subclass supplies the root and the views and
 * calls this constructor.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of activity_group_chat_info. The views come in the order of their layout ids
 * (addAdmin, clearChatHistory, editGroupDesValue, editGroupName, lineGroupName, ll_search,
 * llViewAllGroupMembers, members_manager, mute_switch, recyclerView, tvExitGroupChat,
 * viewAllGroupMembers) under the names the group info screen reads.
 */
public abstract class ActivityGroupChatInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView ownerEntry;
    @NonNull
    public final TextView groupEntry;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView managerEntry;
    @NonNull
    public final View ownerOnlyView;
    @NonNull
    public final LinearLayout chatEntry;
    @NonNull
    public final LinearLayout viewAllMembersLayout;
    @NonNull
    public final TextView adminEntry;
    @NonNull
    public final Switch notificationSwitch;
    @NonNull
    public final RecyclerView membersRecyclerView;
    @NonNull
    public final TextView deleteOrExitButton;
    @NonNull
    public final TextView viewAllMembersText;

    /**
     * Views are matched by position only, so callers must pass them in the declared field order.
     * Swapping two TextView arguments still compiles but wires the wrong view to the field.
     */
    public ActivityGroupChatInfoBinding(DataBindingComponent _bindingComponent, View _root,
        TextView ownerEntry, TextView groupEntry, TextView noticeText, TextView managerEntry,
        View ownerOnlyView, LinearLayout chatEntry, LinearLayout viewAllMembersLayout,
        TextView adminEntry, Switch notificationSwitch, RecyclerView membersRecyclerView,
        TextView deleteOrExitButton, TextView viewAllMembersText) {
        // The last argument is the count of observable local fields that ViewDataBinding tracks.
        // With 0, none are watched, so changes to bound data do not trigger updates through this
        // base.
        super((Object) _bindingComponent, _root, 0);
        this.ownerEntry = ownerEntry;
        this.groupEntry = groupEntry;
        this.noticeText = noticeText;
        this.managerEntry = managerEntry;
        this.ownerOnlyView = ownerOnlyView;
        this.chatEntry = chatEntry;
        this.viewAllMembersLayout = viewAllMembersLayout;
        this.adminEntry = adminEntry;
        this.notificationSwitch = notificationSwitch;
        this.membersRecyclerView = membersRecyclerView;
        this.deleteOrExitButton = deleteOrExitButton;
        this.viewAllMembersText = viewAllMembersText;
    }
}
