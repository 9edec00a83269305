/*
 * Fills long or Long handler parameters that are marked with CurrentUserId, directly or through a
 * meta-annotation. The value comes from the X-UserId header alone. Unlike the User resolver, it
 * never consults a bearer token. The class holds no state.
 */
package com.valdanix.jiangyin.security;

import java.lang.annotation.Annotation;

import org.springframework.core.MethodParameter;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

public class CurrentUserIdHandlerMethodArgumentResolver implements HandlerMethodArgumentResolver {

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        // Both the primitive and the boxed type are accepted; any other type, such as Integer or
        // String, is not handled by this resolver.
        boolean typeMatched = long.class.equals(parameter.getParameterType()) || Long.class.equals(parameter.getParameterType());
        return typeMatched && findMethodAnnotation(CurrentUserId.class, parameter) != null;
    }

    @Override
    public Object resolveArgument(MethodParameter methodParameter, ModelAndViewContainer modelAndViewContainer,
                                  NativeWebRequest nativeWebRequest, WebDataBinderFactory webDataBinderFactory) throws Exception {
        Long uid = null;
        // A blank or missing header leaves uid null, while a non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        String userId = nativeWebRequest.getHeader("X-UserId");
        if (StringUtils.hasText(userId)) {
            uid = Long.parseLong(userId);
        }

        return uid;
    }

    /**
     * Same lookup as in the User resolver: the direct annotation first, then meta-annotations on
     * the parameter's other annotations, with the first match winning.
     */
    private <T extends Annotation> T findMethodAnnotation(Class<T> annotationClass, MethodParameter parameter) {
        T annotation = parameter.getParameterAnnotation(annotationClass);
        if (annotation != null) {
            return annotation;
        }
        Annotation[] annotationsToSearch = parameter.getParameterAnnotations();
        for (Annotation toSearch : annotationsToSearch) {
            annotation = AnnotationUtils.findAnnotation(toSearch.annotationType(), annotationClass);
            if (annotation != null) {
                return annotation;
            }
        }
        return null;
    }
}
