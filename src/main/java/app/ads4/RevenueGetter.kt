/*
 * Function object that returns an ad's revenue through MaxAd.getRevenue.
 */
package app.ads4

import com.applovin.mediation.MaxAd

object RevenueGetter
    : (MaxAd) -> Double
{
    override fun invoke(value: MaxAd): Double {
        val ad: MaxAd = value

        return ad.getRevenue()
    }
}
