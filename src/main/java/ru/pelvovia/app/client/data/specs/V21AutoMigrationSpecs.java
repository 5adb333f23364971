package ru.pelvovia.app.client.data.specs;

import androidx.room.migration.AutoMigrationSpec;

/**
 * Declares no rename or delete annotations and overrides no callbacks.
 */
public class V21AutoMigrationSpecs implements AutoMigrationSpec { }
