/*
 * Shows the splash screen, waits for the version check, then routes the user. Only when the app is
 * up to date does it read the saved profile. Signed-in users go to the screen named by a "url"
 * extra or to the main screen, and signed-out users reach the greeting screen after a delay. Each
 * route finishes the splash activity so Back does not return to it.
 */
package ru.pelvovia.app.client.features.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.intents.IntentHelper;
import ru.pelvovia.app.client.common.ui.update.VersionUpdateUtils;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.profiles.ui.greeting.GreetingActivity;

public class SplashActivity extends AppCompatActivity
{
    @Inject
    protected VersionUpdateUtils versionUpdateUtils;

    public SplashActivity()
    {
        // Injection runs in the constructor, so versionUpdateUtils is already set when onCreate
        // uses it.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        versionUpdateUtils.checkNewVersionAvailable(getSupportFragmentManager(), upToDate ->
        {
            // An outdated app gets no navigation and stays on the splash screen.
            if (!upToDate)
            {
                return;
            }

            Long authUserId = Preferences.getProfileId();
            Handler handler = new Handler();
            Intent intent = getIntent();
            if (authUserId != null)
            {
                if (intent.hasExtra("url"))
                {
                    Intent urlIntent = IntentHelper.from(
                            this,
                            intent.getStringExtra("url")
                    );
                    if (urlIntent != null)
                    {
                        // addNextIntentWithParentStack places the target's declared parent
                        // activities below it, so Back from a linked screen moves up that parent
                        // chain instead of leaving the app.
                        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                        taskStackBuilder.addNextIntentWithParentStack(urlIntent).startActivities();
                        finish();
                    }
                    else
                    {
                        startMainActivity();
                    }
                }
                else
                {
                    // Signed-in users without a link wait 2000 ms, while signed-out users below
                    // wait 4000 ms.
                    handler.postDelayed(this::startMainActivity, 2000);
                }
            }
            else
            {
                handler.postDelayed(() ->
                {
                    Intent login = new Intent(this, GreetingActivity.class);
                    startActivity(login);
                    finish();
                }, 4000);
            }
        });
    }

    private void startMainActivity()
    {
        Intent main = new Intent(this, MainActivity.class);
        startActivity(main);
        finish();
    }
}
