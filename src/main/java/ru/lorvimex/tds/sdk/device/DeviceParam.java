/*
 * Pairs a parameter name and its required permissions with a collector that writes the result into
 * the mutable value field. A collector may throw any Exception.
 */
package ru.lorvimex.tds.sdk.device;

/**
 * One EMVCo device parameter: its identifier, the permissions needed to read it, and how it is read.
 */
public class DeviceParam {
    public interface ValueCollector {
        void collect(DeviceParam param) throws Exception;
    }

    public final String name;
    public final String[] permissions;
    public final ValueCollector valueCollector;
    /**
     * Null until a collector runs; a collector may also leave it null, as the location ones do
     * without a fix.
     */
    public String value;

    public DeviceParam(String name, ValueCollector valueCollector, String... permissions) {
        this.name = name;
        this.valueCollector = valueCollector;
        this.permissions = permissions;
    }
}
