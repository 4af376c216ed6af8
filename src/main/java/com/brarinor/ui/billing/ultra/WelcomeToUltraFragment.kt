/*
 * Shows the welcome page that follows an ultra purchase, inflated from its layout, with the
 * explore-products text set to open its links when tapped.
 */
package com.brarinor.ui.billing.ultra

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brarinor.R

class WelcomeToUltraFragment : Fragment(R.layout.fragment_welcome_to_ultra) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val tvExploreProducts = view.findViewById<TextView>(R.id.tv_explore_products)

    // Making the links clickable
    tvExploreProducts.movementMethod = LinkMovementMethod.getInstance()
  }
}
