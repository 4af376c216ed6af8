/*
 * Builds the checkout's plan rows for Epoxy, one per billing product, and binds each through data
 * binding. A tap launches a state update in the view model's scope that marks the tapped product
 * selected and every other one unselected. Because row equality includes the selection, the next
 * build of rows differs only in the rows whose selection changed, and Epoxy rebinds just those.
 */
package com.brarinor.ui.billing

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.ui.base.ReduxViewModel
import checkout.ProCheckoutState
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.brarinor.BR
import com.brarinor.R
import kotlinx.coroutines.launch
import product.BillingProduct

/**
 * A checkout's plan row ([layout]: view_holder_pro_subscription or view_holder_ultra_subscription):
 * the product's title, price and description; the selected product's row is marked.
 */
class PlanRowModel(private val layout: Int, private val product: BillingProduct, private val onClick: View.OnClickListener) :
    DataBindingEpoxyModel() {

    override fun getDefaultLayout() = layout

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(BR.title, product.details.title)
        binding.setVariable(BR.price, product.price)
        binding.setVariable(BR.description, product.details.description)
        binding.setVariable(BR.visible, product.selected)
        // The selected row gets the selected card background; the selected flag also drives the
        // visible variable.
        binding.setVariable(BR.iconRes, if (product.selected) R.drawable.stripe_card_background_selected else R.drawable.stripe_card_background)
        binding.setVariable(BR.clickListener, onClick)
    }

    /**
     * Compares the SKU details and the selection. The click listener is left out, so a rebuilt row
     * with a new lambda still counts as equal.
     */
    override fun equals(other: Any?) =
        other is PlanRowModel && super.equals(other) && other.product.details == product.details && other.product.selected == product.selected

    /**
     * Puts the selection in the lowest bit. For example, a super hash of 1 and a details hash of 2
     * give (31+2)*2 = 66, or 67 when selected.
     */
    override fun hashCode() = (super.hashCode() * 31 + product.details.hashCode()) * 2 + if (product.selected) 1 else 0
}

/** One row a product of [state]; a tap makes that product the selected one, which Subscribe buys. */
fun ReduxViewModel<ProCheckoutState>.planRows(layout: Int, state: ProCheckoutState): List<PlanRowModel> =
    state.products.orEmpty().map { product ->
        PlanRowModel(layout, product) {
            viewModelScope.launch {
                // Rebuilds every product with a new selected flag matched by productId; a null
                // product list stays null.
                setState { copy(products = products?.map { BillingProduct(it.details, it.productId == product.productId) }) }
            }
        }.apply { id(product.productId) }
    }
