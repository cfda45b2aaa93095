package com.alnoVo.score.event;

/**
 * Posted on EventBus once the server has stored the user's score of a script.
 */
public class ScoreEvent {

    public final int scriptId;

    public ScoreEvent(int scriptId) {
        this.scriptId = scriptId;
    }
}
