package com.alrorex.parent.api.body;

/**
 * Body of the event red-dot request; no caller builds one yet.
 */
public class EventRedDotBody {
}
