package app.deeplink

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.selvovo.com.R
import app.ui.extensions.findNavController
import app.selvovo.com.presentation.settings.notification.permission.RequestSource

class NotificationPermissionHelper(val deps: PermissionDeps) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    init {
        lazy { deps.localPreferences }
    }

    /**
     * Opens the permission screen for [source] on Android 13 and later while the permission is not granted and that
     * source has not asked yet; otherwise runs [onSkip].
     */
    fun requestPermission(fragment: Fragment, source: RequestSource, onSkip: () -> Unit = {}) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ||
            deps.localPreferences.prefs.getBoolean("request_permission_${source.name.lowercase()}", false)
        ) return onSkip()
        fragment.requireActivity().findNavController().navigate(R.id.notificationPermissionFragment, bundleOf("source" to source))
    }

    /** Registers the system permission request on the permission screen; [onGranted] runs when the player allows it. */
    fun init(fragment: Fragment, onGranted: () -> Unit) {
        permissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onGranted()
        }
    }

    /** Unregisters what [init] registered. */
    fun disposeLauncher() = permissionLauncher.unregister()

    fun markPermissionRequested(source: RequestSource) {
        // The key is request_permission_ plus the locale-independent lowercase source name.
        // apply() writes to disk asynchronously.
        with(deps.localPreferences.prefs.edit()) {
            putBoolean("request_permission_${source.name.lowercase()}", true)
        }.apply()
    }

    companion object
}
