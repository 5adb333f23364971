/*
 * Concrete binding for the product details layout: it locates every view once, hands the views to
 * the abstract parent, and keeps the included toolbar's binding in step with its own. The static
 * tables tell mapBindings which slot each view goes into. The constructor casts those slots and
 * finishes setup, and one dirty-flag word records whether a rebind is pending. The layout binds no
 * expressions of its own, so executeBindings only forwards to the toolbar binding.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding  {

    /**
     * The single include: the view in slot 1 (the app bar) contains the layout named toolbar,
     * whose binding goes to slot 3 and is built from R.layout.toolbar. The 27 is the slot-array
     * size and must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        // Maps view ids to slots, and mapBindings uses it for each view with one of these ids.
        // Slots 0 and 1 are absent because the root and the app bar are found through their tags,
        // and slot 3 is filled by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preloader, 2);
        sViewsWithIds.put(R.id.favorites_container, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.slider, 7);
        sViewsWithIds.put(R.id.do_order, 8);
        sViewsWithIds.put(R.id.product_description, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.description_details, 11);
        sViewsWithIds.put(R.id.link_action_unwrap, 12);
        sViewsWithIds.put(R.id.add_appeal, 13);
        sViewsWithIds.put(R.id.performer_container, 14);
        sViewsWithIds.put(R.id.performer_title, 15);
        sViewsWithIds.put(R.id.performer_contact, 16);
        sViewsWithIds.put(R.id.performer_preview, 17);
        sViewsWithIds.put(R.id.performer_name, 18);
        sViewsWithIds.put(R.id.performer_review, 19);
        sViewsWithIds.put(R.id.rate_icon, 20);
        sViewsWithIds.put(R.id.rate_avg, 21);
        sViewsWithIds.put(R.id.rate_count, 22);
        sViewsWithIds.put(R.id.review_container, 23);
        sViewsWithIds.put(R.id.review_conainer_title, 24);
        sViewsWithIds.put(R.id.product_reviews, 25);
        sViewsWithIds.put(R.id.goto_reviews, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and returns a 27-slot array, which the private
     * constructor unpacks.
     */
    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: observed field 0 is the included toolbar
        // binding, which onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find the app bar.
        this.appBarLayout.setTag(null);
        // Registers the toolbar binding as an observed child, so its changes reach onFieldChange.
        setContainedBinding(this.appbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from the root find it; invalidateAll
        // then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, invalidates the toolbar binding too, and requests a rebind,
     * which runs executeBindings on a later frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only fieldId 0 counts: it sets bit 0x1 and returns true, so ViewDataBinding schedules a
     * rebind; any other id returns false and is ignored.
     */
    private boolean onChangeAppbarBinding(ru.pelvovia.app.client.databinding.ToolbarBinding AppbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the work runs, so a change arriving meanwhile sets a
     * fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
