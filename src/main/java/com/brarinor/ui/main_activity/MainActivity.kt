/*
 * Hosts the bottom-navigation screens and lets other apps share either a text URL or a video into
 * them, by starting the navigation graph with a "clip_url" or "clip_file_uri" argument. It also
 * listens for finished downloads; once the view model resolves a download to a clip Uri, it opens
 * a system share chooser for that video. The download receiver is registered in onResume and
 * removed in onPause. A second receiver, sharedClipReceiver, is created per completed download to
 * catch the chooser's result and is also released in onPause. The nav graph must be set exactly
 * once in onCreate, either by the incoming-intent path or by the fallback.
 */
package com.brarinor.ui.main_activity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI

import com.brarinor.R
import com.brarinor.databinding.ActivityMainBinding
import com.brarinor.ui.ClipShareViewModel
import com.brarinor.ui.billing.billing_activity.BillingActivity
import com.brarinor.ui.clip.SharedClipReceiver
import com.google.android.material.navigation.NavigationBarView

import javax.inject.Inject

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.core.logging.Logger
import app.data.user.UsersRepository
import app.main.BaseMainActivity
import dialogs.AnalyticsOptInDialog

class MainActivity : BaseMainActivity() {
    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var usersRepository: UsersRepository

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var logger: Logger

    private var sharedClipReceiver: SharedClipReceiver? = null

    private val viewModel: ClipShareViewModel by viewModels()

    /**
     * Returns true only for an ACTION_SEND carrying either a non-null text extra with type
     * text/plain, or a Uri stream with a type starting with "video/". In those cases it resets the
     * nav graph with the value as the start destination's argument; for example, a video/mp4 share
     * with a content Uri sets "clip_file_uri" to uri.toString(). Any other action, type or missing
     * extra returns false.
     */
    private fun handleIncomingIntent(intent: Intent?): Boolean {
        when {
            intent == null -> return false
            intent.action == Intent.ACTION_SEND -> {
                when {
                    "text/plain" == intent.type -> {
                        // The event is tracked before the extra is checked, so it is recorded even
                        // when the text is missing and false is returned.
                        analytics.track(AnalyticsEvent("custom_url_selected"))

                        val clipUrl = intent.getStringExtra(Intent.EXTRA_TEXT)

                        if(clipUrl != null) {
                            // Setting the graph replaces the current back stack and hands the URL
                            // to the graph's start destination.
                            findNavController().setGraph(
                                R.navigation.bottom_nav_graph,
                                bundleOf(
                                    Pair(
                                        "clip_url",
                                        clipUrl
                                    )
                                )
                            )

                            return true
                        }
                    }
                    intent.type?.startsWith("video/") == true -> {
                        // A stream extra that is not a Uri becomes null through the safe cast, and
                        // the intent counts as unhandled.
                        val uri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri

                        if(uri != null) {
                            // Unlike the text branch, tracking happens only after a usable Uri was
                            // found.
                            analytics.track(AnalyticsEvent("custom_clip_selected"))

                            findNavController().setGraph(
                                R.navigation.bottom_nav_graph,
                                bundleOf(
                                    Pair(
                                        "clip_file_uri",
                                        uri.toString()
                                    )
                                )
                            )

                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController = findNavController()

        with(binding.navigationBar as NavigationBarView) {
            NavigationUI.setupWithNavController(this, navController)
            // Overrides the item listener installed by setupWithNavController
            setOnItemSelectedListener { item ->
                val options = NavOptions.Builder().apply {
                    setLaunchSingleTop(true)
                    // Popping to the graph's root with saveState, together with restoreState
                    // and singleTop, keeps one saved back stack per tab instead of stacking tab
                    // switches (the splash, the start destination, has left the back stack).
                    setPopUpTo(navController.graph.id, false, true)
                    setRestoreState(true)
                }.build()
                navController.navigate(item.itemId, null, options)

                return@setOnItemSelectedListener true
            }
        }

        // When the intent was not handled, the same graph is started with no arguments, so the
        // graph is set exactly once either way.
        if(!handleIncomingIntent(intent)) {
            navController.setGraph(
                R.navigation.bottom_nav_graph,
                null
            )
        }

        if(usersRepository.shouldShowAnalyticsOptInDialog) {
            AnalyticsOptInDialog().show(supportFragmentManager, "AnalyticsOptInDialog")
        }

        // Notification permission is a runtime permission only from API 33 (TIRAMISU); on older
        // versions nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermsUtils.isPermissionGranted(this@MainActivity, POST_NOTIFICATIONS)) {
            PermsUtils.requestPermission(
                activity = this@MainActivity,
                permission = POST_NOTIFICATIONS,
                requestCode = 100,
                rationaleTitle = R.string.rationale_notification_title,
                rationaleContent = R.string.rationale_notification_message
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The result is ignored: an unhandled new intent keeps the current graph and back stack,
        // while a handled one replaces them.
        handleIncomingIntent(intent)
    }

    override fun onPause() {
        super.onPause()

        // The share receiver exists only after a completed download; nulling it means the next
        // download registers a fresh one.
        sharedClipReceiver?.let {
            unregisterReceiver(it)
            sharedClipReceiver = null
        }

        // This balances the registration in onResume, so download completions are only received
        // while the activity is resumed.
        unregisterReceiver(downloadReceiver)
    }

    override fun onResume() {
        super.onResume()

        ContextCompat.registerReceiver(
            this,
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    fun openBillingScreen(v: View) {
        // The view's tag becomes the event's second value; a view with no tag sends the string
        // "null".
        analytics.track(AnalyticsEvent("upgrade_pressed", v.tag.toString()))

        startActivity(
            Intent(this, BillingActivity::class.java)
        )
    }

    private val downloadReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The id is -1 when the broadcast carries no download id, and it is passed on
            // unchanged.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            // The callback receives the finished clip's Uri, or null, which shows a retry toast
            // instead of a chooser.
            viewModel.onDownloadCompleted(downloadId, clipUriCallback = {
                if(it != null) {
                    // Any previous receiver is unregistered first, so this activity keeps at most
                    // one SharedClipReceiver registered, and any exception from registering is
                    // swallowed by runCatching.
                    viewModel.clipId?.let { clipId ->
                        sharedClipReceiver?.let { old -> unregisterReceiver(old) }
                        sharedClipReceiver = SharedClipReceiver()
                        analytics.clipId = clipId
                        runCatching {
                            ContextCompat.registerReceiver(
                                this@MainActivity,
                                sharedClipReceiver,
                                IntentFilter(Intent.ACTION_SEND),
                                ContextCompat.RECEIVER_NOT_EXPORTED
                            )
                        }
                    }

                    // The video Uri is shared as video/mp4, with read permission granted to
                    // whichever target the user picks.
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, it)

                        addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        type = "video/mp4"
                    }
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent;
                    // FLAG_MUTABLE lets the chooser add the chosen component before the broadcast
                    // reaches SharedClipReceiver through the intentSender.
                    val pendingIntent = PendingIntent.getBroadcast(
                        this@MainActivity,
                        0,
                        Intent(this@MainActivity, SharedClipReceiver::class.java),
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                    startActivity(
                        Intent.createChooser(sendIntent, resources.getText(R.string.txt_send_to), pendingIntent.intentSender)
                    )
                } else {
                    Toast.makeText(this@MainActivity, R.string.something_went_wrong_please_try_again_later, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
