package com.alrorex.publicmodel.bean;

/**
 * One point of a handwritten stroke and when it was drawn.
 */
public class PaintLocationBean {
    private float x;
    private float y;
    private long timestamp;

    public PaintLocationBean(float x, float y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
