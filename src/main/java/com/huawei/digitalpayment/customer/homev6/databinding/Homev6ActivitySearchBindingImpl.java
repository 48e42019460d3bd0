/*
 * Concrete data binding that maps ten view ids to indices and forwards eight views to the parent
 * constructor. Having no variables or observed fields, it only keeps a dirty flag, which
 * invalidateAll sets and follows with a rebind request, hasPendingBindings reads, and
 * executeBindings clears.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;

public class Homev6ActivitySearchBindingImpl extends Homev6ActivitySearchBinding  {

    /**
     * Ten view ids mapped to indices 1 to 10. searchfind and nodatabackground have indices here
     * but are not passed to the parent constructor, so no field is filled from them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchback, 1);
        sViewsWithIds.put(R.id.searchfind, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.imageview, 4);
        sViewsWithIds.put(R.id.histroytext, 5);
        sViewsWithIds.put(R.id.deletehistory, 6);
        sViewsWithIds.put(R.id.fl_search_records, 7);
        sViewsWithIds.put(R.id.listview, 8);
        sViewsWithIds.put(R.id.noresultconstraint, 9);
        sViewsWithIds.put(R.id.nodatabackground, 10);
    }

    /**
     * Set to 0x1 by invalidateAll and reset to 0 by executeBindings; every access happens under
     * this object's lock.
     */
    public long mDirtyFlags;

    /**
     * Arguments go to the parent in the order they arrive, so in the parent imageview lands in
     * searchBackButton and searchback lands in noDataImage.
     */
    public Homev6ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
        ImageView deletehistory, EditText edittext,
        TagFlowLayout flSearchRecords, TextView histroytext,
        ImageView imageview, RecyclerView listview, ConstraintLayout noresultconstraint,
        ImageView searchback) {
        super(bindingComponent, root, deletehistory, edittext, flSearchRecords, histroytext, imageview, listview,
            noresultconstraint, searchback);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view is written, because nothing is bound to an expression here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
