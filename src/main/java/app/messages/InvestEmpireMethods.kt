package app.messages

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the real-estate game's services. ColorProtoUtils.kt holds the user service's
 * Info call and ApiUtils.kt the part service's Buy and PartsLevelConfig (those files' other pieces
 * stay out of the build, README); the part service's LevelPricesConfig getter was lost and is
 * written from its caller.
 */
object UserMethods {
    const val SERVICE_NAME = "tr_invest_empire.protocol.invest_empire.User"

    private val info by lazy { unaryMethod(SERVICE_NAME, "Info", OwnerRecord2.getDefaultInstance(), ObjectsSummary.getDefaultInstance()) }

    @JvmStatic
    fun getInfoMethod(): MethodDescriptor<OwnerRecord2, ObjectsSummary> = info
}

object PartMethods {
    const val SERVICE_NAME = "tr_invest_empire.protocol.invest_empire.Part"

    private val buy by lazy { unaryMethod(SERVICE_NAME, "Buy", Purchase2.getDefaultInstance(), UpgradeProgress.getDefaultInstance()) }
    private val partsLevelConfig by lazy {
        unaryMethod(SERVICE_NAME, "PartsLevelConfig", CancelRequest.getDefaultInstance(), LevelConfigList.emptyInstance())
    }
    private val levelPricesConfig by lazy {
        unaryMethod(SERVICE_NAME, "LevelPricesConfig", ObjectRef.getDefaultInstance(), LevelPriceList.getDefaultInstance())
    }

    @JvmStatic
    fun getBuyMethod(): MethodDescriptor<Purchase2, UpgradeProgress> = buy

    @JvmStatic
    fun getPartsLevelConfigMethod(): MethodDescriptor<CancelRequest, LevelConfigList> = partsLevelConfig

    @JvmStatic
    fun getLevelPricesConfigMethod(): MethodDescriptor<ObjectRef, LevelPriceList> = levelPricesConfig
}
