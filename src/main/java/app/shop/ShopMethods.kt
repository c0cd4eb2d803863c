package app.shop

import app.account.unaryMethod
import io.grpc.MethodDescriptor
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/**
 * Descriptors of the shop's parts calls, as AbstractValueEncoder.kt holds them (that file's other
 * pieces stay out of the build, README).
 */
object PartsMethods {
    const val SERVICE_NAME = "tr_shop.protocol.shop.Parts"

    private val regenerate by lazy { unaryMethod(SERVICE_NAME, "Regenerate", OwnerRequest.getDefaultInstance(), PartOfferList.getDefaultInstance()) }
    private val buy by lazy { unaryMethod(SERVICE_NAME, "Buy", OwnerRef.defaultInstance(), GrantedPartWrapper.defaultInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", OwnerConfig.getDefaultInstance(), PartOfferList.getDefaultInstance()) }

    @JvmStatic fun getRegenerateMethod(): MethodDescriptor<OwnerRequest, PartOfferList> = regenerate
    @JvmStatic fun getBuyMethod(): MethodDescriptor<OwnerRef, GrantedPartWrapper> = buy
    @JvmStatic fun getListMethod(): MethodDescriptor<OwnerConfig, PartOfferList> = list
}

/**
 * Descriptors of the shop's promo calls, as TickerKt.kt holds them (that file's other pieces stay
 * out of the build, README); their message types are the ones the callers send and read.
 */
object PromoMethods {
    const val SERVICE_NAME = "tr_shop.protocol.shop.Promo"

    private val buy by lazy { unaryMethod(SERVICE_NAME, "Buy", OwnerIdSignRequest.getDefaultInstance(), PromoPurchase.getDefaultInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", OwnerIdEvent.getDefaultInstance(), EntryList.getDefaultInstance()) }

    @JvmStatic fun getBuyMethod(): MethodDescriptor<OwnerIdSignRequest, PromoPurchase> = buy
    @JvmStatic fun getListMethod(): MethodDescriptor<OwnerIdEvent, EntryList> = list
}

/**
 * Descriptors of the shop's special offer calls, as ShopRpcKt.kt holds them (that file's other
 * pieces stay out of the build, README); their message types are the ones the callers send and
 * read.
 */
object SpecialOfferMethods {
    const val SERVICE_NAME = "tr_shop.protocol.shop.SpecialOffer"

    private val buy by lazy { unaryMethod(SERVICE_NAME, "Buy", SignedOwnerRef.defaultInstance(), ItemChests.defaultInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", OwnerRef2.getDefaultInstance(), ItemList2.getDefaultInstance()) }

    @JvmStatic fun getBuyMethod(): MethodDescriptor<SignedOwnerRef, ItemChests> = buy
    @JvmStatic fun getListMethod(): MethodDescriptor<OwnerRef2, ItemList2> = list
}

/**
 * Descriptors of the shop's booster calls (buy a booster with a store receipt's signature, the
 * boosters on sale). Their generated holder was lost; the service is named here after it.
 */
object NavDestination {
    const val SERVICE_NAME = "app.shop.Boosters"

    private val buy by lazy { unaryMethod(SERVICE_NAME, "Buy", SignedRef.defaultInstance(), RewardsResponse.getDefaultInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", OwnerIdentity.getDefaultInstance(), ShopItemList.getDefaultInstance()) }

    @JvmStatic fun getBuyMethod(): MethodDescriptor<SignedRef, RewardsResponse> = buy
    @JvmStatic fun getListMethod(): MethodDescriptor<OwnerIdentity, ShopItemList> = list

    // The chart engine's colour helpers, which its brushes, fills and tooltips call on this holder
    // (R8 merged them into it). An opacity of 0..1 scales the colour's own alpha.
    @JvmStatic fun withOpacity(opacity: Float, color: Int): Int =
        android.graphics.Color.argb((android.graphics.Color.alpha(color) * opacity.coerceIn(0f, 1f)).roundToInt(),
            android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color))
    @JvmStatic fun applyAlpha(opacity: Float, color: Int): Int = withOpacity(opacity, color)
    @JvmStatic fun blendColor(opacity: Float, color: Int): Int = withOpacity(opacity, color)
    @JvmStatic fun argb(alpha: Int, red: Int, green: Int, blue: Int): Int = android.graphics.Color.argb(alpha, red, green, blue)
    /** Black text on a light background, white on a dark one (by the background's luminance). */
    @JvmStatic fun contrastingTextColor(background: Int): Int =
        if (androidx.core.graphics.ColorUtils.calculateLuminance(background) > 0.5) android.graphics.Color.BLACK else android.graphics.Color.WHITE
}

/**
 * Descriptors of the shop's money calls (ShopRepository's shopMoneyClient). Their generated holder
 * was lost; the service is named here after it.
 */
object GeometryUtil {
    const val SERVICE_NAME = "app.shop.Money"

    private val buy by lazy { unaryMethod(SERVICE_NAME, "Buy", OwnerIdPayload.getDefaultInstance(), ItemChests.defaultInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", OwnerIdReply.getDefaultInstance(), ItemList2.getDefaultInstance()) }

    @JvmStatic fun getBuyMethod(): MethodDescriptor<OwnerIdPayload, ItemChests> = buy
    @JvmStatic fun getListMethod(): MethodDescriptor<OwnerIdReply, ItemList2> = list
}

/**
 * Descriptor of the call that reports a store purchase. Its generated holder was lost; the
 * service is named here after it.
 */
object TextStyler {
    const val SERVICE_NAME = "app.shop.Purchases"

    // The report answers whether the purchase holds and the sign that the buy call then takes
    // (ShopRepository reads its status and sign).
    private val itemBought by lazy { unaryMethod(SERVICE_NAME, "ItemBought", PurchaseInfo.getDefaultInstance(), SignedStatus.getDefaultInstance()) }

    @JvmStatic fun getItemBoughtMethod(): MethodDescriptor<PurchaseInfo, SignedStatus> = itemBought

    /** The screens' titles under this name: the localized text shown in the given colour. */
    @JvmStatic fun colorize(@ColorInt color: Int, text: CharSequence): CharSequence =
        SpannableString(text).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
