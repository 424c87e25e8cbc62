// Stand-in for android.net.http.AndroidHttpClient (absent from android-all 15): an Apache
// HttpClient 4.5 with the given user agent that runs requests and is closed after use.
package android.net.http;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

import java.io.IOException;

public final class AndroidHttpClient {
    private final CloseableHttpClient delegate;

    private AndroidHttpClient(CloseableHttpClient delegate) {
        this.delegate = delegate;
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        HttpClientBuilder builder = HttpClientBuilder.create().useSystemProperties();
        if (userAgent != null && userAgent.length() > 0) builder.setUserAgent(userAgent);
        return new AndroidHttpClient(builder.build());
    }

    public HttpResponse execute(HttpUriRequest request) throws IOException {
        return delegate.execute(request);
    }

    public void close() {
        try {
            delegate.close();
        } catch (IOException ignored) {
            // nothing left to release
        }
    }
}
