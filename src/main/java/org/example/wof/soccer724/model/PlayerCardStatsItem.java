/*
 * Holds one player's row of goal, yellow and red counts, with a team name and an index. Gson reads
 * it from the annotated JSON keys, and it is exposed only through getters.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerCardStatsItem {

    @SerializedName("TeamName")
    @Expose
    private String teamName;
    @SerializedName("RedCount")
    @Expose
    private int redCount;
    @SerializedName("GoalCount")
    @Expose
    private int goalCount;
    @SerializedName("YellowCount")
    @Expose
    private int yellowCount;
    /**
     * Index is an int taken straight from the Index key; nothing here computes or checks it.
     */
    @SerializedName("Index")
    @Expose
    private int index;
    @SerializedName("PlayerName")
    @Expose
    private String playerName;

    public int getGoalCount() {
        return goalCount;
    }

    public int getIndex() {
        return index;
    }

    public String getPlayerName() {
        return playerName;
    }

    public int getRedCount() {
        return redCount;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getYellowCount() {
        return yellowCount;
    }
}
