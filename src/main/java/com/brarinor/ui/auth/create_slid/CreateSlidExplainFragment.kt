/*
 * Explains SLID creation and offers two buttons. Back only pops the stack. Create posts an empty
 * result under the key FRAGMENT_RESULT_CREATE_SL_ID and then pops, so the fragment listening for
 * that key decides what happens next.
 */
package com.brarinor.ui.auth.create_slid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.brarinor.databinding.FragmentCreateSlidBinding
import createslid.CreateSlidExplainFragmentBase
import androidx.fragment.app.setFragmentResult

class CreateSlidExplainFragment : CreateSlidExplainFragmentBase<FragmentCreateSlidBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        return FragmentCreateSlidBinding.inflate(inflater, container, false)
    }

    override fun bindViews(dataBinding: ViewDataBinding) {
        val binding = dataBinding as FragmentCreateSlidBinding

        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnCreateSlid.setOnClickListener {
            // The Bundle is empty because the key alone signals the request, and the result is set
            // before popping back.
            setFragmentResult("FRAGMENT_RESULT_CREATE_SL_ID", Bundle())
            findNavController().popBackStack()
        }
    }

    companion object {
        const val STATE_DEFAULT = 0
    }
}
