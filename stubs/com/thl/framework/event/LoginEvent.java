// Stand-in for the maker's framework LoginEvent: the EventBus event posted when the login state changes.
package com.thl.framework.event;

public class LoginEvent {

    public final boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
