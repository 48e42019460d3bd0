/*
 * Turns inflated chat-module layouts into their typed binding objects, and maps layout tags and
 * binding ids back and forth. A layout resource id is first converted by INTERNAL_LAYOUT_ID_LOOKUP
 * into a small local id from 1 to 25, which selects one case of the switch in getDataBinder. That
 * case checks the root view's tag string, maps the tagged views into an indexed array and builds
 * the binding implementation from chosen entries. It then clears the root tag, registers the
 * binding on the root and invalidates it. getLayoutId runs the other way through
 * InnerLayoutIdLookup, turning a tag string into a layout resource id, and convertBrIdToString
 * answers from InnerBrLookup; collectDependencies supplies the mappers of other modules. All
 * lookup tables are static and filled once in static initializers, so every instance shares them.
 */
package com.huawei.kbz.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.kbz.chat.contact.widget.TriangleView;
import com.huawei.kbz.chat.databinding.ActivityAddAdminMembersBindingImpl;
import com.huawei.kbz.chat.databinding.ActivityEditGroupDesBindingImpl;
import com.huawei.kbz.chat.databinding.ActivityEditGroupNameBindingImpl;
import com.huawei.kbz.chat.databinding.ActivityForwordBindingImpl;
import com.huawei.kbz.chat.databinding.ActivityGroupChatInfoBindingImpl;
import com.huawei.kbz.chat.databinding.ActivityGroupMembersBindingImpl;
import com.huawei.kbz.chat.databinding.ActivityMessageDetailBindingImpl;
import com.huawei.kbz.chat.databinding.ChatActivityRequestMoneyDetailsBindingImpl;
import com.huawei.kbz.chat.databinding.ChatActivityTransferDetailsBindingImpl;
import com.huawei.kbz.chat.databinding.ChatAddAdminPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ChatAtPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ChatContentPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ChatEmojiPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ChatForwardTitleBarBindingImpl;
import com.huawei.kbz.chat.databinding.ChatHomeTitleBarBindingImpl;
import com.huawei.kbz.chat.databinding.ChatRecentEmojiPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ItemAddAdminUserInfoBindingImpl;
import com.huawei.kbz.chat.databinding.ItemChatAdminPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ItemChatPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ItemGroupUserInfoAddBindingImpl;
import com.huawei.kbz.chat.databinding.ItemGroupUserInfoBindingImpl;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactBindingImpl;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBindingImpl;
import com.huawei.kbz.chat.databinding.MessageEmojiDialogBindingImpl;
import com.huawei.kbz.chat.databinding.UnreadDialogBindingImpl;
import com.huawei.kbz.chat.emoji_react.ReactEmotionLayout;
import com.huawei.kbz.chat.groupChat.widget.GroupAvatarView;
import com.huawei.kbz.chat.widget.KeyboardHeightFrameLayout;
import com.huawei.payment.mvvm.BindingAccess;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layout ids give null rather than an error, while a known id whose root tag is missing or
 * different throws. Keeping those two outcomes apart lets a layout owned by another module pass
 * through this mapper untouched.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 25 with no gaps or repeats. They must stay above zero because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats anything not above
   * zero as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYADDADMINMEMBERS = 1;

  private static final int LAYOUT_ACTIVITYEDITGROUPDES = 2;

  private static final int LAYOUT_ACTIVITYEDITGROUPNAME = 3;

  private static final int LAYOUT_ACTIVITYFORWORD = 4;

  private static final int LAYOUT_ACTIVITYGROUPCHATINFO = 5;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERS = 6;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 7;

  private static final int LAYOUT_CHATACTIVITYREQUESTMONEYDETAILS = 8;

  private static final int LAYOUT_CHATACTIVITYTRANSFERDETAILS = 9;

  private static final int LAYOUT_CHATADDADMINPOPLAYOUT = 10;

  private static final int LAYOUT_CHATATPOPLAYOUT = 11;

  private static final int LAYOUT_CHATCONTENTPOPLAYOUT = 12;

  private static final int LAYOUT_CHATEMOJIPOPLAYOUT = 13;

  private static final int LAYOUT_CHATFORWARDTITLEBAR = 14;

  private static final int LAYOUT_CHATHOMETITLEBAR = 15;

  private static final int LAYOUT_CHATRECENTEMOJIPOPLAYOUT = 16;

  private static final int LAYOUT_ITEMADDADMINUSERINFO = 17;

  private static final int LAYOUT_ITEMCHATADMINPOPLAYOUT = 18;

  private static final int LAYOUT_ITEMCHATPOPLAYOUT = 19;

  private static final int LAYOUT_ITEMGROUPUSERINFO = 20;

  private static final int LAYOUT_ITEMGROUPUSERINFOADD = 21;

  private static final int LAYOUT_ITEMSELECTGROUPCONTACT = 22;

  private static final int LAYOUT_ITEMSELECTGROUPCONTACTFRIEND = 23;

  private static final int LAYOUT_MESSAGEEMOJIDIALOG = 24;

  private static final int LAYOUT_UNREADDIALOG = 25;

  /**
   * Keyed by R.layout resource id, valued by the local constants above; the capacity 25 matches
   * the number of entries put in the static block. The field is public and mutable, so any runtime
   * change to it changes which layouts this mapper claims.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one layout resource with its case constant. A layout added to the module
    // needs a line here, a matching constant, a switch case and an entry in InnerLayoutIdLookup.
    // Without them, getDataBinder returns null for it, or getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.activity_add_admin_members, LAYOUT_ACTIVITYADDADMINMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.activity_edit_group_des, LAYOUT_ACTIVITYEDITGROUPDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.activity_edit_group_name, LAYOUT_ACTIVITYEDITGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.activity_forword, LAYOUT_ACTIVITYFORWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.activity_group_chat_info, LAYOUT_ACTIVITYGROUPCHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.activity_group_members, LAYOUT_ACTIVITYGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.chat_activity_request_money_details, LAYOUT_CHATACTIVITYREQUESTMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.chat_activity_transfer_details, LAYOUT_CHATACTIVITYTRANSFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.chat_add_admin_pop_layout, LAYOUT_CHATADDADMINPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.chat_at_pop_layout, LAYOUT_CHATATPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.chat_content_pop_layout, LAYOUT_CHATCONTENTPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.chat_emoji_pop_layout, LAYOUT_CHATEMOJIPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.chat_forward_title_bar, LAYOUT_CHATFORWARDTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.chat_home_title_bar, LAYOUT_CHATHOMETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.chat_recent_emoji_pop_layout, LAYOUT_CHATRECENTEMOJIPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.item_add_admin_user_info, LAYOUT_ITEMADDADMINUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.item_chat_admin_pop_layout, LAYOUT_ITEMCHATADMINPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.item_chat_pop_layout, LAYOUT_ITEMCHATPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.item_group_user_info, LAYOUT_ITEMGROUPUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.item_group_user_info_add, LAYOUT_ITEMGROUPUSERINFOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.item_select_group_contact, LAYOUT_ITEMSELECTGROUPCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.item_select_group_contact_friend, LAYOUT_ITEMSELECTGROUPCONTACTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.message_emoji_dialog, LAYOUT_MESSAGEEMOJIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.kbz.chat.R.layout.unread_dialog, LAYOUT_UNREADDIALOG);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.unread_dialog the lookup
   * gives 25, the root tag must equal "layout/unread_dialog_0", and an UnreadDialogBindingImpl
   * comes back. For a resource id not in the table the lookup gives 0 and the method falls through
   * to return null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating to the local constants gives the switch fixed case labels; a resource id absent
    // from the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this module; 0 skips straight to the null return at the
    // end.
    if(localizedLayoutId > 0) {
      // The root tag is read once and reused both for the null check and for each case's string
      // comparison.
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to any variant, so this is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same order: verify the tag, map views into an indexed array,
      // construct the binding, set its dirty flags to -1L, clear the root view's tag, pass the
      // binding to BindingAccess.setRootTag, then call invalidateAll before returning.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADMINMEMBERS: {
          // The tag must equal this exact string with the _0 suffix. Any other value, including
          // the tag of another layout, ends in the IllegalArgumentException below, which reports
          // the received tag.
          if("layout/activity_add_admin_members_0".equals(tag)) {
            // The count 4 covers indexes 0 to 3, the range read below; index 0 is the root. A
            // layout change that adds bound views must raise this count together with the reads.
            Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                ActivityAddAdminMembersBindingImpl.sViewsWithIds);
            // Each cast must match the view class at that index in the layout; a mismatch throws
            // ClassCastException when the binding is created.
            EditText editText = (EditText) bindings[2];
            RoundLinearLayout roundLinearLayout = (RoundLinearLayout) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            // The constructor takes the EditText from index 2 and the RecyclerView from index 3,
            // in that order.
            ActivityAddAdminMembersBindingImpl binding = new ActivityAddAdminMembersBindingImpl(component, view,
                editText, recyclerView);
            // -1L sets every bit of the 64-bit dirty mask. This class names the field mDirtyFlags,
            // while others below use dirtyFlags, so a copied case must use the name of its own
            // binding class.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // The layout tag has been matched and cleared on the line above; the binding is then
            // handed to BindingAccess.setRootTag together with the root view.
            BindingAccess.setRootTag(binding, view);
            // invalidateAll comes after the dirty mask and root registration, so it runs on a
            // binding already wired to its root.
            binding.invalidateAll();
            return binding;
          }
          // Reached only when a tag is present but different; the message carries the received tag
          // so the mismatched layout can be identified.
          throw new IllegalArgumentException("The tag for activity_add_admin_members is invalid. Received: " + tag);
        }
        // This binding class exposes viewIdMap and dirtyFlags rather than sViewsWithIds and
        // mDirtyFlags.
        case  LAYOUT_ACTIVITYEDITGROUPDES: {
          if("layout/activity_edit_group_des_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                ActivityEditGroupDesBindingImpl.viewIdMap);
            // The LoadingButton at index 2 and the EditText at index 1 are passed in that order,
            // which is the reverse of their index order.
            LoadingButton loadingButton = (LoadingButton) bindings[2];
            EditText editText = (EditText) bindings[1];
            ActivityEditGroupDesBindingImpl binding = new ActivityEditGroupDesBindingImpl(component, view,
                loadingButton, editText);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_edit_group_des is invalid. Received: " + tag);
        }
        // Five slots: GroupAvatarView at 1, EditText at 2, ImageView at 3 and LoadingButton at 4.
        // The constructor order is button, text, avatar, image.
        case  LAYOUT_ACTIVITYEDITGROUPNAME: {
          if("layout/activity_edit_group_name_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                ActivityEditGroupNameBindingImpl.viewIdMap);
            LoadingButton loadingButton = (LoadingButton) bindings[4];
            EditText editText = (EditText) bindings[2];
            GroupAvatarView groupAvatarView = (GroupAvatarView) bindings[1];
            ImageView imageView = (ImageView) bindings[3];
            ActivityEditGroupNameBindingImpl binding = new ActivityEditGroupNameBindingImpl(component, view,
                loadingButton, editText, groupAvatarView, imageView);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_edit_group_name is invalid. Received: " + tag);
        }
        // Only the root is mapped, so the count is 1 and no id map is given; the root LinearLayout
        // itself becomes a constructor argument.
        case  LAYOUT_ACTIVITYFORWORD: {
          if("layout/activity_forword_0".equals(tag)) {
            LinearLayout linearLayout = (LinearLayout) BindingAccess.mapBindings(component, view, 1, null,
                null)[0];
            ActivityForwordBindingImpl binding = new ActivityForwordBindingImpl(component, view, linearLayout);
            binding.dirtyFlags = -1L;
            // The tag is cleared through the binding's layout field instead of through the array,
            // as in item_select_group_contact_friend.
            binding.layout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_forword is invalid. Received: " + tag);
        }
        // The largest layout here, with 17 slots covering indexes 0 to 16.
        case  LAYOUT_ACTIVITYGROUPCHATINFO: {
          if("layout/activity_group_chat_info_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 17, null,
                ActivityGroupChatInfoBindingImpl.viewIdMap);
            TextView textView12 = (TextView) bindings[12];
            TextView textView10 = (TextView) bindings[10];
            TextView textView14 = (TextView) bindings[14];
            TextView textView15 = (TextView) bindings[15];
            TextView textView4 = (TextView) bindings[4];
            View boundView7 = (View) bindings[7];
            View boundView9 = (View) bindings[9];
            View boundView11 = (View) bindings[11];
            View boundView5 = (View) bindings[5];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            TextView textView13 = (TextView) bindings[13];
            Switch switchView = (Switch) bindings[6];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            TextView textView16 = (TextView) bindings[16];
            TextView textView3 = (TextView) bindings[3];
            // Argument order follows the constructor's parameter list, not the array order, so any
            // change to that constructor must be mirrored here position by position.
            ActivityGroupChatInfoBindingImpl binding = new ActivityGroupChatInfoBindingImpl(component, view,
                textView12, textView10, textView15, textView4, boundView5, linearLayout8, linearLayout2, textView13,
                switchView, recyclerView, textView16, textView3);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_group_chat_info is invalid. Received: " + tag);
        }
        // Five slots, with a SmartRefreshLayout at index 3 and the RecyclerView at index 4.
        case  LAYOUT_ACTIVITYGROUPMEMBERS: {
          if("layout/activity_group_members_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                ActivityGroupMembersBindingImpl.viewIdMap);
            EditText editText = (EditText) bindings[2];
            RoundLinearLayout roundLinearLayout = (RoundLinearLayout) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) bindings[3];
            ActivityGroupMembersBindingImpl binding = new ActivityGroupMembersBindingImpl(component, view,
                editText, recyclerView, smartRefreshLayout);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_group_members is invalid. Received: " + tag);
        }
        // The root here is a ConstraintLayout, so the tag clear below casts index 0 to that class.
        // The constructor receives the RecyclerViews at 4 and 7.
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if("layout/activity_message_detail_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 8, null,
                ActivityMessageDetailBindingImpl.viewIdMap);
            View boundView3 = (View) bindings[3];
            View boundView6 = (View) bindings[6];
            RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) bindings[1];
            RecyclerView recyclerView4 = (RecyclerView) bindings[4];
            RecyclerView recyclerView7 = (RecyclerView) bindings[7];
            TextView textView2 = (TextView) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            ActivityMessageDetailBindingImpl binding = new ActivityMessageDetailBindingImpl(component, view,
                recyclerView4, recyclerView7);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        // Eight slots, indexes 0 to 7. The root at index 0 is taken from this array for the tag
        // clear below.
        case  LAYOUT_CHATACTIVITYREQUESTMONEYDETAILS: {
          if("layout/chat_activity_request_money_details_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 8, null,
                ChatActivityRequestMoneyDetailsBindingImpl.viewIdMap);
            Button button7 = (Button) bindings[7];
            RoundImageView roundImageView = (RoundImageView) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            Button button6 = (Button) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            // This constructor takes the component, the root and a literal 0 instead of typed
            // views.
            ChatActivityRequestMoneyDetailsBindingImpl binding = new ChatActivityRequestMoneyDetailsBindingImpl(component,
                view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_activity_request_money_details is invalid. Received: " + tag);
        }
        // The six typed views at indexes 1 to 6 are all passed on: the image first, then the list,
        // then the four text views in the order 3, 2, 5, 4.
        case  LAYOUT_CHATACTIVITYTRANSFERDETAILS: {
          if("layout/chat_activity_transfer_details_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 7, null,
                ChatActivityTransferDetailsBindingImpl.viewIdMap);
            RoundImageView roundImageView = (RoundImageView) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            ChatActivityTransferDetailsBindingImpl binding = new ChatActivityTransferDetailsBindingImpl(component,
                view, roundImageView, recyclerView, textView3, textView2, textView5, textView4);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_activity_transfer_details is invalid. Received: " + tag);
        }
        // Popup layout with a ConstraintLayout root; the list at index 2 and the TriangleView at
        // index 1 are both handed to the binding.
        case  LAYOUT_CHATADDADMINPOPLAYOUT: {
          if("layout/chat_add_admin_pop_layout_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                ChatAddAdminPopLayoutBindingImpl.sViewsWithIds);
            RoundRecyclerView roundRecyclerView = (RoundRecyclerView) bindings[2];
            TriangleView triangleView = (TriangleView) bindings[1];
            ChatAddAdminPopLayoutBindingImpl binding = new ChatAddAdminPopLayoutBindingImpl(component, view,
                roundRecyclerView, triangleView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_add_admin_pop_layout is invalid. Received: " + tag);
        }
        // Seven slots. The constructor gets the ImageView at 5, the EditText at 3 and the
        // RoundRecyclerView at 6.
        case  LAYOUT_CHATATPOPLAYOUT: {
          if("layout/chat_at_pop_layout_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 7, null,
                ChatAtPopLayoutBindingImpl.sViewsWithIds);
            ImageView imageView5 = (ImageView) bindings[5];
            CardView cardView = (CardView) bindings[1];
            EditText editText = (EditText) bindings[3];
            ImageView imageView4 = (ImageView) bindings[4];
            RoundRecyclerView roundRecyclerView = (RoundRecyclerView) bindings[6];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
            ChatAtPopLayoutBindingImpl binding = new ChatAtPopLayoutBindingImpl(component, view, imageView5,
                editText, roundRecyclerView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_at_pop_layout is invalid. Received: " + tag);
        }
        // The two TriangleViews sit at indexes 3 and 4 but are passed as index 4 then index 3.
        // Variable suffixes that match the array index keep the two from being swapped.
        case  LAYOUT_CHATCONTENTPOPLAYOUT: {
          if("layout/chat_content_pop_layout_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                ChatContentPopLayoutBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
            RoundRecyclerView roundRecyclerView = (RoundRecyclerView) bindings[1];
            TriangleView triangleView4 = (TriangleView) bindings[4];
            TriangleView triangleView3 = (TriangleView) bindings[3];
            ChatContentPopLayoutBindingImpl binding = new ChatContentPopLayoutBindingImpl(component, view,
                roundRecyclerView, triangleView4, triangleView3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_content_pop_layout is invalid. Received: " + tag);
        }
        // The root is a RoundLinearLayout, and the ReactEmotionLayout at index 2 is the one view
        // argument to the constructor.
        case  LAYOUT_CHATEMOJIPOPLAYOUT: {
          if("layout/chat_emoji_pop_layout_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                ChatEmojiPopLayoutBindingImpl.sViewsWithIds);
            KeyboardHeightFrameLayout keyboardHeightFrameLayout = (KeyboardHeightFrameLayout) bindings[1];
            ReactEmotionLayout reactEmotionLayout = (ReactEmotionLayout) bindings[2];
            ChatEmojiPopLayoutBindingImpl binding = new ChatEmojiPopLayoutBindingImpl(component, view,
                reactEmotionLayout);
            binding.mDirtyFlags = -1L;
            ((RoundLinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_emoji_pop_layout is invalid. Received: " + tag);
        }
        // Differs from chat_home_title_bar by one extra ImageView: six slots here against five
        // there, with the TextView moving from index 4 to 5. Both pass the ImageViews at 2 and 3,
        // the TextView and the AppCompatTextView.
        case  LAYOUT_CHATFORWARDTITLEBAR: {
          if("layout/chat_forward_title_bar_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                ChatForwardTitleBarBindingImpl.sViewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView = (TextView) bindings[5];
            AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
            ChatForwardTitleBarBindingImpl binding = new ChatForwardTitleBarBindingImpl(component, view,
                imageView2, imageView3, textView, appCompatTextView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_forward_title_bar is invalid. Received: " + tag);
        }
        // Five slots: AppCompatTextView at 1, ImageViews at 2 and 3, TextView at 4.
        case  LAYOUT_CHATHOMETITLEBAR: {
          if("layout/chat_home_title_bar_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                ChatHomeTitleBarBindingImpl.sViewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView = (TextView) bindings[4];
            AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
            ChatHomeTitleBarBindingImpl binding = new ChatHomeTitleBarBindingImpl(component, view, imageView2,
                imageView3, textView, appCompatTextView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_home_title_bar is invalid. Received: " + tag);
        }
        // Like chat_emoji_pop_layout, this has a RoundLinearLayout root and three slots, but its
        // binding is built with the literal-0 form of the constructor.
        case  LAYOUT_CHATRECENTEMOJIPOPLAYOUT: {
          if("layout/chat_recent_emoji_pop_layout_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                ChatRecentEmojiPopLayoutBindingImpl.sViewsWithIds);
            KeyboardHeightFrameLayout keyboardHeightFrameLayout = (KeyboardHeightFrameLayout) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            ChatRecentEmojiPopLayoutBindingImpl binding = new ChatRecentEmojiPopLayoutBindingImpl(component,
                view, 0);
            binding.mDirtyFlags = -1L;
            ((RoundLinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_recent_emoji_pop_layout is invalid. Received: " + tag);
        }
        // The RoundImageView at 1, TextView at 2 and RoundTextView at 3 are passed on; index 4
        // holds a plain View.
        case  LAYOUT_ITEMADDADMINUSERINFO: {
          if("layout/item_add_admin_user_info_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                ItemAddAdminUserInfoBindingImpl.sViewsWithIds);
            RoundImageView roundImageView = (RoundImageView) bindings[1];
            View boundView4 = (View) bindings[4];
            TextView textView = (TextView) bindings[2];
            RoundTextView roundTextView = (RoundTextView) bindings[3];
            ItemAddAdminUserInfoBindingImpl binding = new ItemAddAdminUserInfoBindingImpl(component, view,
                roundImageView, textView, roundTextView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_add_admin_user_info is invalid. Received: " + tag);
        }
        // Same slot layout as item_chat_pop_layout, with a Guideline, ImageView and TextView at
        // indexes 1 to 3, and the same literal-0 constructor; only the expected tag and binding
        // class differ.
        case  LAYOUT_ITEMCHATADMINPOPLAYOUT: {
          if("layout/item_chat_admin_pop_layout_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                ItemChatAdminPopLayoutBindingImpl.sViewsWithIds);
            Guideline guideline = (Guideline) bindings[1];
            ImageView imageView = (ImageView) bindings[2];
            TextView textView = (TextView) bindings[3];
            ItemChatAdminPopLayoutBindingImpl binding = new ItemChatAdminPopLayoutBindingImpl(component, view,
                0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_chat_admin_pop_layout is invalid. Received: " + tag);
        }
        // Mirrors item_chat_admin_pop_layout case by case, including the ConstraintLayout root
        // cast.
        case  LAYOUT_ITEMCHATPOPLAYOUT: {
          if("layout/item_chat_pop_layout_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                ItemChatPopLayoutBindingImpl.sViewsWithIds);
            Guideline guideline = (Guideline) bindings[1];
            ImageView imageView = (ImageView) bindings[2];
            TextView textView = (TextView) bindings[3];
            ItemChatPopLayoutBindingImpl binding = new ItemChatPopLayoutBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_chat_pop_layout is invalid. Received: " + tag);
        }
        // Six slots. The three RoundTextViews are passed as indexes 4, 3 and 5, then the
        // RoundImageView at 1 and the TextView at 2.
        case  LAYOUT_ITEMGROUPUSERINFO: {
          if("layout/item_group_user_info_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                ItemGroupUserInfoBindingImpl.sViewsWithIds);
            RoundTextView roundTextView4 = (RoundTextView) bindings[4];
            RoundTextView roundTextView3 = (RoundTextView) bindings[3];
            RoundImageView roundImageView = (RoundImageView) bindings[1];
            RoundTextView roundTextView5 = (RoundTextView) bindings[5];
            TextView textView = (TextView) bindings[2];
            ItemGroupUserInfoBindingImpl binding = new ItemGroupUserInfoBindingImpl(component, view,
                roundTextView4, roundTextView3, roundImageView, roundTextView5, textView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_group_user_info is invalid. Received: " + tag);
        }
        // The root is a LinearLayout here, unlike item_group_user_info, whose root is a
        // ConstraintLayout.
        case  LAYOUT_ITEMGROUPUSERINFOADD: {
          if("layout/item_group_user_info_add_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                ItemGroupUserInfoAddBindingImpl.sViewsWithIds);
            RoundImageView roundImageView = (RoundImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            ItemGroupUserInfoAddBindingImpl binding = new ItemGroupUserInfoAddBindingImpl(component, view,
                roundImageView);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_group_user_info_add is invalid. Received: " + tag);
        }
        // Only the root is mapped, with a count of 1 and no id map, and the binding uses the
        // literal-0 constructor.
        case  LAYOUT_ITEMSELECTGROUPCONTACT: {
          if("layout/item_select_group_contact_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
            ItemSelectGroupContactBindingImpl binding = new ItemSelectGroupContactBindingImpl(component, view,
                0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_select_group_contact is invalid. Received: " + tag);
        }
        // Seven slots. Index 0, the ConstraintLayout root, is also passed to the constructor.
        case  LAYOUT_ITEMSELECTGROUPCONTACTFRIEND: {
          if("layout/item_select_group_contact_friend_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 7, null,
                ItemSelectGroupContactFriendBindingImpl.viewIdMap);
            AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[3];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            View boundView6 = (View) bindings[6];
            RoundImageView roundImageView = (RoundImageView) bindings[4];
            View boundView2 = (View) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            TextView textView5 = (TextView) bindings[5];
            ItemSelectGroupContactFriendBindingImpl binding = new ItemSelectGroupContactFriendBindingImpl(component,
                view, checkBox, constraintLayout, boundView6, roundImageView, textView1, textView5);
            binding.dirtyFlags = -1L;
            // As in activity_forword, the root tag is cleared through binding.layout.
            binding.layout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_select_group_contact_friend is invalid. Received: " + tag);
        }
        // Uses viewIdMap like the dirtyFlags-style classes, yet sets mDirtyFlags; each case must
        // use the exact field names of its own binding class.
        case  LAYOUT_MESSAGEEMOJIDIALOG: {
          if("layout/message_emoji_dialog_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                MessageEmojiDialogBindingImpl.viewIdMap);
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            TextView textView = (TextView) bindings[1];
            MessageEmojiDialogBindingImpl binding = new MessageEmojiDialogBindingImpl(component, view,
                recyclerView);
            binding.mDirtyFlags = -1L;
            ((RoundLinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for message_emoji_dialog is invalid. Received: " + tag);
        }
        // Worked example for the whole path: getLayoutId("layout/unread_dialog_0") gives
        // R.layout.unread_dialog, the lookup turns that into 25, and this case checks the same
        // string before building the binding.
        case  LAYOUT_UNREADDIALOG: {
          if("layout/unread_dialog_0".equals(tag)) {
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                UnreadDialogBindingImpl.viewIdMap);
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            RecyclerView recyclerView4 = (RecyclerView) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            UnreadDialogBindingImpl binding = new UnreadDialogBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((RoundLinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for unread_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP. A known id never gets here, because
    // every case above either returns or throws.
    return null;
  }

  /**
   * For layouts with several root views. A null or empty array gives null. For a known layout only
   * the first view's tag is checked, and a missing tag throws; every other path returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, with 0 meaning the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id. Example:
   * "layout/chat_at_pop_layout_0" yields R.layout.chat_at_pop_layout, which
   * INTERNAL_LAYOUT_ID_LOOKUP turns into 11; a null or unknown tag yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known and returns "_all"; SparseArray.get gives null for any other id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity only sizes the list's backing array; the list holds exactly the mappers
    // added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // A new list of fresh mapper instances is built on every call, one per module this one depends
    // on, starting with the androidx base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.customer.digitalpayment.miniapp.garsarex.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.maplib.DataBinderMapperImpl());
    result.add(new com.huawei.kbz.base.DataBinderMapperImpl());
    result.add(new com.huawei.kbz.resource.DataBinderMapperImpl());
    result.add(new com.huawei.module_checkout.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-entry table from binding ids to names, read by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 names "_all", the data binding entry that stands for every bindable property at once.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag strings mapped to layout resource ids, read by getLayoutId. Each key must match, character
   * for character, the tag tested in its getDataBinder case, and each value must also be a key of
   * INTERNAL_LAYOUT_ID_LOOKUP, or the round trip never reaches a binding.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Example of the round trip: this tag gives R.layout.activity_add_admin_members, which maps
      // to local id 1, whose case checks this same tag string.
      sKeys.put("layout/activity_add_admin_members_0", com.huawei.kbz.chat.R.layout.activity_add_admin_members);
      sKeys.put("layout/activity_edit_group_des_0", com.huawei.kbz.chat.R.layout.activity_edit_group_des);
      sKeys.put("layout/activity_edit_group_name_0", com.huawei.kbz.chat.R.layout.activity_edit_group_name);
      sKeys.put("layout/activity_forword_0", com.huawei.kbz.chat.R.layout.activity_forword);
      sKeys.put("layout/activity_group_chat_info_0", com.huawei.kbz.chat.R.layout.activity_group_chat_info);
      sKeys.put("layout/activity_group_members_0", com.huawei.kbz.chat.R.layout.activity_group_members);
      sKeys.put("layout/activity_message_detail_0", com.huawei.kbz.chat.R.layout.activity_message_detail);
      sKeys.put("layout/chat_activity_request_money_details_0", com.huawei.kbz.chat.R.layout.chat_activity_request_money_details);
      sKeys.put("layout/chat_activity_transfer_details_0", com.huawei.kbz.chat.R.layout.chat_activity_transfer_details);
      sKeys.put("layout/chat_add_admin_pop_layout_0", com.huawei.kbz.chat.R.layout.chat_add_admin_pop_layout);
      sKeys.put("layout/chat_at_pop_layout_0", com.huawei.kbz.chat.R.layout.chat_at_pop_layout);
      sKeys.put("layout/chat_content_pop_layout_0", com.huawei.kbz.chat.R.layout.chat_content_pop_layout);
      sKeys.put("layout/chat_emoji_pop_layout_0", com.huawei.kbz.chat.R.layout.chat_emoji_pop_layout);
      sKeys.put("layout/chat_forward_title_bar_0", com.huawei.kbz.chat.R.layout.chat_forward_title_bar);
      sKeys.put("layout/chat_home_title_bar_0", com.huawei.kbz.chat.R.layout.chat_home_title_bar);
      sKeys.put("layout/chat_recent_emoji_pop_layout_0", com.huawei.kbz.chat.R.layout.chat_recent_emoji_pop_layout);
      sKeys.put("layout/item_add_admin_user_info_0", com.huawei.kbz.chat.R.layout.item_add_admin_user_info);
      sKeys.put("layout/item_chat_admin_pop_layout_0", com.huawei.kbz.chat.R.layout.item_chat_admin_pop_layout);
      sKeys.put("layout/item_chat_pop_layout_0", com.huawei.kbz.chat.R.layout.item_chat_pop_layout);
      sKeys.put("layout/item_group_user_info_0", com.huawei.kbz.chat.R.layout.item_group_user_info);
      sKeys.put("layout/item_group_user_info_add_0", com.huawei.kbz.chat.R.layout.item_group_user_info_add);
      sKeys.put("layout/item_select_group_contact_0", com.huawei.kbz.chat.R.layout.item_select_group_contact);
      sKeys.put("layout/item_select_group_contact_friend_0", com.huawei.kbz.chat.R.layout.item_select_group_contact_friend);
      sKeys.put("layout/message_emoji_dialog_0", com.huawei.kbz.chat.R.layout.message_emoji_dialog);
      sKeys.put("layout/unread_dialog_0", com.huawei.kbz.chat.R.layout.unread_dialog);
    }
  }
}
