/*
 * Holds one shared Analytics value built from five u0_2.e() results.
 */
package app.config;

import ads.Analytics;

import kotlin.collections.u0_2;

public abstract class AppDefaults {
    public static final Analytics defaults = new Analytics(u0_2.e(), u0_2.e(), u0_2.e(), u0_2.e(), u0_2.e());
}
