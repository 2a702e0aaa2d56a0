/*
 * Collects five views from the inflated tree through the slot table and mapBindings, then casts
 * them into the parent's fields. The layout has no variables, so rebinding and the change hooks do
 * nothing.
 */
package com.prirovex.loginmodule.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.loginmodule.R;

/**
 * Concrete binding for R.layout.activity_bind_phone: views only, no variables or expressions.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {
    /**
     * The key is a view id and the value is its slot. Slot 0 belongs to the root, so the five
     * views take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvNickname, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.rbNext, 5);
    }

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the five mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the table's slot numbers. For example, slot 4 must be the
        // AppCompatEditText and slot 5 the QMUIRoundButton, or construction throws.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (AppCompatEditText) bindings[4], (QMUIRoundButton) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's key, after the root's plain tag has
        // been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The scheduled pass ends in the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables there is nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
