package com.seldelix.new_tool_14.service;

/**
 * Play state of the app's background music service. Screens that start a sound first send it the
 * control broadcast (action "MusicService.ACTTION_CONTROL", extra "command" 1 = pause) when the state
 * is 0 (playing). No background playback exists in this app, so the state stays -1 (idle).
 */
public class MusicService {
    public static int getPlayState() {
        // Always -1, so a caller waiting for 0 never sends the pause command.
        return -1;
    }
}
