/*
 * Builds a multi-select challenge screen: the label, styled when a UI customization exists, and
 * the option list go to a MultiSelectChallengeFragment. On submit, the tags of the checked boxes
 * are encoded with SelectedItemsEncoder and launched into the transaction. If the option group is
 * not in the layout, the transaction is dismissed instead.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.message.ChallengeAction;
import ru.lorvimex.tds.sdk.base.BaseFragmentChallengeActivity;
import ru.lorvimex.tds.sdk.fragment.MultiSelectChallengeFragment;
import ru.lorvimex.tds.sdk.util.SelectedItemsEncoder;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;

public class MultiSelectChallengeActivity extends BaseFragmentChallengeActivity {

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

        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putCharSequence("challengeInfoLabel", challengeInfoLabel);
        // The option list is forwarded to the fragment unchanged.
        fragmentBundle.putParcelableArrayList("challengeSelectInfo", intent.getParcelableArrayListExtra("challengeSelectInfo"));

        Fragment fragment = new MultiSelectChallengeFragment();
        fragment.setArguments(fragmentBundle);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.challengeFragmentContainer, fragment)
                .commit();

        submitButton.setOnClickListener(v -> {
            // Looked up at click time, because the group is inflated by the fragment rather than
            // by this activity.
            LinearLayout challengeSelectInfoGroup = findViewById(R.id.challengeSelectInfoGroup);
            if (challengeSelectInfoGroup != null) {
                ArrayList<String> selectedValues = new ArrayList<>();

                for (int i = 0; i < challengeSelectInfoGroup.getChildCount(); i++) {
                    // Every child of the group must be a CheckBox; any other view type throws
                    // ClassCastException here.
                    CheckBox child = (CheckBox) challengeSelectInfoGroup.getChildAt(i);
                    if (child.isChecked()) {
                        // Values are gathered in child order. With three boxes where the first and
                        // third are checked, the list holds those two tags in that order.
                        selectedValues.add((String) child.getTag());
                    }
                }

                prepareSubmit();

                String encodedValues = SelectedItemsEncoder.encode(selectedValues);

                transaction.launch(this, encodedValues, ChallengeAction.NO, false);
            } else {
                // With no group to read there is nothing to submit, so the challenge is dismissed.
                transaction.dismiss();
            }
        });
    }
}
