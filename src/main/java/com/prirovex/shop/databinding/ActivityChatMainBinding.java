package com.prirovex.shop.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_chat_main.
 */
public abstract class ActivityChatMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutMessage;
    @NonNull
    public final ImageView messageTabIcon;
    @NonNull
    public final TextView messageTabText;
    @NonNull
    public final LinearLayout layoutContacts;
    @NonNull
    public final ImageView contactsTabIcon;
    @NonNull
    public final TextView contactsTabText;
    @NonNull
    public final LinearLayout layoutFound;
    @NonNull
    public final ImageView foundTabIcon;
    @NonNull
    public final TextView foundTabText;
    @NonNull
    public final LinearLayout layoutMy;
    @NonNull
    public final ImageView myTabIcon;
    @NonNull
    public final TextView myTabText;

    protected ActivityChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutMessage, ImageView messageTabIcon, TextView messageTabText, LinearLayout layoutContacts, ImageView contactsTabIcon, TextView contactsTabText, LinearLayout layoutFound, ImageView foundTabIcon, TextView foundTabText, LinearLayout layoutMy, ImageView myTabIcon, TextView myTabText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMessage = layoutMessage;
        this.messageTabIcon = messageTabIcon;
        this.messageTabText = messageTabText;
        this.layoutContacts = layoutContacts;
        this.contactsTabIcon = contactsTabIcon;
        this.contactsTabText = contactsTabText;
        this.layoutFound = layoutFound;
        this.foundTabIcon = foundTabIcon;
        this.foundTabText = foundTabText;
        this.layoutMy = layoutMy;
        this.myTabIcon = myTabIcon;
        this.myTabText = myTabText;
    }
}
