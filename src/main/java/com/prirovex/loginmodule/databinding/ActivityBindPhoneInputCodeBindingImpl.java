/*
 * Builds the binding by giving five view ids slots, letting mapBindings gather the views, and
 * casting each slot into the parent's fields. No variables exist, so the lifecycle methods return
 * constants and rebinding has no effect.
 */
package com.prirovex.loginmodule.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.prirovex.viewmodlue.textView.SendCodeTextView;
import com.prirovex.viewmodlue.textView.VerifyCodeView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.loginmodule.R;

/**
 * Concrete binding for R.layout.activity_bind_phone_input_code: views only, no variables or expressions.
 */
public class ActivityBindPhoneInputCodeBindingImpl extends ActivityBindPhoneInputCodeBinding {
    /**
     * The key is a view id and the value is its slot. Index 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvVerifyTip, 2);
        sViewsWithIds.put(R.id.etVerify, 3);
        sViewsWithIds.put(R.id.tvSendCode, 4);
        sViewsWithIds.put(R.id.rbNext, 5);
    }

    public ActivityBindPhoneInputCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is five mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityBindPhoneInputCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are cast to the custom VerifyCodeView and SendCodeTextView. If the layout
        // declares other classes at those ids, building the binding throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (VerifyCodeView) bindings[3], (SendCodeTextView) bindings[4], (QMUIRoundButton) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root under the library's key, after the root's plain tag was
        // cleared.
        setRootTag(root);
        // The first pass it triggers has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state exists, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
