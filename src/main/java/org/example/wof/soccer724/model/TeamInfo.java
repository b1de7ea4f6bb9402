/*
 * Holds a team's id, name, country and code as mutable fields with plain getters and setters and
 * no annotations. Nothing is validated, and a new instance holds null strings and a zero id.
 */
package org.example.wof.soccer724.model;

public class TeamInfo {

    private int id;

    private String name;

    private String country;

    private String code;

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
