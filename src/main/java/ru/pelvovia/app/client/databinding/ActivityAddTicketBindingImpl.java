/*
 * Connects the add-ticket screen to an AddTicketViewModel. The constructor maps the inflated views
 * into a seven-slot array, keeps the form, send button, text field and included toolbar, and marks
 * everything dirty. Setting the view model, or a change in its text LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under a lock and
 * pushes the text into the field; a full invalidate also wires the click callback and text
 * watcher. Typed edits flow back through inputTextAttrChanged into viewModel.text, and a tap on
 * send reaches _internalCallbackOnClick, which calls submit.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that mCallback5 can route button taps back into this instance
 * through _internalCallbackOnClick.
 */
public class ActivityAddTicketBindingImpl extends ActivityAddTicketBinding implements ru.pelvovia.app.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 7 must match the count passed to mapBindings; the toolbar layout
        // included under the root at index 0 is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        // Views found by id rather than by tag: the error container and preloader go to slots 4
        // and 5, which the constructor hands to the superclass as plain Views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.error_container, 4);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.preloader, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final ru.pelvovia.app.client.databinding.ToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.EditText inputText;
    /**
     * Created once in the constructor with source id 1 and attached to btnSend only on a full
     * invalidate.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Inverse listener for the text field. When either the view model or its text LiveData is
     * null, the edit is dropped and nothing is written.
     */
    private androidx.databinding.InverseBindingListener inputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.text
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // viewModel
            ru.pelvovia.app.client.features.tickets.ui.add.AddTicketViewModel viewModel = mViewModel;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    // Writing the value fires the LiveData observer registered in executeBindings,
                    // which sets flag 0x1 and schedules another pass that reads the same text back
                    // into the field.
                    viewModelText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: viewModel.text at local id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.activityAddTicketForm.setTag(null);
        this.btnSend.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[6];
        // Registers the toolbar as a child binding so that it follows this binding's rebinds.
        setContainedBinding(this.toolbarBinding);
        this.inputText = (android.widget.EditText) bindings[2];
        this.inputText.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; with one callback the id is never
        // checked there.
        mCallback5 = new ru.pelvovia.app.client.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4. That is enough for a full pass: 0x4 &
                // 0x7 is 4, so the text is set, and 0x4 & 0x4 is 4, so the listeners are wired.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        // The toolbar is invalidated too, so its own bindings rerun on the next pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or the included toolbar has dirty flags.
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
        boolean variableSet = true;
        // Id 14 stands for the viewModel variable. Any other id returns false and changes nothing.
        if (14 == variableId) {
            setViewModel((ru.pelvovia.app.client.features.tickets.ui.add.AddTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.pelvovia.app.client.features.tickets.ui.add.AddTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2 so that earlier bits survive. If the text changed (0x1) and then the
            // model is set, the flags become 0x3 and one executeBindings handles both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, viewModel.text, is tracked; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // Only a fieldId of 0, a change to the LiveData value as a whole, marks the text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ru.pelvovia.app.client.features.tickets.ui.add.AddTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.text != null
        boolean viewModelTextJavaLangObjectNull = false;
        // viewModel.text.getValue()
        java.lang.String viewModelTextGetValue = null;
        // viewModel.text
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;

        // Any of the three bits means the text must be re-read. If viewModel is null,
        // viewModelText stays null, the registration below is cleared and the field is set to
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();
            }
            // observe viewModel.text so that changes trigger a rebind
            updateLiveDataRegistration(0, viewModelText);

            viewModelTextJavaLangObjectNull = (viewModelText) != (null);
            if (viewModelTextJavaLangObjectNull) {




                viewModelTextGetValue = viewModelText.getValue();
            }
        }

        // Listeners are attached only on a full invalidate, because the button and the field stay
        // the same across model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSend.setOnClickListener(mCallback5);
            // Only the attribute-change hook is installed; the before, on and after callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelTextGetValue);
        }
        // The toolbar is bound after this binding's own views.
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.pelvovia.app.client.features.tickets.ui.add.AddTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model set does nothing; sourceId is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
