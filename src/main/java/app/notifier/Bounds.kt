package app.notifier

import localization.StringKeys

/**
 * One wording of a reminder push: its [id] (1 to 3 within an event, sent in the tap's extras and
 * the show's analytics), the localization keys of its [text] and [action] button, and the
 * [deeplink] MainActivity opens on a tap.
 */
data class Bounds(val id: Int, val text: StringKeys, val action: StringKeys, val deeplink: String)
