package ru.lorvimex.tds.sdk.message;

/**
 * A message extension. data is an untyped Object, so any JSON shape is kept.
 */
public class MessageExtension {
    public String id;
    public String name;
    public Boolean criticalityIndicator;
    public Object data;
}
