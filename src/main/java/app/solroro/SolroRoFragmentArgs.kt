/*
 * Reads the required navigation argument "model" from a Bundle into a typed args object. It fails
 * with an exception when the key is absent, the value is null, or the type cannot be carried in a
 * Bundle.
 */
package app.solroro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.selvovo.com.domain.models.remote.TestersTelegram
import java.io.Serializable

public data class SolroRoFragmentArgs(
  public val `model`: TestersTelegram,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SolroRoFragmentArgs {
      // The class loader is set first so that unmarshalling the parcelled model can resolve app
      // classes.
      bundle.setClassLoader(SolroRoFragmentArgs::class.java.classLoader)
      val __model : TestersTelegram?
      if (bundle.containsKey("model")) {
        // The check is on the declared class, not on the stored value.
        if (Parcelable::class.java.isAssignableFrom(TestersTelegram::class.java) ||
            Serializable::class.java.isAssignableFrom(TestersTelegram::class.java)) {
          __model = bundle.get("model") as TestersTelegram?
        } else {
          throw UnsupportedOperationException("${TestersTelegram::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just as a missing key is below.
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return SolroRoFragmentArgs(__model)
    }
  }
}
