/*
 * Builds the single-select challenge screen from the fragment arguments. "challengeInfoLabel" sets
 * the label. Each SelectInfo in "challengeSelectInfo" becomes a RadioButton inside one RadioGroup,
 * so only one option can be checked at a time. The option's key goes in the button's tag and its
 * label in the text.
 */
package ru.lorvimex.tds.sdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.message.SelectInfo;

/**
 * The label and one radio button per option; each button's tag is the option's key.
 */
public class SingleSelectChallengeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the oobInfoText, challengeAddInfo and challengeInfoLabel views,
        // which are filled in below.
        View view = inflater.inflate(R.layout.challenge_single_select_fragment, container, false);
        ((TextView) view.findViewById(R.id.challengeInfoLabel)).setText(requireArguments().getCharSequence("challengeInfoLabel"));
        RadioGroup group = view.findViewById(R.id.challengeSelectInfoRadioGroup);
        // The "challengeSelectInfo" argument has to be present, since iterating over a null list
        // throws a NullPointerException.
        List<SelectInfo> options = requireArguments().getParcelableArrayList("challengeSelectInfo");
        for (SelectInfo option : options) {
            RadioButton button = new RadioButton(requireContext());
            // Each button gets a generated id that is unique in the view tree. The RadioGroup
            // reports the checked button by id, and that id leads back to the tag holding the key.
            button.setId(View.generateViewId());
            button.setText(option.value);
            button.setTag(option.key);
            group.addView(button);
        }
        return view;
    }
}
