/*
 * Reads one roster entry, a name, a number and a position, from the JSON keys Name, Number and
 * Position. This class does not interpret the int position values.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RosterPlayerItem {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Number")
    @Expose
    private int number;
    @SerializedName("Position")
    @Expose
    private int position;

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getPosition() {
        return position;
    }
}
