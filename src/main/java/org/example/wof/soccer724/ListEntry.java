/*
 * Common type for the rows of a mixed list, so one collection can hold both headers and items.
 */
package org.example.wof.soccer724;

/**
 * A row of a list that mixes section headers and items; isSection() is true for a header.
 */
public interface ListEntry {
    public boolean isSection();
}
