/*
 * Describes a league by id, name, country id and sport id. Gson can read it from the matching JSON
 * keys, or code can build it directly through the constructors and setters.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeagueItem {

    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("CountryId")
    @Expose
    private int countryId;
    @SerializedName("SportId")
    @Expose
    private int sportId;

    /**
     * Gson can build instances through this no-argument constructor; every field starts at null or
     * zero.
     */
    public LeagueItem() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public int getSportId() {
        return sportId;
    }

    /**
     * Sets three of the four fields; sportId stays zero until setSportId is called.
     */
    public LeagueItem(int id, String name, int countryId) {

        this.id = id;
        this.name = name;
        this.countryId = countryId;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }
}
