/*
 * Wraps each method annotated with EnableLoginLog and runs it first. If that method also has an
 * ApiOperation annotation and returns a Result, the aspect reads the token from the LoginResponse
 * in the Result. It resolves the user id from that JWT and saves an OperationLog with the
 * application name and the operation description. The method's return value is passed back
 * unchanged.
 */
package com.valdanix.jiangyin.user.support;

import com.valdanix.jiangyin.base.entity.OperationLog;
import com.valdanix.jiangyin.base.service.OperationLogService;
import com.valdanix.jiangyin.commons.api.Result;
import com.valdanix.jiangyin.commons.token.JwtTokenProvider;
import com.valdanix.jiangyin.user.payload.LoginResponse;

import io.swagger.annotations.ApiOperation;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class LoginLogHandlerAspect {

    @Autowired
    private JwtTokenProvider jwtTokenProvider;
    @Autowired
    private OperationLogService logService;
    /**
     * Read from configuration and stored as the application on every saved log.
     */
    @Value("${spring.application.name}")
    private String applicationName;

    @Around("@annotation(com.valdanix.jiangyin.user.support.EnableLoginLog)")
    public Object operationLoginLog(ProceedingJoinPoint joinPoint) throws Throwable {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        // 获取描述
        ApiOperation operation = methodSignature.getMethod().getAnnotation(ApiOperation.class);

        // The target method runs before any logging, so if it throws, the exception propagates and
        // nothing is saved.
        Object proceed = joinPoint.proceed();

        if (operation != null) {
            String name = operation.value();
            if (proceed instanceof Result) {
                // The cast requires the annotated method's Result to carry a LoginResponse, whose
                // token identifies the user.
                LoginResponse loginResponse = (LoginResponse) ((Result) proceed).getData();
                String token = loginResponse.getToken();
                Long uid = jwtTokenProvider.getUserIdFromJWT(token);
                // Each record holds the application, the ApiOperation text as the name, and the
                // user id from the token.
                OperationLog log = new OperationLog().setApplication(applicationName).setName(name).setUid(uid);
                logService.save(log);
            }
        }


        return proceed;
    }
}
