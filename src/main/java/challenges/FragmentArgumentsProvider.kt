/*
 * A zero-argument function that returns either the fragment's arguments Bundle or the fragment
 * itself, depending on kind.
 */
package challenges

import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment

// Вид 0 отдаёт аргументы фрагмента, остальные — сам фрагмент.
class FragmentArgumentsProvider(
   val fragment: HostChallengesFragment,
   val kind: Int,
) : () -> Any {
   override fun invoke(): Any {
      return when (kind) {
         0 -> {
            // Missing arguments throw IllegalStateException.
            fragment.arguments ?: error("Fragment ${fragment} has null arguments")
         }
         else -> fragment
      }
   }
}
