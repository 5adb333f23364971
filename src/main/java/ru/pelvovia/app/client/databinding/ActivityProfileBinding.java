/*
 * Gives code that inflates activity_profile typed, final references to the profile screen's texts,
 * buttons, avatar, e-mail field, error container and preloader. It also declares three bindable
 * variables: a Profile, a ProfileViewModel and a Login. Each variable has an abstract setter and a
 * getter that returns the protected field, so whatever a variable does to the views depends
 * entirely on the subclass's setter. inflate builds the binding while inflating, and bind wraps an
 * existing root; both use the default binding component.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Views of R.layout.activity_profile: the profile's texts, the login's phone and the e-mail form.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView accountAddress;

    @NonNull
    public final android.widget.TextView accountNumber;

    @NonNull
    public final android.widget.ScrollView activityProfileContainer;

    @NonNull
    public final android.widget.TextView activityProfileLabelPhone;

    @NonNull
    public final androidx.cardview.widget.CardView activityProfilePhotoCard;

    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.Button btnChangePassword;

    @NonNull
    public final android.widget.Button btnChangePhone;

    @NonNull
    public final android.widget.Button btnPickAvatar;

    @NonNull
    public final android.widget.Button btnSave;

    @NonNull
    public final android.widget.TextView companyName;

    @NonNull
    public final android.widget.EditText email;

    @NonNull
    public final View errorContainer;

    @NonNull
    public final android.widget.TextView phone;

    @NonNull
    public final View preloader;

    @NonNull
    public final android.widget.TextView userName;

    @NonNull
    public final android.widget.LinearLayout userNameContainer;

    @Bindable
    protected ru.pelvovia.app.client.features.profiles.entities.Profile mProfile;

    /**
     * Set on its own, apart from the profile; getViewModel returns null until it is set.
     */
    @Bindable
    protected ru.pelvovia.app.client.features.profiles.ui.edit.ProfileViewModel mViewModel;

    /**
     * Kept separately from the profile, so either one can be null while the other is present.
     */
    @Bindable
    protected ru.pelvovia.app.client.features.profiles.entities.Login mLogin;

    /**
     * The seventeen views arrive in the alphabetical order of their fields. Swapping two arguments
     * of the same type, such as two TextViews, would still compile but would bind the wrong views.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView accountAddress,
            android.widget.TextView accountNumber,
            android.widget.ScrollView activityProfileContainer,
            android.widget.TextView activityProfileLabelPhone,
            androidx.cardview.widget.CardView activityProfilePhotoCard,
            android.widget.ImageView avatar,
            android.widget.Button btnChangePassword,
            android.widget.Button btnChangePhone,
            android.widget.Button btnPickAvatar,
            android.widget.Button btnSave,
            android.widget.TextView companyName,
            android.widget.EditText email,
            View errorContainer,
            android.widget.TextView phone,
            View preloader,
            android.widget.TextView userName,
            android.widget.LinearLayout userNameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountAddress = accountAddress;
        this.accountNumber = accountNumber;
        this.activityProfileContainer = activityProfileContainer;
        this.activityProfileLabelPhone = activityProfileLabelPhone;
        this.activityProfilePhotoCard = activityProfilePhotoCard;
        this.avatar = avatar;
        this.btnChangePassword = btnChangePassword;
        this.btnChangePhone = btnChangePhone;
        this.btnPickAvatar = btnPickAvatar;
        this.btnSave = btnSave;
        this.companyName = companyName;
        this.email = email;
        this.errorContainer = errorContainer;
        this.phone = phone;
        this.preloader = preloader;
        this.userName = userName;
        this.userNameContainer = userNameContainer;
    }

    /**
     * Abstract, so storing the profile and any rebinding depend on the subclass.
     */
    public abstract void setProfile(@Nullable ru.pelvovia.app.client.features.profiles.entities.Profile profile);

    /**
     * Returns the field exactly as last stored.
     */
    @Nullable
    public ru.pelvovia.app.client.features.profiles.entities.Profile getProfile() {
        return mProfile;
    }

    /**
     * Abstract like setProfile, so what happens to the views on a new view model is left to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable ru.pelvovia.app.client.features.profiles.ui.edit.ProfileViewModel viewModel);

    @Nullable
    public ru.pelvovia.app.client.features.profiles.ui.edit.ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The third abstract setter; the login is independent of the profile and the view model.
     */
    public abstract void setLogin(@Nullable ru.pelvovia.app.client.features.profiles.entities.Login login);

    @Nullable
    public ru.pelvovia.app.client.features.profiles.entities.Login getLogin() {
        return mLogin;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. With attachToRoot false the caller adds the root to
        // root, while root still supplies layout params.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        // Reuses a binding already stored on the view's root; otherwise it maps the view as
        // activity_profile.
        return (ActivityProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile);
    }
}
