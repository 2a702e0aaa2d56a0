/*
 * Builds the binding for one layout in three steps. The static table gives each of seven view ids
 * an array slot, the public constructor has the library walk the inflated tree into that array,
 * and the private constructor casts each slot to its field type. The layout declares no variables,
 * so the rebind cycle still runs but every binding step is empty.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.homemodule.R;

/**
 * Concrete binding for R.layout.activity_old_or_specialty_layout: views only, no variables or expressions.
 */
public class ActivityOldOrSpecialtyLayoutBindingImpl extends ActivityOldOrSpecialtyLayoutBinding {
    /**
     * The key is a view id and the value is that view's slot in the bindings array. Slot 0 is kept
     * for the root, so the slots run from 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.volatile_, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.interface_, 3);
        sViewsWithIds.put(R.id.synchronized_, 4);
        sViewsWithIds.put(R.id.instanceof_, 5);
        sViewsWithIds.put(R.id.b, 6);
        sViewsWithIds.put(R.id.protected_, 7);
    }

    public ActivityOldOrSpecialtyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 is the seven mapped views plus the root at index 0. The null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityOldOrSpecialtyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must name the same view as in the table, or the cast throws
        // ClassCastException. A view id missing from the inflated layout leaves its slot null,
        // even though the field is marked @NonNull.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (SmartRefreshLayout) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // The root's plain tag was cleared just before this. setRootTag stores the binding on the
        // root under the library's own key, so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings to run later. Since that method is empty, nothing is written
        // to the views.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables there are no dirty flags to track, so nothing is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, and false tells the caller the value was not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
