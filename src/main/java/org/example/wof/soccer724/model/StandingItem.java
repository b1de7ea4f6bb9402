/*
 * Holds one team's row in a standings table, read by Gson from JSON. The row covers position and
 * its change, games played, won, drawn and lost, goals for and against, points and an average. The
 * class only returns what was decoded and computes nothing, so nothing checks that played equals
 * won plus drawn plus lost.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StandingItem {

    /**
     * Average and points are strings while the other counts are ints, so callers must parse these
     * two before any arithmetic.
     */
    @SerializedName("Average")
    @Expose
    private String average;
    @SerializedName("Won")
    @Expose
    private int won;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    @SerializedName("PositionChange")
    @Expose
    private int positionChange;
    @SerializedName("Position")
    @Expose
    private int position;
    @SerializedName("Points")
    @Expose
    private String points;
    @SerializedName("Played")
    @Expose
    private int played;
    @SerializedName("Lost")
    @Expose
    private int lost;
    @SerializedName("GoalScored")
    @Expose
    private int goalScored;
    @SerializedName("GoalAgainst")
    @Expose
    private int goalAgainst;
    @SerializedName("Draw")
    @Expose
    private int draw;

    public String getAverage() {
        return average;
    }

    public int getDraw() {
        return draw;
    }

    public int getGoalAgainst() {
        return goalAgainst;
    }

    public int getGoalScored() {
        return goalScored;
    }

    public int getLost() {
        return lost;
    }

    public int getPlayed() {
        return played;
    }

    public String getPoints() {
        return points;
    }

    public int getPosition() {
        return position;
    }

    public int getPositionChange() {
        return positionChange;
    }

    public String getTeamName() {
        return teamName;
    }


    public int getWon() {
        return won;
    }
}
