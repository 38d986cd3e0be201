/*
 * Stand-in for the Firebase Analytics connector (not served here): keeps conditional user
 * properties in memory, at most c(origin) of them per origin.
 */
package com.google.firebase.analytics.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class a_2 {
    private final int maxPerOrigin;
    private final List<a_3> properties = new ArrayList<>();

    public a_2(int maxPerOrigin) {
        this.maxPerOrigin = maxPerOrigin;
    }

    /** A conditional user property. */
    public static class a_3 {
        /** origin */
        public String a;
        /** name */
        public String b;
        /** value */
        public Object c;
        /** trigger event name */
        public String d;
        /** trigger timeout, milliseconds */
        public long e;
        /** time to live, milliseconds */
        public long j;
        /** creation timestamp, milliseconds */
        public long m;
    }

    public synchronized void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
        for (Iterator<a_3> iterator = properties.iterator(); iterator.hasNext(); ) {
            if (iterator.next().b.equals(name)) {
                iterator.remove();
            }
        }
    }

    /** The origin's properties whose name starts with the prefix, oldest first. */
    public synchronized List<a_3> b(String origin, String namePrefix) {
        List<a_3> found = new ArrayList<>();
        for (a_3 property : properties) {
            if (property.a.equals(origin) && property.b.startsWith(namePrefix)) {
                found.add(property);
            }
        }
        return found;
    }

    public int c(String origin) {
        return maxPerOrigin;
    }

    /** Stores a property, in place of any of the same name. */
    public synchronized void a(a_3 property) {
        clearConditionalUserProperty(property.b, null, null);
        properties.add(property);
    }
}
