/*
 * Parses a numeric format id from the text before the first "/" and compares formats by that id
 * alone.
 */
package com.alrorex.parent.support.player;

public class Format {
    protected int mId;

    public Format(String pFormatString) {
        // "22/abc" gives 22, and text without "/" is parsed whole; non-numeric text throws
        // NumberFormatException.
        mId = Integer.parseInt(pFormatString.split("/")[0]);
    }

    public Format(int pId) {
        mId = pId;
    }

    public int getId() {
        return mId;
    }

    @Override
    public boolean equals(Object pObject) {
        return pObject instanceof Format && ((Format) pObject).mId == mId;
    }
}
