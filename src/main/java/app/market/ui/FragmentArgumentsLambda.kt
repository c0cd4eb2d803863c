/*
 * Supplies either the fragment's argument Bundle (kind 0, throwing IllegalStateException if the
 * arguments are null) or the fragment itself (any other kind) as an untyped function, so callers
 * must cast the result.
 */
package app.market.ui

import android.os.Bundle
import app.selvovo.com.presentation.customization.CustomizationFragment

public class FragmentArgumentsLambda(
  private val fragment: CustomizationFragment,
  private val kind: Int,
) : Function0<Any> {
  public override fun `invoke`(): Any {
    when (kind) {
      0 -> {
        val arguments: Bundle? = fragment.getArguments()
        if (arguments == null) {
          throw IllegalStateException("Fragment ".plus(fragment).plus(" has null arguments"))
        }
        return arguments
      }
      else -> return fragment
    }
  }
}
