/*
 * Runs before each Spring MVC handler and checks function-level authority for handler methods
 * declared in packages under com.valdanix.jiangyin. For each such method it caches a
 * FunctionSecuredMethod and reads its set of codes. When that set is non-empty, the X-UserId
 * header must hold a user id, and ResourceService.hasAuthority must accept that id and the codes.
 * If either check fails, IllegalAccessOperationException is thrown. Every other case lets the
 * request continue.
 */
package com.valdanix.jiangyin.support;

import com.valdanix.jiangyin.commons.exception.IllegalAccessOperationException;
import com.valdanix.jiangyin.user.service.ResourceService;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

public class SecurityFunctionInterceptor implements HandlerInterceptor {
    private static final Logger log = LoggerFactory.getLogger(SecurityFunctionInterceptor.class);

    /**
     * Keyed by the reflected handler method, so each FunctionSecuredMethod is built once and then
     * reused; the concurrent map lets parallel requests share it.
     */
    private final Map<Method, FunctionSecuredMethod> methodCodes = new ConcurrentHashMap<>();

    private ResourceService resourceService;
    private String application;

    public SecurityFunctionInterceptor(String application, ResourceService resourceService) {
        this.application = application;
        this.resourceService = resourceService;
    }

    /**
     * A prefix test on the package name, so subpackages such as com.valdanix.jiangyin.user match
     * too.
     */
    private static boolean jiangyinPackage(Class<?> clazz) {
        return clazz.getPackage().getName().startsWith("com.valdanix.jiangyin");
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        request.getHeader("X-Function-Code");
        // Any handler other than a HandlerMethod passes without checks.
        if (handler instanceof HandlerMethod) {
            HandlerMethod handlerMethod = (HandlerMethod) handler;
            Method method = handlerMethod.getMethod();
            Class<?> declaringClass = method.getDeclaringClass();
            // Only handlers from the application's own packages are checked
            if (!jiangyinPackage(declaringClass)) {
                return true;
            }

            // computeIfAbsent builds the FunctionSecuredMethod from the Method only the first time
            // that method is seen.
            FunctionSecuredMethod securedMethod = methodCodes.computeIfAbsent(method, FunctionSecuredMethod::new);

            String userId = request.getHeader("X-UserId");
            Long uid = null;
            if (StringUtils.hasText(userId)) {
                // A non-numeric X-UserId throws NumberFormatException here, before any code check,
                // even for methods that carry no codes.
                uid = Long.parseLong(userId);
            }

            Set<String> codes = securedMethod.getCodes();
            if (!codes.isEmpty()) {
                // Joins the codes for messages; for example, codes a and b become "a,b".
                String codeValue = StringUtils.collectionToCommaDelimitedString(codes);
                if (uid == null) {
                    log.warn("Login required, function code: {}, method: {}", codeValue, method.getName());
                    throw new IllegalAccessOperationException(String.format("当前资源（code：%s）需要用户登录", codeValue));
                }

                // All codes go to ResourceService in one call, and how they are combined is
                // decided there.
                boolean hasAuthority = resourceService.hasAuthority(uid, codes);
                if (!hasAuthority) {
                    String msg = "用户（id：%d）无操作资源（code：%s）权限";
                    log.warn("user has no authority,user id: {}, function code: {}, method: {}", uid, codeValue, method.getName());
                    throw new IllegalAccessOperationException(String.format(msg, uid, codeValue));
                }
            }
            // Methods without codes are allowed for any caller and are only noted at debug level.
            if (log.isDebugEnabled() && codes.isEmpty()) {
                log.debug("no authority code found for method {}", method.getName());
            }
        }
        return true;
    }
}
