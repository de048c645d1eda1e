// Stand-in for the GarriMex customer-support SDK (not available): the user the support agent sees.
package net.garrimex.config;

public final class UserConfig {

    public final String userId;
    public final String userTags;
    public final String customData;
    public final boolean syncCrmInfo;

    UserConfig(String userId, String userTags, String customData, boolean syncCrmInfo) {
        this.userId = userId;
        this.userTags = userTags;
        this.customData = customData;
        this.syncCrmInfo = syncCrmInfo;
    }

    public static final class Builder {
        private String userId;
        private String userTags;
        private String customData;
        private boolean syncCrmInfo;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserTags(String userTags) {
            this.userTags = userTags;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setSyncCrmInfo(boolean syncCrmInfo) {
            this.syncCrmInfo = syncCrmInfo;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(userId, userTags, customData, syncCrmInfo);
        }
    }
}
