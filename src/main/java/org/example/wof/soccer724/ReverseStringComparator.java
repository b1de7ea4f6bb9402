/*
 * Orders strings descending, ignoring case: comparing "a" with "B" returns a positive value, so
 * "B" sorts first.
 */
package org.example.wof.soccer724;

import java.util.Comparator;

class ReverseStringComparator implements Comparator<String> {
    final LeagueFixturesCallback callback;

    ReverseStringComparator(LeagueFixturesCallback callback) {
        this.callback = callback;
    }

    @Override
    public int compare(String a, String b) {
        return b.compareToIgnoreCase(a);
    }
}
