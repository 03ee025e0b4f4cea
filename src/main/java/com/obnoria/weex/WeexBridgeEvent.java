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

    public static class showOrHinddenNaviBarEvent {
        public final boolean show;

        public showOrHinddenNaviBarEvent(boolean show) {
            this.show = show;
        }
    }
}
