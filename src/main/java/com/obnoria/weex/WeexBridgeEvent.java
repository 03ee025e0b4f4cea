package com.obnoria.weex;

/**
 * Bus events by which Weex pages ask the native screens to change their bars.
 */
public class WeexBridgeEvent {
    public static class updateStatusAndNaviBarEvent {
        public final float scale;

        public updateStatusAndNaviBarEvent(float scale) {
            this.scale = scale;
        }
    }

    public static class showOrHiddenNaviBarEvent {
        public final boolean show;

        public showOrHiddenNaviBarEvent(boolean show) {
            this.show = show;
        }
    }
}
