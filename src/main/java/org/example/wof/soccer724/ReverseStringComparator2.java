package org.example.wof.soccer724;

import java.util.Comparator;

class ReverseStringComparator2 implements Comparator<String> {
    final ScoreListResponseHandler outer;

    ReverseStringComparator2(ScoreListResponseHandler handler) {
        this.outer = handler;
    }

    @Override
    public int compare(String a, String b) {
        return b.compareToIgnoreCase(a);
    }
}
