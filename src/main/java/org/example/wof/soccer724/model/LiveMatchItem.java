/*
 * Holds the state of one live match: its status, both teams' names, ids and scores, the minute,
 * the match time and the organization. Gson can fill it from the annotated JSON keys using the
 * empty constructor. Code can instead build one with the twelve-argument constructor and then
 * change any field through its setter. Because it is mutable throughout, an instance can be
 * updated in place, for example with a new score or minute. As a ListEntry it can sit in lists of
 * that type.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.example.wof.soccer724.ListEntry;

public class LiveMatchItem implements ListEntry {

    /**
     * Status is a bare int; this class gives its values no meaning and never checks them.
     */
    @SerializedName("Status")
    @Expose
    private int status;
    @SerializedName("HomeTeamName")
    @Expose
    private String homeTeamName;
    /**
     * Scores and minute are strings, so a score can be set to any text and must be parsed before
     * being compared as a number.
     */
    @SerializedName("HomeScore")
    @Expose
    private String homeScore;
    @SerializedName("AwayScore")
    @Expose
    private String awayScore;
    @SerializedName("AwayTeamName")
    @Expose
    private String awayTeamName;
    @SerializedName("MatchId")
    @Expose
    private int matchId;
    @SerializedName("HomeTeamId")
    @Expose
    private int homeTeamId;
    @SerializedName("AwayTeamId")
    @Expose
    private int awayTeamId;
    @SerializedName("Minute")
    @Expose
    private String minute;
    /**
     * Match time is stored as received, with no date parsing or time zone handling.
     */
    @SerializedName("MatchTime")
    @Expose
    private String matchTime;
    @SerializedName("OrganizationId")
    @Expose
    private int organizationId;
    @SerializedName("OrganizationName")
    @Expose
    private String organizationName;

    public LiveMatchItem() {
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMinute() {
        return minute;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Parameters follow the field declaration order. Adjacent strings such as homeScore and
     * awayScore, or ints such as homeTeamId and awayTeamId, still compile if swapped, so callers
     * must keep this order exactly.
     */
    public LiveMatchItem(int status, String homeTeamName, String homeScore, String awayScore,
                         String awayTeamName, int matchId, int homeTeamId, int awayTeamId,
                         String minute, String matchTime, int organizationId, String organizationName) {

        this.status = status;
        this.homeTeamName = homeTeamName;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.awayTeamName = awayTeamName;
        this.matchId = matchId;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.minute = minute;
        this.matchTime = matchTime;
        this.organizationId = organizationId;
        this.organizationName = organizationName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getHomeScore() {
        return homeScore;
    }

    /**
     * Setting the status changes only that field; the minute and scores must be updated separately
     * to stay consistent with it.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Always false: a live match is never a section header.
     */
    @Override
    public boolean isSection() {
        return false;
    }
}
