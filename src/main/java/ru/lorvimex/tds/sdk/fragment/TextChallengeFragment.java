/*
 * Builds the text-entry challenge screen. The layout is inflated, and the label text comes from
 * the "challengeInfoLabel" argument. The entry field itself comes from the layout, and nothing
 * here fills it.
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
 * The label and the entry field of a text challenge.
 */
public class TextChallengeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenge_text_fragment, container, false);
        ((TextView) view.findViewById(R.id.challengeInfoLabel)).setText(requireArguments().getCharSequence("challengeInfoLabel"));
        return view;
    }
}
