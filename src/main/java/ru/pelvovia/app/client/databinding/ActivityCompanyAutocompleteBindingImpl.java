/*
 * Keeps a search EditText and the model's query LiveData in step in both directions. When the
 * model is set or the LiveData fires, dirty bits are raised under a lock and a rebind is
 * requested. executeBindings then clears those bits, re-subscribes to the query LiveData and
 * copies its value into the field. Typing runs the inverse listener, which writes the text back
 * into the same LiveData.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the company search to CompanyAutocompleteViewModel: the query field is two-way bound to
 * model.query, whose observer starts each search.
 */
public class ActivityCompanyAutocompleteBindingImpl extends ActivityCompanyAutocompleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids go into binding slots 2 to 5. Slot 0 is the root layout and slot 1
        // is the EditText, which the constructor reads without an id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.textView7, 2);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.autocomplete_list, 3);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.button, 4);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.preloader, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.query.getValue()
            //         is model.query.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // The model is read once into a local, so a null model or a null query drops the typed
            // text instead of throwing.
            ru.pelvovia.app.client.features.common.autocomplete.company.CompanyAutocompleteViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelQuery = model.getQuery();
                if (modelQuery != null) {
                    // This setValue makes the LiveData notify its observers, and this binding is
                    // one of them. The resulting rebind pushes the same text back into the field.
                    modelQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCompanyAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed because the highest index used is 5 (the preloader).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the query LiveData, registered as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags are cleared so the views are not treated as unbound on a later lookup.
        this.editText2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the dirty flags start as exactly 0x4. The
        // first executeBindings therefore sets the text and installs the text watcher once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (ru.pelvovia.app.client.BR.model == variableId) {
            setModel((ru.pelvovia.app.client.features.common.autocomplete.company.CompanyAutocompleteViewModel) variable);
        }
        else {
            // Returning false tells the caller that no variable of this binding matches the id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.pelvovia.app.client.features.common.autocomplete.company.CompanyAutocompleteViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is ORed in rather than assigned, so a pending 0x4 from construction is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ru.pelvovia.app.client.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the query LiveData registered in executeBindings.
                return onChangeModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ModelQuery, int fieldId) {
        // Only a whole-object change marks the query dirty; any other field id is ignored and
        // reported as unhandled.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a change that arrives
            // during the binding pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.pelvovia.app.client.features.common.autocomplete.company.CompanyAutocompleteViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelQuery = null;
        java.lang.String modelQueryGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.query
                    modelQuery = model.getQuery();
                }
                // Passing null when the model or query is missing removes the earlier
                // registration, so a replaced model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, modelQuery);

                if (modelQuery != null) {
                    // read model.query.getValue()
                    modelQueryGetValue = modelQuery.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, modelQueryGetValue);
        }
        // Only bit 0x4 installs the watcher, and only invalidateAll sets it. Example: setModel
        // alone gives flags 0x2, so 0x2 & 0x7 is nonzero and the text is set, but 0x2 & 0x4 is
        // zero and no second watcher is added.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.query
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
