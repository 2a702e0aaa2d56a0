/*
 * Builds the help-center binding from an inflated root view. A static table maps view ids to array
 * slots, mapBindings fills the array from the view tree, and the private constructor casts each
 * slot into its base-class field. The layout has no variables, so the rebind hooks accept nothing
 * and do nothing.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_help_center: views only, no variables or expressions.
 */
public class ActivityMyHelpCenterBindingImpl extends ActivityMyHelpCenterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.rvOrderRecycler, 2);
        sViewsWithIds.put(R.id.rvQuestionRecycler, 3);
        sViewsWithIds.put(R.id.tvHelpCenterY, 4);
        sViewsWithIds.put(R.id.tvHelpCenterService, 5);
    }

    public ActivityMyHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the five mapped views plus slot 0 for the root. Each slot in
        // sViewsWithIds must stay below it; tvHelpCenterService, for example, sits at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMyHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that view's id above, or the cast fails.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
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
