/*
 * Holds one league as Gson reads it from or writes it to JSON, with each field bound to a
 * capitalized key such as Id or SportId.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class League {
    @SerializedName("Id")
    @Expose
    private int leagueId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("SportId")
    @Expose
    private int sportId;
    @SerializedName("CountryId")
    @Expose
    private int countryId;


    /**
     * Gson can use this no-argument constructor to create instances before filling fields from
     * JSON.
     */
    public League() {
    }

    public int getCountryId() {
        return countryId;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public String getName() {
        return name;
    }

    public int getSportId() {
        return sportId;
    }

    /**
     * sportId is not set here, so it stays 0.
     */
    public League(int leagueId, String name, int countryId) {
        this.leagueId = leagueId;
        this.name = name;
        this.countryId = countryId;
    }
}
