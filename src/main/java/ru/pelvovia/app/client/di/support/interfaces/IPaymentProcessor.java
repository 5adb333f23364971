/*
 * Contract for a payment provider. canProcess picks a processor for an initialize response, and
 * makeData builds provider data from the profile, the login and an extra object. The pay overloads
 * launch payment from an activity or a fragment under a request code, and isPaymentSuccess reads
 * the returned Intent.
 */
package ru.pelvovia.app.client.di.support.interfaces;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import ru.pelvovia.app.client.features.payments.ui.add.interfaces.IPaymentDataReceiver;
import ru.pelvovia.app.client.features.payments.ui.add.interfaces.IPaymentDescriptor;
import ru.pelvovia.app.client.features.profiles.entities.Login;
import ru.pelvovia.app.client.features.profiles.entities.Profile;

public interface IPaymentProcessor<D> {
    D makeData(Profile contextProfile,
               Login login,
               IPaymentInitialize data,
               Object additionalData);

    void applyData(IPaymentDataReceiver target,
                   D data);

    void pay(AppCompatActivity activity,
             IPaymentDescriptor<D> data,
             int requestCode);

    void pay(Fragment fragment,
             IPaymentDescriptor<D> data,
             int requestCode);

    boolean canProcess(IPaymentInitialize target);

    boolean isPaymentSuccess(Intent result);

    /** The starting sum that makeData puts into the data. */
    void setInitialSum(Double initialSum);

    /**
     * Returns 1.0 unless a processor overrides it, as the Tinkoff marketplace processor does.
     */
    default Double getCommissionMultiplier() {
        return 1.0;
    }
}
