/*
 * Carries a Context as a read-only property for later callers.
 */
package app.consent

import android.content.Context

import localization.LocalizationManager

class LocalizedContext(
    val context: Context,
    localization: LocalizationManager,
)
