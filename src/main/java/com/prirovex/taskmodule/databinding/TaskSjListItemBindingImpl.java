/*
 * Concrete binding for the task_sj list row. mapBindings collects the root and five child views in
 * one pass, and the private constructor hands all six to the parent, including the root as its
 * public rootLayout field. A single long flag tracks pending work. Nothing is bound to the views,
 * so executeBindings only clears that flag. Construction ends by tagging the root and scheduling a
 * first rebind.
 */
package com.prirovex.taskmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.taskmodule.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class TaskSjListItemBindingImpl extends TaskSjListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * With all bits set, the row reports pending bindings until its first execution.
     */
    private long dirtyFlags = -1L;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots follow the put order after the reserved root slot 0. So id_taskID is slot 1,
        // begindate 2, enddate 3, id_taskBtn 4 and id_vbdetail 5.
        viewIdMap.put(R.id.id_taskID, 1);
        viewIdMap.put(R.id.begindate, 2);
        viewIdMap.put(R.id.enddate, 3);
        viewIdMap.put(R.id.id_taskBtn, 4);
        viewIdMap.put(R.id.id_vbdetail, 5);
    }


    public TaskSjListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 6 is the root slot plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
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
            // Any nonzero value counts as pending, whether that is the initial -1 or the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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


    private TaskSjListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent parameter at its position. For example, slot 1
        // (id_taskID) becomes taskIdText in the fifth position, and slot 0 becomes the root.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (QMUIRoundButton) bindings[5]
            );
        // The parent constructor has already set rootLayout, so this clears the tag on the slot 0
        // view before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
