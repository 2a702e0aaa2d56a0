/*
 * Maps twelve view ids to array slots, has mapBindings gather the views from the inflated tree,
 * and casts each slot into the parent's fields. The layout has no variables or observed fields, so
 * the update methods return fixed values and executeBindings is empty.
 */
package com.prirovex.loginmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.prirovex.viewmodlue.textView.SendCodeTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.loginmodule.R;

/**
 * Concrete binding for R.layout.activity_find_pwd: views only, no variables or expressions.
 */
public class ActivityFindPwdBindingImpl extends ActivityFindPwdBinding {
    /**
     * The key is a view id and the value is its slot. Slot 0 is the root, so the twelve views use
     * slots 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivStepOneCheck, 1);
        sViewsWithIds.put(R.id.viewStepLine, 2);
        sViewsWithIds.put(R.id.ivStepTwo, 3);
        sViewsWithIds.put(R.id.tvStepTwoLabel, 4);
        sViewsWithIds.put(R.id.findGroupPhone, 5);
        sViewsWithIds.put(R.id.etFindPwdPhone, 6);
        sViewsWithIds.put(R.id.etFindPwdMsg, 7);
        sViewsWithIds.put(R.id.tvSendCode, 8);
        sViewsWithIds.put(R.id.findGroupPwd, 9);
        sViewsWithIds.put(R.id.etFindPwdNew1, 10);
        sViewsWithIds.put(R.id.etFindPwdNew2, 11);
        sViewsWithIds.put(R.id.rbFindPwd, 12);
    }

    public ActivityFindPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is twelve mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityFindPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7, 10 and 11 are all cast to AppCompatEditText and slots 5 and 9 to
        // LinearLayout, so a wrong index among them passes the cast. Slot 2 is cast only to View,
        // so any widget at viewStepLine is accepted.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7], (SendCodeTextView) bindings[8], (LinearLayout) bindings[9], (AppCompatEditText) bindings[10], (AppCompatEditText) bindings[11], (QMUIRoundButton) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's plain tag is cleared. It stores this binding on the root under the
        // library's key, so the view can be mapped back to it.
        setRootTag(root);
        // Triggers the first pass, which applies nothing here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass that ends in the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no dirty flags, so nothing is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
