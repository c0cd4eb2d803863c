package config

/**
 * App-wide flags. MainActivity sets isTestApp when it starts.
 */
object Constants {
    var isTestApp: Boolean = false
}
