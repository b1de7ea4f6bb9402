/*
 * Pairs a user's long id with a selections string in mutable, unchecked fields, so a new instance
 * holds null and zero until set.
 */
package org.example.wof.soccer724.Models;

public class AppUserSelectionsItem {
    private String Selections;
    private long UserId;

    public String getSelections() {
        return Selections;
    }

    public long getUserId() {
        return UserId;
    }

    public void setSelections(String selections) {
        Selections = selections;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }
}
