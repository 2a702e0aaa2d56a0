/*
 * Builds the binding for activity_register_finsh. mapBindings fills a two-slot array with the root
 * in slot 0 and the view whose id is btnEnter in slot 1. The private constructor casts slot 1 to
 * QMUIRoundButton for ActivityRegisterFinshBinding. It then clears the root's layout tag, attaches
 * itself to the root and requests a rebind.
 */
package com.prirovex.loginmodule.databinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.loginmodule.R;

/**
 * Concrete binding for R.layout.activity_register_finsh: views only, no variables or expressions.
 */
public class ActivityRegisterFinshBindingImpl extends ActivityRegisterFinshBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnEnter, 1);
    }

    public ActivityRegisterFinshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityRegisterFinshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (QMUIRoundButton) bindings[1]);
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
