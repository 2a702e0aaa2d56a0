/*
 * Builds the invite-input binding from an inflated root. mapBindings finds the one ID-tagged input
 * and stores it in slot 1 of a two-slot array. The constructor casts it to AppCompatEditText,
 * clears the root's tag and registers this binding on the root. All hooks return fixed values
 * because the layout has no variables.
 */
package com.ralvabex.chat.mymodule.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_update_invite_input: views only, no variables or expressions.
 */
public class ActivityUpdateInviteInputBindingImpl extends ActivityUpdateInviteInputBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.etUpdateInviteInput, 1);
    }

    public ActivityUpdateInviteInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 is the single mapped ID plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityUpdateInviteInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The scheduled rebind runs only the empty executeBindings.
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
