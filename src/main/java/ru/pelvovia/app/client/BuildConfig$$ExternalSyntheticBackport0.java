package ru.pelvovia.app.client;

// Backported class
public final class BuildConfig$$ExternalSyntheticBackport0 {
}
