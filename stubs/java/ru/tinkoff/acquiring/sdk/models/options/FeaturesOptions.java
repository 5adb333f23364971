// Stand-in for the Tinkoff Acquiring SDK (ui): screen features the app sets.
package ru.tinkoff.acquiring.sdk.models.options;

public class FeaturesOptions {
    private boolean useSecureKeyboard;

    public boolean getUseSecureKeyboard() { return useSecureKeyboard; }
    public void setUseSecureKeyboard(boolean useSecureKeyboard) { this.useSecureKeyboard = useSecureKeyboard; }
}
