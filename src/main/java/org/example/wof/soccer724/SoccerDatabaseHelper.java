/*
 * Stores the app's saved teams, leagues and live scores in a local SQLite database named
 * WOF_SOCCER724DB, at schema version 1. It creates five tables: teams, leagues, their "main"
 * counterparts, and livescores. Each insert and delete opens the writable database, runs one
 * statement and closes it. The getAll methods read every row with SELECT * and map the columns by
 * position. The deleteAll methods reuse those readers and delete row by row by id.
 */
package org.example.wof.soccer724;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import org.example.wof.soccer724.model.LeagueItem;
import org.example.wof.soccer724.model.LiveMatchItem;
import org.example.wof.soccer724.model.SportItem;

public class SoccerDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Column names for the teams table; index 0 is the id that deletes match on.
     */
    private final static String [] teamColumns = {"TeamId", "TeamName", "CountryName"};
    private final static String [] leagueColumns = {"LeagueId", "LeagueName", "CountryName"};
    /**
     * These two arrays hold the same names as the two above and are used only by insertMainTeam
     * and insertMainLeague.
     */
    private final static String [] teamMainColumns = {"TeamId", "TeamName", "CountryName"};
    private final static String [] leagueMainColumns = {"LeagueId", "LeagueName", "CountryName"};


    public SoccerDatabaseHelper(Context context) {
        // Version 1 is passed here. Raising it makes the framework call onUpgrade on existing
        // installs.
        super(context, "WOF_SOCCER724DB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No table has a primary key or unique constraint, so the same id can be inserted more
        // than once.
        String CREATE_TEAMS_TABLE = "CREATE TABLE teams ( " +
                "TeamId INTEGER, TeamName TEXT, CountryName TEXT )";
        db.execSQL(CREATE_TEAMS_TABLE);

        String CREATE_LEAGUES_TABLE = "CREATE TABLE leagues ( " +
                "LeagueId INTEGER, LeagueName TEXT, CountryName TEXT )";
        db.execSQL(CREATE_LEAGUES_TABLE);

        String CREATE_TEAMS_TABLE2 = "CREATE TABLE teams_main_tab ( " +
                "TeamId INTEGER, TeamName TEXT, CountryName TEXT )";
        db.execSQL(CREATE_TEAMS_TABLE2);

        String CREATE_LEAGUES_TABLE2 = "CREATE TABLE leagues_main_tab ( " +
                "LeagueId INTEGER, LeagueName TEXT, CountryName TEXT )";
        db.execSQL(CREATE_LEAGUES_TABLE2);

        // This column order is the order getAllLiveScores reads back by index, so adding or moving
        // a column shifts every getString position.
        String CREATE_LIVESCORES_TABLE = "CREATE TABLE livescores ( " +
                "MatchStatus INTEGER, HomeTeamName TEXT, HomeScore TEXT, AwayScore TEXT, AwayTeamName TEXT, " +
                "MatchId INTEGER, HomeTeamId INTEGER, AwayTeamId INTEGER, " +
                "Minute INTEGER, MatchTime TEXT, OrganizationId INTEGER, OrganizationName TEXT)";
        db.execSQL(CREATE_LIVESCORES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops all five tables and recreates them empty, so every stored team, league
        // and live score is lost.
        db.execSQL("DROP TABLE IF EXISTS teams");
        db.execSQL("DROP TABLE IF EXISTS leagues");
        db.execSQL("DROP TABLE IF EXISTS teams_main_tab");
        db.execSQL("DROP TABLE IF EXISTS leagues_main_tab");
        db.execSQL("DROP TABLE IF EXISTS livescores");

        onCreate(db);
    }

    public void insertTeam(SportItem team) {
        Log.d("addTeam", team.toString());

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(teamColumns[0], team.getId()); // get team id
        values.put(teamColumns[1], team.getName()); // get team name
        // The int country id goes into the CountryName TEXT column and is stored as text.
        // getAllTeams parses it back with Integer.parseInt.
        values.put(teamColumns[2], team.getCountryId()); // get team country id

        db.insert("teams", null, values);
        db.close();
    }

    public void deleteTeam(SportItem team) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Deletes every row whose TeamId equals the team's id, so all duplicates of that id go in
        // one call.
        db.delete("teams", teamColumns[0] + " = ?",
                new String[] { String.valueOf(team.getId()) });
        db.close();

        Log.d("deleteTeam", team.toString());
    }

    public void deleteAllTeams(){
        List<SportItem> teams = new LinkedList<SportItem>();

        teams = getAllTeams();

        // Each deleteTeam opens and closes the database again. When an id appears twice, the
        // second call for it deletes nothing because the first has already removed both rows.
        for (SportItem team : teams) {
            deleteTeam(team);
        }
    }

    public List<SportItem> getAllTeams() {
        List<SportItem> teams = new LinkedList<SportItem>();

        String query = "SELECT  * FROM teams";

        SQLiteDatabase db = this.getWritableDatabase();
        // SELECT * returns the columns in table order: id, name, country.
        Cursor cursor = db.rawQuery(query, null);

        SportItem team = null;
        // moveToFirst is false on an empty table, so an empty list is returned without entering
        // the loop.
        if (cursor.moveToFirst()) {
            do {
                team = new SportItem();
                // Columns are read as strings and parsed. A NULL or non-numeric TeamId or
                // CountryName makes Integer.parseInt throw.
                team.setId(Integer.parseInt(cursor.getString(0)));
                team.setName(cursor.getString(1));
                team.setCountryId(Integer.parseInt(cursor.getString(2)));

                teams.add(team);
            } while (cursor.moveToNext());
        }

        Log.d("getAllTeams()", teams.toString());
        cursor.close();

        return teams;
    }

    /**
     * This uses the same mapping as getAllTeams but reads teams_main_tab. In this class the main
     * tables are written by insertMainTeam and insertMainLeague and have no delete method.
     */
    public List<SportItem> getAllMainTeams() {
        List<SportItem> teams = new LinkedList<SportItem>();

        String query = "SELECT  * FROM teams_main_tab";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        SportItem team = null;
        if (cursor.moveToFirst()) {
            do {
                team = new SportItem();
                team.setId(Integer.parseInt(cursor.getString(0)));
                team.setName(cursor.getString(1));
                team.setCountryId(Integer.parseInt(cursor.getString(2)));

                teams.add(team);
            } while (cursor.moveToNext());
        }

        Log.d("getAllTeams()", teams.toString());
        cursor.close();

        return teams;
    }

    /**
     * Same column mapping as insertTeam, but it writes to teams_main_tab.
     */
    public void insertMainTeam(SportItem team) {
        Log.d("addTeam", team.toString());

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(teamMainColumns[0], team.getId()); // get team id
        values.put(teamMainColumns[1], team.getName()); // get team name
        values.put(teamMainColumns[2], team.getCountryId()); // get team country id

        db.insert("teams_main_tab", null, values);
        db.close();
    }

    /**
     * Writes one row to leagues_main_tab with the league's id, name and country id.
     */
    public void insertMainLeague(LeagueItem league) {
        Log.d("addLeague", league.toString());

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(leagueMainColumns[0], league.getId()); // get league id
        values.put(leagueMainColumns[1], league.getName()); // get league name
        values.put(leagueMainColumns[2], league.getCountryId()); // get league country id

        db.insert("leagues_main_tab", null, values);
        db.close();
    }

    /**
     * The search screen's add button calls this once for each selected league it keeps. The
     * country id is stored as text under CountryName.
     */
    public void insertLeague(LeagueItem league) {
        Log.d("addLeague", league.toString());

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(leagueColumns[0], league.getId()); // get league id
        values.put(leagueColumns[1], league.getName()); // get league name
        values.put(leagueColumns[2], league.getCountryId()); // get league country id

        db.insert("leagues", null, values);
        db.close();
    }

    public void deleteLeague(LeagueItem league) {
        SQLiteDatabase db = this.getWritableDatabase();

        // All rows with that LeagueId are removed in one call.
        db.delete("leagues", leagueColumns[0] + " = ?",
                new String[] { String.valueOf(league.getId()) });
        db.close();

        Log.d("deleteLeague", league.toString());
    }

    public void deleteAllLeagues(){
        List<LeagueItem> leagues = new LinkedList<LeagueItem>();

        leagues = getAllLeagues();

        // Same row-by-row pattern as deleteAllTeams, with one database open and close per league.
        for (LeagueItem league : leagues) {
            deleteLeague(league);
        }
    }

    public List<LeagueItem> getAllLeagues() {
        List<LeagueItem> leagues = new LinkedList<LeagueItem>();

        String query = "SELECT  * FROM leagues";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        LeagueItem league = null;
        if (cursor.moveToFirst()) {
            do {
                league = new LeagueItem();
                // Same positional parsing as the team readers: a NULL or non-numeric id or country
                // value throws NumberFormatException.
                league.setId(Integer.parseInt(cursor.getString(0)));
                league.setName(cursor.getString(1));
                league.setCountryId(Integer.parseInt(cursor.getString(2)));

                leagues.add(league);
            } while (cursor.moveToNext());
        }

        Log.d("getAllLeagues()", leagues.toString());
        cursor.close();

        return leagues;
    }

    /**
     * Reads leagues_main_tab with the same mapping as getAllLeagues.
     */
    public List<LeagueItem> getAllMainLeagues() {
        List<LeagueItem> leagues = new LinkedList<LeagueItem>();

        String query = "SELECT  * FROM leagues_main_tab";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        LeagueItem league = null;
        if (cursor.moveToFirst()) {
            do {
                league = new LeagueItem();
                league.setId(Integer.parseInt(cursor.getString(0)));
                league.setName(cursor.getString(1));
                league.setCountryId(Integer.parseInt(cursor.getString(2)));

                leagues.add(league);
            } while (cursor.moveToNext());
        }

        Log.d("getAllLeagues()", leagues.toString());
        cursor.close();

        return leagues;
    }

    public void insertLiveScore(LiveMatchItem liveScore) {
        Log.d("addLiveScore", liveScore.toString());

        SQLiteDatabase db = this.getWritableDatabase();

        // Values are keyed by column name here, so their order does not matter for the insert,
        // unlike the index-based reads in getAllLiveScores.
        ContentValues values = new ContentValues();
        values.put("MatchStatus", liveScore.getStatus());
        values.put("HomeTeamName", liveScore.getHomeTeamName());
        values.put("HomeScore", liveScore.getHomeScore());
        values.put("AwayScore", liveScore.getAwayScore());
        values.put("AwayTeamName", liveScore.getAwayTeamName());
        values.put("MatchId", liveScore.getMatchId());
        values.put("HomeTeamId", liveScore.getHomeTeamId());
        values.put("AwayTeamId", liveScore.getAwayTeamId());
        values.put("Minute", liveScore.getMinute());
        values.put("MatchTime", liveScore.getMatchTime());
        values.put("OrganizationId", liveScore.getOrganizationId());
        values.put("OrganizationName", liveScore.getOrganizationName());

        db.insert("livescores", null, values);
        db.close();
    }

    public void deleteLiveScore(LiveMatchItem liveScore) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Removes all rows with the match's id, so a match inserted twice is cleared by one call.
        db.delete("livescores", "MatchId" + " = ?",
                new String[] { String.valueOf(liveScore.getMatchId()) });
        db.close();
    }

    public void deleteAllLiveScores(){
        List<LiveMatchItem> liveScores = new LinkedList<LiveMatchItem>();

        liveScores = getAllLiveScores();

        // Like the other deleteAll methods, this reloads all rows and deletes them one match id at
        // a time.
        for (LiveMatchItem liveScore : liveScores) {
            deleteLiveScore(liveScore);
        }
    }

    public List<LiveMatchItem> getAllLiveScores() {
        List<LiveMatchItem> liveScores = new LinkedList<LiveMatchItem>();

        String query = "SELECT  * FROM livescores";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        LiveMatchItem liveScore = null;
        if (cursor.moveToFirst()) {
            do {
                liveScore = new LiveMatchItem();
                // Indexes follow the CREATE TABLE order, from 0 for MatchStatus to 11 for
                // OrganizationName. MatchStatus, MatchId, both team ids and OrganizationId go
                // through Integer.parseInt and throw on NULL or non-numeric text, while Minute is
                // kept as a string.
                liveScore.setStatus(Integer.parseInt(cursor.getString(0)));
                liveScore.setHomeTeamName(cursor.getString(1));
                liveScore.setHomeScore(cursor.getString(2));
                liveScore.setAwayScore(cursor.getString(3));
                liveScore.setAwayTeamName(cursor.getString(4));
                liveScore.setMatchId(Integer.parseInt(cursor.getString(5)));
                liveScore.setHomeTeamId(Integer.parseInt(cursor.getString(6)));
                liveScore.setAwayTeamId(Integer.parseInt(cursor.getString(7)));
                liveScore.setMinute(cursor.getString(8));
                liveScore.setMatchTime(cursor.getString(9));
                liveScore.setOrganizationId(Integer.parseInt(cursor.getString(10)));
                liveScore.setOrganizationName(cursor.getString(11));


                liveScores.add(liveScore);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return liveScores;
    }
}
