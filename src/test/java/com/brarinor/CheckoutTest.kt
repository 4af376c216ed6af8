/*
 * Walks from the plan picker to the Pro checkout and reads the two rows its RecyclerView shows. It
 * taps the second row and checks that the marker moves and that no summary text still says
 * monthly. It then subscribes with the terms accepted. The store client records each product whose
 * purchase flow was launched. No purchase result is delivered, so the screen must stay on the
 * checkout and the backend must still list no subscriptions.
 */
package com.brarinor

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.core.AppComponent
import com.brarinor.TestBackend.screen
import com.brarinor.databinding.FragmentProCheckoutBinding
import com.brarinor.databinding.FragmentSelectBillingPlanBinding
import com.brarinor.databinding.ViewHolderProSubscriptionBinding
import com.brarinor.ui.billing.billing_activity.BillingActivity
import com.brarinor.ui.billing.pro.ProCheckoutFragment
import com.brarinor.ui.billing.select_plan.SelectBillingPlanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import store.StoreBillingClient
import java.net.HttpURLConnection
import java.net.URL

/** The Pro checkout lists the store's plans; the tapped one is the one Subscribe buys, and the store answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CheckoutTest {
    private val backend = TestBackend.server

    @Test
    fun goProListsThePlansAndSubscribeStartsAnUnpaidFlowForTheTappedOne() {
        val token = backend.createAccount("Shopper", "shopper@example.com")
        TestBackend.storeToken(token)
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(BillingActivity::class.java, Intent(app, BillingActivity::class.java)).setup().use {
            val activity = it.get()
            assertTrue(TestBackend.await { activity.screen() is SelectBillingPlanFragment })
            ((activity.screen() as SelectBillingPlanFragment).binding as FragmentSelectBillingPlanBinding).proPlanLayout.primaryButton.performClick()
            assertTrue(TestBackend.await { activity.screen() is ProCheckoutFragment })
            val checkout = (activity.screen() as ProCheckoutFragment).binding as FragmentProCheckoutBinding
            // Rebuilt on every call, because the list can rebind its children after a tap. Each
            // child must carry a data binding, or the !! throws.
            fun rows() = (0 until checkout.plansRecyclerView.childCount)
                .map { DataBindingUtil.getBinding<ViewHolderProSubscriptionBinding>(checkout.plansRecyclerView.getChildAt(it))!! }
            // A row counts as chosen when its icon is visible.
            fun marked() = rows().map { row -> row.icon.visibility == View.VISIBLE }
            // The rows appear only after the products load, so this waits for both.
            assertTrue(TestBackend.await { rows().size == 2 })
            assertEquals(listOf("Pro monthly $4.99", "Pro yearly $49.99"), rows().map { "${it.titleView.text} ${it.priceView.text}" })
            // The monthly row starts selected, before any tap.
            assertEquals(listOf(true, false), marked())

            rows()[1].root.performClick()
            assertTrue(TestBackend.await { marked() == listOf(false, true) })
            // Both summary texts must have followed the choice away from the monthly plan.
            assertTrue(listOf(checkout.totalPeriodText, checkout.planExplanationText).none { v -> v.text.contains("monthly", ignoreCase = true) })
            // The terms box is set directly, with no click, before Subscribe is pressed.
            checkout.termsCheckBox.isChecked = true
            checkout.buyProButton.performClick()

            // The injected billing client is cast to StoreBillingClient, whose launchedFlows holds
            // the product id of each started purchase flow.
            val store = ((app as BrarinorApplication).generatedComponent() as AppComponent).provideBillingRepository().dataSource.billingClient as StoreBillingClient
            // Exactly one flow, for the yearly product, shows that the tapped row decides what
            // Subscribe buys.
            assertTrue(TestBackend.await { store.launchedFlows == listOf("pro-yearly") })
            // Runs pending main-thread work, so any navigation it would cause happens before the
            // screen check.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.screen() is ProCheckoutFragment)
        }
        val me = URL(backend.baseUrl() + "v1/users/@me").openConnection() as HttpURLConnection
        me.setRequestProperty("Authorization", "Bearer $token")
        // Nothing was paid, so the subscription list is still empty.
        assertTrue(me.inputStream.bufferedReader().readText().contains("\"subscriptions\":[]"))
    }
}
