/*
 * Concrete data-binding subclass that forwards twelve views to ActivityGroupChatInfoBinding and
 * binds no variables. The views are TextViews, a plain View, two LinearLayouts, a Switch and a
 * RecyclerView. Its one piece of state is a dirty flag: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.kbz.chat.R;

public class ActivityGroupChatInfoBindingImpl extends ActivityGroupChatInfoBinding {

    /**
     * Numbers the sixteen listed view ids from 1 to 16 in listing order. It also covers ids such
     * as lineGroupNam2, lineGroupNam3, lineGroupNam4 and editGroupDes that the constructor takes
     * no parameter for.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.llViewAllGroupMembers, 2);
        viewIdMap.put(R.id.viewAllGroupMembers, 3);
        viewIdMap.put(R.id.editGroupName, 4);
        viewIdMap.put(R.id.lineGroupName, 5);
        viewIdMap.put(R.id.mute_switch, 6);
        viewIdMap.put(R.id.lineGroupNam2, 7);
        viewIdMap.put(R.id.ll_search, 8);
        viewIdMap.put(R.id.lineGroupNam3, 9);
        viewIdMap.put(R.id.clearChatHistory, 10);
        viewIdMap.put(R.id.lineGroupNam4, 11);
        viewIdMap.put(R.id.addAdmin, 12);
        viewIdMap.put(R.id.members_manager, 13);
        viewIdMap.put(R.id.editGroupDes, 14);
        viewIdMap.put(R.id.editGroupDesValue, 15);
        viewIdMap.put(R.id.tvExitGroupChat, 16);
    }

    /**
     * Written and read only inside synchronized(this), so invalidateAll, hasPendingBindings and
     * executeBindings each see a consistent value.
     */
    public long dirtyFlags;
    /**
     * Raising the flag before requestRebind keeps hasPendingBindings true until executeBindings
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True exactly when dirtyFlags is nonzero, that is, after invalidateAll and before the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, but any id is answered with true and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change because no observable local fields were registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The views come in the alphabetical order of their layout ids.
     */
    public ActivityGroupChatInfoBindingImpl(DataBindingComponent bindingComponent, View root   ,
                                             android.widget.TextView addAdmin,
                                             android.widget.TextView clearChatHistory,
                                             android.widget.TextView editGroupDesValue,
                                             android.widget.TextView editGroupName,
                                             android.view.View lineGroupName,
                                             android.widget.LinearLayout llSearch,
                                             android.widget.LinearLayout llViewAllGroupMembers,
                                             android.widget.TextView members_manager,
                                             android.widget.Switch muteSwitch,
                                             androidx.recyclerview.widget.RecyclerView recyclerView,
                                             android.widget.TextView tvExitGroupChat,
                                             android.widget.TextView viewAllGroupMembers
    ) {
        // Forwards all twelve views in the order received. Seven of them are TextViews, so
        // position, not type, decides which superclass field each one fills.
        super(bindingComponent, root, addAdmin, clearChatHistory, editGroupDesValue, editGroupName, lineGroupName, llSearch, llViewAllGroupMembers, members_manager, muteSwitch, recyclerView, tvExitGroupChat, viewAllGroupMembers
        );
    }
    /**
     * Resetting the flag completes a rebind, because no view depends on a variable.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
