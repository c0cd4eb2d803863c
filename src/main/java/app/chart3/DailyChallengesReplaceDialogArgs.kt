package app.chart3

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The replace dialog's argument: the id of the daily challenge to replace (required).
 */
data class DailyChallengesReplaceDialogArgs(val id: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyChallengesReplaceDialogArgs {
            bundle.classLoader = DailyChallengesReplaceDialogArgs::class.java.classLoader
            val id = bundle.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            return DailyChallengesReplaceDialogArgs(id)
        }
    }
}
