/*
 * Launches MainActivity with different stored tokens and checks where navigation settles. With no
 * token it lands on login. With a token the backend made it lands on the dashboard. With a token
 * the backend refuses it lands on login, and that token is removed from storage.
 */
package com.brarinor

import com.brarinor.ui.main_activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The splash routes by the stored sign-in, as the backend judges it. */
@RunWith(RobolectricTestRunner::class)
class SignInRoutingTest {
    private val backend = TestBackend.server

    /**
     * awaitDestination's result must equal the wanted id.
     */
    private fun startLandsOn(id: Int) = Robolectric.buildActivity(MainActivity::class.java).setup().use {
        assertEquals(id, TestBackend.awaitDestination(it.get().findNavController(), id))
    }

    @Test
    fun freshStartLandsOnSignIn() = startLandsOn(R.id.navigation_login)

    @Test
    fun tokenTheBackendKnowsLandsOnClips() {
        TestBackend.storeToken(backend.createAccount("Known User", "known@example.com"))
        startLandsOn(R.id.navigation_dashboard)
    }

    @Test
    fun refusedTokenLandsOnSignInAndIsForgotten() {
        TestBackend.storeToken("not-a-token-the-backend-gave")
        startLandsOn(R.id.navigation_login)
        assertNull(TestBackend.storedToken())
    }
}
