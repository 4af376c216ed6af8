/*
 * Sends analytics events to Firebase. Tracker.trackEvent accepts every event here and passes it
 * through unchanged. postEvent then copies the event's String parameters into a Bundle and logs it
 * under the event's own name; values of any other type are dropped. For select_item only, the
 * items parameter becomes a one-element array of item bundles instead of a plain string.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public final class FirebaseEventTracker extends Tracker {
    public final FirebaseAnalytics firebaseAnalytics;
    
    public FirebaseEventTracker(FirebaseAnalytics firebaseAnalytics) {
        super();
        this.firebaseAnalytics = firebaseAnalytics;
    }
    
    @Override()
    public void postEvent(Object transformedEvent) {
        // The cast holds because transformEvent returns the AnalyticsEvent itself.
        AnalyticsEvent event = (AnalyticsEvent) transformedEvent;
        if ("select_item".equals(event.name)) {
            if (!event.parameters.isEmpty()) {
                String name = event.name;
                Bundle bundle = new Bundle();
                for (Map.Entry<String, Object> entry : event.parameters.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    // A String value such as "clipA" gives items = [{item_name: clipA,
                    // item_category: clip_user}]. A non-String value still yields one item,
                    // carrying only the category.
                    if ("items".equals(key)) {
                        // The item value becomes a single item bundle
                        Bundle item = new Bundle();
                        if (value instanceof String) {
                            item.putString("item_name", (String) value);
                        }
                        item.putString("item_category", "clip_user");
                        bundle.putParcelableArray("items", new Bundle[]{item});
                        // Skips the plain copy below, so items is stored only as the array.
                        continue;
                    }
                    if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    }
                }
                firebaseAnalytics.logEvent(name, bundle);
            } else {
                // With no parameters the event is still logged, with an empty bundle.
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
        firebaseAnalytics.setUserId(id);
    }
    
    @Override()
    public Object transformEvent(AnalyticsEvent event) {
        return event;
    }
    
    @Override()
    public boolean acceptEvent(AnalyticsEvent event) {
        // Every event passes, so trackEvent never filters anything for this tracker.
        return true;
    }
}
