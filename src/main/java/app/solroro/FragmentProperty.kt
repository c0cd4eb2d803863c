package app.solroro

import app.selvovo.com.presentation.dialogs.testers.SolroRoFragment

/**
 * With kind 0, a fragment without arguments throws IllegalStateException instead of yielding null.
 */
internal class FragmentProperty(
  val fragment: SolroRoFragment,
  val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0),
    kotlin.jvm.functions.Function0<Any?> {
  // kind 0 yields the fragment's arguments, any other kind the fragment itself
  override fun invoke(): Any? =
      if (kind == 0) fragment.arguments
          ?: throw IllegalStateException("Fragment ${fragment} has null arguments") else fragment
}
