package app.analytics;

import d.h_2;

@h_2(d1 = {"\0*\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0004\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H$J\u0015\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00028\0H$\u00a2\u0006\u0002\u0010\u000bJ\u0012\u0010\f\u001a\u00020\t2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH&J\u000e\u0010\u000f\u001a\u00020\t2\u0006\u0010\u0006\u001a\u00020\u0007J\u0015\u0010\u0010\u001a\u00028\u00002\u0006\u0010\u0006\u001a\u00020\u0007H$\u00a2\u0006\u0002\u0010\u0011\u00a8\u0006\u0012"}, d2 = {"Lcom/brarinor/analytics/Tracker;", "T", "", "()V", "acceptEvent", "", "event", "Lcom/brarinor/analytics/Event;", "postEvent", "", "transformedEvent", "(Ljava/lang/Object;)V", "setUserId", "id", "", "trackEvent", "transformEvent", "(Lcom/brarinor/analytics/Event;)Ljava/lang/Object;", "app_release"}, mv = {1, 5, 1}, xi = 48)
public abstract class Tracker<T> {
    
    public Tracker() {
        super();
    }
    
    public abstract void postEvent(T transformedEvent);
    
    public abstract void setUserId(String id);
    
    public abstract T transformEvent(AnalyticsEvent event);
    
    public abstract boolean acceptEvent(AnalyticsEvent event);
}
