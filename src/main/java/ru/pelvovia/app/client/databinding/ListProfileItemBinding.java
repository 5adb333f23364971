/*
 * Declares the eight views of one profile row and two static entry points. inflate builds a new
 * tree from R.layout.list_profile_item, and bind wraps a tree that is already inflated; both use
 * DataBindingUtil's default component. The fields are final and are set once by the subclass
 * constructor, so code that fills the row always works on the same view objects for the binding's
 * whole life.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Views of R.layout.list_profile_item, filled by ProfileViewHolder.
 */
public abstract class ListProfileItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView accountAddress;

    @NonNull
    public final android.widget.TextView accountBalance;

    @NonNull
    public final android.widget.TextView accountNumber;

    @NonNull
    public final android.widget.Button btnGotoProfile;

    @NonNull
    public final android.widget.Button btnSwitchProfile;

    @NonNull
    public final android.widget.TextView companyName;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.widget.LinearLayout profileContainer;

    /**
     * Called only by the subclass, which takes each view from its mapped slot, so this parameter
     * order and that slot order differ.
     */
    protected ListProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView accountAddress,
            android.widget.TextView accountBalance,
            android.widget.TextView accountNumber,
            android.widget.Button btnGotoProfile,
            android.widget.Button btnSwitchProfile,
            android.widget.TextView companyName,
            android.widget.TextView name,
            android.widget.LinearLayout profileContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountAddress = accountAddress;
        this.accountBalance = accountBalance;
        this.accountNumber = accountNumber;
        this.btnGotoProfile = btnGotoProfile;
        this.btnSwitchProfile = btnSwitchProfile;
        this.companyName = companyName;
        this.name = name;
        this.profileContainer = profileContainer;
    }

    @NonNull
    public static ListProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row is returned unattached and root only lends its layout
        // parameters.
        return ViewDataBinding.<ListProfileItemBinding>inflateInternal(inflater, R.layout.list_profile_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListProfileItemBinding bind(@NonNull View view) {
        // If the view already carries a binding, that one is returned instead of a new one; the
        // cast assumes it was made for list_profile_item.
        return (ListProfileItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_profile_item);
    }
}
