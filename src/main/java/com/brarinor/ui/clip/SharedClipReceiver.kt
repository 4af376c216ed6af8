package com.brarinor.ui.clip

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsEvent
import com.brarinor.BrarinorApplication

/** Told by the share sheet which app a clip went to; reports the share for the clip being shared. */
class SharedClipReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val target = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT) ?: return
        val analytics = (context.applicationContext as BrarinorApplication).analytics
        analytics.track(AnalyticsEvent("share", mapOf("method" to target.packageName, "item_id" to analytics.clipId)))
    }
}
