/*
 * Names the game's music tracks, each holding its asset file path.
 */
package com.veltatro.defendcastle.audio.music;

public enum Music {

    main("music/main.ogg");

    private String music;

    Music(String music) {
        this.music = music;
    }

    public String getMusic() {
        return music;
    }
}
