/*
 * Builds the gathering info binding. The static map assigns seven view ids to slots 1 to 7,
 * mapBindings walks the root's tree once, and the constructor casts each slot into the parent's
 * field. It then clears the root's own tag, attaches the binding to the root and requests a
 * rebind, which writes nothing because there are no variables.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_gathering_info: views only, no variables or expressions.
 */
public class ActivityMyGatheringInfoBindingImpl extends ActivityMyGatheringInfoBinding {
    /**
     * Id-to-slot table, filled when the class loads; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvGatheringType, 1);
        sViewsWithIds.put(R.id.etGatheringName, 2);
        sViewsWithIds.put(R.id.etGatheringAccount, 3);
        sViewsWithIds.put(R.id.llGatheringBank, 4);
        sViewsWithIds.put(R.id.etGatheringBank, 5);
        sViewsWithIds.put(R.id.etGatheringBankAddress, 6);
        sViewsWithIds.put(R.id.tvGatheringSave, 7);
    }

    public ActivityMyGatheringInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven mapped views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMyGatheringInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 5 and 6 are cast to AppCompatEditText, 1 and 7 to TextView, and 4 to
        // LinearLayout, matching the parent's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (LinearLayout) bindings[4], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests one rebind; because executeBindings is empty, the inputs stay as inflated.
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
