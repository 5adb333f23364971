/*
 * Fills the order rating form from a FeignOrder. setOrder stores the order, sets a dirty bit and
 * asks for a rebind, and executeBindings later writes the formatted closing time and the product
 * name into two text views. Changes are kept as bits in mDirtyFlags, which is read and cleared
 * under the object's lock, so several setter calls before one binding pass become a single update.
 * The view model is only kept for getViewModel and is never read while binding. No observable
 * fields are watched, so onFieldChange always returns false.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelvovia.app.client.R;

public class FragmentOrderRateFormBindingImpl extends FragmentOrderRateFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 8 are found by id; slots 0 to 3 are
     * not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preloader, 4);
        sViewsWithIds.put(R.id.rating_star_view, 5);
        sViewsWithIds.put(R.id.review_content, 6);
        sViewsWithIds.put(R.id.limit_view, 7);
        sViewsWithIds.put(R.id.btn_send, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, and the constructor's call to invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderRateFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for nine slots. Slots 0 and 1 are the root FrameLayout and the inner LinearLayout,
        // 2 and 3 are the product-name and closed-at text views, and 4 to 8 are the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOrderRateFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.idlestar.ratingstar.RatingStarView) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        // Clears the tags on the views this class writes to, once they are stored in fields.
        this.fragmentAddReviewClosedAt.setTag(null);
        this.fragmentAddReviewProductName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text views get filled even before setOrder is called;
        // at that point the order is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside the 0x6 mask that executeBindings
                // checks, so every bound view gets refreshed.
                mDirtyFlags = 0x4L;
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
        if (14 == variableId) {
            setViewModel((ru.pelvovia.app.client.features.marketplace.ui.orders.rate.OrderRateViewModel) variable);
        }
        else if (8 == variableId) {
            setOrder((ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.pelvovia.app.client.features.marketplace.ui.orders.rate.OrderRateViewModel ViewModel) {
        // Only stores the reference. executeBindings never reads the view model, so no dirty bit
        // is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    public void setOrder(@Nullable ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x2 is the order bit. Using OR keeps any bits still pending from earlier calls.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 8, the same id that setVariable routes to setOrder,
        // before scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed to super is zero, so there are no local observable fields to route.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder order = mOrder;
        java.lang.String dateHelperFormatOrderClosedAt = null;
        java.lang.String productName = null;
        ru.pelvovia.app.client.features.marketplace.entities.Product product = null;
        java.sql.Timestamp orderClosedAt = null;

        // 0x6 covers the order bit 0x2 and the full-rebind bit 0x4. For example, after setOrder
        // alone dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the branch runs.
        if ((dirtyFlags & 0x6L) != 0) {



                if (order != null) {
                    // read order.closedAt
                    orderClosedAt = order.getClosedAt();
                    // read order.product
                    product = order.getProduct();
                }


                // read DateHelper.format(order.closedAt)
                dateHelperFormatOrderClosedAt = ru.pelvovia.app.client.common.support.DateHelper.format(orderClosedAt);


                // A null order leaves product null, so productName stays null and the product text
                // view receives null. The closed-at text still comes from DateHelper.format,
                // called with a null timestamp.
                if (product != null) {
                    // read order.product.name
                    productName = product.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts are written together because both depend only on the order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddReviewClosedAt, dateHelperFormatOrderClosedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddReviewProductName, productName);
        }
    }
    /* flag mapping
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
