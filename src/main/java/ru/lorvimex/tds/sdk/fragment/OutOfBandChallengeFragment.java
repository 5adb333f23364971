/*
 * Builds the out-of-band challenge screen, filling three text views from the fragment arguments
 * "challengeInfoText", "challengeAddInfo" and "challengeInfoLabel". requireArguments throws if the
 * fragment was created without arguments. A key that is missing gives null, which the TextView
 * shows as empty text.
 */
package ru.lorvimex.tds.sdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.lorvimex.tds.sdk.R;

/**
 * What the cardholder is to do outside the app (e.g. confirm in the bank's app), then continue.
 */
public class OutOfBandChallengeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenge_oob_fragment, container, false);
        ((TextView) view.findViewById(R.id.oobInfoText)).setText(requireArguments().getCharSequence("challengeInfoText"));
        ((TextView) view.findViewById(R.id.challengeAddInfo)).setText(requireArguments().getCharSequence("challengeAddInfo"));
        ((TextView) view.findViewById(R.id.challengeInfoLabel)).setText(requireArguments().getCharSequence("challengeInfoLabel"));
        return view;
    }
}
