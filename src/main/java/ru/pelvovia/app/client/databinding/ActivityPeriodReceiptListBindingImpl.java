/*
 * Concrete binding for the receipt-period layout: it locates the views, keeps the included toolbar
 * binding in step with its own, and writes the bag's formatted sum into a text view through the
 * money string resource. Setting a bag or calling invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * refreshes the text when bit 0x1 or 0x2 is set, and then runs the toolbar's own pending bindings.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class ActivityPeriodReceiptListBindingImpl extends ActivityPeriodReceiptListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; the root at slot 0 includes the toolbar layout, whose binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Views found by id get fixed slots, with the list at 3 and the total container at 4; slot
        // 1 is the text view that carries the sum expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.receipt_list, 3);
        sViewsWithIds.put(R.id.activity_period_receipt_list__total_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ru.pelvovia.app.client.databinding.ToolbarBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityPeriodReceiptListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array by slot, which
        // the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPeriodReceiptListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed for changes; only setBag
        // or invalidateAll cause a refresh.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[2];
        // Registering the toolbar as a contained binding makes it a child of this one, and the
        // overrides below forward invalidation, pending checks, lifecycle owner and execution to
        // it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It replaces rather than adds to any pending
                // bits, and on its own it still satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, since its views are refreshed only through
        // executeBindingsOn at the end of this binding's pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit of this binding is set or the toolbar still has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the bag variable, the same id passed to notifyPropertyChanged in setBag; any
        // other id is reported as not set and changes nothing.
        if (2 == variableId) {
            setBag((ru.pelvovia.app.client.features.counting.ui.list.MonthReceiptBag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBag(@Nullable ru.pelvovia.app.client.features.counting.ui.list.MonthReceiptBag Bag) {
        // The field is written before the bit is set, so the rebind that the bit triggers reads
        // the new bag.
        this.mBag = Bag;
        synchronized(this) {
            // OR-ing keeps bits already pending, such as the full-refresh bit set by
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed in one locked step, so a setBag that races with this pass
        // leaves a fresh bit and a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bagFormattedSumMboundView1CharSequenceGetStringResource0xd = null;
        ru.pelvovia.app.client.features.counting.ui.list.MonthReceiptBag bag = mBag;

        // Example: after setBag only bit 0x1 is set, and 0x1 & 0x3 is nonzero, so the text is
        // recomputed. With a null bag the sum stays null and is passed to getString as the format
        // argument.
        if ((dirtyFlags & 0x3L) != 0) {
            // read bag.formattedSum
            if (bag != null) {
                bagFormattedSumMboundView1CharSequenceGetStringResource0xd = bag.getFormattedSum();
            }
                // read @string/money(bag.formattedSum)
                bagFormattedSumMboundView1CharSequenceGetStringResource0xd = mboundView1.getResources().getString(R.string.money, bagFormattedSumMboundView1CharSequenceGetStringResource0xd);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bagFormattedSumMboundView1CharSequenceGetStringResource0xd);
        }
        // Runs the toolbar binding's pending work after this binding's own views have been set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bag
        flag 1 (0x2L): null
    flag mapping end*/
}
