/*
 * Turns a marketplace order into Tinkoff acquiring payment data and opens the Tinkoff payment
 * screen for it. makeData checks the order and fills a TinkoffPaymentData. The caller wraps that
 * data in an IPaymentDescriptor and passes it to either pay overload. Each overload builds order,
 * customer and feature options through the private helpers and starts the SDK screen under a
 * request code. isPaymentSuccess later reads the returned Intent, and canProcess decides whether
 * this processor handles a given initialize object.
 */
package ru.pelvovia.app.client.di.support;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import ru.pelvovia.app.client.api.base.payloads.Terminal;
import ru.pelvovia.app.client.common.support.CustomException;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.di.data.TinkoffPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentInitialize;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullOrderInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;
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

public class TinkoffMarketplacePaymentProcessor implements IPaymentProcessor<TinkoffPaymentData> {
    /**
     * Held only for getInitialSum; makeData here takes the sum from the order, not from this
     * field.
     */
    protected Double initialSum;

    public void setInitialSum(Double sum) {
        this.initialSum = sum;
    }

    public Double getInitialSum() {
        return initialSum;
    }

    @Override
    public TinkoffPaymentData makeData(Profile context,
                                       Login login,
                                       IPaymentInitialize initializeData,
                                       Object additionalObject)
    {
        // A null additionalObject also fails this check, so makeData needs an order object that
        // exposes its full info and throws RuntimeException otherwise.
        if(!(additionalObject instanceof iFullOrderInfoContains)) {
            throw new RuntimeException("Order object not passed");
        }

        var order = (iFullOrderInfoContains) additionalObject;
        var data = new TinkoffPaymentData();

        // Only orders in the payment status can be paid; any other status raises a CustomException
        // whose user-facing text says online payment is not enabled for the order.
        if(order.getStatus() != OrderStatus.payment)
            throw new CustomException("Заказ не находится на стадии оплаты, возможно продавец не включил возможность онлайн оплаты этого заказа...");

        // Terminal and order id come from the initialize response, the sum from the order and the
        // email from the login; an order with id 42 gets 42 placed into the description text.
        data.setTerminal(initializeData.getTerminal());
        data.setOrderId(initializeData.getPayment().getOrderId());
        data.setSum(order.getSum());
        data.setEmail(login.getEmail());

        data.setTitle("Оплата заказа маркетплейс");
        data.setDescription("Оплата заказа №" + order.getId() + " в маркетплейсе");
        data.setAccount(context.getAccountNumber());

        return data;
    }

    @Override
    public void pay(AppCompatActivity activity,
                    IPaymentDescriptor<TinkoffPaymentData> data,
                    int requestCode)
    {
        var item = data.getData();
        var options = new PaymentOptions();

        var terminal = item.getTerminal();

        // Both helpers return null when the descriptor holds no data, and requireNonNull then
        // throws NullPointerException with the given message before the SDK is created.
        options.setOrder(Objects.requireNonNull(getOrderOptions(data), "Cannot create order options"));
        options.setCustomer(Objects.requireNonNull(getCustomerOptions(data), "Cannot create customer options"));
        options.setFeatures(getFeaturesOptions());

        var publicKey = terminal.getPublicKey();
        // A terminal without a public key cannot start the SDK, so the payment stops here with a
        // CustomException.
        if (publicKey == null)
            throw new CustomException("Компания не предоставила полные данные терминала, невозможно провести оплату!");

        // The activity serves both as the SDK context and as the host that receives the result for
        // requestCode.
        var sdk = new TinkoffAcquiring(activity, item.getTerminal().getTerminalId(), terminal.getPublicKey());
        sdk.openPaymentScreen(activity, options, requestCode);
    }

    @Override
    public void pay(Fragment fragment,
                    IPaymentDescriptor<TinkoffPaymentData> data,
                    int requestCode)
    {
        var item = data.getData();
        var options = new PaymentOptions();

        var terminal = item.getTerminal();

        options.setOrder(Objects.requireNonNull(getOrderOptions(data), "Cannot create order options"));
        options.setCustomer(Objects.requireNonNull(getCustomerOptions(data), "Cannot create customer options"));
        options.setFeatures(getFeaturesOptions());

        var publicKey = terminal.getPublicKey();
        if (publicKey == null)
            throw new CustomException("Компания не предоставила полные данные терминала, невозможно провести оплату!");

        // Same steps as the activity overload; requireContext throws IllegalStateException if the
        // fragment is not attached.
        var sdk = new TinkoffAcquiring(fragment.requireContext(), item.getTerminal().getTerminalId(), terminal.getPublicKey());
        sdk.openPaymentScreen(fragment, options, requestCode);
    }

    @Override
    public void applyData(IPaymentDataReceiver target,
                          TinkoffPaymentData data)
    {

    }

    @Override
    public boolean canProcess(IPaymentInitialize target) {
        // True only when the payment is Tinkoff and the scope is exactly MARKETPLACE, so a Tinkoff
        // payment with CRM scope returns false.
        return target.isTinkoff() && target.isMarketplace();
    }

    private OrderOptions getOrderOptions(IPaymentDescriptor<TinkoffPaymentData> dataItem) {
        var paymentData = dataItem.getData();
        if (paymentData != null) {
            var orderOptions = new OrderOptions();

            orderOptions.setOrderId(paymentData.getOrderId());
            // The Double sum becomes a ruble Money amount, so 150.5 gives 150.5 rubles. The order
            // description is the descriptor's base text, not the data's description, and recurrent
            // payment is turned off.
            orderOptions.setAmount(Money.ofRubles(paymentData.getSum().doubleValue()));
            orderOptions.setTitle(paymentData.getTitle());
            orderOptions.setDescription(dataItem.getBase());
            orderOptions.setRecurrentPayment(false);

            return orderOptions;
        }

        return null;
    }

    private CustomerOptions getCustomerOptions(IPaymentDescriptor<TinkoffPaymentData> dataItem) {
        var paymentData = dataItem.getData();
        if (paymentData != null) {
            var customerOptions = new CustomerOptions();

            customerOptions.setEmail(paymentData.getEmail());
            customerOptions.setCheckType(CheckType.NO.toString());
            // The customer key is the stored login id converted to text, and check type NO is
            // passed as a string.
            customerOptions.setCustomerKey(Preferences.getLoginId().toString());

            return customerOptions;
        }

        return null;
    }

    private static FeaturesOptions getFeaturesOptions() {
        var settings = new FeaturesOptions();

        // Only the secure keyboard flag is set; the other feature options keep their defaults.
        settings.setUseSecureKeyboard(true);
        return settings;
    }

    @Override
    public boolean isPaymentSuccess(Intent data) {
        // Success is judged only by whether the result carries an extra_payment_id extra, whatever
        // its value.
        return data.hasExtra("extra_payment_id");
    }

    /**
     * Overrides the interface default of 1.0.
     */
    public Double getCommissionMultiplier() {
        return 0.99D;
    }
}
