/*
 * Binds the gathering way add layout, whose single mapped view is myRecyclerView. The constructor
 * finds it in one pass over the root's tree, clears the root's own tag, attaches the binding to
 * the root and requests a rebind. Without variables or expressions, that rebind and every later
 * one do nothing.
 */
package com.ralvabex.chat.mymodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_gathering_way_add: views only, no variables or expressions.
 */
public class ActivityMyGatheringWayAddBindingImpl extends ActivityMyGatheringWayAddBinding {
    /**
     * Maps myRecyclerView's id to slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.myRecyclerView, 1);
    }

    public ActivityMyGatheringWayAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and myRecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityMyGatheringWayAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Lets this binding be found from the root view later.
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
        // Returns false for any id, since this binding stores no variables.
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
