package app.client.data.request

/** A kind of backend request whose time is kept in last_requests. */
enum class LastRequestType {
    USER_PROFILE,
}
