package com.alrorex.parent.support.utility;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;

/**
 * Shared Google API client settings: the JSON factory that reads and writes Books and YouTube models.
 */
public class GoogleConfig {
    public static final JsonFactory JSON_FACTORY = GsonFactory.getDefaultInstance();
}
