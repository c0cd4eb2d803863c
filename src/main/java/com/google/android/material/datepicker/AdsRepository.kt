package com.google.android.material.datepicker

import app.geo.City
import app.geo.CityFlag
import app.geo.ContinentStatus
import app.geo.IECity
import app.geo.IECityDetails
import app.geo.IEContinent
import app.geo.LevelProgress
import app.geo.LocalIELevel
import app.geo.UpdateIECity
import app.auction.sync.ItemUploadCoroutine
import app.auth.flow.AuthRepository
import app.prefs.PreferencesHolder
import app.state2.CacheState
import s6.IeLevelDao
import app.messages.ContinentList
import app.messages.ObjectStatusReport
import app.messages.RentStatus
import app.rpc2.ItemClient
import app.rpc2.ShopClient
import app.rpc2.EventStub as PerksClient
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import entities.BreakingEntity
import models.BreakingType
import models.CityBreaking
import s6.IeBreakingDao

/**
 * The world (real-estate) repository and the ads repository, one class that R8 merged. AppComponent.newDordeVoRepository
 * fills its fields: [a] the continents client (ItemClient), [b] the objects client (ShopClient),
 * [c] the user client, [d] the memory source, [e] the cities' breakings (IeBreakingDao), [f] the world
 * storage, [g] the ie_levels DAO, [h] the authenticator. newCountryRepository fills the same fields
 * for the ads repository's role (context, remote config, ads preferences, install referrer, authenticator,
 * perks client, memory store, local preferences), whose members AppInitializer calls. The other members
 * are those RouterHolder's world roles (kinds 19 to 23) and DordeVoSync call.
 */
class AdsRepository {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null

    /** The ads repository's role (newCountryRepository): its memory store. */
    val store: Any? get() = g

    /** The ads repository's role: its authenticator. */
    val authFlow: Any? get() = e

    /** The ads repository's role: sets the end of the things' reorder cooldown, which the marketplace reads (0: none). */
    fun resetTimer(endAt: Long) {
        (c as PreferencesHolder).prefs.edit().putLong("reorder_cooldown_end_at", endAt).apply()
    }

    /** The ads repository's role: whether the last rewarded ad's reward was credited (AppDataCoordinator's ad reward sets it). */
    fun setRewardCredited(rewarded: Boolean) {
        (c as PreferencesHolder).prefs.edit().putBoolean("rewarded_ad_credited", rewarded).apply()
    }

    /** The ads repository's role: tells the perks service that a rewarded ad was watched for [domain] and [moneyType]. */
    suspend fun markAdViewed(domain: Domain, moneyType: MoneyType) {
        (f as PerksClient).markAdViewed(domain.name, moneyType.name)
    }

    /** The continents of the player [userId] (the signed-in one when null), each with its cities' statuses. */
    suspend fun getContinents(userId: String?): List<IEContinent> =
        reports((a as ItemClient).listItems(userId)).map {
            IEContinent(
                it.key,
                ContinentStatus.entries.firstOrNull { status -> status.name.equals(it.status, true) } ?: ContinentStatus.Locked,
                it.priceCoins.toDoubleOrNull() ?: 0.0,
                emptyList(),
                it.objectStatusesList.toList(),
            )
        }

    /** The map's cities of the player [userId] (the signed-in one when null), each with its place on its continent. */
    suspend fun getCities(userId: String?): List<City> =
        reports((b as ShopClient).list(null, userId)).groupBy { it.key.take(2) }.values.flatMap { cities ->
            cities.mapIndexed { index, it -> City(it.key, index, flag(it.status)) }
        }

    /**
     * The map wheel's spin: the server opens one of the signed-in player's locked continents (never [code], the one the
     * last spin won) and names it, its key as the answer's item status.
     */
    suspend fun spinWheel(code: String?): String = (a as ItemClient).openItem(code).item.status

    /** Buys the continent [key] for the signed-in player. */
    suspend fun purchase(key: String) {
        (a as ItemClient).buyItem(key)
    }

    /** The city's stored breaking, or null when none is stored. */
    suspend fun getBreaking(cityKey: String): CityBreaking? =
        (e as IeBreakingDao).getBreaking(cityKey)?.let { CityBreaking(it.id, it.expiredAt, BreakingType.valueOf(it.name)) }

    suspend fun insertBreaking(entity: BreakingEntity) {
        (e as IeBreakingDao).insertBreaking(entity)
    }

    /** The city [cityKey] of the player [owner] (the signed-in one when null) with its current level. */
    suspend fun getCityDetails(cityKey: String, owner: String?): IECityDetails {
        val detail = (b as ShopClient).fetchDetail(cityKey, owner)
        val item = detail.item
        val city = city(cityKey, item.status).copy(
            rentFinishedAt = item.rentFinishedAt,
            repairEndsAt = item.repairEndsAt,
            repairPrice = item.repairPrice.toDoubleOrNull() ?: 0.0,
            finishRepairPrice = item.finishRepairPrice.toDoubleOrNull() ?: 0.0,
            rent = item.rent.toDoubleOrNull() ?: 0.0,
            experience = item.rentExperience.toIntOrNull() ?: 0,
            currentLevel = item.currentLevel.toInt(),
            modifiedAt = item.modifiedAt,
        )
        val level = detail.currentLevel.toInt()
        return IECityDetails(city, level, level, emptyList(), emptyList(), LevelProgress(level, 0, 0))
    }

    /** Takes the rent the city [key] has earned. */
    suspend fun takeRent(key: String): RentStatus = (b as ShopClient).takeRent(key)

    /** The signed-in player's stored city levels. */
    suspend fun getAll(): List<LocalIELevel> =
        (g as IeLevelDao).getAll((h as AuthRepository).getFirebaseToken()).map { LocalIELevel(it.id, it.level, it.isNew) }

    suspend fun insertLevels(vararg levels: LocalIELevel) {
        ItemUploadCoroutine(this, arrayOf(*levels)).uploadLevels()
    }

    suspend fun updateLevels(vararg levels: LocalIELevel) {
        ItemUploadCoroutine(this, arrayOf(*levels)).updateLevels()
    }

    /** Speeds up the repair of the city [key] by [amount]; the city as the server then reports it. */
    suspend fun speedUpRepair(key: String?, amount: Long): IECity {
        val item = (b as ShopClient).speedUpRepair(key, amount)
        return city(key.orEmpty(), item.status).copy(repairEndsAt = item.repairEndsAt, modifiedAt = item.modifiedAt)
    }

    /** Hands a city's new state to the memory source's observers. */
    suspend fun publishCityUpdate(update: UpdateIECity) {
        (d as CacheState).changes.emit(update)
    }

    private fun reports(list: ContinentList): List<ObjectStatusReport> = list.continents.map { it as ObjectStatusReport }

    private fun flag(status: String): CityFlag = CityFlag.entries.firstOrNull { it.name.equals(status, true) } ?: CityFlag.Unavailable

    private fun city(key: String, status: String): IECity = IECity(key, flag(status), 0.0, 0.0, 0L, 0L, 0.0, 0.0, false, 0.0, 0, 0, 0L)
}
