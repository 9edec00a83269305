/*
 * Spring MVC handler interceptor that holds the application name, ApiService and ResourceService
 * given at construction, plus a concurrent per-Method map of SecuredMethod entries. preHandle
 * returns true, so every request reaches its handler.
 */
package com.valdanix.jiangyin.support;

import com.valdanix.jiangyin.base.service.ApiService;
import com.valdanix.jiangyin.user.service.ResourceService;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

public class SecurityResourceInterceptor implements HandlerInterceptor
{

    /**
     * ConcurrentHashMap lets request threads read and insert entries without external locking.
     */
    private final Map<Method, SecuredMethod> methodCodes = new ConcurrentHashMap<>();

    private String application;

    private ApiService apiService;

    private ResourceService resourceService;

    public SecurityResourceInterceptor(String application, ApiService apiService,
        ResourceService resourceService)
    {
        this.application = application;
        this.apiService = apiService;
        this.resourceService = resourceService;
    }

    /**
     * True when the class's package name begins with the com.valdanix.jiangyin prefix.
     */
    private static boolean jiangyinPackage(Class<?> clazz)
    {
        return clazz.getPackage().getName().startsWith("com.valdanix.jiangyin");
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response,
        Object handler)
        throws Exception
    {
        return true;
    }
}
