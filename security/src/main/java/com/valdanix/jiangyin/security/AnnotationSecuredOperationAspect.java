/*
 * Guards methods that carry @SecuredResource. Before each call, it checks whether the user named
 * in the current HTTP request's X-UserId header holds the resource code from that annotation. The
 * check runs only inside a servlet request whose header has text; otherwise the call goes ahead
 * unchecked. A denied check throws IllegalAccessOperationException, so the target method does not
 * run. ResourceService must be injected through the setter before Spring calls afterPropertiesSet.
 */
package com.valdanix.jiangyin.security;

import com.valdanix.jiangyin.commons.exception.IllegalAccessOperationException;
import com.valdanix.jiangyin.user.service.ResourceService;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Aspect
public class AnnotationSecuredOperationAspect implements InitializingBean {

    private ResourceService resourceService;

    private Map<Method, String> methodCodes = new HashMap<>();

    @Pointcut("@annotation(com.valdanix.jiangyin.security.SecuredResource)")
    public void pointCut()
    {};

    @Before("pointCut()")
    public void securityOperationCheck(JoinPoint joinPoint) throws Throwable {
        Signature signature = joinPoint.getSignature();
        if(signature instanceof MethodSignature) {
            MethodSignature methodSignature = (MethodSignature) signature;
            Method method = methodSignature.getMethod();

            // Returns the request bound to the current thread; calls made outside a servlet
            // request thread skip the whole check.
            RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();

            if(requestAttributes instanceof ServletRequestAttributes) {
                HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();

                String userId = request.getHeader("X-UserId");
                // 请求头中无用户ID时不做权限校验

                if(StringUtils.hasText(userId))
                {
                    // A header that is not a decimal long, such as "abc", makes parseLong throw
                    // NumberFormatException, which also stops the advised call.
                    Long uid = Long.parseLong(userId);
                    SecuredResource securedResource = method.getAnnotation(SecuredResource.class);

                    String resourceCode = securedResource.code();

                    // The decision is delegated to ResourceService with the numeric id and the
                    // method's annotation code, for example uid 42 and code "user-list".
                    final boolean hasAuthority = resourceService.hasAuthority(uid, resourceCode);

                    if(!hasAuthority)
                    {
                        final String msg = "用户（id：%d）无操作资源（code：%s）权限";
                        throw new IllegalAccessOperationException(String.format(msg, uid, resourceCode));
                    }
                }
            }
        }
    }

    public void setResourceService(ResourceService resourceService) {
        this.resourceService = resourceService;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Fails bean initialisation at startup rather than letting the first advised call reach a
        // null service.
        if(this.resourceService == null) {
            throw new IllegalArgumentException("resourceService required");
        }
    }
}
