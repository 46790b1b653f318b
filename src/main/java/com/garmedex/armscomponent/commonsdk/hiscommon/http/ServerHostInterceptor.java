package com.garmedex.armscomponent.commonsdk.hiscommon.http;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the requests for the app's service hosts to the server that the app setting
 * {@link #KEY_SERVER_BASE_URL} names; with the setting empty, requests go where the code says.
 */
public class ServerHostInterceptor implements Interceptor {
    public static final String KEY_SERVER_BASE_URL = "key_server_base_url";
    /** The hosts that the code's services name. */
    public static final Set<String> SERVICE_HOSTS = new HashSet<>(Arrays.asList("service.example", "service-host.example"));

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl server = HttpUrl.parse(PrefsUtil.getInstance().getString(KEY_SERVER_BASE_URL, ""));
        if (server != null && SERVICE_HOSTS.contains(request.url().host())) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
