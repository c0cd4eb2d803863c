package app.selvovo.deals

import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment

public class DealClosedArgsLambda(
  private val fragment: DealClosedDialogFragment,
  private val mode: Int
) : Function0<Any> {
  // Mode 0 supplies the fragment's navigation arguments, any other mode the fragment itself
  override public operator fun invoke(): Any {
    if(mode == 0){
      val arguments = fragment.arguments
      // Throws instead of returning null, so mode 0 always yields a non-null Bundle.
      if(arguments == null){
        throw IllegalStateException("Fragment ${
          fragment
        } has null arguments")
      }
      return arguments
    }
    return fragment
  }
}
