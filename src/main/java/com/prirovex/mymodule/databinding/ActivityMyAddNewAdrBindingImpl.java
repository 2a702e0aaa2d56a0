/*
 * Creates the address form's binding from its inflated root. mapBindings walks the tree, putting
 * the root in slot 0 and each view whose id is in sViewsWithIds in its mapped slot. The private
 * constructor casts slots 1 to 9 into ActivityMyAddNewAdrBinding's fields. The root's layout tag
 * is then cleared, the binding is attached to the root, and a rebind is requested, though
 * executeBindings has nothing to do.
 */
package com.prirovex.mymodule.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_add_new_adr: views only, no variables or expressions.
 */
public class ActivityMyAddNewAdrBindingImpl extends ActivityMyAddNewAdrBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.etAddressName, 1);
        sViewsWithIds.put(R.id.etAddressPhone, 2);
        sViewsWithIds.put(R.id.etAddressCity, 3);
        sViewsWithIds.put(R.id.gpTown, 4);
        sViewsWithIds.put(R.id.etTown, 5);
        sViewsWithIds.put(R.id.etAddressStreet, 6);
        sViewsWithIds.put(R.id.rgAdrTab, 7);
        sViewsWithIds.put(R.id.cbDefaultAddress, 8);
        sViewsWithIds.put(R.id.tvSave, 9);
    }

    public ActivityMyAddNewAdrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityMyAddNewAdrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (LinearLayout) bindings[4], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6], (RadioGroup) bindings[7], (CheckBox) bindings[8], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding(root) can
        // return it later.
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
        // Returning false tells the caller that no variable with this id was set.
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
