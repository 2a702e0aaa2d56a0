/*
 * Builds the login layout's binding from an inflated root. The static table maps each view id to a
 * slot, and mapBindings walks the tree to fill those slots. The private constructor then casts
 * each slot into the matching field of ActivityLoginBinding. Afterwards it clears the root's
 * layout tag, attaches the binding to the root and requests a rebind, which ends in an empty
 * executeBindings.
 */
package com.prirovex.loginmodule.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.loginmodule.R;

/**
 * Concrete binding for R.layout.activity_login: views only, no variables or expressions.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Slot numbers must match the casts in the private constructor. Slot 1 is cast to
     * AppCompatEditText for etLoginPhone and slot 4 to QMUIRoundButton for rbLogin, so a mismatch
     * fails with ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.etLoginPhone, 1);
        sViewsWithIds.put(R.id.etLoginPwd, 2);
        sViewsWithIds.put(R.id.tvForgetPwd, 3);
        sViewsWithIds.put(R.id.rbLogin, 4);
        sViewsWithIds.put(R.id.tvLoginAgreement, 5);
        sViewsWithIds.put(R.id.tvWxLogin, 6);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six id-mapped views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2], (TextView) bindings[3], (QMUIRoundButton) bindings[4], (QMUISpanTouchFixTextView) bindings[5], (TextView) bindings[6]);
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
