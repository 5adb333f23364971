/*
 * Enumerates safety device kinds, of which camera is the only constant.
 */
package ru.pelvovia.app.client.features.safety.entities.support;

/**
 * Kind of a safety device, sent and stored by constant name.
 */
public enum DeviceType {
    camera
}
