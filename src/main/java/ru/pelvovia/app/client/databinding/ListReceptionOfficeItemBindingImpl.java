/*
 * Binds an Office to the office item: its name, address and phone strings go into three text
 * views, while the card, icon and separator are only mapped into the parent's fields. setOffice
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and, if either was set, copies the three strings into the
 * views.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows office.name, office.address and office.phone; the phone text is what the call button
 * dials.
 */
public class ListReceptionOfficeItemBindingImpl extends ListReceptionOfficeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the unbound views are listed here. Slots 1 to 3 hold the name, address and phone
        // views; they are found through their binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.office_card, 4);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.office_icon, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.separator, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListReceptionOfficeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the three bound text views and the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListReceptionOfficeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: slot 3 becomes btnCallOffice, slot 2
        // becomes officeAddress and slot 1 becomes officeName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.btnCallOffice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.officeAddress.setTag(null);
        this.officeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the whole-layout bit. It is enough on its own because executeBindings
                // tests the mask 0x3L, which covers this bit as well as the office bit 0x1L.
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
        if (ru.pelvovia.app.client.BR.office == variableId) {
            setOffice((ru.pelvovia.app.client.features.company.entities.Office) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffice(@Nullable ru.pelvovia.app.client.features.company.entities.Office Office) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // office. The value is not compared with the old one, so setting the same office again
        // still rebinds.
        this.mOffice = Office;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.pelvovia.app.client.BR.office);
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
            // The bits are read and cleared together under the lock. A setOffice that arrives
            // while binding is in progress therefore sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        ru.pelvovia.app.client.features.company.entities.Office office = mOffice;
        java.lang.String officeName = null;
        java.lang.String officeAddress = null;
        java.lang.String officePhone = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null office leaves all three strings null, so the views are set from null and
                // show no text.
                if (office != null) {
                    // read office.name
                    officeName = office.name;
                    // read office.address
                    officeAddress = office.address;
                    // read office.phone
                    officePhone = office.phone;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCallOffice, officePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeAddress, officeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeName, officeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): office
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
