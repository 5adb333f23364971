/*
 * Exposes the office step layout's company link container and office RecyclerView, plus a slot for
 * the reception view model. inflate and bind both go through the library with the default
 * component and this layout id. The concrete subclass assigns the two view fields once, in its
 * constructor. The model stays null until setModel runs.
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
 * Views of R.layout.fragment_add_reception_record_step_first: the company link and the office list.
 */
public abstract class FragmentAddReceptionRecordStepFirstBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout btnToCompany;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView officeList;

    @Bindable
    protected ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel mModel;

    protected FragmentAddReceptionRecordStepFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout btnToCompany,
            androidx.recyclerview.widget.RecyclerView officeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToCompany = btnToCompany;
        this.officeList = officeList;
    }

    /**
     * The subclass implementation stores the reference without setting a dirty bit or requesting a
     * rebind.
     */
    public abstract void setModel(@Nullable ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel model);

    @Nullable
    public ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentAddReceptionRecordStepFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the only inflate overload; pass null and false to inflate without attaching.
        return ViewDataBinding.<FragmentAddReceptionRecordStepFirstBinding>inflateInternal(inflater, R.layout.fragment_add_reception_record_step_first, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddReceptionRecordStepFirstBinding bind(@NonNull View view) {
        // The cast holds when the view was inflated from this layout id.
        return (FragmentAddReceptionRecordStepFirstBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_reception_record_step_first);
    }
}
