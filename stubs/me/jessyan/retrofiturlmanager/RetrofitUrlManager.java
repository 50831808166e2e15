// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager.RetrofitUrlManager), which no
// registry serves.
// getInstance().with(builder) adds to the OkHttpClient.Builder an interceptor that reads each
// request's "Domain-Name" header (e.g. "Domain-Name: ATLAS_BASE_URL" in the Retrofit APIs), removes
// it, and, when a URL was registered for that name with putDomain(name, url), sends the request
// there: scheme, host and port come from the registered URL and its path segments, if any, go in
// front of the request's own path. Requests without the header, or with a name nobody registered,
// keep their URL.
package me.jessyan.retrofiturlmanager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /** Registers the URL that requests with the header "Domain-Name: domainName" go to. */
    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("not an http(s) URL: " + domainUrl);
        }
        domains.put(domainName, url);
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        // Without the Domain-Name header this stub leaves the URL as it is, whereas the library
        // sends such a request to the global domain when one was set with setGlobalDomain.
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(domainName.trim());
        if (domain == null) {
            return builder.build();
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        List<String> prefix = domain.pathSegments();
        if (!(prefix.size() == 1 && prefix.get(0).isEmpty())) {
            List<String> own = request.url().encodedPathSegments();
            url.encodedPath("/");
            for (String segment : domain.encodedPathSegments()) {
                if (!segment.isEmpty()) {
                    url.addEncodedPathSegment(segment);
                }
            }
            for (String segment : own) {
                url.addEncodedPathSegment(segment);
            }
        }
        return builder.url(url.build()).build();
    }
}
