/*
 * Concrete binding for the ad list screen. mapBindings walks the inflated tree once, collects the
 * refresh container and the list by id, and passes them to the parent constructor. A single long
 * flag records whether a rebind is pending. Nothing is bound to the views, so executeBindings only
 * clears that flag. The private constructor ends by tagging the root and calling invalidateAll.
 */
package com.prirovex.taskmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovex.taskmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskAdListLayoutBindingImpl extends TaskAdListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final LinearLayoutCompat rootLayout;

    /**
     * An initial value of -1 sets every bit, so the binding counts as dirty until the first
     * execution.
     */
    private long dirtyFlags = -1L;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 belongs to the root LinearLayoutCompat, so the refresh layout gets slot 1 and the
        // list slot 2.
        viewIdMap.put(R.id.id_ad_refreshLayout, 1);
        viewIdMap.put(R.id.id_ad_recyclerView, 2);
    }


    public TaskAdListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 3 covers the root slot and the two mapped ids; each slot listed in viewIdMap
        // must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
            includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock that the writers use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // requestRebind runs outside the lock; the flag alone tells hasPendingBindings that
            // work is outstanding.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }


    private TaskAdListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the recyclerView parameter and slot 1 to refreshLayout, matching the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // After the tag is cleared, setRootTag stores this binding on the root, and invalidateAll
        // schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
