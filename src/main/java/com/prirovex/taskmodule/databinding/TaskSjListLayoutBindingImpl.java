/*
 * Concrete binding for the task_sj list screen, whose root view is the SmartRefreshLayout itself.
 * mapBindings walks the tree once. It places the root in slot 0 and the list, the only id-mapped
 * view, in slot 1. Both go to the parent constructor. A single dirty flag records pending work,
 * and because nothing is bound to the views, executeBindings only clears it.
 */
package com.prirovex.taskmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovex.taskmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskSjListLayoutBindingImpl extends TaskSjListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1L;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only the list needs an id entry, because the refresh layout is the root and always takes
        // slot 0.
        viewIdMap.put(R.id.recyclerView, 1);
    }


    public TaskSjListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 2 covers slot 0 for the root and slot 1 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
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
            // Marks one bit and then schedules the rebind that clears it.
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


    private TaskSjListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to SmartRefreshLayout, so the root element of task_sj_list_layout must be
        // that type or construction fails with a cast error.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // The refresh layout is the root view, so this clears the root's tag before setRootTag
        // stores this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
