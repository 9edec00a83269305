/*
 * Adds a Spring MVC interceptor that records an operation-log entry after a controller method
 * marked with both EnableOperationLog and ApiOperation returns. Spring calls setEnvironment and
 * setApplicationContext while it sets up this bean. Those callbacks fill in the application name,
 * the profile string, the token provider and the log service. The interceptor reads these fields
 * on each request. In postHandle it reads the user id from the bearer token, writes a log line and
 * passes an OperationLog to a thread pool to be saved.
 */
package com.valdanix.jiangyin.starter.config;

import com.valdanix.jiangyin.commons.token.JwtTokenProvider;
import com.valdanix.jiangyin.starter.support.EnableOperationLog;
import com.valdanix.jiangyin.base.entity.OperationLog;
import com.valdanix.jiangyin.base.service.OperationLogService;

import io.swagger.annotations.ApiOperation;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.util.StringUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * Registers an interceptor that records operation-log entries for controller methods. It applies
 * only when a JwtTokenProvider bean exists, because user ids come from the token.
 */
@Configuration
@ConditionalOnBean(JwtTokenProvider.class)
public class ApplicationWebConfiguration implements WebMvcConfigurer, EnvironmentAware, ApplicationContextAware {
    private final static Logger log = LoggerFactory.getLogger(ApplicationWebConfiguration.class);

    private Environment environment;

    private JwtTokenProvider jwtTokenProvider;

    private OperationLogService operationLogService;
    /**
     * Set once in setEnvironment and used only in the log line. It is never stored on the
     * OperationLog entry.
     */
    private String activeProfiles;
    private String applicationName;
    /**
     * A cached pool creates threads as it needs them and reuses idle ones. Each save therefore
     * runs on its own worker thread, away from the request thread.
     */
    private Executor executor = Executors.newCachedThreadPool();

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // No path patterns are given, so the interceptor runs for every request that Spring MVC
        // handles.
        registry.addInterceptor(new HandlerInterceptorAdapter() {
            @Override
            public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
                // Other handler types, such as static resource handlers, carry no method
                // annotations and are skipped.
                if (handler instanceof HandlerMethod) {
                    HandlerMethod handlerMethod = (HandlerMethod) handler;
                    EnableOperationLog enable = handlerMethod.getMethod().getAnnotation(EnableOperationLog.class);
                    ApiOperation operation = handlerMethod.getMethod().getAnnotation(ApiOperation.class);
                    // Both annotations are required; the logged operation name is the ApiOperation
                    // value.
                    if (enable == null || operation == null) {
                        return;
                    }
                    String operationName = operation.value();
                    final String authorization = request.getHeader("Authorization");
                    // Requests without a bearer Authorization header are not logged.
                    if (StringUtils.hasText(authorization) && authorization.startsWith("Bearer ")) {
                        // Drops the first 7 characters ("Bearer" plus a space).
                        String token = authorization.substring("Bearer".length() + 1);
                        // The uid comes from the token's claims, not from the request, so a
                        // request with a bearer token is always linked to the user named in that
                        // token.
                        Long uid = jwtTokenProvider.getUserIdFromJWT(token);
                        // The timestamp appears only in this log line. The saved entry gets no
                        // timestamp from this code.
                        log.info("application: {}@{}, operation: {}, uid: {}, timestamp: {}",
                                applicationName, activeProfiles, operationName, uid, System.currentTimeMillis());
                        // The entry is built on the request thread before it is handed off, so the
                        // background task reads only this finished object.
                        OperationLog operationLog = new OperationLog()
                                .setApplication(applicationName)
                                .setName(operationName)
                                .setUid(uid);
                        // Saving runs on the executor, so it does not delay the response.
                        executor.execute(() -> operationLogService.save(operationLog));
                    }
                }
            }
        });
    }

    @Override
    public void setEnvironment(Environment environment) {
        this.environment = environment;
        String[] activeProfiles = environment.getActiveProfiles();
        // Profiles "dev" and "test" become "dev,test"; no active profiles give an empty string.
        this.activeProfiles = StringUtils.arrayToCommaDelimitedString(activeProfiles);
        // Returns null when spring.application.name is unset, and then null is what gets logged
        // and saved as the application.
        this.applicationName = environment.getProperty("spring.application.name");
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // The bean is looked up from the context here, not injected. It is ready before any
        // request reaches the interceptor.
        this.jwtTokenProvider = applicationContext.getBean(JwtTokenProvider.class);
        // getBean throws if no OperationLogService bean exists, so startup fails then.
        this.operationLogService = applicationContext.getBean(OperationLogService.class);
    }
}
