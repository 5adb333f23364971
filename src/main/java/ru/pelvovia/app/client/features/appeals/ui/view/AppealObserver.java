/*
 * Redraws AppealActivity's views from a full appeal: title, number, date, text, type, status
 * badge, performers and both file lists. onChanged reaches into the activity's binding, adapter
 * and file fragments, so it must be attached after those are set. The result block with the
 * closing date, answer and rating is shown only for a closed appeal. updateStatus styles the
 * status view from the enum's title and colour resources.
 */
package ru.pelvovia.app.client.features.appeals.ui.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.enums.AppealStatus;
import ru.pelvovia.app.client.features.appeals.interfaces.iFullAppealInfoContains;

class AppealObserver implements Observer<iFullAppealInfoContains> {

    protected final AppealActivity appealActivity;

    public AppealObserver(final AppealActivity appealActivity) {
        this.appealActivity = appealActivity;
    }

    @Override
    public void onChanged(iFullAppealInfoContains appealContains) {
        Appeal appeal = appealContains.getAppeal();
        // Without an inner appeal nothing changes, so the screen keeps what it showed before.
        if (appeal != null) {
            ((TextView) appealActivity.findViewById(R.id.appbar__title)).setText(
                    appealActivity.getString(R.string.title_appeal, appeal.getAnyNumber())
            );
            appealActivity.binding.number.setText(
                    appealActivity.getString(R.string.number_sign, appeal.getAnyNumber())
            );
            appealActivity.binding.createdAt.setText(
                    appealActivity.getString(R.string.text_date_from, DateHelper.format(appeal.getCreatedAt()))
            );
            appealActivity.binding.text.setText(appeal.getQuestionText());
            appealActivity.binding.appealType.setText(appealContains.getAnyType());

            // getStatus() must not be null, both here and in updateStatus.
            if (appeal.getStatus().equals(AppealStatus.closed)) {
                appealActivity.binding.appealResultContainer.setVisibility(View.VISIBLE);
                appealActivity.binding.closedAt.setText(DateHelper.format(appeal.getClosedAt()));
                appealActivity.binding.resultText.setText(appeal.getAnswerText());

                // A rate above 0 shows the stars and hides the button, so rate 4 shows four stars;
                // a null or 0 rate shows the rate button instead.
                if (appeal.getRate() != null && appeal.getRate() > 0) {
                    appealActivity.binding.ratingStarView.setRating(Float.valueOf(appeal.getRate()));
                    appealActivity.binding.ratingStarView.setVisibility(View.VISIBLE);
                    appealActivity.binding.btnRate.setVisibility(View.GONE);
                } else {
                    appealActivity.binding.ratingStarView.setVisibility(View.GONE);
                    appealActivity.binding.btnRate.setVisibility(View.VISIBLE);
                }

            } else {
                appealActivity.binding.appealResultContainer.setVisibility(View.GONE);
            }

            updateStatus(appeal.getStatus());

            // A missing performers list becomes an empty one, so the adapter drops any performers
            // shown before.
            if (appeal.getPerformers() != null)
                appealActivity.providePerformersListAdapter().setPerformers(appeal.getPerformers());
            else {
                appealActivity.providePerformersListAdapter().setPerformers(Collections.emptyList());
            }

            // Only a non-empty id list loads files; a null or empty list resets the fragment with
            // init(null), where the raw List cast selects the List overload of init.
            if (appealContains.getBeforeFiles() != null && !appealContains.getBeforeFiles().isEmpty()) {
                appealActivity.filesBeforeFragment.viewModel.initFromIds(appealContains.getBeforeFiles());
            } else {
                appealActivity.filesBeforeFragment.viewModel.init((List) null);
            }

            if (appealContains.getResultFiles() != null && !appealContains.getResultFiles().isEmpty()) {
                appealActivity.filesResultFragment.viewModel.initFromIds(appealContains.getResultFiles());
            } else {
                appealActivity.filesResultFragment.viewModel.init((List) null);
            }

        }
    }

    /**
     * Text, text colour and background tint are set together, so each status keeps its own look on
     * every redraw.
     */
    private void updateStatus(AppealStatus status) {
        TextView statusView = appealActivity.binding.status;
        Resources res = statusView.getResources();

        statusView.setText(status.getTitle());
        statusView.setTextColor(res.getColor(status.getTextColorResource()));
        statusView.setBackgroundTintList(res.getColorStateList(status.getBackgroundColorResource()));
    }


}
