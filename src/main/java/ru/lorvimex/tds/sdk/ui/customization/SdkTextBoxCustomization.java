/*
 * Styles the challenge entry field: it adds a border colour to the text settings it inherits. The
 * border colour stays null until it is set.
 */
package ru.lorvimex.tds.sdk.ui.customization;

import com.emvco3ds.sdk.spec.TextBoxCustomization;

/**
 * The challenge entry field: its text and its border colour (#RRGGBB).
 */
public class SdkTextBoxCustomization extends SdkTextCustomization implements TextBoxCustomization {
    private String borderColor;

    @Override
    public String getBorderColor() {
        return borderColor;
    }

    /**
     * The colour string is stored as given and is not checked here.
     */
    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }
}
