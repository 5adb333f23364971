/*
 * Builds an out-of-band challenge screen: text, additional info and label, styled with the label
 * customization when present, go to an OutOfBandChallengeFragment. Submitting sends no data. It
 * passes null and true to launch, unlike the other challenge screens, which pass their data and
 * false.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.message.ChallengeAction;
import ru.lorvimex.tds.sdk.message.MessageVersion;
import ru.lorvimex.tds.sdk.base.BaseFragmentChallengeActivity;
import ru.lorvimex.tds.sdk.fragment.OutOfBandChallengeFragment;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;

public class OutOfBandChallengeActivity extends BaseFragmentChallengeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Decides below whether the label is shown at all.
        String messageVersion = intent.getStringExtra("messageVersion");
        CharSequence challengeInfoText, challengeAddInfo, challengeInfoLabel;

        if (uiCustomization != null) {
            challengeInfoText = customizeText(
                    intent.getStringExtra("challengeInfoText"),
                    (SdkTextCustomization) uiCustomization.getLabelCustomization(),
                    0);

            challengeAddInfo = customizeText(
                    intent.getStringExtra("challengeAddInfo"),
                    (SdkTextCustomization) uiCustomization.getLabelCustomization(),
                    0);

            // The label is styled with 1 as the last argument, where the two other texts use 0.
            challengeInfoLabel = customizeText(
                    intent.getStringExtra("challengeInfoLabel"),
                    (SdkTextCustomization) uiCustomization.getLabelCustomization(),
                    1);
        } else {
            challengeInfoText = intent.getStringExtra("challengeInfoText");
            challengeAddInfo = intent.getStringExtra("challengeAddInfo");
            challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        }

        Fragment fragment = new OutOfBandChallengeFragment();
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putCharSequence("challengeInfoText", challengeInfoText);
        fragmentBundle.putCharSequence("challengeAddInfo", challengeAddInfo);
        // The label is passed only when the version equals V2_1_0's string. Any other or missing
        // version leaves the fragment without a label.
        if (MessageVersion.V2_1_0.strValue.equals(messageVersion)) {
            fragmentBundle.putCharSequence("challengeInfoLabel", challengeInfoLabel);
        }
        fragment.setArguments(fragmentBundle);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.challengeFragmentContainer, fragment)
                .commit();

        submitButton.setOnClickListener(v -> {
            prepareSubmit();
            transaction.launch(this, null, ChallengeAction.NO, true);
        });
    }
}
