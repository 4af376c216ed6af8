package com.brarinor.ui.start_activity

import android.content.Intent
import android.os.Bundle
import app.main.DeepLinkListener
import app.ui.base.BaseActivity
import com.brarinor.BrarinorApplication
import com.brarinor.R
import com.brarinor.databinding.ActivityStartBinding
import com.brarinor.ui.main_activity.MainActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class StartActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and before inflating the layout, so the views created below
        // use this theme.
        setTheme(R.style.Theme_Brarinor)
        super.onCreate(savedInstanceState)

        (application as BrarinorApplication).initializers.init(application)
        // A resolved dynamic link goes to DeepLinkListener; if the lookup fails, the launch intent
        // goes to handleIntent instead. Both listeners are tied to this activity.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this, DeepLinkListener(this))
            .addOnFailureListener(this) { handleIntent(intent) }

        val binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onSupportNavigateUp(): Boolean {
        return super.onSupportNavigateUp()
    }

    override fun handleIntent(intent: Intent) {
        // The app's screens open with the link (or the launch intent's own data) handed on.
        startActivity(Intent(intent.action, intent.data, this, MainActivity::class.java))
        finish()
    }

    companion object {
        internal const val initialValue = 0
    }
}
