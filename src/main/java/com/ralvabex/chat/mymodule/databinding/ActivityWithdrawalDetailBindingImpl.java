/*
 * Finds the five views of activity_withdrawal_detail and hands them to the abstract parent, doing
 * no binding afterwards. mapBindings searches the root for the ids in sViewsWithIds and returns an
 * array. The private constructor casts each slot to the parent's parameter type, tags the root
 * with this binding and requests one rebind, which has nothing to write.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.prirovex.viewmodlue.textView.MoneyText;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_withdrawal_detail: views only, no variables or expressions.
 */
public class ActivityWithdrawalDetailBindingImpl extends ActivityWithdrawalDetailBinding {
    /**
     * Maps view ids to slots 1 to 5; slot 0 is reserved for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayoutCompat, 1);
        sViewsWithIds.put(R.id.tvWithdrawalDetail, 2);
        sViewsWithIds.put(R.id.tvWithdrawalDetailWay, 3);
        sViewsWithIds.put(R.id.tvWithdrawalDetailFee, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ActivityWithdrawalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers the root in slot 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityWithdrawalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 are cast to MoneyText and slot 5 to RecyclerView. A layout that declares
        // other types makes this cast throw.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (MoneyText) bindings[2], (TextView) bindings[3], (MoneyText) bindings[4], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Calls requestRebind, which would run executeBindings later; here that method is empty.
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

    /**
     * Empty, because there are no variables whose values could reach the views.
     */
    @Override
    protected void executeBindings() {
    }
}
