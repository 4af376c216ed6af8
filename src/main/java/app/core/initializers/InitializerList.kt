package app.core.initializers

import android.app.Application
import app.initializers.AppInitializer

/** The start steps, run in the order they were given. */
class InitializerList(private val initializers: Set<AppInitializer>) {
    fun init(application: Application) {
        initializers.forEach { it.init(application) }
    }
}
