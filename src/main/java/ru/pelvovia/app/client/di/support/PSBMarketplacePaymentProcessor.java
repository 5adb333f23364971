/*
 * Prepares payment data for a marketplace order and starts payment by asking CrmPaymentService for
 * a payment link, then opening PSBPaymentActivity with that link. canProcess picks this processor
 * for initialisations flagged as both PSB and marketplace. makeData has to run before pay, because
 * pay needs the payment id and terminal that makeData copies in. A link is requested only after
 * the payment id and terminal id checks pass, and the screen opens only once the link arrives. A
 * returned intent counts as success when it carries an "order_authorization_code" extra, and
 * applyData leaves the form receiver untouched.
 */
package ru.pelvovia.app.client.di.support;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import ru.pelvovia.app.client.api.base.payloads.GenerateLinkData;
import ru.pelvovia.app.client.api.base.payloads.Terminal;
import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.common.support.CustomException;
import ru.pelvovia.app.client.di.data.PSBPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentInitialize;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullOrderInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;
import ru.pelvovia.app.client.features.payments.ui.add.forms.PSBPaymentActivity;
import ru.pelvovia.app.client.features.payments.ui.add.interfaces.IPaymentDataReceiver;
import ru.pelvovia.app.client.features.payments.ui.add.interfaces.IPaymentDescriptor;
import ru.pelvovia.app.client.features.profiles.entities.Login;
import ru.pelvovia.app.client.features.profiles.entities.Profile;

public class PSBMarketplacePaymentProcessor implements IPaymentProcessor<PSBPaymentData>
{
    /**
     * Used only to request the payment link; set once in the constructor.
     */
    protected final CrmPaymentService crmPaymentService;
    /**
     * makeData takes the amount from the order, not from this field, so setting it does not change
     * the paid sum.
     */
    protected Double initialSum;

    public PSBMarketplacePaymentProcessor(final CrmPaymentService _crmPaymentService) {
        this.crmPaymentService = _crmPaymentService;
    }

    public void setInitialSum(final Double initialSum) { this.initialSum = initialSum; }
    public Double getInitialSum() { return this.initialSum; }

    @Override
    public PSBPaymentData makeData(final Profile profile, final Login login, final IPaymentInitialize initialize, final Object object)
    {
        // A null object also fails this instanceof check and throws, so a real order must always
        // be passed.
        if (!(object instanceof iFullOrderInfoContains))
            throw new RuntimeException("Order object not passed");

        iFullOrderInfoContains orderData = (iFullOrderInfoContains) object;
        PSBPaymentData data = new PSBPaymentData();
        // Only orders in the payment status can be paid; this is checked before any field is
        // copied.
        if (orderData.getStatus() != OrderStatus.payment)
            throw new CustomException("Заказ не находится на стадии оплаты, возможно продавец не включил возможность онлайн оплаты этого заказа...");

        data.setTerminal(initialize.getTerminal());
        // The order id comes from the initialised payment, while the payment id is the
        // initialisation's own id; pay refuses to run without the latter.
        data.setOrderId(initialize.getPayment().getOrderId());
        data.setPaymentId(initialize.getId());
        data.setSum(orderData.getSum());
        data.setEmail(login.getEmail());
        data.setTitle("Оплата заказа маркетплейс");
        // For an order with id 42, the description reads "Оплата заказа №42 в маркетплейсе".
        data.setDescription("Оплата заказа №"+orderData.getId()+" в маркетплейсе");
        data.setAccount(profile.getAccountNumber());
        return data;
    }

    @Override
    public void pay(AppCompatActivity activity, IPaymentDescriptor<PSBPaymentData> descriptor, int requestCode)
    {
        PSBPaymentData data = descriptor.getData();
        // Fails fast before any network call, since the link request is keyed by this id.
        if (data.getPaymentId() == null)
            throw new CustomException("Идентификатор платежа не был получен, оплата невозможна.");

        // getGenerateLinkData runs before the request, so a missing terminal id throws here
        // without contacting the service. The link is fetched asynchronously and this method
        // returns at once; the payment screen opens only when the link arrives.
        this.crmPaymentService.generateLink(String.valueOf(data.getPaymentId()), getGenerateLinkData(descriptor)).doOnSuccess(s -> this.openPaymentLink(activity, s, requestCode)).subscribe();
    }

    @Override
    public void pay(Fragment fragment, IPaymentDescriptor<PSBPaymentData> descriptor, int requestCode) {
        PSBPaymentData data = descriptor.getData();
        if (data.getPaymentId() == null)
            throw new CustomException("Идентификатор платежа не был получен, оплата невозможна.");

        this.crmPaymentService.generateLink(String.valueOf(data.getPaymentId()), getGenerateLinkData(descriptor)).doOnSuccess(s -> this.openPaymentLink(fragment, s, requestCode)).subscribe();
    }

    @Override
    public boolean canProcess(final IPaymentInitialize initialize) {
        // Both flags must be set; a PSB payment outside the marketplace is not handled here.
        return initialize.isPsb() && initialize.isMarketplace();
    }

    @Override
    public Double getCommissionMultiplier() { return 0.989; }

    private GenerateLinkData getGenerateLinkData(IPaymentDescriptor<PSBPaymentData> descriptor)
    {
        PSBPaymentData data = descriptor.getData();
        // The link's description comes from the descriptor's base text, not from the description
        // that makeData built.
        String description = descriptor.getBase();

        final GenerateLinkData generateLinkData = new GenerateLinkData();
        final Double sum = data.getSum();
        final Terminal terminal = data.getTerminal();

        generateLinkData.setDesc(description);
        generateLinkData.setAmount(sum);
        // The same order sum is sent as both the amount and the real amount.
        generateLinkData.setAmountReal(sum);

        // A terminal id is required for the link; the terminal object itself is assumed non-null.
        if (terminal.getTerminalId() == null)
            throw new CustomException("Компания не предоставила полные данные терминала, невозможно провести оплату!");

        generateLinkData.setTerminalId(terminal.getTerminalId());

        return generateLinkData;
    }

    private void openPaymentLink(final AppCompatActivity activity, final String link, final int requestCode) {

        final Intent intent = new Intent(activity, PSBPaymentActivity.class);
        intent.putExtra("EXTRA_PAYMENT_URL", link);
        activity.startActivityForResult(intent, requestCode);
    }

    private void openPaymentLink(final Fragment fragment, final String link, final int requestCode) {
        // The fragment may have detached while the link was loading; skipping avoids starting an
        // activity from a null context.
        if (!fragment.isAdded()) {
            return;
        }

        final Intent intent = new Intent(fragment.getContext(), PSBPaymentActivity.class);
        intent.putExtra("EXTRA_PAYMENT_URL", link);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isPaymentSuccess(Intent data) { return data.hasExtra("order_authorization_code"); }

    @Override
    public void applyData(final IPaymentDataReceiver paymentFormReceiver, final PSBPaymentData paymentData) {}
}
