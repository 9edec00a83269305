package com.valdanix.jiangyin.user.service;

import com.valdanix.jiangyin.user.payload.LoginRequest;
import com.valdanix.jiangyin.user.payload.LoginResponse;
import com.valdanix.jiangyin.user.payload.UserResponse;

/**
 * Contract for signing in and for resolving the current user from an Authorization value, which is
 * a token.
 */
public interface LoginService {

    /**
     * 用户登录
     *
     * @param loginRequest the login request
     * @return the login response
     */
    LoginResponse login(LoginRequest loginRequest);

    /**
     * 解析Authorization
     *
     * @param authorization the authorization(Token)
     * @return the user response
     */
    UserResponse getUserFromAuthorization(String authorization);
}
