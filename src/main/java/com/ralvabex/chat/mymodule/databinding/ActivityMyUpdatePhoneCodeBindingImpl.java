/*
 * Builds the phone-code binding on top of an inflated root. mapBindings searches the tree for the
 * five IDs in sViewsWithIds and stores each view at its mapped slot in a six-slot array. The
 * private constructor casts those slots to their widget types and passes them up. It then clears
 * the root tag and attaches this binding to the root. No variables or expressions exist, so
 * rebinding has no effect.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.prirovex.viewmodlue.textView.SendCodeTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_update_phone_code: views only, no variables or expressions.
 */
public class ActivityMyUpdatePhoneCodeBindingImpl extends ActivityMyUpdatePhoneCodeBinding {
    /**
     * Slots 2 and 3 both hold AppCompatEditText views; their IDs decide which field each view
     * lands in.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvUpdatePhoneCodeTip, 1);
        sViewsWithIds.put(R.id.etUpdatePhone, 2);
        sViewsWithIds.put(R.id.etUpdatePhoneCode, 3);
        sViewsWithIds.put(R.id.tvGetMsg, 4);
        sViewsWithIds.put(R.id.tvUpdatePhoneSure, 5);
    }

    public ActivityMyUpdatePhoneCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is five mapped IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMyUpdatePhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose real type differs from its cast would throw ClassCastException here, so
        // each layout widget must match the type used for its slot.
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (SendCodeTextView) bindings[4], (TextView) bindings[5]);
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
