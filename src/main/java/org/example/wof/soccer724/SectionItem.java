/*
 * Immutable list entry for a header row; isSection always returns true, which LiveScoresAdapter
 * uses to choose the header layout.
 */
package org.example.wof.soccer724;

public class SectionItem implements ListEntry {

    private final String name;

    public SectionItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isSection() {
        return true;
    }
}
