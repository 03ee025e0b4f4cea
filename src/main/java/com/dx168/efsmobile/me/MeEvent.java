/*
 * Groups the event payload classes passed between screens: each nested class is a plain holder
 * whose public fields carry the event's data, or it carries nothing when the event type alone
 * matters. Receivers read the public fields directly.
 */
package com.dx168.efsmobile.me;

import com.nortevio.data.trade.AiResult;
import com.dx168.efsmobile.column.editcolumn.ColumnData;

public class MeEvent {

    //登录状态变化
    public static class LoginEvent {
        public boolean isLogin = false;

        public LoginEvent(boolean isLogin) {
            this.isLogin = isLogin;
        }
    }

    //解锁码是否已经设置成功
    public static class UnlockCodeEvent {
        public boolean unlockStatus = false;

        public UnlockCodeEvent(boolean unlockStatus) {
            this.unlockStatus = unlockStatus;
        }
    }

    //刷新ai数据
    public static class RefreshTOneDataEvent {
        public AiResult data;
        public int index;

        /**
         * data and index are stored as given, with no null or range check.
         */
        public RefreshTOneDataEvent(AiResult data, int index) {
            this.data = data;
            this.index = index;
        }
    }

    //微信登录
    public static class WxLoginEvent {
        public String code;

        /**
         * code is stored as given; null or empty values are not rejected here.
         */
        public WxLoginEvent(String code) {
            this.code = code;
        }
    }

    //绑定手机号结果
    public static class BindPhoneEvent {
        public boolean isSuccess;

        /**
         * The private no-argument constructor leaves isSuccess false and can be used only within
         * MeEvent.
         */
        private BindPhoneEvent() {
        }

        public BindPhoneEvent(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }
    
    //开始设置手势密码
    public static class SetGestureEvent {
        public SetGestureEvent() {}
    }
    
    //展示手势密码
    public static class ShowGestureEvent {
        public ShowGestureEvent() {}
    }

    //清除缓存
    public static class ClearCacheEvent {
        public ClearCacheEvent() {
        }
    }
    
    //开始绑定手机号
    public static class StartBindPhoneEvent {
        public StartBindPhoneEvent() {
        }
    }

    //取消微信登录
    public static class CancelWxLoginEvent {
        public CancelWxLoginEvent(){

        }
    }

    //栏目或皮肤数据回传
    public static class ColumnFireEvent {
        /**
         * Only data is set here; type keeps its default of 0, which equals TYPE_COLUMN, unless a
         * caller assigns it.
         */
        public ColumnFireEvent(ColumnData type){
            this.data = type;
        }

        /**
         * Values meant for the type field.
         */
        public static final int TYPE_COLUMN = 0;
        public static final int TYPE_SKIN = 1;

        public ColumnData data;
        public int type;
    }

    //选板块
    public static class OnPlateChoose {
    }

}
