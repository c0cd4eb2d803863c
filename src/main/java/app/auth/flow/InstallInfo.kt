package app.auth.flow

/** The install's advertising id, once the advertising-id lookup has given one; null before. */
class InstallInfo {
    @Volatile
    var advertId: String? = null
}
