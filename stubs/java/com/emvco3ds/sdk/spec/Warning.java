// Stand-in for the EMVCo 3-D Secure SDK specification package (com.emvco3ds.sdk.spec), which no
// repository serves; written from its callers in ru.lorvimex.tds.sdk.
package com.emvco3ds.sdk.spec;

public class Warning {
    public enum Severity { LOW, MEDIUM, HIGH }

    private final String id;
    private final String message;
    private final Severity severity;

    public Warning(String id, String message, Severity severity) {
        this.id = id;
        this.message = message;
        this.severity = severity;
    }

    public String getID() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Severity getSeverity() {
        return severity;
    }
}
