package app.data;

public final class Constants {
    public static final Constants Companion = null;
    /**
     * Evaluates to 40. As a compile-time constant it is inlined, so callers must be recompiled
     * after a change.
     */
    public static final int LIMIT = 2 * 20;
}
