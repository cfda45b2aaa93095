package com.alnoVo.script;

import com.alnoVo.proto.ScriptModels;

/**
 * A script of the market as the signed-in user has it: the server's Script message and the states
 * the screens show, worked out from its fields.
 */
public class ScriptInfo {

    public static final int SALE_FREE = 0;
    public static final int SALE_BUY = 1;
    public static final int SALE_RENT = 2;
    public static final int SALE_TRIAL = 3;

    private final ScriptModels.Script script;

    public ScriptInfo(ScriptModels.Script script) {
        this.script = script;
    }

    public ScriptModels.Script getProto() {
        return script;
    }

    public int getId() {
        return script.getId();
    }

    /** Free, or bought by the user: it can be used without limit. */
    public boolean isOwned() {
        return script.getSaleType() == SALE_FREE || (script.getSaleType() == SALE_BUY && script.getBought());
    }

    /** The user has paid for it: bought, or a rent is running. */
    public boolean isPurchased() {
        return script.getBought() || (isRentable() && getRemainingTime() > 0);
    }

    /** Used for a time that the user rents. */
    public boolean isRentable() {
        return script.getSaleType() == SALE_RENT;
    }

    /** Used for a trial time. */
    public boolean isTrialable() {
        return script.getSaleType() == SALE_TRIAL;
    }

    /** In beta for reviewers: VIP users may take it and score it. */
    public boolean isConvertible() {
        return script.getReviewState() == 2;
    }

    /** Being examined: it cannot be bought yet. */
    public boolean isExamining() {
        return script.getReviewState() == 1;
    }

    /** An advanced script, which runs at every screen ratio. */
    public boolean isSupportAllRatio() {
        return script.getLevel() == 2;
    }

    public boolean isNotAdvanced() {
        return script.getLevel() == 1;
    }

    /** Seconds of rent or trial left. */
    public long getRemainingTime() {
        return script.getRemainingTime();
    }
}
