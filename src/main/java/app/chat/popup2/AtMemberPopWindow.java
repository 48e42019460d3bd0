/*
 * A popup that lists group members so one can be picked for an @-mention. The constructor inflates
 * the layout and wires a MemberAdapter, an AtMemberClickListener for taps and an
 * AtMemberSearchWatcher on the search field. It keeps two lists: allMembers, a copy of the members
 * passed in, and filteredMembers, which the search watcher refills. Each show call runs updateSize
 * again, so size and window flags are reapplied before display. MemberAdapter fills each row from
 * contact details held by a ContactViewModel.
 */
package app.chat.popup2;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ChapaKeyDispatcher;
import app.devtools.session.ClickDispatcher;
import app.image.ImageLoader;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ChatAtPopLayoutBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;

import ui.textwatch.TextWatcherAdapter;

public final class AtMemberPopWindow extends PopupWindow {

    public final MemberAdapter adapter;

    public final ArrayList allMembers;

    public final ArrayList filteredMembers;

    public final FragmentActivity activity;

    public final List<CYGroupMember> members;

    /**
     * Follows the chain of ContextWrapper base contexts until it reaches a FragmentActivity. It
     * returns null for a null context, or when the chain ends at a context that is neither type.
     */
    public static FragmentActivity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context)
                    .getBaseContext());
        }
        return null;
    }

    /**
     * The list is used three ways: it is kept as members for sizing, copied into allMembers as the
     * source for search, and shown as the adapter's first list.
     */
    public AtMemberPopWindow(Context cxt, List list, ChapaKeyDispatcher panelHolder) {
        super();

        filteredMembers = new ArrayList();
        FragmentActivity activity = getActivity(cxt);
        this.activity = activity;

        members = list;

        LayoutInflater inflater = LayoutInflater.from(cxt);

        ChatAtPopLayoutBinding binding = (ChatAtPopLayoutBinding)
                DataBindingUtil.inflate(inflater, R.layout.chat_at_pop_layout, null, false
                );

        setContentView(binding.getRoot());

        LinearLayoutManager layoutManager = new LinearLayoutManager(cxt);

        RecyclerView recycler = binding.recyclerView;
        recycler.setLayoutManager(layoutManager);

        MemberAdapter adapter = new MemberAdapter(R.layout.item_chat_admin_pop_layout);
        OnItemClickListener itemClickListener = new AtMemberClickListener(this, panelHolder);
        adapter.setOnItemClickListener(itemClickListener);
        recycler.setAdapter(adapter);
        this.adapter = adapter;

        // Because this is a copy, later changes to the caller's list do not change what the search
        // runs over, while updateSize still reads the original list.
        ArrayList arrayList = new ArrayList(list);

        allMembers = arrayList;

        BaseQuickAdapter setAdapter = adapter;
        setAdapter.setList(list);

        TextWatcherAdapter searchWatcher = new AtMemberSearchWatcher(this, binding);
        binding.searchInput.addTextChangedListener(searchWatcher);

        ClickDispatcher clickDispatcher = new ClickDispatcher(binding, 5);
        binding.contactIcon.setOnClickListener(clickDispatcher);

        // Sizing runs here once so the window has dimensions before any show call.
        updateSize();
    }

    /**
     * Width is 120dp doubled to 240dp and then capped at 200dp, so it always ends up as 200dp in
     * pixels. Height is 47dp per row for at most five rows. For example, 8 members give 5 × 47 =
     * 235dp, 3 members give 141dp, and an empty list gives zero.
     */
    public final void updateSize() {
        int maxWidth = SizeUtils.dp2px((float) 120) * 2;
        int totalWidth = Math.min(maxWidth, SizeUtils.dp2px((float) 200));
        // 最多显示 5 行
        int visibleCount = members.size();
        if (visibleCount > 5) visibleCount = 5;
        int totalHeight = SizeUtils.dp2px((float) 47) * visibleCount;
        setWidth(totalWidth);
        setHeight(totalHeight);
        setBackgroundDrawable(new ColorDrawable(16777215));
        setFocusable(true);
        setOutsideTouchable(false);
        // Window dimming is applied only when the context resolved to a FragmentActivity; alpha
        // 1.0 keeps the activity itself fully opaque.
        FragmentActivity hostActivity = activity;
        if (hostActivity != null) {
            Window window = hostActivity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.alpha = 1.0F;
            // 2 即 FLAG_DIM_BEHIND
            window.addFlags(2);
            window.setAttributes(attributes);
        }

        setInputMethodMode(1);
        setSoftInputMode(21);
    }

    @Override
    public void showAsDropDown(View view) {
        // Size and window settings are reapplied before each display, so they reflect the member
        // list's size at that moment.
        updateSize();
        super.showAsDropDown(view);
    }

    @Override
    public void showAtLocation(View view, int gravity, int x, int y) {
        updateSize();
        super.showAtLocation(view, gravity, x, y);
    }

    /**
     * Binds CYGroupMember items to rows; the view model is fetched from ChatStorage once per
     * adapter instance.
     */
    public static final class MemberAdapter extends BaseQuickAdapter {

        public final ContactViewModel contactViewModel = ChatStorage.getModel(ContactViewModel.class);

        @Override
        public final void convert(@NonNull BaseViewHolder holder, Object item) {
            CYGroupMember member = (CYGroupMember) item;
            ContactViewModel viewModel = this.contactViewModel;
            String uid = member.getUid();
            ContactFriendInfo friendInfo = viewModel.getContactDetail(uid);
            // Without contact details for the uid, the row shows an empty name and the default avatar.
            if (friendInfo != null) {
                holder.setText(R.id.tv_menu_title, friendInfo.getUserName());
                String avatar = friendInfo.getAvatar();
                // The avatar string is loaded through Base64Mode with the fixed key chat-avatar,
                // and R.mipmap.avatar_def is passed for both image slots of the loader.
                Base64Mode avatarMode = new Base64Mode(avatar, "chat-avatar");
                ImageView avatarView = (ImageView) holder.getView(R.id.imageView);
                int placeholder = R.mipmap.avatar_def;
                ImageLoader.loadEncodedImage(avatarMode, avatarView, placeholder, placeholder);
            } else {
                holder.setText(R.id.tv_menu_title, "");
                ImageView avatarView = (ImageView) holder.getView(R.id.imageView);
                // A load still running for the member this row showed before is cancelled.
                Glide.with(avatarView).clear(avatarView);
                avatarView.setImageResource(R.mipmap.avatar_def);
            }
        }

        public MemberAdapter(int layoutResId) {
            super(layoutResId);
        }
    }
}
