/*
 * Singleton whose one method returns the int that ConfigurationValues.read derives from the
 * context's current resource Configuration.
 */
package app.fonts;

import android.content.Context;

import configuration.ConfigurationValues;

import org.jetbrains.annotations.NotNull;

public final class ConfigurationReader {
    public static final ConfigurationReader INSTANCE = new ConfigurationReader();

    public final int readConfigurationFlags(@NotNull Context context) {
        return ConfigurationValues.read(context.getResources().getConfiguration());
    }
}
