package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import d.h_2;

import i.d.a.c.h.h.n1;
import i.d.a.c.h.h.p2;

import java.util.Map;

@h_2(d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0002H\u0014J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u0002H\u0014J\u0010\u0010\u000b\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u0002H\u0002J\u0012\u0010\f\u001a\u00020\n2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016J\u0010\u0010\u000f\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\u0002H\u0014J\u0010\u0010\u0010\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u0002H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011"}, d2 = {"Lcom/brarinor/analytics/FirebaseTracker;", "Lcom/brarinor/analytics/Tracker;", "Lcom/brarinor/analytics/Event;", "firebaseAnalytics", "Lcom/google/firebase/analytics/FirebaseAnalytics;", "(Lcom/google/firebase/analytics/FirebaseAnalytics;)V", "acceptEvent", "", "event", "postEvent", "", "postStandardEvent", "setUserId", "id", "", "transformEvent", "transformSelectItemAndPost", "app_release"}, mv = {1, 5, 1}, xi = 48)
public final class FirebaseEventTracker extends Tracker {
    public final FirebaseAnalytics firebaseAnalytics;
    
    public FirebaseEventTracker(FirebaseAnalytics firebaseAnalytics) {
        super();
        this.firebaseAnalytics = firebaseAnalytics;
    }
    
    @Override()
    public void postEvent(Object transformedEvent) {
        AnalyticsEvent event = (AnalyticsEvent) transformedEvent;
        if ("select_item".equals(event.name)) {
            if (!event.parameters.isEmpty()) {
                String name = event.name;
                Bundle bundle = new Bundle();
                for (Map.Entry<String, Object> entry : event.parameters.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if ("items".equals(key)) {
                        // The item value becomes a single item bundle
                        Bundle item = new Bundle();
                        if (value instanceof String) {
                            item.putString("item_name", (String) value);
                        }
                        item.putString("item_category", "clip_user");
                        bundle.putParcelableArray("items", new Bundle[]{item});
                        continue;
                    }
                    if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    }
                }
                firebaseAnalytics.logEvent(name, bundle);
            } else {
                firebaseAnalytics.logEvent(event.name, new Bundle());
            }
        } else if (!event.parameters.isEmpty()) {
            String name = event.name;
            Bundle bundle = new Bundle();
            for (Map.Entry<String, Object> entry : event.parameters.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                }
            }
            firebaseAnalytics.logEvent(name, bundle);
        } else {
            firebaseAnalytics.logEvent(event.name, new Bundle());
        }
    }
    
    @Override()
    public void setUserId(String id) {
        p2 measurement = firebaseAnalytics.a_4;
        n1 task = new n1(measurement, id);
        measurement.c_4.execute(task);
    }
    
    @Override()
    public Object transformEvent(AnalyticsEvent event) {
        return event;
    }
    
    @Override()
    public boolean acceptEvent(AnalyticsEvent event) {
        return true;
    }
}
