/*
 * Holds the address form's views that have ids: the name, phone, city and street fields, the
 * gpTown row with its etTown field, the rgAdrTab group, the cbDefaultAddress check box and the
 * tvSave text. ActivityMyAddNewAdrBindingImpl finds each one and passes them in this constructor's
 * parameter order. Each is stored once in a public final field that screens use in place of
 * findViewById.
 */
package com.prirovex.mymodule.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_add_new_adr.
 */
public abstract class ActivityMyAddNewAdrBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etAddressName;
    @NonNull
    public final AppCompatEditText etAddressPhone;
    @NonNull
    public final AppCompatEditText etAddressCity;
    @NonNull
    public final LinearLayout gpTown;
    @NonNull
    public final AppCompatEditText etTown;
    @NonNull
    public final AppCompatEditText etAddressStreet;
    @NonNull
    public final RadioGroup rgAdrTab;
    @NonNull
    public final CheckBox cbDefaultAddress;
    @NonNull
    public final TextView tvSave;

    /**
     * Parameter order matters because the Impl passes slots 1 to 9 by position. Reordering here
     * without reordering its casts swaps views or throws ClassCastException.
     */
    protected ActivityMyAddNewAdrBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etAddressName, AppCompatEditText etAddressPhone, AppCompatEditText etAddressCity, LinearLayout gpTown, AppCompatEditText etTown, AppCompatEditText etAddressStreet, RadioGroup rgAdrTab, CheckBox cbDefaultAddress, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddressName = etAddressName;
        this.etAddressPhone = etAddressPhone;
        this.etAddressCity = etAddressCity;
        this.gpTown = gpTown;
        this.etTown = etTown;
        this.etAddressStreet = etAddressStreet;
        this.rgAdrTab = rgAdrTab;
        this.cbDefaultAddress = cbDefaultAddress;
        this.tvSave = tvSave;
    }
}
