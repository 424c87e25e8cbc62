/* Stand-in for the Hyphenate chat SDK's EMCursorResult: one page of results and the cursor of the next ("" at the end). */
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> {
    private List<T> data;
    private String cursor;

    public List<T> getData() { return data; }
    public void setData(List<T> data) { this.data = data; }
    public String getCursor() { return cursor; }
    public void setCursor(String cursor) { this.cursor = cursor; }
}
