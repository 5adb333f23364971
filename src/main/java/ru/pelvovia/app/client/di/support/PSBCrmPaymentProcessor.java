/*
 * Handles payments that are flagged both PSB and CRM. makeData turns an InitializedCrmPayment, the
 * account profile and the requesting login into PSBPaymentData, and applyData pushes that data
 * into a UI receiver. pay asks CrmPaymentService for a payment link and opens PSBPaymentActivity
 * on it for a result, and isPaymentSuccess then reads the returned Intent. initialSum is the only
 * mutable state and makeData copies it, so setInitialSum must come before makeData to pay anything
 * but 0.00. The commission flag set in makeData decides in pay whether the real amount is reduced.
 */
package ru.pelvovia.app.client.di.support;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import ru.pelvovia.app.client.api.base.payloads.CommissionType;
import ru.pelvovia.app.client.api.base.payloads.GenerateLinkData;
import ru.pelvovia.app.client.api.base.payloads.InitializedCrmPayment;
import ru.pelvovia.app.client.api.base.payloads.Terminal;
import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.common.support.CustomException;
import ru.pelvovia.app.client.di.data.PSBPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentInitialize;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;
import ru.pelvovia.app.client.features.payments.ui.add.forms.PSBPaymentActivity;
import ru.pelvovia.app.client.features.payments.ui.add.interfaces.IPaymentDataReceiver;
import ru.pelvovia.app.client.features.payments.ui.add.interfaces.IPaymentDescriptor;
import ru.pelvovia.app.client.features.profiles.entities.Login;
import ru.pelvovia.app.client.features.profiles.entities.Profile;

public class PSBCrmPaymentProcessor implements IPaymentProcessor<PSBPaymentData> {
    protected final CrmPaymentService crmPaymentService;
    /**
     * Default sum used when setInitialSum is never called; the setter accepts null, which makeData
     * copies as is.
     */
    protected Double initialSum = 0.00;

    public PSBCrmPaymentProcessor(final CrmPaymentService crmPaymentService) {
        this.crmPaymentService = crmPaymentService;
    }

    public void setInitialSum(final Double initialSum) {
        this.initialSum = initialSum;
    }

    public Double getInitialSum() {
        return initialSum;
    }

    @Override
    public PSBPaymentData makeData(Profile profile, Login profileRequester, IPaymentInitialize payment, Object customData) {
        // A null payment also fails this instanceof test, so it throws here too, before any data
        // is built.
        if (!( payment instanceof InitializedCrmPayment)) {
            throw new RuntimeException("Bad payment object!");
        }

        InitializedCrmPayment psbPayment = (InitializedCrmPayment) payment;
        final PSBPaymentData data = new PSBPaymentData();

        data.setTerminals(psbPayment.getTerminals());
        data.setOrderId(psbPayment.getOrderId());

        data.setSum(initialSum);
        data.setEmail(profileRequester.getEmail());
        data.setTitle("Оплата ЖКУ");
        data.setPaymentId(payment.getId());

        data.setDescription("Оплата по лицевому счету " + profile.getAccountNumber());
        data.setCustomerKey(profile.getId().toString());
        data.setAccount(profile.getAccountNumber());

        // Commission is included only when the settings name the client as payer; equals is called
        // on getCommission(), so a null commission throws NullPointerException.
        data.setIncludeCommission(psbPayment.getSettings().getCommission().equals(CommissionType.client));

        return data;
    }

    @Override
    public void applyData(IPaymentDataReceiver receiver, PSBPaymentData data) {
        receiver.setPaymentData(data);
        receiver.setDescription(data.getDescription());
        receiver.setLoading(false);
    }

    @Override
    public void pay(AppCompatActivity activity, IPaymentDescriptor<PSBPaymentData> context, int requestCode) {
        PSBPaymentData data = context.getData();
        // Checked before any request is sent, so a missing id throws straight to the caller;
        // getGenerateLinkData can also throw synchronously before subscribe.
        if (data.getPaymentId() == null) {
            throw new CustomException("Идентификатор платежа не был получен, оплата невозможна.");
        }
        // The string emitted by generateLink is the payment URL, and the activity opens only after
        // the request succeeds.
        this.crmPaymentService.generateLink(String.valueOf(data.getPaymentId()), this.getGenerateLinkData(context)).doOnSuccess(s -> {
            this.openPaymentLink(activity, s, requestCode);
        }).subscribe();
    }

    @Override
    public void pay(Fragment activity, IPaymentDescriptor<PSBPaymentData> context, int requestCode) {
        PSBPaymentData data = context.getData();
        if (data.getPaymentId() == null) {
            throw new CustomException("Идентификатор платежа не был получен, оплата невозможна.");
        }
        // Same flow as the activity overload, but the Fragment version of openPaymentLink does
        // nothing if the fragment has been detached by the time the link arrives.
        this.crmPaymentService.generateLink(String.valueOf(data.getPaymentId()), this.getGenerateLinkData(context)).doOnSuccess(s -> {
            this.openPaymentLink(activity, s, requestCode);
        }).subscribe();
    }

    @Override
    public boolean canProcess(IPaymentInitialize payment) {
        return payment.isPsb() && payment.isCrm();
    }

    @Override
    public Double getCommissionMultiplier() {
        // Used only when includeCommission is set: a sum of 1000.0 gives amountReal of about
        // 989.0, while amount stays 1000.0.
        return 0.989;
    }

    private GenerateLinkData getGenerateLinkData(IPaymentDescriptor<PSBPaymentData> context) {
        PSBPaymentData data = context.getData();
        String desc = context.getBase();
        Double amount = data.getSum();
        Terminal terminal = data.getTerminal();

        GenerateLinkData linkData = new GenerateLinkData();

        linkData.setDesc(desc);
        linkData.setAmount(amount);

        if (data.getIncludeCommission()) {
            linkData.setAmountReal(amount * this.getCommissionMultiplier());
        } else {
            linkData.setAmountReal(amount);
        }

        // Thrown after the amounts are filled but before the link data is returned, so no link
        // request is made without a terminal id.
        if (terminal.getTerminalId() == null) {
            throw new CustomException("Компания не предоставила полные данные терминала, невозможно провести оплату!");
        }

        linkData.setTerminalId(terminal.getTerminalId());

        return linkData;
    }

    private void openPaymentLink(AppCompatActivity activity, String link, int requestCode) {
        Intent intent = new Intent(activity, PSBPaymentActivity.class);
        intent.putExtra("EXTRA_PAYMENT_URL", link);
        activity.startActivityForResult(intent, requestCode);
    }

    private void openPaymentLink(Fragment activity, String link, int requestCode) {
        // Fragment.startActivityForResult throws IllegalStateException on a detached fragment, and
        // this can happen because the link arrives asynchronously.
        if (!activity.isAdded()) {
            return;
        }
        Intent intent = new Intent(activity.getContext(), PSBPaymentActivity.class);
        intent.putExtra("EXTRA_PAYMENT_URL", link);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isPaymentSuccess(Intent intent) {
        // Success depends only on whether this extra is present, not on its value.
        return intent.hasExtra("order_authorization_code");
    }
}
