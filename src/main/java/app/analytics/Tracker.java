/*
 * Base for analytics back ends, typed by the event form each one posts.
 */
package app.analytics;

public abstract class Tracker<T> {
    
    public Tracker() {
        super();
    }
    
    public abstract void postEvent(T transformedEvent);
    
    public abstract void setUserId(String id);
    
    public abstract T transformEvent(AnalyticsEvent event);
    
    public abstract boolean acceptEvent(AnalyticsEvent event);

    /**
     * A rejected event is never transformed or posted.
     */
    public final void trackEvent(AnalyticsEvent event) {
        if (acceptEvent(event)) {
            postEvent(transformEvent(event));
        }
    }
}
