package com.alrorex.parent.bean.event;

/**
 * Reply to the event red-dot request; no caller reads its content.
 */
public class EventRedDotBean {
}
