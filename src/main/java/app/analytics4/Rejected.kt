/*
 * A config-apply result that carries the reason for refusing the config.
 */
package app.analytics4

internal data class Rejected(val reason: String) : ConfigApplyResult()
