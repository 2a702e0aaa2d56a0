/*
 * Builds the login-password binding. mapBindings finds the seven id'd views under the root and
 * places them by the slot numbers in sViewsWithIds, and the private constructor casts slots 1 to 7
 * into the base fields. There are no variables or observed fields, so the binding supplies view
 * references only.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_login_pwd: views only, no variables or expressions.
 */
public class ActivityMyLoginPwdBindingImpl extends ActivityMyLoginPwdBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvLoginGberId, 1);
        sViewsWithIds.put(R.id.etLoginOldPwd, 2);
        sViewsWithIds.put(R.id.viewLoginOldPwd, 3);
        sViewsWithIds.put(R.id.etLoginPwd, 4);
        sViewsWithIds.put(R.id.etLoginPwdSure, 5);
        sViewsWithIds.put(R.id.tvLoginPwdForget, 6);
        sViewsWithIds.put(R.id.tvLoginPwdSubmit, 7);
    }

    public ActivityMyLoginPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven views. tvLoginPwdSubmit, at slot 7, is the highest
        // index this array allows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMyLoginPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to View rather than an edit field, matching the declared type of
        // viewLoginOldPwd.
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatEditText) bindings[2], (View) bindings[3], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so it can be retrieved from that view later.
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
