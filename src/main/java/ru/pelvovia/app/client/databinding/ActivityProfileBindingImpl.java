/*
 * Binds the profile screen: four text views show fields of a Profile, a phone view shows the
 * Login's phone, and an email field is bound both ways to the view model's email LiveData, with a
 * save button that calls the view model's submit. Each setter, and the observer on the email
 * LiveData, sets one bit in mDirtyFlags and requests a rebind. executeBindings then clears the
 * bits and updates only the groups of views whose mask overlaps them. Typing in the email field
 * flows back through an inverse listener, and the included toolbar binding is invalidated, given
 * the lifecycle owner and executed alongside this one.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding implements ru.pelvovia.app.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots in all; the root at slot 0 includes the toolbar layout, whose binding lands in
        // slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {13},
            new int[] {R.layout.toolbar});
        // Views found by id take slots 11, 12 and 14 through 21; slots 1 to 10 are filled by the
        // tagged views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_container, 11);
        sViewsWithIds.put(R.id.preloader, 12);
        sViewsWithIds.put(R.id.activity_profile__container, 14);
        sViewsWithIds.put(R.id.activity_profile__photo_card, 15);
        sViewsWithIds.put(R.id.avatar, 16);
        sViewsWithIds.put(R.id.user_name_container, 17);
        sViewsWithIds.put(R.id.btn_pick_avatar, 18);
        sViewsWithIds.put(R.id.activity_profile__label_phone, 19);
        sViewsWithIds.put(R.id.btn_change_phone, 20);
        sViewsWithIds.put(R.id.btn_change_password, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ru.pelvovia.app.client.databinding.ToolbarBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            ru.pelvovia.app.client.features.profiles.ui.edit.ProfileViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // viewModel.email.setValue((java.lang.String) callbackArg_0)
                    viewModelEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Click listener for the save button; the 1 given at creation is the source id later handed to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-element array by slot, which the private constructor casts into
        // the superclass's typed views and the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and slot 0 observes viewModel.email.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.accountAddress.setTag(null);
        this.accountNumber.setTag(null);
        this.btnSave.setTag(null);
        this.companyName.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[13];
        // Registering the toolbar as a contained binding makes it a child of this one, so the
        // overrides below can forward invalidation, pending checks, lifecycle owner and execution
        // to it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.phone.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.pelvovia.app.client.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 is created, so the first pass, which attaches the click listener
        // under bit 0x10, attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings (0x12, 0x15,
                // 0x18 and 0x10) includes it, so a full refresh rewrites all bound views and
                // attaches the watcher and the click listener.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit of this binding is set or the toolbar still has pending
        // bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 14 and 4 are the ones the matching setters pass to notifyPropertyChanged; an
        // unknown id returns false and changes nothing.
        if (10 == variableId) {
            setProfile((ru.pelvovia.app.client.features.profiles.entities.Profile) variable);
        }
        else if (14 == variableId) {
            setViewModel((ru.pelvovia.app.client.features.profiles.ui.edit.ProfileViewModel) variable);
        }
        else if (4 == variableId) {
            setLogin((ru.pelvovia.app.client.features.profiles.entities.Login) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable ru.pelvovia.app.client.features.profiles.entities.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Example: setProfile alone leaves 0x2. Since 0x2 & 0x12 is nonzero while 0x2 & 0x15,
            // 0x2 & 0x18 and 0x2 & 0x10 are all zero, only the four profile text views are
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.pelvovia.app.client.features.profiles.ui.edit.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within mask 0x15, so a new view model makes the next pass re-read and
            // re-register its email LiveData and refresh the email text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLogin(@Nullable ru.pelvovia.app.client.features.profiles.entities.Login Login) {
        this.mLogin = Login;
        synchronized(this) {
            // Bit 0x8 falls only within mask 0x18, which refreshes the phone text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the toolbar as well; the LiveData registered in slot 0 is
        // observed against this owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the email LiveData registered in executeBindings; no other slot is
        // reserved, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only the catch-all BR._all field id sets bit 0x1; returning true tells the base class
        // that a rebind is needed.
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
        java.lang.String profileAccountAddress = null;
        ru.pelvovia.app.client.features.profiles.entities.Profile profile = null;
        ru.pelvovia.app.client.features.profiles.ui.edit.ProfileViewModel viewModel = null;
        java.lang.String profileCompanyName = null;
        ru.pelvovia.app.client.features.profiles.entities.Login login = null;
        java.lang.String loginPhone = null;
        java.lang.String profileAccountNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String profileFullName = null;

        // The bits are read and zeroed in one locked step, so a setter racing with this pass
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works on a single consistent set
        // even if a setter runs meanwhile.
        profile = mProfile;
        viewModel = mViewModel;
        login = mLogin;

        // Mask 0x12 is the profile bit 0x2 plus the full-refresh bit 0x10. A null profile leaves
        // the four strings null, and those nulls are written to the views.
        if ((dirtyFlags & 0x12L) != 0) {
            if (profile != null) {
                // read profile.accountAddress
                profileAccountAddress = profile.getAccountAddress();
                // read profile.fullName
                profileFullName = profile.getFullName();
                // read profile.companyName
                profileCompanyName = profile.getCompanyName();
                // read profile.accountNumber
                profileAccountNumber = profile.getAccountNumber();
            }
        }
        // Mask 0x15 covers an email LiveData change (0x1), a new view model (0x4) and a full
        // refresh. The registration call runs even when the LiveData is null, replacing whatever
        // slot 0 observed before.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        // Mask 0x18 is the login bit 0x8 plus the full-refresh bit.
        if ((dirtyFlags & 0x18L) != 0) {

                if (login != null) {
                    // read login.phone
                    loginPhone = login.getPhone();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountAddress, profileAccountAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumber, profileAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, profileCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, profileFullName);
        }
        // The click listener and the text watcher do not depend on any variable, so they are
        // attached only on a full refresh. The watcher's only callback is the inverse listener
        // that copies the typed text into viewModel.email.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSave.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Also runs after the inverse listener sets the LiveData, once the observer reports
            // BR._all and bit 0x1 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, loginPhone);
        }
        // Runs the toolbar binding's pending work after this binding's own views have been set.
        executeBindingsOn(mboundView01);
    }

    /**
     * sourceId is not checked, because mCallback2 is the only listener created here. The view
     * model is read once, and submit is skipped when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.pelvovia.app.client.features.profiles.ui.edit.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): profile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): login
        flag 4 (0x10L): null
    flag mapping end*/
}
