package app.deeplink

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.selvovo.com.presentation.settings.notification.permission.RequestSource

class NotificationPermissionHelper(val deps: PermissionDeps) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    init {
        lazy { deps.localPreferences }
    }

    fun requestPermission(fragment: Fragment, source: RequestSource, onSkip: () -> Unit = {}) {
    }

    fun markPermissionRequested(source: RequestSource) {
        // The key is request_permission_ plus the locale-independent lowercase source name.
        // apply() writes to disk asynchronously.
        with(deps.localPreferences.prefs.edit()) {
            putBoolean("request_permission_${source.name.lowercase()}", true)
        }.apply()
    }

    companion object
}
