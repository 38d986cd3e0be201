/*
 * Turns a map of strings into an immutable experiment record, and fromMap is the only way to build
 * one because the constructor is private. fromMap first checks every required key and names all
 * the absent ones in a single a_2. It then parses the start time as UTC and the two durations as
 * longs, wrapping any parse failure in an a_2 that keeps the cause. The getters only hand back the
 * parsed values.
 */
package c.a.c.e;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * One experiment, as b_2 installs it as a conditional user property.
 */
public class ExperimentInfo {
    /**
     * triggerEvent is left out because it is optional; this order is also the order in which
     * absent keys are named in the error.
     */
    private static final String[] REQUIRED_KEYS = {
            "experimentId", "experimentStartTime", "timeToLiveMillis", "triggerTimeoutMillis", "variantId"};

    private final String experimentId;
    private final String variantId;
    private final String triggerEvent;
    /**
     * Milliseconds since the epoch, read as UTC.
     */
    private final long experimentStartTimeMillis;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    private ExperimentInfo(String experimentId, String variantId, String triggerEvent, long experimentStartTimeMillis,
                           long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.experimentStartTimeMillis = experimentStartTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    /**
     * Reads an experiment from its map. The start time is an ISO-8601 date-time in UTC, such as
     * 2019-03-01T00:00:00; triggerEvent may be left out.
     */
    public static ExperimentInfo fromMap(Map<String, String> map) throws a_2 {
        // Collects every absent key before failing, comma-separated, so a map lacking experimentId
        // and variantId reports "experimentId, variantId".
        StringBuilder missing = new StringBuilder();
        for (String key : REQUIRED_KEYS) {
            if (!map.containsKey(key)) {
                missing.append(missing.length() == 0 ? "" : ", ").append(key);
            }
        }
        if (missing.length() > 0) {
            throw new a_2("The following keys are missing from the experiment info map: " + missing);
        }
        // A new formatter per call, since SimpleDateFormat keeps state between parses. The pattern
        // carries no zone, so UTC is set here and 2019-03-01T00:00:00 reads as 1551398400000.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // An absent triggerEvent becomes an empty string, while a key present with a null
            // value stays null.
            String triggerEvent = map.containsKey("triggerEvent") ? map.get("triggerEvent") : "";
            return new ExperimentInfo(map.get("experimentId"), map.get("variantId"), triggerEvent,
                    format.parse(map.get("experimentStartTime")).getTime(),
                    Long.parseLong(map.get("triggerTimeoutMillis")),
                    Long.parseLong(map.get("timeToLiveMillis")));
        } catch (ParseException | NumberFormatException | NullPointerException e) {
            // Also reached when a required key maps to null: parse(null) throws
            // NullPointerException and parseLong(null) throws NumberFormatException. Negative
            // numbers are accepted as they are.
            throw new a_2("Could not read the experiment info map.", e);
        }
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public long getExperimentStartTimeMillis() {
        return experimentStartTimeMillis;
    }

    public long getTriggerTimeoutMillis() {
        return triggerTimeoutMillis;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }
}
