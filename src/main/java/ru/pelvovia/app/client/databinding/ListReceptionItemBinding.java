/*
 * Gives typed access to the ten views of the reception list item layout: one cancel button and
 * nine text views. The constructor stores each view once in a final field. The two static
 * factories either inflate R.layout.list_reception_item or attach to a view already inflated from
 * it, and both use the default binding component. No data is bound here, so callers write to the
 * view fields directly.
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
 * Views of R.layout.list_reception_item, filled by ReceptionListViewHolder.
 */
public abstract class ListReceptionItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancelRecord;

    @NonNull
    public final android.widget.TextView canceledBy;

    @NonNull
    public final android.widget.TextView createdAt;

    @NonNull
    public final android.widget.TextView number;

    @NonNull
    public final android.widget.TextView officeAddress;

    @NonNull
    public final android.widget.TextView officeName;

    @NonNull
    public final android.widget.TextView receptionDate;

    @NonNull
    public final android.widget.TextView receptionText;

    @NonNull
    public final android.widget.TextView receptionTheme;

    @NonNull
    public final android.widget.TextView status;

    /**
     * Each view argument is assigned to the field of the same name, with no check. Nine of them
     * are TextViews, so passing two in the wrong order still compiles but swaps the views behind
     * those fields.
     */
    protected ListReceptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancelRecord,
            android.widget.TextView canceledBy,
            android.widget.TextView createdAt,
            android.widget.TextView number,
            android.widget.TextView officeAddress,
            android.widget.TextView officeName,
            android.widget.TextView receptionDate,
            android.widget.TextView receptionText,
            android.widget.TextView receptionTheme,
            android.widget.TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelRecord = btnCancelRecord;
        this.canceledBy = canceledBy;
        this.createdAt = createdAt;
        this.number = number;
        this.officeAddress = officeAddress;
        this.officeName = officeName;
        this.receptionDate = receptionDate;
        this.receptionText = receptionText;
        this.receptionTheme = receptionTheme;
        this.status = status;
    }

    @NonNull
    public static ListReceptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the new view is
        // not added to it. inflateInternal returns the binding created for the new root.
        return ViewDataBinding.<ListReceptionItemBinding>inflateInternal(inflater, R.layout.list_reception_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListReceptionItemBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view already inflated from this layout. The base
        // call returns the general binding type, so the result is cast.
        return (ListReceptionItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_reception_item);
    }
}
