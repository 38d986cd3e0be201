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

/**
 * Keeps the conditional user properties of one origin in step with a list of experiments, through
 * the analytics object.
 */
public class b_2 {
    private final AnalyticsConnector a;
    private final String b;
    /**
     * Cap on stored properties. It is read from the analytics object on the first replace and
     * reused afterwards.
     */
    private Integer c_4;

    public b_2(Context context, AnalyticsConnector analytics, String origin) {
        this.a = analytics;
        this.b = origin;
        this.c_4 = null;
    }

    private final void a(String experimentName) {
        this.a.clearConditionalUserProperty(experimentName, null, null);
    }

    private final void a(Collection<ConditionalUserProperty> collection) {
        Iterator<ConditionalUserProperty> iterator = collection.iterator();
        while (iterator.hasNext()) {
            ConditionalUserProperty property = iterator.next();
            a(property.name);
        }
    }

    /**
     * Every public method calls this first, so a null analytics object throws a_2 before any other
     * work is done.
     */
    private final void b() throws a_2 {
        if (this.a == null) {
            throw new a_2("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }
    }

    private final List<ConditionalUserProperty> c() {
        return this.a.getConditionalUserProperties(this.b, "");
    }

    /**
     * Clears every property currently stored under this origin.
     */
    public void a() throws a_2 {
        b();
        a((Collection<ConditionalUserProperty>) c());
    }

    /**
     * A null list throws and an empty list clears everything. Otherwise only the difference is
     * applied: installed {A,B} with replacements {B,C} clears A, leaves B untouched and sets C.
     */
    public void a(List<Map<String, String>> experiments) throws a_2 {
        b();
        if (experiments == null) {
            throw new IllegalArgumentException("The replacementExperiments list is null.");
        }
        ArrayList<c_2> replacementList = new ArrayList<>();
        for (Map<String, String> experimentMap : experiments) {
            replacementList.add(c_2.a(experimentMap));
        }
        if (replacementList.isEmpty()) {
            a();
            return;
        }
        Set<String> replacementNames = new HashSet<>();
        Iterator<c_2> experimentIterator = replacementList.iterator();
        while (experimentIterator.hasNext()) {
            c_2 experiment = experimentIterator.next();
            String experimentName = experiment.a();
            replacementNames.add(experimentName);
        }
        List<ConditionalUserProperty> installedProperties = c();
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
        a((Collection<ConditionalUserProperty>) obsoleteProperties);
        List<c_2> experimentsToSet = new ArrayList<>();
        Iterator<c_2> experimentToSetIterator = replacementList.iterator();
        while (experimentToSetIterator.hasNext()) {
            c_2 experiment = experimentToSetIterator.next();
            if (!installedNames.contains(experiment.a())) {
                experimentsToSet.add(experiment);
            }
        }
        Deque<ConditionalUserProperty> queue = new ArrayDeque<>();
        // Reloaded after the removals above, so only the surviving properties count toward the
        // cap.
        queue.addAll(c());
        if (c_4 == null) {
            c_4 = Integer.valueOf(this.a.getMaxUserProperties(this.b));
        }
        int maxConditionalProperties = this.c_4.intValue();
        Iterator<c_2> experimentToSetIterator2 = experimentsToSet.iterator();
        while (experimentToSetIterator2.hasNext()) {
            c_2 experiment = experimentToSetIterator2.next();
            // Drop the oldest properties until there is room for a new one
            while (queue.size() >= maxConditionalProperties) {
                ConditionalUserProperty conditionalUserProperty = queue.pollFirst();
                a(conditionalUserProperty.name);
            }
            ConditionalUserProperty property = new ConditionalUserProperty();
            property.origin = this.b;
            property.creationTimestamp = experiment.d();
            property.name = experiment.a();
            property.value = experiment.b();
            // A null or empty value is stored as null.
            property.triggerEventName = TextUtils.isEmpty(experiment.c()) ? null : experiment.c();
            property.triggerTimeout = experiment.e();
            property.timeToLive = experiment.f();
            this.a.setConditionalUserProperty(property);
            // Queued so that later additions in this loop count it against the cap.
            queue.offer(property);
        }
    }
}
