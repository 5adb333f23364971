/*
 * Concrete holder for list_payment_item that fills three texts from a Payment. setPayment stores
 * the payment, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the flags, reads the base, formatted sum and succeeded-at
 * date, formats the date with DateHelper.asDayWithTime and writes the texts.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.features.payments.entities.Payment;

public class ListPaymentItemBindingImpl extends ListPaymentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so all four views, the root included, are found through their tags,
     * which the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListPaymentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListPaymentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the base text is slot 3, the sum slot 1 and the
        // date slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.listPaymentItemBase.setTag(null);
        this.listPaymentItemSum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.succeededAt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "payment" variable
        if (9 == variableId) {
            setPayment((Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable Payment Payment) {
        // The field is stored before the flag is set and the rebind requested, so the pass reads
        // the new payment. notifyPropertyChanged tells observers of this binding that property 9
        // changed.
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setPayment arriving during the
        // pass sets a fresh bit, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String payleqSucceededAt = null;
            String base = null;
            String formattedSum = null;
            // This local shadows the succeededAt field, which is why the view is addressed as
            // this.succeededAt below.
            Date succeededAt = null;
            Payment payment = mPayment;

        // Mask 0x3 covers both bits. After setPayment alone the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the texts are refreshed; the first pass after construction has 0x2 and also
        // refreshes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null payment the three values stay null, the date helper receives null,
                // and the views get those results.
                if (payment != null) {
                    succeededAt = payment.getSucceededAt();
                    base = payment.getBase();
                    formattedSum = payment.getFormattedSum();
                }

                payleqSucceededAt = DateHelper.asDayWithTime(succeededAt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.listPaymentItemBase, base);
            TextViewBindingAdapter.setText(this.listPaymentItemSum, formattedSum);
            TextViewBindingAdapter.setText(this.succeededAt, payleqSucceededAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
