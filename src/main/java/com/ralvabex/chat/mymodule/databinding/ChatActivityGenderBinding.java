/*
 * Holds typed references to the four views of chat_activity_gender, two LinearLayout rows each
 * paired with an ImageView. A subclass supplies the views once through the constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.chat_activity_gender.
 */
public abstract class ChatActivityGenderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGenderBoy;
    @NonNull
    public final ImageView ivGenderBoy;
    @NonNull
    public final LinearLayout llGenderGirl;
    @NonNull
    public final ImageView ivGenderGirl;

    /**
     * Stores views already found by the subclass; the first three arguments are forwarded to
     * ViewDataBinding.
     */
    protected ChatActivityGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGenderBoy, ImageView ivGenderBoy, LinearLayout llGenderGirl, ImageView ivGenderGirl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGenderBoy = llGenderBoy;
        this.ivGenderBoy = ivGenderBoy;
        this.llGenderGirl = llGenderGirl;
        this.ivGenderGirl = ivGenderGirl;
    }
}
