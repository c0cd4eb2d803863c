/*
 * Maps language codes to locale codes. Most codes map to themselves, "en" maps to "en-us" and
 * "es-mx" maps to "es". The map is exposed typed as Object.
 */
package app.auth.flow;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class LocaleMap {
    public static final Object localeMap = MapsKt.mapOf(new Pair("en", "en-us"), new Pair("fr", "fr"), new Pair("de", "de"), new Pair("id", "id"), new Pair("it", "it"), new Pair("ms", "ms"), new Pair("pt", "pt"), new Pair("ru", "ru"), new Pair("es", "es"), new Pair("th", "th"), new Pair("vi", "vi"), new Pair("fil", "fil"), new Pair("sw", "sw"), new Pair("es-mx", "es"));
}
