/*
 * Builds the agent screen's binding from an already inflated view tree. The static table maps each
 * view id to a slot. The public constructor has ViewDataBinding.mapBindings walk the tree and fill
 * an array of those slots, and the private constructor casts each slot to its view type for the
 * base class. The layout has no variables or observables, so the rebind methods only schedule
 * work.
 */
package com.prirovex.homemodule.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.homemodule.R;

/**
 * Concrete binding for R.layout.activity_agent_layout: views only, no variables or expressions.
 */
public class ActivityAgentLayoutBindingImpl extends ActivityAgentLayoutBinding {
    /**
     * Slot numbers start at 1 because slot 0 belongs to the root view; the casts in the private
     * constructor rely on these exact numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.addressLayout, 1);
        sViewsWithIds.put(R.id.userText, 2);
        sViewsWithIds.put(R.id.userPhoneText, 3);
        sViewsWithIds.put(R.id.rbAdrNor, 4);
        sViewsWithIds.put(R.id.homeRadioButton, 5);
        sViewsWithIds.put(R.id.addressText, 6);
        sViewsWithIds.put(R.id.areaText, 7);
        sViewsWithIds.put(R.id.areaView, 8);
        sViewsWithIds.put(R.id.cashText, 9);
        sViewsWithIds.put(R.id.imagesList, 10);
    }

    public ActivityAgentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 11 is the ten mapped ids plus the root's slot 0; mapBindings places
        // each view it finds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityAgentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RadioButton) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (RecyclerView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root view, so the binding can be looked up again
        // from that view.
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
