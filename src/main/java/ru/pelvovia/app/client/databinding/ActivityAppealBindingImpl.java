/*
 * Fills the appeal binding from an inflated layout: mapBindings collects twenty views into an
 * array, and the constructor passes them to the superclass in field order and keeps the root,
 * content layout and included toolbar. With no variables and no observed fields, the dirty flags
 * only signal that a pass is due. executeBindings then just clears them and runs the toolbar's
 * bindings, and invalidation, pending checks and the lifecycle owner are passed on to the toolbar.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAppealBindingImpl extends ActivityAppealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The twenty slots are the root, the content layout and the result container in slots 0 to
        // 2, the toolbar in slot 3, and views found by id in slots 4 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The toolbar layout is included under the root at index 0 and placed in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        // Each id maps to the slot the constructor reads. For example, performers_list goes to
        // slot 19 and becomes performersList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.activity_appeal__gl_header, 4);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.number, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.status, 6);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.created_at, 7);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.appealType, 8);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.text, 9);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.imageView2, 10);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.activity_appeal__gl_result, 11);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.closed_at, 12);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.rating_star_view, 13);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.btn_rate, 14);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.textView5, 15);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.result_text, 16);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.performers_container, 17);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.performers_header, 18);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.performers_list, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final ru.pelvovia.app.client.databinding.ToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * Starts with all bits set, so the binding counts as dirty until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    public ActivityAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 must match the size given to IncludedLayouts, or the slot indices above
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no LiveData or observable is watched. The argument order must
        // follow the superclass parameters, so slot 8 is appealType and slot 14 is btnRate.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.idlestar.ratingstar.RatingStarView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Only the tagged views in slots 0 to 2 have their tags cleared here; the views found by
        // id are left as they are.
        this.appealResultContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[3];
        // Makes the toolbar a child of this binding so that its rebinds run with this one.
        setContainedBinding(this.toolbarBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings and, through it, the
        // toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough, because no variable needs its own bit.
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported while this binding's flag is set or the toolbar still has
            // dirty bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the lock in invalidateAll, so an invalidate that
            // runs at the same time is either kept or seen as already done.
            mDirtyFlags = 0;
        }
        // The toolbar's bindings still run even though this layout binds nothing itself.
        executeBindingsOn(toolbarBinding);
    }
}
