/*
 * Groups the label and text-box customizations of the challenge screens. It is Serializable, as
 * are both parts it holds, so the whole object can be passed as an intent extra. Either part can
 * be left null, and then it stays unset.
 */
package ru.lorvimex.tds.sdk.ui.customization;

import com.emvco3ds.sdk.spec.UiCustomization;

import java.io.Serializable;

/**
 * The app's look of the challenge screens; passed to them as an intent extra.
 */
public class SdkUiCustomization implements UiCustomization, Serializable {
    private SdkTextCustomization labelCustomization;
    private SdkTextBoxCustomization textBoxCustomization;

    @Override
    public SdkTextCustomization getLabelCustomization() {
        return labelCustomization;
    }

    public void setLabelCustomization(SdkTextCustomization labelCustomization) {
        this.labelCustomization = labelCustomization;
    }

    @Override
    public SdkTextBoxCustomization getTextBoxCustomization() {
        return textBoxCustomization;
    }

    public void setTextBoxCustomization(SdkTextBoxCustomization textBoxCustomization) {
        this.textBoxCustomization = textBoxCustomization;
    }
}
