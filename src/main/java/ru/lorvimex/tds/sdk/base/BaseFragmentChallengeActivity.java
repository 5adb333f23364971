/*
 * Lays out one native challenge step from intent extras. After the base onCreate, it inflates the
 * shared layout and sets up the toolbar. It then fills each text view and logo only when its extra
 * is present, styling the texts with the label customization when one was passed. prepareSubmit
 * disables submit before the base class shows the progress dialog, and the resend button goes
 * through the same path before calling the transaction's launch.
 */
package ru.lorvimex.tds.sdk.base;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.message.ChallengeAction;
import ru.lorvimex.tds.sdk.ui.activity.OutOfBandChallengeActivity;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextBoxCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;

/**
 * A native challenge screen: logos, header, text, the step's fragment, the submit button, the
 * resend button (when the CRes offers one) and the why/expand texts.
 */
public abstract class BaseFragmentChallengeActivity extends BaseChallengeActivity {
    /**
     * Style selectors for customizeText: HEADING picks the heading colour and size, and any other
     * value picks the plain text ones.
     */
    public static final int TEXT = 0;
    public static final int HEADING = 1;

    public SdkUiCustomization uiCustomization;
    public View submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate resolves the transaction first. setContentView must come before
        // setSupportActionBar and setupToolbar, which look up views in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.challenge_fragment_activity);
        setSupportActionBar(findViewById(R.id.toolbar));
        setupToolbar();

        Intent intent = getIntent();
        // Without the extra both the customization and label are null, and every text is shown
        // unstyled.
        uiCustomization = (SdkUiCustomization) intent.getSerializableExtra("uiCustomization");
        SdkTextCustomization label = uiCustomization == null ? null : uiCustomization.getLabelCustomization();

        // A view whose extra is null stays as the layout defines it, since showText changes
        // nothing for null text.
        showText(R.id.challengeInfoHeader, customizeText(intent.getStringExtra("challengeInfoHeader"), label, HEADING));
        // The out-of-band fragment shows the challenge text itself.
        if (!(this instanceof OutOfBandChallengeActivity)) {
            showText(R.id.challengeInfoText, customizeText(intent.getStringExtra("challengeInfoText"), label, TEXT));
        }
        showText(R.id.whyInfoLabel, customizeText(intent.getStringExtra("whyInfoLabel"), label, HEADING));
        showText(R.id.whyInfoText, customizeText(intent.getStringExtra("whyInfoText"), label, TEXT));
        showText(R.id.expandInfoLabel, customizeText(intent.getStringExtra("expandInfoLabel"), label, HEADING));
        showText(R.id.expandInfoText, customizeText(intent.getStringExtra("expandInfoText"), label, TEXT));
        showLogo(R.id.issuerLogo, intent.getStringExtra("issuerLogoPath"));
        showLogo(R.id.psLogo, intent.getStringExtra("psLogoPath"));

        submitButton = findViewById(R.id.submitButton);
        ((Button) submitButton).setText(intent.getStringExtra("submitAuthenticationLabel"));

        String resendLabel = intent.getStringExtra("resendInformationLabel");
        // The resend button is shown only when the CRes supplied its label. A tap shows progress
        // and calls launch with ChallengeAction.YES.
        if (resendLabel != null) {
            Button resendButton = findViewById(R.id.resendButton);
            resendButton.setText(resendLabel);
            resendButton.setVisibility(View.VISIBLE);
            resendButton.setOnClickListener(v -> {
                prepareSubmit();
                transaction.launch(this, null, ChallengeAction.YES, false);
            });
        }
    }

    @Override
    public void prepareSubmit() {
        // Submit is disabled before the dialog appears, so it can't be pressed again while the
        // step is pending.
        submitButton.setEnabled(false);
        super.prepareSubmit();
    }

    /**
     * The text with the colour and size of the customization: TEXT or HEADING style.
     */
    public CharSequence customizeText(String text, SdkTextCustomization customization, int style) {
        // Null text comes back null, so showText leaves the view untouched. A null customization
        // returns the plain String.
        if (text == null || customization == null) {
            return text;
        }
        // With HEADING and a heading size of 18, the text gets an 18 dp size span.
        // Color.parseColor throws IllegalArgumentException for a colour string it can't parse.
        String color = style == HEADING ? customization.getHeadingTextColor() : customization.getTextColor();
        int size = style == HEADING ? customization.getHeadingTextFontSize() : customization.getTextFontSize();
        SpannableString result = new SpannableString(text);
        if (color != null) {
            result.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A size of zero or less adds no span, so the text keeps the view's own size.
        if (size > 0) {
            result.setSpan(new AbsoluteSizeSpan(size, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /**
     * The customization must not be null. The font size is applied in sp, so 14 means 14 sp.
     */
    public void customizeTextBox(EditText editText, SdkTextBoxCustomization customization) {
        if (customization.getTextColor() != null) {
            editText.setTextColor(Color.parseColor(customization.getTextColor()));
        }
        if (customization.getTextFontSize() > 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, customization.getTextFontSize());
        }
    }

    private void showText(int id, CharSequence text) {
        if (text != null) {
            TextView view = findViewById(id);
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    private void showLogo(int id, String path) {
        if (path != null) {
            ((ImageView) findViewById(id)).setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
