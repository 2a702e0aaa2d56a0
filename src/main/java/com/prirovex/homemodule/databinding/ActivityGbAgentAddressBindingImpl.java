/*
 * Creates the address screen's binding from its inflated views. The id table gives twelve views
 * the slots 1 to 12, and mapBindings fills a thirteen-slot array from the tree. The private
 * constructor casts every slot, including the root in slot 0, into the base fields. No variables
 * exist, so a rebind only schedules an empty executeBindings.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prirovex.viewmodlue.textView.MoneySmallBigText;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.homemodule.R;

/**
 * Concrete binding for R.layout.activity_gb_agent_address: views only, no variables or expressions.
 */
public class ActivityGbAgentAddressBindingImpl extends ActivityGbAgentAddressBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // contentView has no entry here because it is the root, which takes slot 0 without an id
        // mapping.
        sViewsWithIds.put(R.id.ivAgentAreaIcon, 1);
        sViewsWithIds.put(R.id.tvAgentName, 2);
        sViewsWithIds.put(R.id.tvMoneyTop, 3);
        sViewsWithIds.put(R.id.clAddressManager, 4);
        sViewsWithIds.put(R.id.tvRealName, 5);
        sViewsWithIds.put(R.id.tvPhone, 6);
        sViewsWithIds.put(R.id.rbAdrNor, 7);
        sViewsWithIds.put(R.id.tvRemarkType, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.tvStreet, 10);
        sViewsWithIds.put(R.id.tvMoneyBottom, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
    }

    public ActivityGbAgentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityGbAgentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to LinearLayout, so this layout's root must be a LinearLayout or the
        // cast throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (MoneySmallBigText) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (MoneySmallBigText) bindings[11], (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root view, so it can be found again from that view.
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
