/*
 * Holds typed references to the office item layout's six views and the office it shows. setOffice
 * is left to the subclass, which stores the value in mOffice and schedules a rebind; getOffice
 * reads that field back. The static factories inflate R.layout.list_reception_office_item, or
 * attach to a view of it, using the default component.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Views of R.layout.list_reception_office_item; the office's name, address and phone are bound.
 */
public abstract class ListReceptionOfficeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCallOffice;

    @NonNull
    public final android.widget.TextView officeAddress;

    @NonNull
    public final androidx.cardview.widget.CardView officeCard;

    @NonNull
    public final android.widget.ImageView officeIcon;

    @NonNull
    public final android.widget.TextView officeName;

    @NonNull
    public final View separator;

    @Bindable
    protected ru.pelvovia.app.client.features.company.entities.Office mOffice;

    protected ListReceptionOfficeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnCallOffice,
            android.widget.TextView officeAddress,
            androidx.cardview.widget.CardView officeCard,
            android.widget.ImageView officeIcon,
            android.widget.TextView officeName,
            View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallOffice = btnCallOffice;
        this.officeAddress = officeAddress;
        this.officeCard = officeCard;
        this.officeIcon = officeIcon;
        this.officeName = officeName;
        this.separator = separator;
    }

    public abstract void setOffice(@Nullable ru.pelvovia.app.client.features.company.entities.Office office);

    @Nullable
    public ru.pelvovia.app.client.features.company.entities.Office getOffice() {
        // Null until setOffice is first called, or after it is called with null.
        return mOffice;
    }

    @NonNull
    public static ListReceptionOfficeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; the view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ListReceptionOfficeItemBinding>inflateInternal(inflater, R.layout.list_reception_office_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListReceptionOfficeItemBinding bind(@NonNull View view) {
        return (ListReceptionOfficeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_reception_office_item);
    }
}
