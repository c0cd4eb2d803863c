package app.chest

import app.selvovo.com.presentation.marketplace.chest.ChestFragment
import app.selvovo.com.presentation.marketplace.models.Chest
import ui.binding.ChestLayoutBinding

/**
 * Runs the job picked by kind: kind 0 reveals a prize on the chest screen. Owner, first and second
 * are cast to the types that kind expects, so a mismatched pair throws ClassCastException when
 * run. The library roles that R8 merged into this class stand in ChestTaskRunnableLibraryRoles.kt.
 */
class ChestTaskRunnable(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (owner as ChestFragment).revealPrize(
                first as ChestLayoutBinding,
                second as Chest.Prize
            )
        }
    }
}
