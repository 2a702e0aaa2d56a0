/*
 * Carries typed, final references to the views of the agent application screen, one field per view
 * that has an id in the layout. The concrete subclass looks the views up once in the inflated tree
 * and hands them to the protected constructor in parameter order, which copies each into its
 * field. After that, screen code reads these fields instead of searching the view tree.
 */
package com.prirovex.homemodule.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_agent_layout.
 */
public abstract class ActivityAgentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TextView userText;
    @NonNull
    public final TextView userPhoneText;
    @NonNull
    public final TextView rbAdrNor;
    @NonNull
    public final RadioButton homeRadioButton;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView areaView;
    @NonNull
    public final TextView cashText;
    @NonNull
    public final RecyclerView imagesList;

    /**
     * Each argument is stored into the field of the same position, so the order must match the
     * fields; _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of watched
     * observables from it.
     */
    protected ActivityAgentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addressLayout, TextView userText, TextView userPhoneText, TextView rbAdrNor, RadioButton homeRadioButton, TextView addressText, TextView areaText, TextView areaView, TextView cashText, RecyclerView imagesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.userText = userText;
        this.userPhoneText = userPhoneText;
        this.rbAdrNor = rbAdrNor;
        this.homeRadioButton = homeRadioButton;
        this.addressText = addressText;
        this.areaText = areaText;
        this.areaView = areaView;
        this.cashText = cashText;
        this.imagesList = imagesList;
    }
}
