/*
 * Builds a free-text challenge screen: the label, styled when a UI customization exists, goes to a
 * TextChallengeFragment. onStart styles the fragment's input box, and the submit button sends its
 * text. The input is looked up by id each time, because it lives in the fragment's view and may be
 * absent, which both places check.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.message.ChallengeAction;
import ru.lorvimex.tds.sdk.base.BaseFragmentChallengeActivity;
import ru.lorvimex.tds.sdk.fragment.TextChallengeFragment;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextBoxCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;
import ru.lorvimex.tds.sdk.ui.view.SdkEditText;

public class TextChallengeActivity extends BaseFragmentChallengeActivity {

    @Override
    public void onStart() {
        // Styling runs here rather than in onCreate, where the fragment committed there may not
        // yet have created the input box.
        super.onStart();

        EditText challengeData = findViewById(R.id.challengeData);
        if (challengeData != null) {
            if (uiCustomization != null && uiCustomization.getTextBoxCustomization() != null) {
                SdkTextBoxCustomization customization = (SdkTextBoxCustomization) uiCustomization.getTextBoxCustomization();
                // Color.parseColor accepts forms such as "#FF0000" and throws
                // IllegalArgumentException for a string it cannot parse.
                if (customization.getBorderColor() != null) {
                    // The border color is applied as the background tint before the rest of the
                    // text box customization.
                    challengeData.setBackgroundTintList(
                            ColorStateList.valueOf(
                                    Color.parseColor(
                                            customization.getBorderColor())));
                }
                customizeTextBox(challengeData, customization);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        SdkUiCustomization customization = uiCustomization;
        CharSequence challengeInfoLabel;

        if (customization != null) {
            challengeInfoLabel = customizeText(
                    intent.getStringExtra("challengeInfoLabel"),
                    (SdkTextCustomization) customization.getLabelCustomization(),
                    0);
        } else {
            challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        }

        Fragment fragment = new TextChallengeFragment();
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putCharSequence("challengeInfoLabel", challengeInfoLabel);
        fragment.setArguments(fragmentBundle);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.challengeFragmentContainer, fragment)
                .commit();

        submitButton.setOnClickListener(v -> {
            SdkEditText challengeData = findViewById(R.id.challengeData);
            // Empty text is still submitted as "". Only a missing view or null text leads to
            // dismissal.
            if (challengeData != null && challengeData.getText() != null) {
                prepareSubmit();
                String data = challengeData.getText().toString();
                transaction.launch(this, data, ChallengeAction.NO, false);
            } else {
                transaction.dismiss();
            }
        });
    }
}
