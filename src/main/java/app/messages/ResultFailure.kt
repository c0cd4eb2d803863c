/*
 * Holds ten gRPC unary method descriptors for one service. Each is built by unaryMethod from
 * SERVICE_NAME, a method name and the default instances of its request and response messages, and
 * each is exposed through a @JvmStatic getter so Java code can call it as a static method.
 */
package app.messages

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the real-estate objects service's calls (buying, detail, repair, rent, levels, an
 * owner's objects by continent). Their generated holder was lost; the service is named here after
 * it, and the message types are the ones its callers send and read.
 */
object ResultFailure {
    /**
     * Every descriptor below passes this name to unaryMethod, so changing it changes the service
     * that all ten calls name.
     */
    const val SERVICE_NAME = "app.messages.Objects"

    /**
     * by lazy builds each descriptor on its getter's first call and keeps it; Kotlin's default
     * lazy mode is synchronized, so concurrent first calls share one instance.
     */
    private val buy by lazy { unaryMethod(SERVICE_NAME, "Buy", PurchaseRecord.emptyInstance(), ItemWrapper2.getDefaultInstance()) }
    private val detail by lazy { unaryMethod(SERVICE_NAME, "Detail", ObjectKey.getDefaultInstance(), ItemProgress.emptyInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", FilterPagination.getDefaultInstance(), ContinentList.getDefaultInstance()) }
    /**
     * Repair, SpeedUpRepair and FinishRepair take three different request types but all answer
     * with RentedObject.
     */
    private val repair by lazy { unaryMethod(SERVICE_NAME, "Repair", Session.getDefaultInstance(), RentedObject.getDefaultInstance()) }
    private val speedUpRepair by lazy { unaryMethod(SERVICE_NAME, "SpeedUpRepair", OwnedItem.getDefaultInstance(), RentedObject.getDefaultInstance()) }
    private val finishRepair by lazy { unaryMethod(SERVICE_NAME, "FinishRepair", OwnedKeyRecord.getDefaultInstance(), RentedObject.getDefaultInstance()) }
    /**
     * TakeRent works on one object's OwnedKeyRecord; TakeRentMultiple takes only an OwnerRecord.
     */
    private val takeRent by lazy { unaryMethod(SERVICE_NAME, "TakeRent", OwnedKeyRecord.getDefaultInstance(), RentStatus.getDefaultInstance()) }
    private val takeRentMultiple by lazy { unaryMethod(SERVICE_NAME, "TakeRentMultiple", OwnerRecord.emptyInstance(), RentTotal.emptyInstance()) }
    private val upgradeLevel by lazy { unaryMethod(SERVICE_NAME, "UpgradeLevel", OwnedKeyMessage.getDefaultInstance(), StateChange.getDefaultInstance()) }
    private val upgradeLevelPrice by lazy { unaryMethod(SERVICE_NAME, "UpgradeLevelPrice", ObjectKey.getDefaultInstance(), LevelPrice.emptyInstance()) }

    /**
     * The declared types pin each call's request and response, so passing the wrong message type
     * fails at compile time.
     */
    @JvmStatic fun getBuyMethod(): MethodDescriptor<PurchaseRecord, ItemWrapper2> = buy
    @JvmStatic fun getDetailMethod(): MethodDescriptor<ObjectKey, ItemProgress> = detail
    @JvmStatic fun getListMethod(): MethodDescriptor<FilterPagination, ContinentList> = list
    @JvmStatic fun getRepairMethod(): MethodDescriptor<Session, RentedObject> = repair
    @JvmStatic fun getSpeedUpRepairMethod(): MethodDescriptor<OwnedItem, RentedObject> = speedUpRepair
    @JvmStatic fun getFinishRepairMethod(): MethodDescriptor<OwnedKeyRecord, RentedObject> = finishRepair
    @JvmStatic fun getTakeRentMethod(): MethodDescriptor<OwnedKeyRecord, RentStatus> = takeRent
    @JvmStatic fun getTakeRentMultipleMethod(): MethodDescriptor<OwnerRecord, RentTotal> = takeRentMultiple
    @JvmStatic fun getUpgradeLevelMethod(): MethodDescriptor<OwnedKeyMessage, StateChange> = upgradeLevel
    @JvmStatic fun getUpgradeLevelPriceMethod(): MethodDescriptor<ObjectKey, LevelPrice> = upgradeLevelPrice
}
