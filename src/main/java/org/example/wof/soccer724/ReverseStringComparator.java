package org.example.wof.soccer724;

import java.util.Comparator;

class ReverseStringComparator implements Comparator<String> {
    final LeagueFixturesCallback outer;

    ReverseStringComparator(LeagueFixturesCallback lfc) {
        this.outer = lfc;
    }

    @Override
    public int compare(String a, String b) {
        return b.compareToIgnoreCase(a);
    }
}
