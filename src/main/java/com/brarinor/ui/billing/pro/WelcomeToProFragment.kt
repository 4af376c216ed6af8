package com.brarinor.ui.billing.pro

import androidx.fragment.app.Fragment
import com.brarinor.R

/**
 * A [Fragment] to display Welcome to Pro page
 */
class WelcomeToProFragment : Fragment(R.layout.fragment_welcome_to_pro)
