/*
 * Holds integer event codes for the login flow, such as the codes for invite-code binding and
 * tab-count updates.
 */
package com.norriro.play.login.Event;

public class Login {

    //登录事件
    public final static class EventCode{
        /**
         * 更新绑定邀请码
         */
        public final static int UPDATE_INVITED_CODE = 8001;

        /**
         * 更新tab的数量
         */
        public final static int UPDATE_TARBAR_CODE = 9001;


    }
}
