/*
 * Names the game's sound effects; each constant holds the path of its audio file.
 */
package com.veltatro.defendcastle.audio.sound;

public enum Sound {

    shoot("sounds/shoot.ogg"),
    shout("sounds/shout.ogg"),
    hit("sounds/hit.ogg");

    private String sound;

    Sound(String sound) {
        this.sound = sound;
    }

    public String getSound() {
        return sound;
    }
}
