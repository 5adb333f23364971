/*
 * Declares how challenge HTML is shown in an Activity with its ChallengeAction and an
 * empty-message flag, and later dismissed.
 */
package ru.lorvimex.tds.sdk.challenge;

import android.app.Activity;

import ru.lorvimex.tds.sdk.message.ChallengeAction;

/**
 * Интерфейс запуска отображения Challenge HTML.
 */
public interface ChallengeLauncher {
    void launch (Activity activity, String html, ChallengeAction challengeAction, boolean messageEmpty);
    void dismiss();
}
