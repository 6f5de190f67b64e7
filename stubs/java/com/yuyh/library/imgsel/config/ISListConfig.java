// Stand-in for the ImageSelector library's list settings. The plain stand-in picker uses only the
// title; a tap there returns one path, which fits any maxNum. The look settings are taken and unused.
package com.yuyh.library.imgsel.config;

public class ISListConfig {
    public final String title;

    private ISListConfig(Builder b) {
        this.title = b.title;
    }

    public static class Builder {
        private String title;

        public Builder multiSelect(boolean multiSelect) {
            return this;
        }

        public Builder rememberSelected(boolean remember) {
            return this;
        }

        public Builder maxNum(int maxNum) {
            return this;
        }

        public Builder btnBgColor(int color) {
            return this;
        }

        public Builder btnTextColor(int color) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder backResId(int resId) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
