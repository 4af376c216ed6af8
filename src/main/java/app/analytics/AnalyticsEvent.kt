package app.analytics

/** One analytics event: a name and its parameters. */
class AnalyticsEvent(@JvmField val name: String, params: Map<String, Any?> = emptyMap()) {
    @JvmField
    val parameters: Map<String, Any?> = params

    /** An event with one label, such as the view tag a button carries. */
    constructor(name: String, label: String) : this(name, mapOf("label" to label))
}
