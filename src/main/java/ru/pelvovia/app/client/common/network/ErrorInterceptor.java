/*
 * OkHttp interceptor that retries a call when the socket times out and reacts to authorization
 * failures before passing the response back up the chain. Each attempt proceeds with the same
 * request, and any response ends the loop. A 401 or 403 code triggers a side effect, but the
 * response is still returned to the caller.
 */
package ru.pelvovia.app.client.common.network;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.common.errors.ErrorActivity;
import ru.pelvovia.app.client.features.profiles.ui.greeting.GreetingActivity;

public class ErrorInterceptor implements Interceptor {

    private final Context context;
    private final Integer maxRetries;

    ErrorInterceptor(Context context) {
        this.context = context;
        this.maxRetries = 5;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        int retries = 0;
        Request request  = chain.request();
        Response response = null;

        // Only SocketTimeoutException counts as a failed attempt. With maxRetries of 5, the fifth
        // timeout is rethrown instead of starting a sixth attempt, and any other IOException
        // leaves at once.
        while (retries < maxRetries || retries == 0) {
            try {
                response = chain.proceed(request);

                switch (response.code()) {
                    // Clears the stored session and opens the greeting screen in a fresh task,
                    // with CLEAR_TASK discarding the existing activities.
                    case 401: {
                        Preferences.logout();

                        Intent intent = new Intent(App.getInstance().getApplicationContext(), GreetingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    } break;

                    case 403: {
                        ErrorActivity.showErrorActivity(
                            "Доступ запрещен",
                            "По какой-то причине запрашиваемая Вами информация не предназначена для просмотра." +
                            " Если это ошибка, пожалуйста сообщите нам."
                        );

                    } break;
                }

                break;
            } catch (SocketTimeoutException exception) {
                retries++;

                if (retries == maxRetries) {
                    throw exception;
                }
            }
        }

        return response;
    }
}
