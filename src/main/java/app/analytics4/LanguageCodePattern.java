/*
 * Regex matching exactly two lowercase ASCII letters, such as "en" but not "EN" or "eng".
 */
package app.analytics4;

import kotlin.text.Regex;

public abstract class LanguageCodePattern {
    public static final Regex LANGUAGE_CODE = new Regex("^[a-z]{2}$");
}
