/*
 * A full-screen error page. showErrorActivity starts it from the application context with a title
 * and a description, and records the same pair as a Sentry breadcrumb. onCreate shows both texts,
 * and the try-again button closes the page. The no-argument overload passes a fixed default title
 * and description.
 */
package ru.pelvovia.app.client.features.common.errors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.ActivityErrorBinding;

public class ErrorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        ActivityErrorBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_error);
        binding.setLifecycleOwner(this);

        // These extras are written by showErrorActivity, which always sets the description to a
        // non-null value.
        binding.title.setText(intent.getStringExtra("title"));
        binding.text.setText(intent.getStringExtra("description"));

        // Finishing returns to the screen underneath; nothing is retried here.
        binding.errorBtnTryAgain.setOnClickListener((v) -> finish());
    }

    public static void showErrorActivity(String title, String description) {
        Context context = App.getContext();

        Intent intent = new Intent(context, ErrorActivity.class);
        // The application context is not an activity, so starting an activity from it needs
        // NEW_TASK; without the flag, startActivity fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("title", title);
        intent.putExtra("description", (description != null) ? description : "");

        // The breadcrumb is added before the activity starts, so any Sentry event reported
        // afterwards carries it.
        Breadcrumb breadcrumb = new Breadcrumb();
        breadcrumb.setType("error");
        breadcrumb.setCategory("error.error_activity");
        breadcrumb.setMessage(title);
        breadcrumb.setData("title", title);
        // A null description is stored as an empty string, the same value the intent extra gets.
        breadcrumb.setData("description", (description != null) ? description : "");
        Sentry.addBreadcrumb(breadcrumb);

        context.startActivity(intent);
    }

    public static void showErrorActivity() {
        showErrorActivity(
            "Что-то пошло не так...",
            "Если данная ошибка повторяется продолжительное время, пожалуйста сообщите нам."
        );
    }
}
