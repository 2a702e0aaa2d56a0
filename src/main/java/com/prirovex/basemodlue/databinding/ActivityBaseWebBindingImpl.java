/*
 * Finds the layout's views once, through mapBindings, and hands them to the abstract binding's
 * fields. With no variables to bind, every update method here does nothing.
 */
package com.prirovex.basemodlue.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.basemodlue.R;

/**
 * Concrete binding for R.layout.activity_base_web: views only, no variables or expressions.
 */
public class ActivityBaseWebBindingImpl extends ActivityBaseWebBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root view, so the view
     * slots start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.webContainer, 4);
    }

    public ActivityBaseWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root in slot 0 plus the four views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityBaseWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, so changing those puts breaks these
        // casts.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (AppCompatTextView) bindings[3], (LinearLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; executeBindings is empty, so the rebind writes nothing.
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
