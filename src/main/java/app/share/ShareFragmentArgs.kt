package app.share

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The share screen's arguments: the screen takes none.
 */
class ShareFragmentArgs : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareFragmentArgs = ShareFragmentArgs()
    }
}
