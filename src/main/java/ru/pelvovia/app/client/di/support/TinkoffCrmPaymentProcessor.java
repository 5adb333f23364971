/*
 * Builds payment data for a CRM account payment and opens the Tinkoff Acquiring SDK payment
 * screen. Callers set the amount first with setInitialSum. makeData then needs an
 * InitializedCrmPayment, from which it copies terminals, the order id and the commission setting.
 * applyData hands the result to the form receiver. pay turns the descriptor's data into order,
 * customer and feature options, checks the terminal's public key, and opens the SDK screen from
 * either an activity or a fragment. A returned intent counts as success when it carries an
 * "extra_payment_id" extra.
 */
package ru.pelvovia.app.client.di.support;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import ru.pelvovia.app.client.api.base.payloads.CommissionType;
import ru.pelvovia.app.client.api.base.payloads.InitializedCrmPayment;
import ru.pelvovia.app.client.api.base.payloads.Terminal;
import ru.pelvovia.app.client.common.support.CustomException;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.di.data.TinkoffPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentInitialize;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;
import ru.pelvovia.app.client.features.payments.ui.add.interfaces.IPaymentDataReceiver;
import ru.pelvovia.app.client.features.payments.ui.add.interfaces.IPaymentDescriptor;
import ru.pelvovia.app.client.features.profiles.entities.Login;
import ru.pelvovia.app.client.features.profiles.entities.Profile;
import ru.tinkoff.acquiring.sdk.TinkoffAcquiring;
import ru.tinkoff.acquiring.sdk.models.enums.CheckType;
import ru.tinkoff.acquiring.sdk.models.options.CustomerOptions;
import ru.tinkoff.acquiring.sdk.models.options.FeaturesOptions;
import ru.tinkoff.acquiring.sdk.models.options.OrderOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.tinkoff.acquiring.sdk.utils.Money;

public class TinkoffCrmPaymentProcessor implements IPaymentProcessor<TinkoffPaymentData> {

    /**
     * Defaults to zero, so makeData called without setInitialSum produces a zero amount.
     */
    protected Double initialSum = 0d;
    public void setInitialSum(final Double initialSum) { this.initialSum = initialSum; }
    public Double getInitialSum() { return this.initialSum; }

    @Override
    public TinkoffPaymentData makeData(final Profile profile, final Login login, final IPaymentInitialize initialize, final Object object)
    {
        // Terminals and settings exist only on the concrete InitializedCrmPayment type, so any
        // other initialisation is rejected.
        if (!(initialize instanceof InitializedCrmPayment))
            throw new RuntimeException("Bad payment object!");

        final InitializedCrmPayment payment = (InitializedCrmPayment) initialize;
        TinkoffPaymentData data = new TinkoffPaymentData();
        data.setTerminals(payment.getTerminals());
        data.setOrderId(payment.getOrderId());
        data.setSum(initialSum);
        data.setEmail(login.getEmail());
        data.setTitle("Оплата ЖКУ");
        data.setDescription("Оплата по лицевому счету "+profile.getAccountNumber());
        // The customer key here is the profile id; the SDK customer options below use the stored
        // login id instead.
        data.setCustomerKey(profile.getId().toString());
        data.setAccount(profile.getAccountNumber());
        // Commission is included only when the payment settings name the client as the commission
        // payer.
        data.setIncludeCommission(payment.getSettings().getCommission().equals(CommissionType.client));
        return data;
    }

    @Override
    public void applyData(final IPaymentDataReceiver paymentFormReceiver, final TinkoffPaymentData paymentData)
    {
        // The receiver first gets the data and description, and only then is its loading state
        // turned off.
        paymentFormReceiver.setPaymentData(paymentData);
        paymentFormReceiver.setDescription(paymentData.getDescription());
        paymentFormReceiver.setLoading(false);
    }

    @Override
    public void pay(AppCompatActivity activity, IPaymentDescriptor<TinkoffPaymentData> descriptor, int requestCode)
    {
        final TinkoffPaymentData data = descriptor.getData();
        final PaymentOptions paymentOptions = new PaymentOptions();
        final Terminal terminal = data.getTerminal();
        // The order and customer options are built before the public key check, so a missing key
        // still throws before the SDK is created.
        paymentOptions.setOrder(Objects.requireNonNull(getOrderOptions(descriptor), "Cannot create order options"));
        paymentOptions.setCustomer(Objects.requireNonNull(getCustomerOptions(descriptor), "Cannot create customer options"));
        paymentOptions.setFeatures(getFeaturesOptions());

        // The SDK constructor needs the public key, so the payment stops here with a user-facing
        // message when it is absent.
        if (terminal.getPublicKey() == null)
            throw new CustomException("Компания не предоставила полные данные терминала, невозможно провести оплату!");

        // A new SDK instance is created for each payment from the terminal's id and public key.
        TinkoffAcquiring tinkoffAcquiring = new TinkoffAcquiring(activity, data.getTerminal().getTerminalId(), terminal.getPublicKey());
        tinkoffAcquiring.openPaymentScreen(activity, paymentOptions, requestCode);
    }

    @Override
    public void pay(Fragment fragment, IPaymentDescriptor<TinkoffPaymentData> descriptor, int requestCode) {
        final TinkoffPaymentData data = descriptor.getData();
        final PaymentOptions paymentOptions = new PaymentOptions();
        final Terminal terminal = data.getTerminal();
        paymentOptions.setOrder(Objects.requireNonNull(getOrderOptions(descriptor), "Cannot create order options"));
        paymentOptions.setCustomer(Objects.requireNonNull(getCustomerOptions(descriptor), "Cannot create customer options"));
        paymentOptions.setFeatures(getFeaturesOptions());

        if (terminal.getPublicKey() == null)
            throw new CustomException("Компания не предоставила полные данные терминала, невозможно провести оплату!");

        // requireContext throws if the fragment is not attached when pay is called.
        TinkoffAcquiring tinkoffAcquiring = new TinkoffAcquiring(fragment.requireContext(), data.getTerminal().getTerminalId(), terminal.getPublicKey());
        tinkoffAcquiring.openPaymentScreen(fragment, paymentOptions, requestCode);
    }

    @Override
    public boolean canProcess(final IPaymentInitialize initialize) {
        return initialize.isTinkoff() && initialize.isCrm();
    }

    private OrderOptions getOrderOptions(IPaymentDescriptor<TinkoffPaymentData> descriptor)
    {
        TinkoffPaymentData data = descriptor.getData();
        // Returns null so that the requireNonNull calls in pay report which option failed to
        // build.
        if (data == null) {
            return null;
        }

        OrderOptions orderOptions = new OrderOptions();
        orderOptions.setOrderId(data.getOrderId());
        // The sum is converted to rubles, so 1500.5 becomes 1500 rubles 50 kopecks.
        orderOptions.setAmount(Money.ofRubles(data.getSum().doubleValue()));
        orderOptions.setTitle(data.getTitle());
        // The descriptor's base text is used as the order description, not the description set in
        // makeData.
        orderOptions.setDescription(descriptor.getBase());
        // Every payment made here is one-time, never recurrent.
        orderOptions.setRecurrentPayment(false);

        return orderOptions;
    }

    private CustomerOptions getCustomerOptions(IPaymentDescriptor<TinkoffPaymentData> descriptor)
    {
        TinkoffPaymentData data = descriptor.getData();

        if (data == null) {
            return null;
        }

        CustomerOptions customerOptions = new CustomerOptions();
        customerOptions.setEmail(data.getEmail());
        // The check type is passed as the string name of CheckType.NO.
        customerOptions.setCheckType(CheckType.NO.toString());
        // Read from Preferences at pay time, not from the profile used in makeData.
        customerOptions.setCustomerKey(Preferences.getLoginId().toString());
        return customerOptions;
    }

    private FeaturesOptions getFeaturesOptions() {
        final FeaturesOptions featuresOptions = new FeaturesOptions();
        // Card details are entered through the SDK's secure keyboard.
        featuresOptions.setUseSecureKeyboard(true);
        return featuresOptions;
    }

    @Override
    public Double getCommissionMultiplier() { return 0.99; }

    @Override
    public boolean isPaymentSuccess(Intent data) { return data.hasExtra("extra_payment_id"); }
}
