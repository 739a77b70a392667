package com.veltatro.defendcastle.game.level;

/**
 * Lists the seven levels in play order. Each constant holds one Level instance created when the
 * enum loads, and the level number is the ordinal plus one, so level1 is 1.
 */
public enum GameLevel {

    level1(new Level1()),
    level2(new Level2()),
    level3(new Level3()),
    level4(new Level4()),
    level5(new Level5()),
    level6(new Level6()),
    level7(new Level7());

    private Level level;

    GameLevel(Level level) {
        this.level = level;
    }

    public int getOrdinal() {
        return ordinal();
    }

    public int getLevelNumber() {
        return getOrdinal() + 1;
    }

    public Level getLevel() {
        return level;
    }
}
