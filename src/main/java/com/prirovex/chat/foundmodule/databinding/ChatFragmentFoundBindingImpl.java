/*
 * Builds the binding for chat_fragment_found by walking the inflated tree once. The static table
 * assigns tvTitle, smartRefreshLayout and foundRecyclerView to slots 1 to 3, and the private
 * constructor casts those slots, in that order, into the base fields. No variables or expressions
 * exist, so setVariable refuses every id and executeBindings does nothing.
 */
package com.prirovex.chat.foundmodule.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.chat.foundmodule.R;

/**
 * Concrete binding for R.layout.chat_fragment_found: views only, no variables or expressions.
 */
public class ChatFragmentFoundBindingImpl extends ChatFragmentFoundBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.foundRecyclerView, 3);
    }

    public ChatFragmentFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is slot 0 plus the three table slots; a slot number at or above the size would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatFragmentFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Clearing the layout tag before setRootTag leaves the root tagged with this binding
        // instead.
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
