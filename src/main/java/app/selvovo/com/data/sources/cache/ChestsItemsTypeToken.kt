/*
 * Subclassing TypeToken lets Gson see the full ArrayList<ChestDto> type despite erasure.
 */
package app.selvovo.com.data.sources.cache

import com.google.gson.reflect.TypeToken
import app.dto.ChestDto

class ChestsItemsTypeToken : TypeToken<ArrayList<ChestDto>>()
