/*
 * Finds the category layout's five id-bearing views in one mapBindings pass, using the static
 * table from view id to bindings slot, and passes them to the parent by slot.
 */
package com.prirovex.classifymodule.databinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.prirovex.viewmodlue.textView.AutoVerticalScrollView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.classifymodule.R;

/**
 * Concrete binding for R.layout.fragment_classify_layout: views only, no variables or expressions.
 */
public class FragmentClassifyLayoutBindingImpl extends FragmentClassifyLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the ids take slots 1 to 5.
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.searchHint, 2);
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.leftRecyclerView, 4);
        sViewsWithIds.put(R.id.rightRecyclerView, 5);
    }

    public FragmentClassifyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentClassifyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not a field; it is only cleared of its tag.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AutoVerticalScrollView) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Ties the root to this binding for later lookup from the view.
        setRootTag(root);
        // Asks for a rebind that has nothing to run.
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
        // No variable id is accepted.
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
