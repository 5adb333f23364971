/*
 * Finds the ticket screen's views in an inflated tree and hands them to ActivityTicketBinding. The
 * static tables tell mapBindings which of 18 slots each view and the included toolbar occupy. The
 * layout has no variables or listeners, so this binding's own pass only clears its flags. Its real
 * work is keeping the nested toolbar binding in step by forwarding invalidation, pending-work
 * checks, the lifecycle owner and the binding pass to it.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * No variables. Slot 0 is the root, whose included toolbar lands in slot 1; every other view is
 * found by id.
 */
public class ActivityTicketBindingImpl extends ActivityTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 the root, 1 the toolbar, and 2 to 17 the sixteen views below. The count must
        // equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.created_at, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.ticket_dates_container, 6);
        sViewsWithIds.put(R.id.ticket_dates, 7);
        sViewsWithIds.put(R.id.ticket_result_container, 8);
        sViewsWithIds.put(R.id.closed_at, 9);
        sViewsWithIds.put(R.id.rating_star_view, 10);
        sViewsWithIds.put(R.id.btn_rate, 11);
        sViewsWithIds.put(R.id.result_type, 12);
        sViewsWithIds.put(R.id.result_text, 13);
        sViewsWithIds.put(R.id.performers_container, 14);
        sViewsWithIds.put(R.id.performers_list, 15);
        sViewsWithIds.put(R.id.btn_cancel_ticket, 16);
        sViewsWithIds.put(R.id.preloader, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final ru.pelvovia.app.client.databinding.ToolbarBinding toolbarBinding;

    public ActivityTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so slot 16, the cancel button, comes
        // first and slot 2, the number, comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[17]
            , (com.idlestar.ratingstar.RatingStarView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass after this clears the flags and binds the toolbar. The all-ones
                // start value from the field initializer is overwritten here by the constructor.
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so callers get one answer for both
        // bindings.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables: every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding follows the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pass inside this one, after the flags are cleared.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
