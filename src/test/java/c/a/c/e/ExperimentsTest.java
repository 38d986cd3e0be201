/*
 * Checks the experiment handling of b_2 against an in-memory connector that reports a cap of two
 * properties, all under origin "frc". The tests apply lists of experiment maps through a(...) and
 * then read back the stored conditional user properties for that origin, oldest first. They check
 * each property's fields, that the oldest is dropped past the cap, and that an empty list or a()
 * removes everything. They also check that bad input throws without storing anything. JUnit builds
 * a new instance per test, so nothing carries over between tests.
 */
package c.a.c.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.analytics.connector.AnalyticsConnector.ConditionalUserProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExperimentsTest {
    /**
     * A cap of two, so a third experiment must push one out.
     */
    private final InMemoryAnalyticsConnector analytics = new InMemoryAnalyticsConnector(2);
    private final b_2 experiments = new b_2(RuntimeEnvironment.getApplication(), analytics, "frc");

    /**
     * Public and static so JobsTest builds the same maps. triggerEvent is omitted, and the variant
     * comes from the id, so "A" gives "variant-A".
     */
    public static Map<String, String> experiment(String id) {
        Map<String, String> experiment = new HashMap<>();
        experiment.put("experimentId", id);
        experiment.put("variantId", "variant-" + id);
        experiment.put("experimentStartTime", "2019-03-01T00:00:00");
        experiment.put("triggerTimeoutMillis", "1000");
        experiment.put("timeToLiveMillis", "2000");
        return experiment;
    }

    /**
     * Names in the connector's stored order, oldest first; the empty prefix matches every name.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (ConditionalUserProperty property : analytics.getConditionalUserProperties("frc", "")) {
            names.add(property.name);
        }
        return names;
    }

    @Test
    public void setsEachPropertyFromItsExperiment() throws a_2 {
        Map<String, String> triggered = experiment("B");
        triggered.put("triggerEvent", "first_open");
        experiments.a(Arrays.asList(experiment("A"), triggered));

        // Index 0 is A because the connector appends in the order properties are set.
        ConditionalUserProperty plain = analytics.getConditionalUserProperties("frc", "").get(0);
        assertEquals("frc", plain.origin);
        assertEquals("variant-A", plain.value);
        // A's map has no triggerEvent, and the test expects no trigger event name at all rather
        // than an empty one.
        assertNull(plain.triggerEventName);
        // 2019-03-01T00:00:00 UTC is 17956 days after the epoch, and 17956 × 86400000 =
        // 1551398400000.
        assertEquals(1551398400000L, plain.creationTimestamp);
        assertEquals(1000L, plain.triggerTimeout);
        assertEquals(2000L, plain.timeToLive);
        assertEquals("first_open", analytics.getConditionalUserProperties("frc", "").get(1).triggerEventName);
    }

    @Test
    public void dropsTheOldestPastTheCap() throws a_2 {
        experiments.a(Arrays.asList(experiment("A"), experiment("B")));
        // Re-applying A and B with C added, under a cap of two, leaves B and C: A, the oldest, is
        // the one dropped.
        experiments.a(Arrays.asList(experiment("A"), experiment("B"), experiment("C")));
        assertEquals(Arrays.asList("B", "C"), names());
    }

    @Test
    public void anEmptyListAndAClearRemoveEverything() throws a_2 {
        experiments.a(Arrays.asList(experiment("A"), experiment("B")));
        // An empty list is expected to remove everything stored.
        experiments.a(Collections.<Map<String, String>>emptyList());
        assertTrue(names().isEmpty());

        experiments.a(Arrays.asList(experiment("A")));
        // The no-argument a() is expected to remove everything as well.
        experiments.a();
        assertTrue(names().isEmpty());
    }

    @Test
    public void refusesANullListANullAnalyticsObjectAndUnreadableExperiments() throws a_2 {
        try {
            // The cast picks the list overload for the null; an IllegalArgumentException is
            // expected here, not an a_2.
            experiments.a((List<Map<String, String>>) null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // With no analytics object, applying a list must throw a_2.
            new b_2(RuntimeEnvironment.getApplication(), null, "frc").a(Arrays.asList(experiment("A")));
            fail();
        } catch (a_2 expected) {
        }
        // For each key, both an absent value and "soon" must fail. Absence is caught by the key
        // check, while "soon" fails the date parse or Long.parseLong.
        for (String key : Arrays.asList("experimentStartTime", "timeToLiveMillis")) {
            Map<String, String> missing = experiment("A");
            missing.remove(key);
            Map<String, String> unreadable = experiment("A");
            unreadable.put(key, "soon");
            for (Map<String, String> map : Arrays.asList(missing, unreadable)) {
                try {
                    ExperimentInfo.fromMap(map);
                    fail(map.toString());
                } catch (a_2 expected) {
                }
            }
        }
        // None of the refused calls may have stored a property on the shared connector.
        assertTrue(names().isEmpty());
    }
}
