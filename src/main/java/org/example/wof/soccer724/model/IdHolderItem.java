/*
 * Reads a single int from the JSON key Id and offers only a getter for it.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdHolderItem {
    @SerializedName("Id")
    @Expose
    private int id;

    public int getId() {
        return id;
    }
}
