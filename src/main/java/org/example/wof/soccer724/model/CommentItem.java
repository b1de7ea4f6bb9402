/*
 * Gson reads a match comment into type, minute and comment under the keys Type, Minute and
 * Comment. There are no setters, so the values come from deserialization.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentItem {

    @SerializedName("Type")
    @Expose
    private int type;
    @SerializedName("Minute")
    @Expose
    private String minute;
    @SerializedName("Comment")
    @Expose
    private String comment;

    public String getComment() {
        return comment;
    }

    public String getMinute() {
        return minute;
    }

    public int getType() {
        return type;
    }
}
