/*
 * Binds the list_ticket_item layout by walking the inflated tree once in the constructor and
 * storing fourteen views. Twelve of these are exposed through the superclass fields, and two stay
 * private: the root CardView and a FrameLayout. The layout has no variables or observable fields,
 * so a rebind writes nothing to the views. invalidateAll, hasPendingBindings and executeBindings
 * only set, test or clear mDirtyFlags, which they access under the object's lock.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class ListTicketItemBindingImpl extends ListTicketItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 through 13; slot 0 is the root and slot 1 the
        // FrameLayout, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_ticket_item__gl_header, 2);
        sViewsWithIds.put(R.id.number, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.list_ticket_item__arrow, 5);
        sViewsWithIds.put(R.id.created_at, 6);
        sViewsWithIds.put(R.id.ticket_text, 7);
        sViewsWithIds.put(R.id.ticket_result_container, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.list_ticket_item__gl_result, 10);
        sViewsWithIds.put(R.id.closed_at, 11);
        sViewsWithIds.put(R.id.rating_star_view, 12);
        sViewsWithIds.put(R.id.btn_rate, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ListTicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 to 13: the root, the FrameLayout and the twelve views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass field order, so slots appear out of sequence: btnRate
        // comes first from bindings[13], then closedAt from bindings[11] and createdAt from
        // bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.idlestar.ratingstar.RatingStarView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to recognise the root CardView.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The FrameLayout is found through its tag rather than an id, and that tag is cleared here
        // once the view has been captured.
        this.mboundView1.setTag(null);
        // Stores this binding as the root view's tag, so it can be retrieved from the view later.
        setRootTag(root);
        // Sets the single dirty flag and schedules executeBindings, so a newly built binding
        // reports pending work.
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
        // Accepts any variableId and reports it as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags; after this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
