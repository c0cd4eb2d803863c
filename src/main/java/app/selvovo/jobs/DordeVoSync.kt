/*
 * Keeps stored item levels in line with an incoming id-to-level list and fetches a city through
 * the same repository. syncItemLevels reads all local rows on the IO dispatcher, sorts pairs into
 * new and changed, and writes each non-empty group in one batch; fetchAndStore publishes the
 * fetched city as an update before returning it.
 */
package app.selvovo.jobs

import com.google.android.material.datepicker.AdsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth.FirebaseAuthHelper
import app.geo.IECity as City
import app.geo.LocalIELevel as LocalLevel
import app.geo.UpdateIECity as UpdateCity

class DordeVoSync(val dordeVoRepository: AdsRepository, variant: Int) {

    suspend fun syncItemLevels(levels: ArrayList<Pair<String, Int>>) {
        val local = withContext(Dispatchers.IO) { dordeVoRepository.getAll() }.associateBy { it.id }
        val changed = mutableListOf<LocalLevel>()
        val missing = mutableListOf<LocalLevel>()
        levels.forEach {
            val item = local[it.first]
            if (item != null) {
                if (item.level != it.second) {
                    // True only for a rise past level 1: stored 2, incoming 3 gives true; stored
                    // 3, incoming 2 or stored 0, incoming 1 gives false.
                    changed.add(LocalLevel(it.first, it.second, it.second > item.level && it.second > 1))
                }
            } else {
                // New ids always start with the flag false.
                missing.add(LocalLevel(it.first, it.second, false))
            }
        }
        if (missing.isNotEmpty()) {
            withContext(Dispatchers.IO) { dordeVoRepository.insertLevels(*missing.toTypedArray()) }
        }
        if (changed.isNotEmpty()) {
            withContext(Dispatchers.IO) { dordeVoRepository.updateLevels(*changed.toTypedArray()) }
        }
    }

    suspend fun fetchAndStore(server: String?, userId: Long): City {
        val res = dordeVoRepository.speedUpRepair(server, userId)
        dordeVoRepository.publishCityUpdate(UpdateCity(res))
        return res
    }
}

// A role of the R8-merged FirebaseAuthHelper, kept beside the class it serves.
fun FirebaseAuthHelper(updateLocalCityLevelUseCase: DordeVoSync) = FirebaseAuthHelper(updateLocalCityLevelUseCase, 4)
