package com.brarinor.ui

/**
 * A value handed out once, such as a navigation request: the first reader takes it, later readers
 * get null.
 */
open class Event<out T>(@JvmField val content: T) {
    @JvmField
    var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
