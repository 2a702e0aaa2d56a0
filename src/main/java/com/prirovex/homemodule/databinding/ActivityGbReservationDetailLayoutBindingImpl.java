/*
 * Connects the nine views of one inflated layout to the binding's fields. The public constructor
 * finds them by id into an array, the private one casts each slot and hands it to the superclass,
 * then clears the root's marker tag and registers the binding on the root. Since there are no
 * variables or observed fields, the rebind and change hooks do nothing.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.homemodule.R;

/**
 * Concrete binding for R.layout.activity_gb_reservation_detail_layout: views only, no variables or expressions.
 */
public class ActivityGbReservationDetailLayoutBindingImpl extends ActivityGbReservationDetailLayoutBinding {
    /**
     * Eight ids map to slots 1 through 8 in the same order as the constructor parameters; slot 0
     * is the root, which needs no id lookup.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivReservationState, 1);
        sViewsWithIds.put(R.id.tvReservationState, 2);
        sViewsWithIds.put(R.id.tvReservationArea, 3);
        sViewsWithIds.put(R.id.tvReservationTime, 4);
        sViewsWithIds.put(R.id.tvAreaName, 5);
        sViewsWithIds.put(R.id.tvAddressDetail, 6);
        sViewsWithIds.put(R.id.tvReceiveInfo, 7);
        sViewsWithIds.put(R.id.rbReservationCancel, 8);
    }

    public ActivityGbReservationDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids. Adding a view means a new put with the next index,
        // 9, and raising this count to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityGbReservationDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes layoutContent; every cast must match the view class in the layout,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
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
        // Always false, because no expression exists that could become dirty.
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
