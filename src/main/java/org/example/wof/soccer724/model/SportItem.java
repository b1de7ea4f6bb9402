/*
 * Holds an item with id, name, country id and sport id. Gson maps it from the same keys LeagueItem
 * uses, and code can also set it through its constructors and setters.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SportItem {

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
     * Fields start at null and zero, and Gson can build instances through this constructor.
     */
    public SportItem() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getName() {
        return name;
    }

    /**
     * Sets id, name and country id only; sportId stays zero until setSportId runs.
     */
    public SportItem(int id, String name, int countryId) {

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
}
