/*
 * Creates the change-layout binding from an inflated root. mapBindings fills a seven-slot array,
 * putting each ID-tagged view at the slot given in sViewsWithIds. The constructor casts slots 1 to
 * 6 into the parent's fields, clears the root's data-binding tag and stores this binding on the
 * root. All binding hooks are fixed because the layout has no variables.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_vb_to_change: views only, no variables or expressions.
 */
public class ActivityMyVbToChangeBindingImpl extends ActivityMyVbToChangeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvVbMoney, 1);
        sViewsWithIds.put(R.id.etInputVbMoney, 2);
        sViewsWithIds.put(R.id.llVbTip, 3);
        sViewsWithIds.put(R.id.tvVbInfo, 4);
        sViewsWithIds.put(R.id.tvVbTip, 5);
        sViewsWithIds.put(R.id.tvVbSure, 6);
    }

    public ActivityMyVbToChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, tvVbSure maps to slot 6, so the array needs length 7 to index it; slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityMyVbToChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatEditText) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Scheduling a rebind here leads only to the empty executeBindings, so the views keep
        // their inflated state.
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
