/*
 * Creates the browse-history binding from an inflated root. mapBindings walks the tree, placing
 * the root in slot 0 and each id listed in sViewsWithIds in its slot. The private constructor
 * casts slots 1 to 6 into ActivityMyBrowseHistoryBinding's fields. It then clears the root's
 * layout tag, attaches the binding and requests a rebind that binds nothing.
 */
package com.prirovex.mymodule.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_browse_history: views only, no variables or expressions.
 */
public class ActivityMyBrowseHistoryBindingImpl extends ActivityMyBrowseHistoryBinding {
    /**
     * Slot numbers here line up with the casts in the private constructor: slot 1 becomes
     * SmartRefreshLayout, slot 2 RecyclerView and slot 5 CheckBox.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rvMyHistory, 2);
        sViewsWithIds.put(R.id.ivHistoryBottomBg, 3);
        sViewsWithIds.put(R.id.layoutBottomContent, 4);
        sViewsWithIds.put(R.id.cbSelectAll, 5);
        sViewsWithIds.put(R.id.tvDelete, 6);
    }

    public ActivityMyBrowseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityMyBrowseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (CheckBox) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Attaching the binding to the root lets DataBindingUtil.getBinding(root) return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
