package com.brarinor

import android.os.Looper
import androidx.navigation.NavController
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in for a test run: one server on a free port, which the app's base URL points at. */
object TestBackend {
    val server: BackendServer = BackendServer.start(0).also {
        System.setProperty("brarinor.api.url", it.baseUrl())
    }

    /** Stores a token as a remembered sign-in does, for the next start to check. */
    fun storeToken(token: String) {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("token", token).commit()
    }

    /** Runs the main looper until the destination is [id] or ten seconds pass; gives the last destination. */
    fun awaitDestination(nav: NavController, id: Int): Int? {
        val end = System.currentTimeMillis() + 10_000
        while (nav.currentDestination?.id != id && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return nav.currentDestination?.id
    }
}
