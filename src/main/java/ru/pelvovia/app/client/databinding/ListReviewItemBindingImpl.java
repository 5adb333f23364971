/*
 * Finds the review item's views by id, hands them to the parent in argument order and keeps only a
 * dirty flag. On creation, invalidateAll sets the flag and requests a rebind. executeBindings then
 * just clears the flag, since the layout binds no expressions, and hasPendingBindings stays true
 * until that happens.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Binds list_review_item, one review: customer, date, stars, text with collapse link, the answer and the appeal action. It has no variables.
 */
public class ListReviewItemBindingImpl extends ListReviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag "layout/list_review_item_0"; the views below by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the alphabetical order of the ids, and the parent's parameters use the same
        // order, so bindings[1] to bindings[13] pass straight through.
        sViewsWithIds.put(R.id.add_appeal, 1);
        sViewsWithIds.put(R.id.answer_container, 2);
        sViewsWithIds.put(R.id.answer_content, 3);
        sViewsWithIds.put(R.id.customer_avatar, 4);
        sViewsWithIds.put(R.id.customer_name, 5);
        sViewsWithIds.put(R.id.date_review, 6);
        sViewsWithIds.put(R.id.rating_star_view, 7);
        sViewsWithIds.put(R.id.review_actions, 8);
        sViewsWithIds.put(R.id.review_content, 9);
        sViewsWithIds.put(R.id.review_content_info, 10);
        sViewsWithIds.put(R.id.review_content_palceholder, 11);
        sViewsWithIds.put(R.id.review_content_wrapper, 12);
        sViewsWithIds.put(R.id.text_action_link, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root and the thirteen listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. A mismatch throws
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.idlestar.ratingstar.RatingStarView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on the root, so
        // bind() on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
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
