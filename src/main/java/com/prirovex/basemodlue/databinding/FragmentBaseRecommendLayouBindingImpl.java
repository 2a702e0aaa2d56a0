/*
 * Finds the two views of the recommend layout once and passes them up to the abstract binding.
 * Having no variables, it never has pending work and ignores variable and field changes.
 */
package com.prirovex.basemodlue.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.basemodlue.R;

/**
 * Concrete binding for R.layout.fragment_base_recommend_layou: views only, no variables or expressions.
 */
public class FragmentBaseRecommendLayouBindingImpl extends FragmentBaseRecommendLayouBinding {
    /**
     * Maps view id to slot; slot 0 holds the root, so the views take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recommendLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentBaseRecommendLayouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentBaseRecommendLayouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots above: slot 1 is the TextView and slot 2 the
        // RecyclerView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; executeBindings has nothing to write, so the rebind does no
        // work.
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
