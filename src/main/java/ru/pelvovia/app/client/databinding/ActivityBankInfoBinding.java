/*
 * Declares the binding type for the bank details layout. It pairs a TextView with a LinearLayout
 * container for each of bank, bank account, BIK, correspondent account, INN, KPP and OGRN, so each
 * value and its row can be reached separately. A subclass constructor supplies every view. The
 * static inflate and bind methods go through ViewDataBinding with R.layout.activity_bank_info,
 * using the default component unless one is passed.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * There are no bindable variables, so callers write into the text views and show or hide the
 * containers directly.
 */
public abstract class ActivityBankInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView bank;

    @NonNull
    public final TextView bankAccount;

    @NonNull
    public final LinearLayout bankAccountContainer;

    @NonNull
    public final LinearLayout bankContainer;

    @NonNull
    public final TextView bik;

    @NonNull
    public final LinearLayout bikContainer;

    @NonNull
    public final TextView corrAccount;

    @NonNull
    public final LinearLayout corrAccountContainer;

    @NonNull
    public final TextView inn;

    @NonNull
    public final LinearLayout innContainer;

    @NonNull
    public final TextView kpp;

    @NonNull
    public final LinearLayout kppContainer;

    @NonNull
    public final TextView ogrn;

    @NonNull
    public final LinearLayout ogrnContainer;

    /**
     * The views come in a fixed order matching the parameter list; _localFieldCount is 0 in the
     * bank info subclass.
     */
    protected ActivityBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bank, TextView bankAccount, LinearLayout bankAccountContainer,
        LinearLayout bankContainer, TextView bik, LinearLayout bikContainer, TextView corrAccount,
        LinearLayout corrAccountContainer, TextView inn, LinearLayout innContainer, TextView kpp,
        LinearLayout kppContainer, TextView ogrn, LinearLayout ogrnContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bank = bank;
        this.bankAccount = bankAccount;
        this.bankAccountContainer = bankAccountContainer;
        this.bankContainer = bankContainer;
        this.bik = bik;
        this.bikContainer = bikContainer;
        this.corrAccount = corrAccount;
        this.corrAccountContainer = corrAccountContainer;
        this.inn = inn;
        this.innContainer = innContainer;
        this.kpp = kpp;
        this.kppContainer = kppContainer;
        this.ogrn = ogrn;
        this.ogrnContainer = ogrnContainer;
    }

    @NonNull
    public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root can be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_bank_info and returns the typed binding.
        return ViewDataBinding.<ActivityBankInfoBinding>inflateInternal(inflater, R.layout.activity_bank_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBankInfoBinding>inflateInternal(inflater, R.layout.activity_bank_info, null, false, component);
    }

    @NonNull
    public static ActivityBankInfoBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding for R.layout.activity_bank_info to this type.
        return (ActivityBankInfoBinding)bind(component, view, R.layout.activity_bank_info);
    }
}
