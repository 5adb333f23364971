/*
 * Holds typed references to the fifteen views of R.layout.activity_company_profile that carry ids,
 * so callers reach them as fields instead of through findViewById. A binding comes either from
 * inflate, which inflates the layout and builds the binding in one step, or from bind, which wraps
 * a view already inflated from that layout. Both use the default binding component. The concrete
 * subclass locates each view and passes it to the protected constructor, which stores it once in a
 * final field.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Views of R.layout.activity_company_profile, filled by CompanyProfileActivity.
 */
public abstract class ActivityCompanyProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;

    @NonNull
    public final android.widget.LinearLayout addressContainer;

    @NonNull
    public final android.widget.ImageButton btnBack;

    @NonNull
    public final android.widget.ImageButton btnCall;

    @NonNull
    public final android.widget.ImageButton btnCopyCompanyAddress;

    @NonNull
    public final android.widget.Button btnGotoBankInfo;

    @NonNull
    public final android.widget.Button btnGotoOffices;

    @NonNull
    public final android.widget.TextView companyName;

    @NonNull
    public final android.widget.LinearLayout leaderContainer;

    @NonNull
    public final android.widget.TextView leaderName;

    @NonNull
    public final android.widget.ImageView logo;

    @NonNull
    public final android.widget.TextView phones;

    @NonNull
    public final android.widget.LinearLayout phonesContainer;

    @NonNull
    public final android.widget.TextView website;

    @NonNull
    public final android.widget.LinearLayout websiteContainer;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The views must
     * arrive in exactly this parameter order, so adding a view means changing this list and the
     * subclass call together.
     */
    protected ActivityCompanyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView address,
            android.widget.LinearLayout addressContainer,
            android.widget.ImageButton btnBack,
            android.widget.ImageButton btnCall,
            android.widget.ImageButton btnCopyCompanyAddress,
            android.widget.Button btnGotoBankInfo,
            android.widget.Button btnGotoOffices,
            android.widget.TextView companyName,
            android.widget.LinearLayout leaderContainer,
            android.widget.TextView leaderName,
            android.widget.ImageView logo,
            android.widget.TextView phones,
            android.widget.LinearLayout phonesContainer,
            android.widget.TextView website,
            android.widget.LinearLayout websiteContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressContainer = addressContainer;
        this.btnBack = btnBack;
        this.btnCall = btnCall;
        this.btnCopyCompanyAddress = btnCopyCompanyAddress;
        this.btnGotoBankInfo = btnGotoBankInfo;
        this.btnGotoOffices = btnGotoOffices;
        this.companyName = companyName;
        this.leaderContainer = leaderContainer;
        this.leaderName = leaderName;
        this.logo = logo;
        this.phones = phones;
        this.phonesContainer = phonesContainer;
        this.website = website;
        this.websiteContainer = websiteContainer;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCompanyProfileBinding>inflateInternal(inflater, R.layout.activity_company_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root view of an inflated activity_company_profile layout; the generic
     * result is cast to this type.
     */
    public static ActivityCompanyProfileBinding bind(@NonNull View view) {
        return (ActivityCompanyProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_company_profile);
    }
}
