/*
 * Binds the become-agent screen's three views that have ids. mapBindings fills a four-slot array
 * from the view tree using the id table, and the private constructor casts slots 1 to 3 into the
 * base class's fields. With no variables, the binding keeps nothing to update.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.homemodule.R;

/**
 * Concrete binding for R.layout.activity_become_agent_layout: views only, no variables or expressions.
 */
public class ActivityBecomeAgentLayoutBindingImpl extends ActivityBecomeAgentLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvBecomeAgentAddress, 1);
        sViewsWithIds.put(R.id.ivBecomeAgentCancel, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityBecomeAgentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 covers the root in slot 0 and the three ids mapped to 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityBecomeAgentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll here only asks for a rebind, and executeBindings is empty, so the request
        // changes no view.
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
