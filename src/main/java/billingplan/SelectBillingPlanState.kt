package billingplan

/** What the plan selection shows: the plans' prices and whether the features are expanded. */
data class SelectBillingPlanState(
    @JvmField val proPrice: String? = null,
    @JvmField val ultraPrice: String? = null,
    @JvmField val title: String? = null,
    @JvmField val isExpanded: Boolean = false,
    @JvmField val proPlanTitle: String? = null
)
