/*
 * Subclassing TypeToken lets Gson see the full ArrayList<ThingsItemDto> type despite erasure.
 */
package app.selvovo.com.data.sources.cache

import com.google.gson.reflect.TypeToken
import app.dto.ThingsItemDto

class ThingsItemsTypeToken : TypeToken<ArrayList<ThingsItemDto>>()
