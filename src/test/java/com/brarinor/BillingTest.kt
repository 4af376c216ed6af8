/*
 * Drives a Pro purchase end to end. The signed-in profile's Pro button must start BillingActivity.
 * That intent then opens the checkout. A purchase pushed straight into the billing data source
 * must move the screen to the welcome page. The backend's user record is read before and after to
 * show that the subscription appears only once the purchase is handled.
 */
package com.brarinor

import android.content.Intent
import app.core.AppComponent
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.brarinor.TestBackend.screen
import com.brarinor.databinding.FragmentProfileBinding
import com.brarinor.ui.billing.billing_activity.BillingActivity
import com.brarinor.ui.billing.pro.ProCheckoutFragment
import com.brarinor.ui.billing.pro.WelcomeToProFragment
import com.brarinor.ui.main_activity.MainActivity
import com.brarinor.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** Buying Pro: the profile's plan opens the checkout; a purchase is acknowledged on the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BillingTest {
    private val backend = TestBackend.server

    /**
     * Returns the raw JSON after the subscriptions key, so callers can look at the array's start
     * without parsing. A failing request throws from inputStream.
     */
    private fun subscriptions(token: String): String {
        val connection = URL(backend.baseUrl() + "v1/users/@me").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.inputStream.bufferedReader().readText().substringAfter("\"subscriptions\":")
    }

    @Test
    fun profilePlanOpensProCheckoutAndAPurchaseIsAcknowledgedOnTheBackend() {
        val token = backend.createAccount("Buyer", "buyer@example.com")
        TestBackend.storeToken(token)
        // The first activity only captures the intent the Pro button starts. use tears it down
        // before the checkout activity is built from that intent.
        val checkout: Intent = Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val activity = it.get()
            TestBackend.awaitDestination(activity.findNavController(), R.id.navigation_dashboard)
            activity.findNavController().navigate(R.id.navigation_profile)
            TestBackend.await { activity.screen() is ProfileFragment }
            ((activity.screen() as ProfileFragment).binding as FragmentProfileBinding).proPlanLayout.primaryButton.performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(BillingActivity::class.java.name, checkout.component?.className)
        // Cutting at the first ']' and adding it back gives "[]" only when the subscriptions array
        // is empty.
        assertEquals("[]", subscriptions(token).substringBefore("]") + "]")

        Robolectric.buildActivity(BillingActivity::class.java, checkout).setup().use {
            val activity = it.get()
            assertTrue(TestBackend.await { activity.screen() is ProCheckoutFragment })
            // BillingRepository is a singleton, so this is the same instance the running checkout
            // observes, and its data source reaches that screen.
            val billing = ((RuntimeEnvironment.getApplication() as BrarinorApplication).generatedComponent() as AppComponent).provideBillingRepository()
            // The productId starts with "pro", so the purchases filter for that plan lets it
            // through. acknowledged is false, leaving the acknowledgment to the app.
            val json = """{"orderId":"o-1","packageName":"com.brarinor","productId":"pro-monthly","purchaseTime":1,"purchaseState":1,"purchaseToken":"pt-1","acknowledged":false}"""
            // Calling the listener directly plays the store's purchase callback with an OK result.
            billing.dataSource.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), listOf(Purchase(json, "signature")))
            assertTrue(TestBackend.await { activity.screen() is WelcomeToProFragment })
        }
        // The bought product now appears under its tag in the user's subscriptions, so the
        // purchase reached the backend.
        assertTrue(subscriptions(token).contains("\"tag\":\"pro-monthly\""))
    }
}
