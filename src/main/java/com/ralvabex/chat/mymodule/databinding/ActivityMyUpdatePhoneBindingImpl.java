/*
 * Creates the update-phone binding from an inflated root. mapBindings places the two ID-tagged
 * TextViews into slots 1 and 2 of a three-slot array. The constructor hands them to the parent,
 * clears the root's tag and registers the binding on the root. Because no variables exist, every
 * binding hook below returns a fixed result.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_update_phone: views only, no variables or expressions.
 */
public class ActivityMyUpdatePhoneBindingImpl extends ActivityMyUpdatePhoneBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvUpdatePhoneContent, 1);
        sViewsWithIds.put(R.id.tvUpdatePhone, 2);
    }

    public ActivityMyUpdatePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 is the two mapped IDs plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMyUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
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
        // False because executeBindings has nothing to apply, so no work is ever outstanding.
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
