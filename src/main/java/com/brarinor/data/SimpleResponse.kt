package com.brarinor.data

/** The outcome of a backend call: its data, or the exception that ended it. */
class SimpleResponse<out T>(val status: Status, val data: T?, val exception: Exception?) {
    enum class Status { Success, Error }

    val isSuccess: Boolean
        get() = status == Status.Success

    companion object {
        /** The body Retrofit read from a successful call. */
        fun <T> success(response: T): SimpleResponse<T> =
            SimpleResponse(Status.Success, response, null)

        fun <T> error(exception: Exception): SimpleResponse<T> =
            SimpleResponse(Status.Error, null, exception)
    }
}
