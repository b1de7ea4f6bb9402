/*
 * Holds a match summary that Gson reads from JSON: team names and ids, scores, the date and the
 * match id, each under the key its annotation names. The names come from the keys AwayTeam and
 * HomeTeam, and the class offers only getters. As a ListEntry it can share a list with other entry
 * types.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.example.wof.soccer724.ListEntry;

public class MatchItem implements ListEntry {

    @SerializedName("AwayTeam")
    @Expose
    private String awayTeam;
    @SerializedName("AwayTeamId")
    @Expose
    private int awayTeamId;
    /**
     * Scores stay strings, so callers parse them before numeric use, and an absent key leaves
     * null.
     */
    @SerializedName("AwayTeamScore")
    @Expose
    private String awayTeamScore;
    @SerializedName("HomeTeam")
    @Expose
    private String homeTeam;
    @SerializedName("HomeTeamId")
    @Expose
    private int homeTeamId;
    @SerializedName("HomeTeamScore")
    @Expose
    private String homeTeamScore;
    @SerializedName("MatchDate")
    @Expose
    private String matchDate;
    @SerializedName("MatchId")
    @Expose
    private int matchId;


    public String getAwayTeam() {
        return awayTeam;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamScore() {
        return awayTeamScore;
    }


    public String getHomeTeam() {
        return homeTeam;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamScore() {
        return homeTeamScore;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public int getMatchId() {
        return matchId;
    }


    /**
     * Always false, like the other ListEntry models.
     */
    @Override
    public boolean isSection() {
        return false;
    }
}
