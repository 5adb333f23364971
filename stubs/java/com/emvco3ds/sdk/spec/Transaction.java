// Stand-in for the EMVCo 3-D Secure SDK specification package (com.emvco3ds.sdk.spec), which no
// repository serves; written from its callers in ru.lorvimex.tds.sdk.
package com.emvco3ds.sdk.spec;

import android.app.Activity;
import android.app.ProgressDialog;

public interface Transaction {
    AuthenticationRequestParameters getAuthenticationRequestParameters();

    void doChallenge(Activity activity, ChallengeParameters challengeParameters, ChallengeStatusReceiver challengeStatusReceiver, int timeOut);

    ProgressDialog getProgressView(Activity activity);

    void close();
}
