/*
 * A debug screen whose single button copies a token to the clipboard. In onCreate the fragment
 * injects itself through the Hilt-generated fragment component to get debugSettings. The click
 * listener is attached once the view binding exists. The subscribed flag decides which token is
 * copied.
 */
package com.brarinor.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment
import com.brarinor.databinding.FragmentDebugMenuBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import debug.DebugSettings

class DebugMenuFragment : BaseFragment<FragmentDebugMenuBinding>() {

    /** Set with the screen's analytics when the fragment is created. */
    lateinit var debugSettings: DebugSettings

    /**
     * Injection runs before super.onCreate. Because debugSettings is lateinit, reading it before
     * injection would throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (FragmentComponentManager(this).generatedComponent() as DebugMenuFragmentInjector).injectDebugMenuFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentDebugMenuBinding {
        // The view is not attached to the parent here; attaching is left to the fragment
        // machinery.
        return FragmentDebugMenuBinding.inflate(inflater, parent, false)
    }

    override fun onBind(binding: FragmentDebugMenuBinding) {
        // The method reference fits View.OnClickListener because onCopyToken takes a View?.
        binding.copyTokenButton.setOnClickListener(::onCopyToken)
    }

    private fun onCopyToken(unused: View?): Unit {
        val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "token" is only the clip's label. A subscribed user gets the OAuth token; anyone else
        // gets the dev token.
        val clipData = ClipData.newPlainText("token", debugSettings.let { settings ->
            if (settings.subscribed) {
                settings.tokens.oAuth
            } else {
                settings.tokens.dev
            }
        })
        clipboardManager.setPrimaryClip(clipData)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/** Implemented by the fragment component. */
interface DebugMenuFragmentInjector {
    fun injectDebugMenuFragment(fragment: DebugMenuFragment)
}
