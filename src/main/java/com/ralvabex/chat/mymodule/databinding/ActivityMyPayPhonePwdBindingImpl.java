/*
 * Builds the pay-phone-password binding. mapBindings fills a five-slot array from the root using
 * the id table, and the private constructor casts slots 1 to 4 into the base fields, the
 * SendCodeTextView among them. The layout has no variables, so the update hooks accept nothing and
 * execute nothing.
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
 * Concrete binding for R.layout.activity_my_pay_phone_pwd: views only, no variables or expressions.
 */
public class ActivityMyPayPhonePwdBindingImpl extends ActivityMyPayPhonePwdBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvPayPwdPhone, 1);
        sViewsWithIds.put(R.id.etPayPwdMsg, 2);
        sViewsWithIds.put(R.id.tvPayPwdGetMsg, 3);
        sViewsWithIds.put(R.id.tvPayPwdNext, 4);
    }

    public ActivityMyPayPhonePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped views plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMyPayPhonePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be the SendCodeTextView; if the view at that id has another type, this cast
        // throws.
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatEditText) bindings[2], (SendCodeTextView) bindings[3], (TextView) bindings[4]);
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
        // Returns false for any id, since there is no variable to set.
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
