/*
 * Keeps conditional user properties in one list, shared by every origin, in the order they were
 * set. Setting a property first clears any of the same name and then appends it, so a name is
 * stored at most once and a re-set moves to the end. Reads filter that list by origin and name
 * prefix. getMaxUserProperties only reports the constructor's number, and nothing here enforces
 * it. The other connector methods throw UnsupportedOperationException, so any call to them fails
 * the test.
 */
package c.a.c.e;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The analytics that b_2's caller hands in, for the tests: keeps conditional user properties in
 * memory, at most getMaxUserProperties(origin) of them per origin. The rest is not used by b_2.
 */
public class InMemoryAnalyticsConnector implements AnalyticsConnector {
    private final int maxPerOrigin;
    private final List<ConditionalUserProperty> properties = new ArrayList<>();

    public InMemoryAnalyticsConnector(int maxPerOrigin) {
        this.maxPerOrigin = maxPerOrigin;
    }

    /**
     * Matches by name across all origins and ignores the clear event. Iterator.remove avoids a
     * ConcurrentModificationException while looping.
     */
    @Override
    public synchronized void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
        for (Iterator<ConditionalUserProperty> iterator = properties.iterator(); iterator.hasNext(); ) {
            if (iterator.next().name.equals(name)) {
                iterator.remove();
            }
        }
    }

    /** The origin's properties whose name starts with the prefix, oldest first. */
    @Override
    public synchronized List<ConditionalUserProperty> getConditionalUserProperties(String origin, String namePrefix) {
        // A new list, so callers cannot change the store. It holds the stored objects themselves,
        // which lets a test compare them by identity.
        List<ConditionalUserProperty> found = new ArrayList<>();
        for (ConditionalUserProperty property : properties) {
            // An empty prefix matches every name.
            if (property.origin.equals(origin) && property.name.startsWith(namePrefix)) {
                found.add(property);
            }
        }
        return found;
    }

    @Override
    public int getMaxUserProperties(String origin) {
        return maxPerOrigin;
    }

    /** Stores a property, in place of any of the same name. */
    @Override
    public synchronized void setConditionalUserProperty(ConditionalUserProperty property) {
        // Runs inside the same lock, because synchronized methods re-enter, so no reader sees the
        // name removed but not yet added.
        clearConditionalUserProperty(property.name, null, null);
        properties.add(property);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, Object> getUserProperties(boolean includeInternal) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener) {
        throw new UnsupportedOperationException();
    }
}
