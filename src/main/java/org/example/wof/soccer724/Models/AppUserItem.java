/*
 * Holds one app user's account record as plain mutable fields covering identity, contact, device,
 * registration and selection data. Each field has a getter and setter pair that reads or writes it
 * with no checks or conversion. Nulls, empty strings and any int or long value pass through
 * unchanged. A new instance holds null strings, zero numbers and false for the active flag.
 */
package org.example.wof.soccer724.Models;

public class AppUserItem {

    private int AppType;
    private String Country;
    /**
     * The creation and UTC times are kept as strings, and nothing here parses or checks their
     * format, so callers must agree on the text format themselves.
     */
    private String CreatedDate;
    private String DeviceId;
    private String Email;
    /**
     * A long, so identifiers past the int range are kept without truncation.
     */
    private long ID;
    private boolean isActive;
    /**
     * Selections are a single string, and nothing here splits or checks that text.
     */
    private String LeagueSelections;
    private String Password;
    private int RegistrationType;
    private String TeamSelections;
    private String UTCTime;
    private String Username;

    public int getAppType() {
        return AppType;
    }

    public String getCountry() {
        return Country;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getEmail() {
        return Email;
    }

    public long getID() {
        return ID;
    }

    public String getLeagueSelections() {
        return LeagueSelections;
    }

    public String getPassword() {
        return Password;
    }

    public int getRegistrationType() {
        return RegistrationType;
    }

    public String getTeamSelections() {
        return TeamSelections;
    }

    public String getUTCTime() {
        return UTCTime;
    }

    public String getUsername() {
        return Username;
    }

    /**
     * The getter's name doubles the prefix because the field itself is named isActive; setIsActive
     * is its pair.
     */
    public boolean isIsActive() {
        return isActive;
    }

    public void setAppType(int appType) {
        AppType = appType;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setLeagueSelections(String leagueSelections) {
        LeagueSelections = leagueSelections;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setRegistrationType(int registrationType) {
        RegistrationType = registrationType;
    }

    public void setTeamSelections(String teamSelections) {
        TeamSelections = teamSelections;
    }

    public void setUTCTime(String UTCTime) {
        this.UTCTime = UTCTime;
    }

    public void setUsername(String username) {
        Username = username;
    }
}
