/*
 * A mutable holder for the colours and font sizes of the challenge labels, read through the spec's
 * LabelCustomization getters. It is Serializable so the whole UI customization can be put into an
 * intent extra. A colour of null and a size of 0, the defaults of unset fields, are left to the
 * screen's own styling.
 */
package ru.lorvimex.tds.sdk.ui.customization;

import com.emvco3ds.sdk.spec.LabelCustomization;

import java.io.Serializable;

/**
 * Colours (#RRGGBB) and sizes (sp) of the challenge texts and their headings; unset values keep the
 * screen's own.
 */
public class SdkTextCustomization implements LabelCustomization, Serializable {
    private String textColor;
    /**
     * The size is an int in sp. Its default of 0 means it has not been set.
     */
    private int textFontSize;
    private String headingTextColor;
    private int headingTextFontSize;

    @Override
    public String getTextColor() {
        return textColor;
    }

    /**
     * The value is stored without checking, so any format problem only shows up where the colour
     * is applied.
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public int getTextFontSize() {
        return textFontSize;
    }

    /**
     * Any int is accepted here, including zero or negative values.
     */
    public void setTextFontSize(int textFontSize) {
        this.textFontSize = textFontSize;
    }

    @Override
    public String getHeadingTextColor() {
        return headingTextColor;
    }

    /**
     * Heading settings are kept apart from the body text settings and do not fall back to them.
     */
    public void setHeadingTextColor(String headingTextColor) {
        this.headingTextColor = headingTextColor;
    }

    @Override
    public int getHeadingTextFontSize() {
        return headingTextFontSize;
    }

    public void setHeadingTextFontSize(int headingTextFontSize) {
        this.headingTextFontSize = headingTextFontSize;
    }
}
