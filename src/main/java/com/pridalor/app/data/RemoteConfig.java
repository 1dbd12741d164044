/*
 * Holds the latest ConfigResponse for the whole process. It is null until setValue is called, and
 * volatile so a write on one thread is seen by reads on others.
 */
package com.pridalor.app.data;

public final class RemoteConfig {
    public static final int $stable = 0;
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    private static volatile ConfigResponse value;

    private RemoteConfig() {
    }

    public final ConfigResponse getValue() {
        return value;
    }

    public final void setValue(ConfigResponse configResponse) {
        value = configResponse;
    }
}
