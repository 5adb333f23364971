/*
 * Builds the screen for a multi-select challenge from its fragment arguments. "challengeInfoLabel"
 * supplies the label text, and "challengeSelectInfo" supplies a parcelled list of SelectInfo. The
 * fragment adds one CheckBox per option to a LinearLayout and stores the option's key in the box's
 * tag, so code that reads the checked boxes gets the keys that SelectedItemsEncoder.encode joins.
 */
package ru.lorvimex.tds.sdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.message.SelectInfo;

/**
 * The label and one check box per option; each box's tag is the option's key.
 */
public class MultiSelectChallengeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.challenge_multi_select_fragment, container, false);
        ((TextView) view.findViewById(R.id.challengeInfoLabel)).setText(requireArguments().getCharSequence("challengeInfoLabel"));
        LinearLayout group = view.findViewById(R.id.challengeSelectInfoGroup);
        // The list must be present: if it were absent, this would return null and the loop would
        // throw a NullPointerException.
        List<SelectInfo> options = requireArguments().getParcelableArrayList("challengeSelectInfo");
        for (SelectInfo option : options) {
            // Boxes are made in code and not in the layout because the number of options comes
            // only with the CRes.
            CheckBox box = new CheckBox(requireContext());
            box.setText(option.value);
            // The shown text is the option's label, and the key sent back to the ACS is kept apart
            // in the tag.
            box.setTag(option.key);
            group.addView(box);
        }
        return view;
    }
}
