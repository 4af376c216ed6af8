package app.core.logging

/** The app's logger: set up once at start. */
interface Logger {
    fun setupLogger()
}
