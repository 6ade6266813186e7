package com.seldelix.new_tool_14.entitys;

/**
 * One sound from the sound list: its file name and the address it is played from.
 */
public class MusicEntity {
    private String name;
    private String url;

    /**
     * Both values are stored as given; neither is checked for null or empty.
     */
    public MusicEntity(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
