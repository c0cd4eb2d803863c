/*
 * Rebuilds the dialog's navigation arguments from a Bundle and throws IllegalArgumentException for
 * any required key that is absent or null. The id, domain, profit, points and completed_at keys
 * are required, and is_tournament is optional.
 */
package app.selvovo.deals

import android.os.Bundle
import androidx.navigation.NavArgs

data class DealClosedDialogFragmentArgs(
  public val id: String,

  public val domain: String,

  public val profit: Float,

  public val points: Float,

  public val completedAt: Long,

  public val isTournament: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DealClosedDialogFragmentArgs {
      val isTournament: Boolean
      val domain: String
      val id: String
      // The class loader is set before any values are read from the bundle.
      bundle.classLoader = DealClosedDialogFragmentArgs::class.java.classLoader
      // Strings must be both present and non-null. A key that is present but holds null fails with
      // the "non-null" message, not the "missing" one.
      if(bundle.containsKey("id")){
        id = bundle.getString("id")
          ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
      }
      else throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      if(bundle.containsKey("domain")){
        domain = bundle.getString("domain")
          ?: throw IllegalArgumentException("Argument \"domain\" is marked as non-null but was passed a null value.")
      }
      else throw IllegalArgumentException("Required argument \"domain\" is missing and does not have an android:defaultValue")
      // A missing is_tournament key defaults to false instead of failing.
      isTournament = if(bundle.containsKey("is_tournament")) bundle.getBoolean("is_tournament") else false
      // The checks run in the order profit, points, completed_at, so a bundle that lacks both
      // profit and points reports only profit. Presence is tested before each primitive read.
      if(bundle.containsKey("profit")){
        val float = bundle.getFloat("profit")
        if(bundle.containsKey("points")){
          val float1 = bundle.getFloat("points")
          if(bundle.containsKey("completed_at"))return DealClosedDialogFragmentArgs(id,domain,float,float1,bundle.getLong("completed_at"),isTournament)
          throw IllegalArgumentException("Required argument \"completed_at\" is missing and does not have an android:defaultValue")
        }
        else throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
      }
      else throw IllegalArgumentException("Required argument \"profit\" is missing and does not have an android:defaultValue")
    }
  }
}
