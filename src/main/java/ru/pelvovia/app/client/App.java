/*
 * Sets up the application once at process start. It stores itself in a static field so static
 * helpers can reach the application context, builds the dependency component, initialises
 * preferences and libraries, sets the error-reporting user and installs a global RxJava error
 * handler. Other code then reaches the component, the in-app review flow and the QR scanner
 * through this instance. The static accessors work only after onCreate has run.
 */
package ru.pelvovia.app.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.gms.tasks.Task;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.uber.rxdogtag.RxDogTag;

import io.reactivex.plugins.RxJavaPlugins;
import io.sentry.Sentry;
import io.sentry.protocol.User;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ru.pelvovia.app.client.common.qr.interfaces.iQrCodeListener;
import ru.pelvovia.app.client.common.support.CustomException;
import ru.pelvovia.app.client.common.ui.qr.QrCodeScanActivity;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.di.ApplicationComponent;
import ru.pelvovia.app.client.di.DaggerApplicationComponent;
import ru.pelvovia.app.client.di.modules.RoomModule;
import ru.pelvovia.app.client.exception.GlobalExceptionHandler;
import ru.pelvovia.app.client.features.common.errors.ErrorActivity;
import ru.tinkoff.acquiring.sdk.AcquiringSdk;

public class App extends Application {
    /**
     * Set in onCreate and null before then, so getContext and getInstance depend on the
     * application having been created.
     */
    private static App instance;

    private ApplicationComponent appComponent;

    public ApplicationComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        Locale.setDefault(new Locale("ru")); // Set locale app
        // Assigned before the other steps so that they, and any code they reach through
        // getContext, already see the instance.
        App.instance = this;
        this.appComponent = DaggerApplicationComponent.builder().roomModule(new RoomModule(this)).build();
        // interface for acquriing  (payments)
        AcquiringSdk.Companion.setDebug(BuildConfig.DEBUG);
        // Must run before setSentryOptions, which reads the stored profile and account values.
        Preferences.init(this);
        // catch error for rxjava (dev)
        RxDogTag.install();
        // need for pretty format time and date
        AndroidThreeTen.init(this);

        setSentryOptions();
        // show dialog activity
        setupHandlers();
        super.onCreate();
    }

    private void setupHandlers() {
        // The error is classified by its cause, not by the error itself, so a null cause or any
        // other type falls through to the generic error screen. Every error is then logged and
        // passed to GlobalExceptionHandler with the current thread.
        RxJavaPlugins.setErrorHandler(e -> {
            // catch all errors for rxjava
            Throwable exception = e.getCause();
            if(exception instanceof UnknownHostException) {
                ErrorActivity.showErrorActivity("Нет интернета", "Проверьте соединение ");
            } else  if(exception instanceof CustomException) {
                ErrorActivity.showErrorActivity(((CustomException) exception).getTitle(), exception.getMessage());
            } else {
                ErrorActivity.showErrorActivity();
            }
            Log.d("debug", "RxJava default error handler" + e.getClass(), e);

            GlobalExceptionHandler.uncaughtException(Thread.currentThread(), e);
        });
    }

    public void setSentryOptions() {
        // Without a stored profile id, no user is attached. Each extra is turned into text with
        // String.valueOf, so a null value becomes the text null.
        if(Preferences.getProfileId() == null) {
            return;
        }
        User user = new User();
        Map<String, String> extras = new HashMap<>();
        extras.put("accountId", String.valueOf(Preferences.getAccountId()));
        extras.put("companyId", String.valueOf(Preferences.getCompanyId()));
        extras.put("loginId", String.valueOf(Preferences.getLoginId()));
        extras.put("serviceTokenExpires", String.valueOf((Preferences.getExpiresIn())));
        user.setId(String.valueOf(Preferences.getProfileId()));
        user.setUsername(Preferences.getLastLogin());
        user.setOthers(extras);

        // set user
        Sentry.setUser(user);
    }

    public void review(@NonNull Activity activity) {
        review(activity, false);
    }

    /**
     * When test is set, a FakeReviewManager is used instead of the store-backed one. The review
     * info is requested first, and the review is launched only if that request succeeds; a failed
     * request does nothing. After launch, a failure shows a toast, and the preferences are marked
     * rated whatever the outcome.
     */
    public void review(@NonNull Activity activity, boolean test) {
        ReviewManager manager;
        if(test) {
            manager = new FakeReviewManager(this);
        } else {
            manager = ReviewManagerFactory.create(this);
        }
        // An effectively final copy is needed because manager is assigned in two branches and so
        // cannot be captured by the lambda below.
        ReviewManager reviewManager = manager;
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                flow.addOnFailureListener(finalFail -> Toast.makeText(activity, "Невозможно открыть окно оценки", Toast.LENGTH_SHORT).show())
                        .addOnFailureListener(inApp -> Preferences.rated())
                        .addOnCompleteListener(call -> Preferences.rated());
            }
        });
    }

    public void showQrCodeScan(iQrCodeListener handler) {
        Intent qrActivity = new Intent(getContext(), QrCodeScanActivity.class);
        // Starting an activity from the application context rather than from an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        qrActivity.addFlags(flags);
        // The listener is passed through a static setter before the start, so the scan screen
        // already has it when it opens.
        QrCodeScanActivity.setHandler(handler);
        getContext().startActivity(qrActivity);
    }

    public static Context getContext() {
        return App.instance.getApplicationContext();
    }

    public static App getInstance() {
        return App.instance;
    }
}
