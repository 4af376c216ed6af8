package com.brarinor.ui.start_activity

import android.content.Intent
import android.os.Bundle
import com.brarinor.R
import com.brarinor.databinding.ActivityStartBinding
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import startup.AppInitializer
import ui.BaseActivity
import ui.DeepLinkHandler

class StartActivity : BaseActivity(StartActivityViewModel::class) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and before inflating the layout, so the views created below
        // use this theme.
        setTheme(R.style.Theme_Brarinor)
        super.onCreate(savedInstanceState)

        AppInitializer.initialize(application, null)
        // A resolved dynamic link goes to DeepLinkHandler; if the lookup fails, the launch intent
        // goes to handleIntent instead. Both listeners are tied to this activity.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this, DeepLinkHandler())
            .addOnFailureListener(this) { handleIntent(intent) }

        val binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onSupportNavigateUp(): Boolean {
        return super.onSupportNavigateUp()
    }

    override fun handleIntent(intent: Intent) {
        // No actions are handled yet; the action is only read.
        intent.action
    }

    companion object {
        internal const val initialValue = 0
    }
}
