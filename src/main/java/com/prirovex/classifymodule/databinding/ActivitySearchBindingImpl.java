/*
 * Finds the search layout's four id-bearing views in one mapBindings pass over the view tree. It
 * uses a static table from view id to a slot in the bindings array, and passes the views to the
 * parent by slot.
 */
package com.prirovex.classifymodule.databinding;

import android.widget.LinearLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.prirovex.viewmodlue.BaseTopView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.classifymodule.R;

/**
 * Concrete binding for R.layout.activity_search: views only, no variables or expressions.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the root view.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.flexHot, 2);
        sViewsWithIds.put(R.id.llHistory, 3);
        sViewsWithIds.put(R.id.flexHistory, 4);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BaseTopView) bindings[1], (FlexboxLayout) bindings[2], (LinearLayout) bindings[3], (FlexboxLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Ties the root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Requests a rebind, which finds nothing to run.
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
        // False for any id, as the layout declares no variables.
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
