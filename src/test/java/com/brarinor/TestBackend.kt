package com.brarinor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend stand-in for a test run: one server on a free port, which the app's base URLs (backend, Kick) point at. */
object TestBackend {
    val server: BackendServer = BackendServer.start(0).also {
        System.setProperty("brarinor.api.url", it.baseUrl())
        System.setProperty("brarinor.kick.url", it.baseUrl())
    }

    /** Stores a token as a remembered sign-in does, for the next start to check. */
    fun storeToken(token: String) {
        preferences().edit().putString("token", token).commit()
    }

    /** The token a remembered sign-in left for the next start, if any. */
    fun storedToken(): String? = preferences().getString("token", null)

    private fun preferences() = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName + "_preferences", 0) }

    /** Runs the main looper until [done] holds or ten seconds pass; gives [done]'s last answer. */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return done()
    }

    /** Runs the main looper until the destination is [id] or ten seconds pass; gives the last destination. */
    fun awaitDestination(nav: NavController, id: Int): Int? {
        await { nav.currentDestination?.id == id }
        return nav.currentDestination?.id
    }

    /** The screen the navigation host shows. */
    fun FragmentActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The first view in this tree that reacts to a tap. */
    fun View.firstClickable(): View? = if (hasOnClickListeners()) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).firstClickable() } }
}
