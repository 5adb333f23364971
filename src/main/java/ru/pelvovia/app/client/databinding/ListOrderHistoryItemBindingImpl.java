/*
 * Concrete holder for list_order_history_item. The static table assigns slots 2 to 23 by view id,
 * and mapBindings fills a 24-slot array from the tree. The constructor then casts the slots into
 * the parent's twenty-two fields plus two private root views. No variables are bound, so the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class ListOrderHistoryItemBindingImpl extends ListOrderHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 and 1, the root card and an inner LinearLayout, have no entry here. They are
        // reached through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.title_mark, 4);
        sViewsWithIds.put(R.id.list_order_item_gl, 5);
        sViewsWithIds.put(R.id.common_info, 6);
        sViewsWithIds.put(R.id.status_cont, 7);
        sViewsWithIds.put(R.id.status_container, 8);
        sViewsWithIds.put(R.id.status, 9);
        sViewsWithIds.put(R.id.list_order_item_arrow, 10);
        sViewsWithIds.put(R.id.order_info, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.date, 13);
        sViewsWithIds.put(R.id.comment, 14);
        sViewsWithIds.put(R.id.product_error, 15);
        sViewsWithIds.put(R.id.details, 16);
        sViewsWithIds.put(R.id.rating_star_view, 17);
        sViewsWithIds.put(R.id.do_pay, 18);
        sViewsWithIds.put(R.id.do_delete, 19);
        sViewsWithIds.put(R.id.list_order_item_gl_result, 20);
        sViewsWithIds.put(R.id.closed_mark, 21);
        sViewsWithIds.put(R.id.closed_at, 22);
        sViewsWithIds.put(R.id.rate_action_label, 23);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListOrderHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one past the highest slot, 23, which belongs to rate_action_label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ListOrderHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: closedAt is slot 22,
        // closedMark 21, comment 14, and so on. A wrong index would only fail with
        // ClassCastException when the two types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (com.idlestar.ratingstar.RatingStarView) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout in slot 1 has no entry in the id table, so it is kept privately
        // and cannot be reached through the parent class.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so later lookups from that view return it.
        setRootTag(root);
        // Sets the dirty flag and asks for the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is read and written only under this lock, because a plain long write is
        // not atomic in Java.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs, because invalidateAll leaves bit 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // requires a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so the pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
