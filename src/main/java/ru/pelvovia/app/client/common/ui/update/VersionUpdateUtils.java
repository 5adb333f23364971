/*
 * Asks the backend for its version info on an IO thread and handles the answer on the main thread.
 * Through status it tells the caller whether the app may be used, and it shows a blocking dialog
 * when the service is off or an update is required. Once a check passes, sessionConfirmed makes
 * later calls answer at once from lastResult without any request.
 */
package ru.pelvovia.app.client.common.ui.update;

import androidx.fragment.app.FragmentManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import ru.pelvovia.app.client.api.services.crm.version.CrmVersionService;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;

public class VersionUpdateUtils {

    /**
     * The answer given to status; later calls return it unchanged once sessionConfirmed is set.
     */
    private Boolean lastResult = false;
    private Boolean sessionConfirmed = false;

    private final CrmVersionService crmVersionService;

    public VersionUpdateUtils(CrmVersionService crmVersionService) {
        this.crmVersionService = crmVersionService;
    }

    /***
     * Check new version for use
     * @param fm FragmentManager to show check dialog, if version outdated
     * @param status Status callback to enable or disable control
     */
    public void checkNewVersionAvailable(final FragmentManager fm, final IUsageCallback<Boolean> status) {
        // Until a check passes, every call sends a new request, and calls made before the first
        // answer arrives each send their own.
        if (!sessionConfirmed) {
            Disposable disposable = crmVersionService.fetchVersions()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((payload, exception) -> {
                        // A failed request goes to the app's RxJava error handler, as an unhandled
                        // error would.
                        if (exception != null) {
                            RxJavaPlugins.onError(exception);
                            return;
                        }
                        synchronized (this) {
                            // True when the backend's Android version is not above the built-in 204,
                            // meaning this build is up to date.
                            lastResult = payload.getAndroid() <= 204L;
                            // A disabled service shows its dialog and returns without calling
                            // status, as the error path also does.
                            if (payload.getServiceActive() != null && !payload.getServiceActive()) {
                                new ServiceDisabledDialogFragment().show(fm, "ServiceDisabledDialogFragment");
                                return;
                            }
                            if (!lastResult) {
                                final long currentTimestamp = System.currentTimeMillis();
                                // lastUpdated is compared in seconds, so the millisecond clock is
                                // divided by 1000. A newer version released at most 259200 seconds
                                // (3 days) ago is let through. Example: released at T, a check at
                                // T+100000 s passes and confirms the session, while a check at
                                // T+300000 s opens the update dialog.
                                if (payload.getLastUpdated() != null && currentTimestamp/1000L <= payload.getLastUpdated() + 60 * 60 * 24 * 3) {
                                    sessionConfirmed = true;
                                    lastResult = true;
                                } else {
                                    new VersionUpdateDialogFragment(payload.getAndroid()).show(fm, "VersionUpdateDialogFragment");
                                }
                            } else {
                                sessionConfirmed = true;
                            }
                            // Reached with false only after the update dialog was shown;
                            // sessionConfirmed then stays false, so the next call asks again.
                            status.apply(lastResult);
                        }
                    });
            System.out.println("Check version to upgrade dispose status: " + disposable.isDisposed());
        } else {
            status.apply(lastResult);
        }
    }
}
