package com.veltatro.defendcastle.game;

public enum GameState {

    /**
     * Failed games
     */
    fail,

    /**
     * Running game
     */
    running,

    /**
     * Paused game
     */
    paused,

    /**
     * Current level is completed
     */
    level,

    /**
     * User exited game
     */
    exit,

    /**
     * User lost game
     */
    lose;

}
