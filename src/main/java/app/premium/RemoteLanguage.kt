/*
 * Pairs a language code with a name as one immutable value.
 */
package app.premium

data class RemoteLanguage(
    val code: String,
    val name: String,
)
