/*
 * Declares the typed view references and the bindable InitPaymentViewModel for the init-payment
 * layout, and leaves the binding logic to a subclass that implements setModel. Callers get an
 * instance through inflate or bind. Every overload without a component argument forwards
 * DataBindingUtil's default component, and the inflate overloads without a parent inflate
 * detached. Once a model is set, the subclass pushes its values into these views and writes user
 * edits back into the model.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityInitPaymentBinding extends ViewDataBinding {

    /**
     * This EditText is the field the implementation binds two-way to the model's sum value.
     */
    @NonNull
    public final EditText appealType;
    /**
     * The implementation enables this only while the model reports canProcess true and busy false.
     */
    @NonNull
    public final Button btnPay;
    @NonNull
    public final TextView commission;
    @NonNull
    public final View errorContainer;
    @NonNull
    public final ImageView illustration;
    /**
     * Bound two-way to the model's base value by the implementation.
     */
    @NonNull
    public final TextView paymentBase;
    @NonNull
    public final LinearLayout paymentForm;
    @NonNull
    public final TextView paymentFormRsTerminalDebtOrOverpay;
    @NonNull
    public final View preloader;
    @NonNull
    public final ImageView qrCodeScanButton;
    @NonNull
    public final Spinner terminal;
    /**
     * Read by getModel and by the implementation's binding pass; assign it only through setModel,
     * because that call also marks the bindings dirty and schedules a rebind.
     */
    @Bindable
    protected InitPaymentViewModel mModel;

    /**
     * Receives views the subclass has already located, in parameter order; localFieldCount tells
     * the base class how many observable slots the subclass uses, which is four in the
     * implementation.
     */
    protected ActivityInitPaymentBinding(@Nullable Object bindingComponent, View root, int localFieldCount
            , EditText appealType, Button btnPay, TextView commission, View errorContainer, ImageView illustration
            , TextView paymentBase, LinearLayout paymentForm, TextView paymentFormRsTerminalDebtOrOverpay, View preloader
            , ImageView qrCodeScanButton, Spinner terminal) {
        super(bindingComponent, root, localFieldCount);
        this.appealType = appealType;
        this.btnPay = btnPay;
        this.commission = commission;
        this.errorContainer = errorContainer;
        this.illustration = illustration;
        this.paymentBase = paymentBase;
        this.paymentForm = paymentForm;
        this.paymentFormRsTerminalDebtOrOverpay = paymentFormRsTerminalDebtOrOverpay;
        this.preloader = preloader;
        this.qrCodeScanButton = qrCodeScanButton;
        this.terminal = terminal;
    }


    @Nullable
    public InitPaymentViewModel getModel() {
        return mModel;
    }

    /**
     * Implementations store the model and request a rebind; passing null clears it, so the bound
     * views receive null values on the next pass.
     */
    public abstract void setModel(@Nullable InitPaymentViewModel model);

    @NonNull
    public static ActivityInitPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInitPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInitPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_init_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInitPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInitPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller attaches the root.
        return (ActivityInitPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_init_payment, null, false, component);
    }

    public static ActivityInitPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInitPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from activity_init_payment.
        return (ActivityInitPaymentBinding) bind(component, view, R.layout.activity_init_payment);
    }

}
