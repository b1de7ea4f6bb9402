/*
 * Holds one fixture read by Gson: both teams' fixture names and ids, their scores, the match date
 * and the match id, each taken from the JSON key named in its annotation. With only getters, its
 * values are set through deserialization. As a ListEntry it can share a list with other entry
 * types.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.example.wof.soccer724.ListEntry;

public class FixtureItem implements ListEntry {

    @SerializedName("AwayTeamFixtureName")
    @Expose
    private String awayTeamFixtureName;
    @SerializedName("AwayTeamId")
    @Expose
    private int awayTeamId;
    /**
     * Scores are held as strings, so a key absent from the JSON leaves null here, and callers must
     * parse them before doing arithmetic.
     */
    @SerializedName("AwayTeamScore")
    @Expose
    private String awayTeamScore;
    @SerializedName("HomeTeamFixtureName")
    @Expose
    private String homeTeamFixtureName;
    @SerializedName("HomeTeamId")
    @Expose
    private int homeTeamId;
    @SerializedName("HomeTeamScore")
    @Expose
    private String homeTeamScore;
    @SerializedName("MatchDate")
    @Expose
    private String matchDate;
    /**
     * Int fields absent from the JSON stay at zero, so a zero match id can mean the key was
     * missing.
     */
    @SerializedName("MatchId")
    @Expose
    private int matchId;


    public String getAwayTeamFixtureName() {
        return awayTeamFixtureName;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamScore() {
        return awayTeamScore;
    }


    public String getHomeTeamFixtureName() {
        return homeTeamFixtureName;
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
     * Always returns false: a fixture is never a section header.
     */
    @Override
    public boolean isSection() {
        return false;
    }
}
