/*
 * Navigation directions for navToRERenovationFragment, carrying a city key and an optional
 * CityData object under city_key and city_data.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.models.CityData
import java.io.Serializable

data class NavToRERenovationFragment(
    val cityKey: String,
    val cityData: CityData?
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("city_key", this@NavToRERenovationFragment.cityKey)
            // The check is on the CityData class, not on the value, so a null cityData is stored
            // as a null entry through the nullable cast. The throw branch fires only when CityData
            // implements neither interface, and then it fires for null values too.
            if (Parcelable::class.java.isAssignableFrom(CityData::class.java)) {
                putParcelable("city_data", this@NavToRERenovationFragment.cityData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CityData::class.java)) {
                putSerializable("city_data", this@NavToRERenovationFragment.cityData as Serializable?)
            } else {
                throw UnsupportedOperationException(CityData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override val actionId: kotlin.Int
        get() = R.id.navToRERenovationFragment
}
