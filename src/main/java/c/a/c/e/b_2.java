/*
 * Keeps a list of experiments mirrored as Firebase Analytics conditional user properties under one
 * origin. The no-argument a() clears every property the connector lists for that origin. a(List)
 * compares a replacement list of experiment maps with the installed properties, clears the ones no
 * longer wanted and sets the new ones. It evicts from the front of a queue to stay under the
 * connector's per-origin limit. Both methods throw a_2 before doing anything when the connector is
 * absent.
 */
package c.a.c.e;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnector.ConditionalUserProperty;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class b_2 {
    private final AnalyticsConnector analytics;
    private final String origin;
    /**
     * Per-origin property limit, fetched from the connector on the first replacement that reaches
     * it and then cached for the life of this object.
     */
    private Integer maxUserProperties;

    public b_2(Context context, AnalyticsConnector analytics, String origin) {
        this.analytics = analytics;
        this.origin = origin;
        this.maxUserProperties = null;
    }

    private final void clearProperty(String experimentName) {
        this.analytics.clearConditionalUserProperty(experimentName, null, null);
    }

    /**
     * Clears each property by name only; the origin and other fields of the given objects are not
     * used.
     */
    private final void clearProperties(Collection<ConditionalUserProperty> collection) {
        Iterator<ConditionalUserProperty> iterator = collection.iterator();
        while (iterator.hasNext()) {
            ConditionalUserProperty property = iterator.next();
            clearProperty(property.name);
        }
    }

    private final void checkAnalytics() throws a_2 {
        if (this.analytics == null) {
            throw new a_2("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }
    }

    /**
     * Asks the connector for the properties currently set under this object's origin.
     */
    private final List<ConditionalUserProperty> getProperties() {
        return this.analytics.getConditionalUserProperties(this.origin, "");
    }

    public void a() throws a_2 {
        checkAnalytics();
        clearProperties(getProperties());
    }

    /**
     * A null list throws IllegalArgumentException, but only after the connector check, so a
     * missing connector is reported first. An empty list behaves like a().
     */
    public void a(List<Map<String, String>> experiments) throws a_2 {
        checkAnalytics();
        if (experiments == null) {
            throw new IllegalArgumentException("The replacementExperiments list is null.");
        }
        ArrayList<ExperimentInfo> replacementList = new ArrayList<>();
        for (Map<String, String> experimentMap : experiments) {
            replacementList.add(ExperimentInfo.fromMap(experimentMap));
        }
        if (replacementList.isEmpty()) {
            a();
            return;
        }
        // Example: installed A and B, replacement B and C. A is cleared as obsolete, B is left
        // untouched even if its variant changed, and only C is set.
        Set<String> replacementNames = new HashSet<>();
        Iterator<ExperimentInfo> experimentIterator = replacementList.iterator();
        while (experimentIterator.hasNext()) {
            ExperimentInfo experiment = experimentIterator.next();
            replacementNames.add(experiment.getExperimentId());
        }
        List<ConditionalUserProperty> installedProperties = getProperties();
        Set<String> installedNames = new HashSet<>();
        Iterator<ConditionalUserProperty> propertyIterator = installedProperties.iterator();
        while (propertyIterator.hasNext()) {
            ConditionalUserProperty property = propertyIterator.next();
            installedNames.add(property.name);
        }
        List<ConditionalUserProperty> obsoleteProperties = new ArrayList<>();
        Iterator<ConditionalUserProperty> installedIterator = installedProperties.iterator();
        while (installedIterator.hasNext()) {
            ConditionalUserProperty property = installedIterator.next();
            if (!replacementNames.contains(property.name)) {
                obsoleteProperties.add(property);
            }
        }
        clearProperties(obsoleteProperties);
        List<ExperimentInfo> experimentsToSet = new ArrayList<>();
        Iterator<ExperimentInfo> experimentToSetIterator = replacementList.iterator();
        while (experimentToSetIterator.hasNext()) {
            ExperimentInfo experiment = experimentToSetIterator.next();
            if (!installedNames.contains(experiment.getExperimentId())) {
                experimentsToSet.add(experiment);
            }
        }
        // Re-read after the clears so the queue starts with the properties still installed, in the
        // order the connector returned them.
        Deque<ConditionalUserProperty> queue = new ArrayDeque<>();
        queue.addAll(getProperties());
        if (maxUserProperties == null) {
            maxUserProperties = this.analytics.getMaxUserProperties(this.origin);
        }
        // Each new property first evicts from the queue front until the size is below this limit.
        // With limit 1 and B left from the example, B is cleared before C is set.
        int maxConditionalProperties = this.maxUserProperties;
        Iterator<ExperimentInfo> experimentToSetIterator2 = experimentsToSet.iterator();
        while (experimentToSetIterator2.hasNext()) {
            ExperimentInfo experiment = experimentToSetIterator2.next();
            // Drop the oldest properties until there is room for a new one
            while (queue.size() >= maxConditionalProperties) {
                clearProperty(queue.pollFirst().name);
            }
            ConditionalUserProperty property = new ConditionalUserProperty();
            property.origin = this.origin;
            property.creationTimestamp = experiment.getExperimentStartTimeMillis();
            property.name = experiment.getExperimentId();
            property.value = experiment.getVariantId();
            // An empty or null trigger event is stored as null rather than as an empty string.
            property.triggerEventName = TextUtils.isEmpty(experiment.getTriggerEvent()) ? null : experiment.getTriggerEvent();
            property.triggerTimeout = experiment.getTriggerTimeoutMillis();
            property.timeToLive = experiment.getTimeToLiveMillis();
            this.analytics.setConditionalUserProperty(property);
            // Added at the back so later experiments in this same call count toward the limit and
            // are the last to be evicted.
            queue.offer(property);
        }
    }
}
