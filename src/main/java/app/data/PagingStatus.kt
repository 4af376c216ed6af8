package app.data

/** Where a paged list's loading stands. */
enum class PagingStatus {
    IDLE,
    LOADING,
    LOADING_MORE,
    EMPTY,
    LOADED,
    ERROR,
}
