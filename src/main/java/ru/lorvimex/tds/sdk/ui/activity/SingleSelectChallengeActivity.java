/*
 * Builds a single-select challenge screen: the label, styled when a UI customization exists, and
 * the option list go to a SingleSelectChallengeFragment. On submit, the tag of the checked radio
 * button is launched into the transaction; if the radio group is missing, the transaction is
 * dismissed.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.message.ChallengeAction;
import ru.lorvimex.tds.sdk.base.BaseFragmentChallengeActivity;
import ru.lorvimex.tds.sdk.fragment.SingleSelectChallengeFragment;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;

public class SingleSelectChallengeActivity extends BaseFragmentChallengeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        CharSequence challengeInfoLabel;

        if (uiCustomization != null) {
            challengeInfoLabel = customizeText(
                    intent.getStringExtra("challengeInfoLabel"),
                    (SdkTextCustomization) uiCustomization.getLabelCustomization(),
                    0);
        } else {
            challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        }

        Fragment fragment = new SingleSelectChallengeFragment();
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putCharSequence("challengeInfoLabel", challengeInfoLabel);
        fragmentBundle.putParcelableArrayList("challengeSelectInfo", intent.getParcelableArrayListExtra("challengeSelectInfo"));
        fragment.setArguments(fragmentBundle);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.challengeFragmentContainer, fragment)
                .commit();

        submitButton.setOnClickListener(v -> {
            // Looked up at click time, because the group comes from the fragment's layout.
            RadioGroup radioGroup = findViewById(R.id.challengeSelectInfoRadioGroup);
            if (radioGroup != null) {
                String selectedValue = null;
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                // getCheckedRadioButtonId returns -1 when nothing is chosen. selectedValue then
                // stays null, and null is still submitted.
                if (checkedRadioButtonId >= 0) {
                    RadioButton selectedRadioButton = findViewById(checkedRadioButtonId);
                    if (selectedRadioButton != null) {
                        // The option's value is held in the button's tag as a String.
                        selectedValue = (String) selectedRadioButton.getTag();
                    }
                }

                prepareSubmit();
                transaction.launch(this, selectedValue, ChallengeAction.NO, false);
            } else {
                transaction.dismiss();
            }
        });
    }
}
