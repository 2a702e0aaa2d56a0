/*
 * Builds the payment-password binding. The static table tells mapBindings which slot each id'd
 * view goes to, and the private constructor casts slots 1 to 4 into the base fields, then clears
 * the root's tag and attaches this binding to it. There are no variables or expressions, so
 * rebinding changes nothing.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_pay_pwd: views only, no variables or expressions.
 */
public class ActivityMyPayPwdBindingImpl extends ActivityMyPayPwdBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvPayGberId, 1);
        sViewsWithIds.put(R.id.etPayPwd, 2);
        sViewsWithIds.put(R.id.etPayPwdSure, 3);
        sViewsWithIds.put(R.id.tvPayPwdSubmit, 4);
    }

    public ActivityMyPayPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then tvPayGberId, etPayPwd, etPayPwdSure and tvPayPwdSubmit
        // at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMyPayPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a rebind of the empty executeBindings.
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
        // No observable fields are tracked, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
