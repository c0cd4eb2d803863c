/*
 * Drives BillingServiceImpl over PlayBillingService with a main-dispatcher scope, so its work
 * advances as the test idles Robolectric's main looper. The await helper starts each call
 * undispatched and then idles the looper in short steps until the call completes. With no
 * purchases set, product queries come back empty and a purchase flow ends in a PurchaseFailure on
 * the updates flow. A purchase set through setPurchasesForTest makes a subscription active, and
 * @After clears it again. After close, every call fails, and the failure is recorded to
 * Crashlytics once.
 */
package billing

import android.app.Activity
import android.os.Looper
import app.billing2.PlayMarketConsumable
import app.billing2.PurchaseEvent
import app.billing2.PurchaseFailure
import app.challenges.ServiceLogCallback
import app.time.CategorySelectedEvent
import app.selvovo.com.utils.billing.BillingLibraryException
import billing2.Logger2
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import billing3.PlayBillingService
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Purchases through the app's billing service over the Play Billing stand-in: the store answers
 * unpaid (no product, no active subscription, a purchase flow fails and the failure reaches the
 * app's updates), and a subscription exists only when a test sets its purchase.
 */
@RunWith(RobolectricTestRunner::class)
class BillingServiceTest {

    private val scope = CoroutineScope(Dispatchers.Main)
    private val logger = Logger2()
    private val service = BillingServiceImpl(
        PlayBillingService(RuntimeEnvironment.getApplication(), scope, ServiceLogCallback(logger, 6)), logger, scope
    )

    /**
     * Runs the block on the main scope and checks up to 500 times, idling the main looper and
     * sleeping 5 ms each time, which is about 2.5 s of sleep in all. getCompleted rethrows the
     * block's failure, so a failing call fails the test unless the block catches the failure
     * itself.
     */
    private fun <T> await(block: suspend () -> T): T {
        val result = scope.async(start = CoroutineStart.UNDISPATCHED) { block() }
        repeat(500) {
            if (result.isCompleted) return result.getCompleted()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // This is reached only if the block is still running after the last round.
        throw AssertionError("no answer from the billing service")
    }

    @After
    fun noPurchases() = BillingClient.setPurchasesForTest(emptyList())

    @Test
    fun theStoreAnswersUnpaid() {
        assertTrue(await { service.getAvailableConsumables(setOf("coins_pack")) }.isEmpty())
        assertTrue(await { service.getAvailableSubscriptions(setOf("premium_month"), emptySet()) }.isEmpty())
        assertNull(await { service.getActiveSubscription() })

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Collection starts undispatched, before the purchase is launched, so the failure event it
        // waits for cannot be emitted before anyone listens.
        val update = scope.async(start = CoroutineStart.UNDISPATCHED) { service.getUpdates().first() }
        await { service.launchPurchase(activity, consumable(), CategorySelectedEvent("account", "profile")) }
        // Waiting on the update also goes through await, because the collector resumes on the main
        // dispatcher and needs the looper idled.
        val event: PurchaseEvent = await { update.await() }
        // The cast fails the test if the event is anything but a failure.
        assertEquals(BillingResponseCode.ITEM_UNAVAILABLE, (event as PurchaseFailure).code)
    }

    @Test
    fun aSubscriptionIsActiveOnlyWhenItsPurchaseIsSet() {
        BillingClient.setPurchasesForTest(
            listOf(Purchase("""{"productId":"premium_month","purchaseToken":"t1","purchaseTime":1000,"autoRenewing":true}""", ""))
        )
        // The !! fails the test if the purchase that was set yields no active subscription.
        val active = await { service.getActiveSubscription() }!!
        assertEquals("premium_month", active.productId)
        assertEquals("t1", active.purchaseToken)
    }

    @Test
    fun aClosedServiceFailsEachCallAndRecordsTheFailureOnce() {
        service.close()
        val recorded = Firebase.crashlytics.recordedExceptions
        // Only the growth is checked, because exceptions recorded earlier in the process stay in
        // the list.
        val before = recorded.size
        repeat(2) {
            // runCatching inside the block keeps the failure as a value, so await returns it
            // instead of rethrowing.
            val failure = await { runCatching { service.getAvailableConsumables(setOf("coins_pack")) }.exceptionOrNull() }
            assertTrue(failure is IllegalStateException)
        }
        // Two failed calls give one new record, so the failure is recorded once and not once per
        // call.
        assertEquals(before + 1, recorded.size)
        assertTrue(recorded.last() is BillingLibraryException)
    }

    /**
     * A consumable whose product details offer nothing of any kind; the price and currency are the
     * consumable's own fields.
     */
    private fun consumable() = PlayMarketConsumable("coins_pack", "$0.99", 0.99, "USD", object : ProductDetails() {
        override fun getProductId() = "coins_pack"
        override fun getOneTimePurchaseOfferDetails() = null
        override fun getOneTimePurchaseOfferDetailsList() = null
        override fun getSubscriptionOfferDetails() = null
    }, null)
}
