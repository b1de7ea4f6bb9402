/*
 * Wraps one int mapped from the JSON key Id, exposed through a single getter.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdItem {

    @SerializedName("Id")
    @Expose
    private int id;

    public int getId() {
        return id;
    }
}
