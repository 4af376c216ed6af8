/*
 * On start, the application runs its initializer list after the base class's onCreate. It also
 * hands WorkManager a configuration built around its worker factory.
 */
package com.brarinor

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.analytics.Analytics
import app.core.BaseApplication
import app.core.initializers.InitializerList

class BrarinorApplication : BaseApplication(), Configuration.Provider {
    lateinit var initializers: InitializerList

    lateinit var workerFactory: HiltWorkerFactory

    lateinit var analytics: Analytics

    override fun onCreate() {
        super.onCreate()
        // initializers must be assigned before this line, or lateinit throws
        // UninitializedPropertyAccessException.
        initializers.init(this)
    }

    /** WorkManager starts on first use with the injected worker factory. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
