/*
 * Binds the year button. setYear, or setVariable with the year's id, stores the Integer, sets flag
 * 0x1 and requests a rebind; executeBindings later writes the year as text into the button.
 * mapBindings fills two slots, the FrameLayout root in 0 and the button in 1, which the parent
 * keeps as its button field. Flags are taken and zeroed under the lock, so a year set during a
 * pass is not lost.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds list_receipt_year_item: the button shows the year.
 */
public class ListReceiptYearItemBindingImpl extends ListReceiptYearItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: every view here is found by its binding tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListReceiptYearItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame and the button tagged for slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListReceiptYearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.button.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first pass as pending; until it runs, the button shows whatever text the layout
        // gave it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full invalidation and 0x1 means the year changed.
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
        // 15 is the id of the "year" variable
        if (15 == variableId) {
            setYear((Integer) variable);
        }
        else {
            // Other ids return false, and the year keeps its value.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYear(@Nullable Integer Year) {
        this.mYear = Year;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new year before the button text is updated.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String yearText = null;
            Integer year = mYear;

        if ((dirtyFlags & 0x3L) != 0) {
                // String.valueOf takes the Object overload here, so 7 becomes "7" and a null year
                // becomes the four-letter text "null", not an empty string.
                yearText = String.valueOf(year);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the text already matches, so setting the same year
            // again does not touch the button.
            TextViewBindingAdapter.setText(this.button, yearText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): year
        flag 1 (0x2L): null
    flag mapping end*/
}
