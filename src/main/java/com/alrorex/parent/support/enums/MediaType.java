/*
 * Pairs each media kind with a text name and a numeric index, and converts between the two by
 * scanning all constants.
 */
package com.alrorex.parent.support.enums;

public enum MediaType {
    PICTURE("picture" , 1),
    VIDEO("video" , 2),
    AUDIO("audio" , 3);

    private String name;
    private int index;

    MediaType(String name , int index){
        this.name = name;
        this.index = index;
    }

    public static String getName(int index) {
        for (MediaType c : MediaType.values()) {
            if (c.getIndex() == index) {
                return c.name;
            }
        }
        // An unknown index gives null, e.g. getName(4); getName(2) gives "video".
        return null;
    }

    public static int getIndex(String name) {
        for (MediaType c : MediaType.values()) {
            // A null name throws here; an unknown one returns -1.
            if (name.equals(c.getName())) {
                return c.index;
            }
        }
        return -1;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the shared constant, which both lookups then see.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
