package checkout

import product.BillingProduct

/** What the Pro and Ultra checkouts show: the plan's products and the flags their bindings read. */
data class ProCheckoutState(
    @JvmField val products: List<BillingProduct>? = null,
    @JvmField val locked: Boolean = false,
    @JvmField val showMessage: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val refreshing: Boolean = false,
    @JvmField val priceHintVisible: Boolean = false,
    @JvmField val progressVisible: Boolean = false
)
