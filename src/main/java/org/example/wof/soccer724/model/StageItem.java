/*
 * Holds one stage with its id, its name, a flag for whether it is current, and a list of rounds.
 * Each round carries a number and its own current flag, and Gson reads all of it from JSON.
 */
package org.example.wof.soccer724.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StageItem {

    @SerializedName("StageId")
    @Expose
    private int stageId;
    @SerializedName("StageName")
    @Expose
    private String stageName;
    @SerializedName("CurrentStage")
    @Expose
    private boolean currentStage;
    /**
     * An absent Rounds key leaves this null, not empty, so callers should check it before looping.
     */
    @SerializedName("Rounds")
    @Expose
    private List<RoundItem> rounds;

    public boolean isCurrentStage() {
        return currentStage;
    }

    public List<RoundItem> getRounds() {
        return rounds;
    }

    public int getStageId() {
        return stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public static class RoundItem {

        @SerializedName("Round")
        @Expose
        private int round;
        @SerializedName("CurrentRound")
        @Expose
        private boolean currentRound;

        public boolean isCurrentRound() {
            return currentRound;
        }

        public int getRound() {
            return round;
        }
    }
}
