/*
 * Holds one commentary line of a match together with the ids that place it by sport, country,
 * league and season. Every field is mutable through a plain getter and setter. Setters store
 * whatever they are given, so nothing is validated, and the defaults are null, zero and false.
 */
package org.example.wof.soccer724.Models;

public class CommentariesItem {

    private String Comment;
    private int CommentId;
    private int CountryId;
    /**
     * Country name, league name and match static id are typed Object, so any value can be stored
     * and callers must check or cast what the getters return.
     */
    private Object CountryName;
    private boolean Important;
    private boolean isGoal;
    private int LeagueId;
    private Object LeagueName;
    private Object MatchStaticId;
    /**
     * The minute is kept as text, so any arithmetic on it needs parsing by the caller.
     */
    private String Minute;
    private int SeasonId;
    private int SportId;
    /**
     * Sub_Id is a plain int with no check on its range.
     */
    private int Sub_Id;

    public String getComment() {
        return Comment;
    }

    public int getCommentId() {
        return CommentId;
    }

    public int getCountryId() {
        return CountryId;
    }

    public Object getCountryName() {
        return CountryName;
    }

    public int getLeagueId() {
        return LeagueId;
    }

    public Object getLeagueName() {
        return LeagueName;
    }

    public Object getMatchStaticId() {
        return MatchStaticId;
    }

    public String getMinute() {
        return Minute;
    }

    public int getSeasonId() {
        return SeasonId;
    }

    public int getSportId() {
        return SportId;
    }

    public int getSub_Id() {
        return Sub_Id;
    }

    public boolean isImportant() {
        return Important;
    }

    /**
     * Named isIsGoal because the field is already isGoal; setIsGoal is its pair.
     */
    public boolean isIsGoal() {
        return isGoal;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setCommentId(int commentId) {
        CommentId = commentId;
    }

    public void setCountryId(int countryId) {
        CountryId = countryId;
    }

    public void setCountryName(Object countryName) {
        CountryName = countryName;
    }

    public void setImportant(boolean important) {
        Important = important;
    }

    public void setIsGoal(boolean isGoal) {
        this.isGoal = isGoal;
    }

    public void setLeagueId(int leagueId) {
        LeagueId = leagueId;
    }

    public void setLeagueName(Object leagueName) {
        LeagueName = leagueName;
    }

    public void setMatchStaticId(Object matchStaticId) {
        MatchStaticId = matchStaticId;
    }

    public void setMinute(String minute) {
        Minute = minute;
    }

    public void setSeasonId(int seasonId) {
        SeasonId = seasonId;
    }

    public void setSportId(int sportId) {
        SportId = sportId;
    }

    public void setSub_Id(int sub_Id) {
        Sub_Id = sub_Id;
    }
}
