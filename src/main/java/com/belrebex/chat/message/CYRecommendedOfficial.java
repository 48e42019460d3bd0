package com.belrebex.chat.message;

/**
 * An official account recommended to the user: its id and name.
 */
public class CYRecommendedOfficial {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
