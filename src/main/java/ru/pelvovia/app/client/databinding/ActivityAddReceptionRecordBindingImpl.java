/*
 * Wires the reception-record layout to an AddReceptionRecordViewModel: the only binding is the
 * next-step button, whose click calls model.next(). The included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one. No LiveData is observed, so the
 * only dirty bits are the model bit and the initial-binding bit. Of the two, only the
 * initial-binding bit leads to any view work.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

public class ActivityAddReceptionRecordBindingImpl extends ActivityAddReceptionRecordBinding implements ru.pelvovia.app.client.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; the root at index 0 includes the toolbar layout, whose binding
        // lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        // Views reached by id occupy slots 2 and 4 to 11; slot 1, the next-step button, is found
        // by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.preloader, 2);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.scroll_view, 4);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.activity_add_reception_record__frame, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.steps_container, 6);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.steps_container__progress, 7);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.progress_bar, 8);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.step_container, 9);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.step_back_icon, 10);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.step_name, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final ru.pelvovia.app.client.databinding.ToolbarBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAddReceptionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddReceptionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The next-step button was found by its binding tag, which is cleared once it is captured.
        this.btnNextStep.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.pelvovia.app.client.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 exists, so the first pass attaches a non-null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is needed, since that is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the model variable; other ids report false.
        if (6 == variableId) {
            setModel((ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so setting a model updates no views; the
            // click handler reads mModel at click time, so the new model is still the one that
            // receives next().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change arriving mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel model = mModel;

        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNextStep.setOnClickListener(mCallback1);
        }
        // The toolbar's bindings run on every pass, whatever flags were set here.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
