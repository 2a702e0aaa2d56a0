/*
 * Creates the binding for activity_my_wb from an inflated root. mapBindings puts the root in slot
 * 0 and each id in sViewsWithIds in its slot. The private constructor casts slots 1 to 6 into
 * ActivityMyWbBinding's fields. It then clears the root's layout tag, attaches itself to the root
 * and requests a rebind whose executeBindings is empty.
 */
package com.prirovex.mymodule.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prirovex.viewmodlue.BaseTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_wb: views only, no variables or expressions.
 */
public class ActivityMyWbBindingImpl extends ActivityMyWbBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topViewWb, 1);
        sViewsWithIds.put(R.id.tvTotalWb, 2);
        sViewsWithIds.put(R.id.ivSignIn, 3);
        sViewsWithIds.put(R.id.tvPayType, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ActivityMyWbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityMyWbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observables are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (BaseTopView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (SmartRefreshLayout) bindings[5], (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Attaching the binding to the root lets DataBindingUtil.getBinding find it.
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
