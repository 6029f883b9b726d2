/*
 * Static game settings shared across scenes; resetDefaults restores lives 3, speedFactor 0.2 and
 * waterLevel 0, zeroes the ScorePanel score, and leaves bestScore untouched.
 */
package com.elvetra.tienganhlopx.games.beca.scene;

public class GameDefaults {

    public static int lives = 3;
    public static float speedFactor = 0.20f;
    public static float waterLevel = 0f;
    public static int bestScore = 0;

    public static void resetDefaults() {
        lives = 3;
        speedFactor = 0.2f;
        waterLevel = 0f;
        ScorePanel.resetScore();
    }

}
