/*
 * Holds the full detail of one match as read by Gson: status, organization, minute, date, both
 * teams' names, ids and scores, and each team's lineup and event lists. Four nested static classes
 * give the element types of those lists, each mapping the JSON keys named in its annotations. The
 * outer class and every nested class have getters only, so their contents come from
 * deserialization.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchDetailItem {

    @SerializedName("Status")
    @Expose
    private int status;
    @SerializedName("OrganizationName")
    @Expose
    private String organizationName;
    @SerializedName("OrganizationId")
    @Expose
    private int organizationId;
    @SerializedName("Minute")
    @Expose
    private String minute;
    @SerializedName("HomeTeamScore")
    @Expose
    private String homeTeamScore;
    @SerializedName("HomeTeamName")
    @Expose
    private String homeTeamName;
    /**
     * A list key absent from the JSON leaves its field null rather than an empty list, so callers
     * should check before iterating.
     */
    @SerializedName("HomeTeamLineUps")
    @Expose
    private List<LineUpItem> homeTeamLineUps;
    @SerializedName("HomeTeamId")
    @Expose
    private int homeTeamId;
    /**
     * Each home event decodes into SubstitutionItem, which reads PlayerIn, PlayerOut and
     * PlayerName together with an int Type; any key an event lacks is left null.
     */
    @SerializedName("HomeTeamEvents")
    @Expose
    private List<SubstitutionItem> homeTeamEvents;
    /**
     * The date stays a string as sent, and nothing here parses it.
     */
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("AwayTeamScore")
    @Expose
    private String awayTeamScore;
    @SerializedName("AwayTeamName")
    @Expose
    private String awayTeamName;
    @SerializedName("AwayTeamLineUps")
    @Expose
    private List<PlayerItem> awayTeamLineUps;
    @SerializedName("AwayTeamId")
    @Expose
    private int awayTeamId;
    @SerializedName("AwayTeamEvents")
    @Expose
    private List<EventItem> awayTeamEvents;

    public List<EventItem> getAwayTeamEvents() {
        return awayTeamEvents;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public List<PlayerItem> getAwayTeamLineUps() {
        return awayTeamLineUps;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getAwayTeamScore() {
        return awayTeamScore;
    }

    public String getDate() {
        return date;
    }

    public List<SubstitutionItem> getHomeTeamEvents() {
        return homeTeamEvents;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public List<LineUpItem> getHomeTeamLineUps() {
        return homeTeamLineUps;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getHomeTeamScore() {
        return homeTeamScore;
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
     * Maps one event entry: an int type, a minute string and up to three player names, each null
     * when its key is absent from the JSON.
     */
    public static class SubstitutionItem {

        @SerializedName("Type")
        @Expose
        private int type;
        @SerializedName("PlayerOut")
        @Expose
        private String playerOut;
        @SerializedName("PlayerName")
        @Expose
        private String playerName;
        @SerializedName("PlayerIn")
        @Expose
        private String playerIn;
        @SerializedName("Minute")
        @Expose
        private String minute;

        public String getMinute() {
            return minute;
        }

        public String getPlayerIn() {
            return playerIn;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getPlayerOut() {
            return playerOut;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Maps one lineup entry from the keys Status, No and Name.
     */
    public static class PlayerItem {

        @SerializedName("Status")
        @Expose
        private int status;
        /**
         * The annotation maps the key No to the field number, so the JSON must use No, not Number.
         */
        @SerializedName("No")
        @Expose
        private int number;
        @SerializedName("Name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Reads the same Status, No and Name keys as PlayerItem into the same three fields.
     */
    public static class LineUpItem {

        @SerializedName("Status")
        @Expose
        private int status;
        @SerializedName("No")
        @Expose
        private int number;
        @SerializedName("Name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Reads the same five keys as SubstitutionItem and is the element type of the away team's
     * event list.
     */
    public static class EventItem {

        @SerializedName("Type")
        @Expose
        private int type;
        @SerializedName("PlayerOut")
        @Expose
        private String playerOut;
        @SerializedName("PlayerName")
        @Expose
        private String playerName;
        @SerializedName("PlayerIn")
        @Expose
        private String playerIn;
        @SerializedName("Minute")
        @Expose
        private String minute;

        public String getMinute() {
            return minute;
        }

        public String getPlayerIn() {
            return playerIn;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getPlayerOut() {
            return playerOut;
        }

        public int getType() {
            return type;
        }
    }
}
