/*
 * Concrete binding for the selectable friend row that forwards its views to the abstract parent
 * and binds no variables. A dirty flag guarded by the instance lock is raised by invalidateAll,
 * which then requests a rebind, and is cleared by executeBindings without changing any view.
 * viewIdMap pairs six layout ids with indices 1 to 6.
 */
package com.huawei.kbz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.chat.R;

public class ItemSelectGroupContactFriendBindingImpl extends ItemSelectGroupContactFriendBinding {

    /**
     * 0 when no rebind is pending and 1 after invalidateAll; it is only accessed under the
     * instance lock.
     */
    public long dirtyFlags;
    // Maps view ids to their binding indices
    @Nullable
    public final static SparseIntArray viewIdMap ;

    static {
        // Indices start at 1; SparseIntArray.get returns 0 for an absent id, so 0 never matches a
        // mapped view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_name, 1);
        viewIdMap.put(R.id.split_line, 2);
        viewIdMap.put(R.id.checkbox, 3);
        viewIdMap.put(R.id.portraitImageView, 4);
        viewIdMap.put(R.id.tv_status, 5);
        viewIdMap.put(R.id.line, 6);
    }



    public ItemSelectGroupContactFriendBindingImpl(DataBindingComponent bindingComponent, View root,AppCompatCheckBox checkbox,ConstraintLayout layout,View splitline,RoundImageView imageView,TextView nameText,TextView statusText) {
        // Views pass through unchanged, in the order the parent constructor expects.
        super(bindingComponent, root,checkbox,layout,splitline,imageView, nameText ,statusText);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set, though the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, so hasPendingBindings returns false
            // afterwards.
            this.dirtyFlags = 0L;
        }
    }

 }
