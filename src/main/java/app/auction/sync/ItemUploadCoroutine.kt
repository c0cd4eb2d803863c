/*
 * Writes an array of local level records through the repository's g member, cast to the level DAO.
 * uploadLevels inserts the records and updateLevels updates them. Both build identical ValbeZa
 * rows stamped with the value from getFirebaseToken, which is fetched once per call.
 */
package app.auction.sync

import valbeza.ValbeZa
import app.auth.flow.AuthRepository
import s6.IeLevelDao as IeLevelBatchWriter
import app.geo.LocalIELevel as LocalLevel
import com.google.android.material.datepicker.AdsRepository

class ItemUploadCoroutine(
    private val owner: AdsRepository,
    private val items: Array<LocalLevel>,
) {

    suspend fun uploadLevels() {
        val userId = (owner.h as AuthRepository).getFirebaseToken()
        val dao = owner.g as IeLevelBatchWriter
        // Rows keep the array order. An empty array still makes one DAO call, with an empty list.
        dao.insertLevels(
            items.map { features ->
                ValbeZa(
                    features.id,
                    userId,
                    features.level,
                    features.isNew
                )
            }
        )
    }


    suspend fun updateLevels() {
        val userId = (owner.h as AuthRepository).getFirebaseToken()
        val dao = owner.g as IeLevelBatchWriter
        dao.updateLevels(
            items.map { features ->
                ValbeZa(
                    features.id,
                    userId,
                    features.level,
                    features.isNew
                )
            }
        )
    }


}
