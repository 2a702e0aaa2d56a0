/*
 * Turns an inflated sign layout into a binding. mapBindings walks the view tree and puts each view
 * whose ID is in sViewsWithIds into the array slot that ID maps to. The private constructor then
 * casts slots 1 to 3 into the parent's fields, clears the root's lookup tag and registers this
 * binding on the root. There are no variables or observed fields, so every rebind does nothing.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prirovex.viewmodlue.BaseTopView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_sign: views only, no variables or expressions.
 */
public class ActivityMySignBindingImpl extends ActivityMySignBinding {
    /**
     * Maps each view ID to an array slot; slot 0 is kept for the layout root, so the three IDs
     * take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topViewSign, 1);
        sViewsWithIds.put(R.id.recyclerSign, 2);
        sViewsWithIds.put(R.id.tvSign, 3);
    }

    public ActivityMySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the three mapped IDs plus slot 0; a view ID missing from the inflated
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BaseTopView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // requestRebind only schedules a pass that ends in the empty executeBindings, so nothing
        // on screen changes.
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
        // The layout declares no variables, so every variable ID is rejected with false.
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
