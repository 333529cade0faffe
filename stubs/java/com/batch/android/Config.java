// Stand-in for the Batch SDK (push and engagement), which no registry here serves: the configuration handed to Batch.setConfig, holding the API key.
package com.batch.android;

public final class Config {

    private final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
