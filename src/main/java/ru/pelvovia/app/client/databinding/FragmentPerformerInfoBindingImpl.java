/*
 * Supplies the concrete view lookup for the performer info binding and keeps the included
 * toolbar's binding in step with it. Construction runs mapBindings over the inflated tree with two
 * static tables, one for the included toolbar and one mapping view ids to array slots, then hands
 * the array entries to the abstract parent. The layout has no bindable variables of its own, so
 * dirty tracking only records a full rebind or a change reported by the toolbar binding.
 * Invalidation, pending checks, binding passes and the lifecycle owner are all forwarded to that
 * nested binding.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelvovia.app.client.R;

public class FragmentPerformerInfoBindingImpl extends FragmentPerformerInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the lookup at 33 slots, indexes 0 to 32; the view in slot 1 contains the include,
        // and the binding for its toolbar layout lands in slot 3, which the private constructor
        // casts to ToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Each entry maps a layout id to the array slot where mapBindings stores that view, and
        // the private constructor reads the slots by these same numbers, so changing one side
        // alone puts the wrong view in a field or makes its cast throw.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preloader, 2);
        sViewsWithIds.put(R.id.performer_info, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
        sViewsWithIds.put(R.id.performer_preview, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.performer_name, 8);
        sViewsWithIds.put(R.id.performer_review, 9);
        sViewsWithIds.put(R.id.rate_icon, 10);
        sViewsWithIds.put(R.id.rate_avg, 11);
        sViewsWithIds.put(R.id.rate_count, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.description_container, 14);
        sViewsWithIds.put(R.id.description, 15);
        sViewsWithIds.put(R.id.description_details, 16);
        sViewsWithIds.put(R.id.link_action_unwrap, 17);
        sViewsWithIds.put(R.id.performer_contact, 18);
        sViewsWithIds.put(R.id.performer_contact_title, 19);
        sViewsWithIds.put(R.id.site_caption, 20);
        sViewsWithIds.put(R.id.site_label, 21);
        sViewsWithIds.put(R.id.address_caption, 22);
        sViewsWithIds.put(R.id.address_label, 23);
        sViewsWithIds.put(R.id.divider3, 24);
        sViewsWithIds.put(R.id.phones_caption, 25);
        sViewsWithIds.put(R.id.phones_label, 26);
        sViewsWithIds.put(R.id.inn_caption, 27);
        sViewsWithIds.put(R.id.inn_label, 28);
        sViewsWithIds.put(R.id.review_container, 29);
        sViewsWithIds.put(R.id.review_conainer_title, 30);
        sViewsWithIds.put(R.id.performer_reviews, 31);
        sViewsWithIds.put(R.id.goto_reviews, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPerformerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 33 has to cover every slot the tables and the constructor use, the highest
        // being 32 for gotoReviews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentPerformerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, for the toolbar binding handled
        // in onFieldChange. Slot 0 holds the root ConstraintLayout, which is kept privately in
        // mboundView0 rather than passed up.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[24]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Slots 0 and 1 are not in the id table; after they are stored, their view tags are reset
        // to null.
        this.appBarLayout.setTag(null);
        // Makes this object the containing binding of the toolbar binding, so rebind requests from
        // the child are routed through this one.
        setContainedBinding(this.appbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view, for example with
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so flag 1 (full rebind) replaces the all-ones start
                // value from the field initializer; the field initializer runs before this
                // constructor body.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested toolbar too, so a full rebind here also refreshes the included
        // views.
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here as well, because this
        // object's executeBindings is what runs it.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id is not checked, nothing is stored, and true
        // comes back for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding, so both bindings observe against one
        // lifecycle.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarBinding((ru.pelvovia.app.client.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarBinding(ru.pelvovia.app.client.databinding.ToolbarBinding AppbarBinding, int fieldId) {
        // Only the BR._all notification marks flag 0; a change reported for any single property
        // returns false and sets nothing.
        if (fieldId == ru.pelvovia.app.client.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view in this layout depends on
            // them; the only work left is running the toolbar binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
