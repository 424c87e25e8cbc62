package com.alrorex.parent.support.libs.http;

import org.apache.http.Header;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the reply body to the given file (on the request thread) and hands on the file.
 */
public abstract class FileAsyncHttpResponseHandler extends AsyncHttpResponseHandler {

    private final File file;

    public FileAsyncHttpResponseHandler(File file) {
        this.file = file;
    }

    public abstract void onSuccess(int statusCode, Header[] headers, File file);

    public abstract void onFailure(int statusCode, Header[] headers, Throwable throwable, File file);

    @Override
    public void sendSuccessMessage(int statusCode, Header[] headers, byte[] responseBody) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (responseBody != null) {
                out.write(responseBody);
            }
        } catch (IOException e) {
            sendFailureMessage(statusCode, headers, null, e);
            return;
        }
        super.sendSuccessMessage(statusCode, headers, null);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        onSuccess(statusCode, headers, file);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onFailure(statusCode, headers, error, file);
    }
}
