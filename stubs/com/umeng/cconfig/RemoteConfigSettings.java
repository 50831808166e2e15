// Stand-in for the Umeng remote-config SDK (com.umeng.cconfig.RemoteConfigSettings), which no
// registry serves: the settings passed to UMRemoteConfig.setConfigSettings (kept there; the
// stand-in re-reads its file whenever it changes, auto update or not).
package com.umeng.cconfig;

public final class RemoteConfigSettings {
    private final boolean autoUpdateModeEnabled;

    private RemoteConfigSettings(Builder builder) {
        this.autoUpdateModeEnabled = builder.autoUpdateModeEnabled;
    }

    public static class Builder {
        private boolean autoUpdateModeEnabled;

        public Builder setAutoUpdateModeEnabled(boolean enabled) {
            this.autoUpdateModeEnabled = enabled;
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(this);
        }
    }
}
