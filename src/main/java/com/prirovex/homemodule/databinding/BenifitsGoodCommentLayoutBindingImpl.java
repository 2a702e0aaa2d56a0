/*
 * Maps twelve view ids to array slots, lets mapBindings collect the views from the inflated tree,
 * and casts each slot into the parent's fields. No variables exist in the layout, so every update
 * hook is a fixed no-op and rebinding changes nothing on screen.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.homemodule.R;

/**
 * Concrete binding for R.layout.benifits_good_comment_layout: views only, no variables or expressions.
 */
public class BenifitsGoodCommentLayoutBindingImpl extends BenifitsGoodCommentLayoutBinding {
    /**
     * The key is a view id and the value is its slot. Slot 0 is the root, so the twelve views
     * occupy slots 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.validityRemarkText, 2);
        sViewsWithIds.put(R.id.receiveRemarkText, 3);
        sViewsWithIds.put(R.id.rightRemarkText, 4);
        sViewsWithIds.put(R.id.useRemarkText, 5);
        sViewsWithIds.put(R.id.beginMonthText, 6);
        sViewsWithIds.put(R.id.endMonthText, 7);
        sViewsWithIds.put(R.id.lastReceiveMonthText, 8);
        sViewsWithIds.put(R.id.isUseText, 9);
        sViewsWithIds.put(R.id.confirmReceiveButton, 10);
        sViewsWithIds.put(R.id.topView, 11);
        sViewsWithIds.put(R.id.typeShopBackImage, 12);
    }

    public BenifitsGoodCommentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is twelve mapped views plus the root at index 0. If a thirteenth id were added
        // to the table without raising this size, its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private BenifitsGoodCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 10 are all cast to TextView, so a wrong index there still passes the cast and
        // binds a field to a neighbouring text view. The 0 is the count of observed fields.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[11], (ImageView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Called after the root's plain tag is cleared. It stores this binding on the root under
        // the library's own key, so the binding can be found again from the view.
        setRootTag(root);
        // Requests the initial binding pass, which for this layout evaluates nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Goes through the normal scheduling path, ending in the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no dirty flags for this layout, so no binding is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout declares no variables to receive values.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields were registered, so no observable change can be handled.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
