package app.core.initializers

import android.app.Application
import app.initializers.AppInitializer

/** The start steps, run once, in the order they were given. */
class InitializerList(private val initializers: Set<AppInitializer>) {
    private var done = false

    fun init(application: Application) {
        if (done) return
        done = true
        initializers.forEach { it.init(application) }
    }
}
