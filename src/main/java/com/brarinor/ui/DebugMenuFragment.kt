package com.brarinor.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BindingFragment
import com.brarinor.databinding.FragmentDebugMenuBinding
import debug.DebugSettings

class DebugMenuFragment : BindingFragment<FragmentDebugMenuBinding>() {

    /**
     * This must be assigned before the copy button is tapped. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var debugSettings: DebugSettings

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentDebugMenuBinding {
        return FragmentDebugMenuBinding.inflate(inflater, parent, false)
    }

    override fun bindViews(binding: FragmentDebugMenuBinding) {
        binding.copyTokenButton.setOnClickListener(::onCopyToken)
    }

    /**
     * Copies the OAuth token to the clipboard when the debug settings report a subscription, and
     * the dev token otherwise. The clip is labelled "token".
     */
    private fun onCopyToken(unused: View?): Unit {
        val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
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
