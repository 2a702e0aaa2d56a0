/*
 * Holds the one view with an id in activity_my_address_mange, a RecyclerView, which
 * ActivityMyAddressMangeBindingImpl finds and passes in for the public final field.
 */
package com.prirovex.mymodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_address_mange.
 */
public abstract class ActivityMyAddressMangeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityMyAddressMangeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
