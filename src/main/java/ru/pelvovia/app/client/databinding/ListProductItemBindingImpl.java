/*
 * Builds the product card binding from a view tree. The public constructor has mapBindings fill
 * ten slots: the root card in slot 0, and the nine views whose ids are in the static table in
 * slots 1 to 9. The private constructor passes slots 1 to 9 to the parent in that order. After
 * that, only a dirty flag is tracked, because no expressions are evaluated for this layout.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Binds list_product_item, one product card: picture, name, price, performer, rating and the favorite heart. It has no variables.
 */
public class ListProductItemBindingImpl extends ListProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag "layout/list_product_item_0"; the views below by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match the argument position used in the private constructor; for example,
        // R.id.rate_icon maps to slot 9, which is passed last and lands in rateIcon.
        sViewsWithIds.put(R.id.customer_avatar, 1);
        sViewsWithIds.put(R.id.favorite_operations, 2);
        sViewsWithIds.put(R.id.product_name, 3);
        sViewsWithIds.put(R.id.product_performer, 4);
        sViewsWithIds.put(R.id.product_price, 5);
        sViewsWithIds.put(R.id.product_rate, 6);
        sViewsWithIds.put(R.id.rate_avg, 7);
        sViewsWithIds.put(R.id.rate_count, 8);
        sViewsWithIds.put(R.id.rate_icon, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root was found by its layout tag; clearing that tag before setRootTag leaves the
        // view tagged only with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since there is no variable to hold a value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables: nothing to bind, the flags are only cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
