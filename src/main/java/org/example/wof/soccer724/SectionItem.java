package org.example.wof.soccer724;

public class SectionItem implements Checkable {

    private final String name;

    public SectionItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
