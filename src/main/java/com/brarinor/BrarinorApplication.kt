package com.brarinor

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import app.analytics.Analytics
import app.core.BaseApplication
import app.core.initializers.InitializerList

class BrarinorApplication : BaseApplication() {
    lateinit var initializers: InitializerList

    lateinit var factory: HiltWorkerFactory

    lateinit var analytics: Analytics

    override fun onCreate() {
        super.onCreate()
        initializers.init(this)
        WorkManager.initialize(this, Configuration.Builder().setWorkerFactory(factory).build())
    }
}
