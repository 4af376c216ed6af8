package app.data;

public final class Constants {
    /**
     * Evaluates to 40. As a compile-time constant it is inlined, so callers must be recompiled
     * after a change.
     */
    public static final int LIMIT = 2 * 20;

    /**
     * Base URL of the backend. The system property brarinor.api.url points the app at another
     * server (a test or local run uses the stand-in in stubs/).
     */
    public static final String BASE_URL = System.getProperty("brarinor.api.url", "https://api.videoshare.example/");

    /** Base URL of Kick's clip info (api/v2/clips/{clip id}); the system property brarinor.kick.url points it elsewhere. */
    public static final String KICK_URL = System.getProperty("brarinor.kick.url", "https://kick.com/");
}
