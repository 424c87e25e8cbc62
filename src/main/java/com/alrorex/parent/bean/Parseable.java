package com.alrorex.parent.bean;

import com.alrorex.parent.support.enums.NoteType;

import java.util.ArrayList;

/**
 * Content a note is displayed from: its type, period, payload, properties and event title.
 */
public interface Parseable {

    NoteType getType();

    String getFrom_date();

    String getTo_date();

    String getPayload();

    ArrayList<PropBean> getProps();

    String getEventTitle();
}
