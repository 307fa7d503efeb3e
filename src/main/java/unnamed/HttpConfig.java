/*
 * Mutable settings whose setters return this so calls can be chained. The defaults are an empty
 * base URL, a connect timeout of 30, no headers and logging off.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * What the HTTP client is built from: base URL, timeout, common headers, logging, and a builder
 * that callers may add their own settings to.
 */
public class HttpConfig {
    private String baseUrl = "";
    private int connectTimeout = 30;
    private Map<String, String> mapHeader = new HashMap<>();
    private boolean isUseLog;
    /**
     * The builder is final and created with the config, so every call returns the same builder and
     * any changes a caller makes to it persist.
     */
    private final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

    public String getBaseUrl() {
        return baseUrl;
    }

    public HttpConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public HttpConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * Returns the live map, so a caller can add headers through it.
     */
    public Map<String, String> getMapHeader() {
        return mapHeader;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show up here.
     */
    public HttpConfig setMapHeader(Map<String, String> mapHeader) {
        this.mapHeader = mapHeader;
        return this;
    }

    public boolean isUseLog() {
        return isUseLog;
    }

    public HttpConfig setIsUseLog(boolean isUseLog) {
        this.isUseLog = isUseLog;
        return this;
    }

    public OkHttpClient.Builder getOkHttpClientBuilder() {
        return okHttpClientBuilder;
    }
}
