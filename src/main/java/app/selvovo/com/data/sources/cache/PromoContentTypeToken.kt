/*
 * Subclassing TypeToken lets Gson see the full ArrayList<OfferTypes> type despite erasure.
 */
package app.selvovo.com.data.sources.cache

import com.google.gson.reflect.TypeToken
import app.dto.OfferTypes

class PromoContentTypeToken : TypeToken<ArrayList<OfferTypes>>()
