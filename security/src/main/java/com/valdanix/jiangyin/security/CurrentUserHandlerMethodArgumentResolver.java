/*
 * Fills controller parameters of type User that are marked with CurrentUser, directly or through a
 * meta-annotation. The user id is read first from the X-UserId header. Only if that header is
 * absent or blank is the id taken from a Bearer token in the Authorization header, via
 * JwtTokenProvider. A found id is looked up through UserService; with no id the argument is null.
 * Both collaborators are supplied through the constructor.
 */
package com.valdanix.jiangyin.security;

import com.valdanix.jiangyin.commons.token.JwtTokenProvider;
import com.valdanix.jiangyin.user.entity.User;
import com.valdanix.jiangyin.user.service.UserService;

import java.lang.annotation.Annotation;

import org.springframework.core.MethodParameter;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

public class CurrentUserHandlerMethodArgumentResolver implements HandlerMethodArgumentResolver {

    private JwtTokenProvider jwtTokenProvider;
    private UserService userService;

    public CurrentUserHandlerMethodArgumentResolver(JwtTokenProvider jwtTokenProvider, UserService userService) {
        this.jwtTokenProvider = jwtTokenProvider;
        this.userService = userService;
    }

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        // Both conditions must hold: the declared type must be exactly User, so subclasses and
        // supertypes do not match, and the annotation must be present.
        return User.class.equals(parameter.getParameterType()) && findMethodAnnotation(CurrentUser.class, parameter) != null;
    }

    @Override
    public Object resolveArgument(MethodParameter methodParameter, ModelAndViewContainer modelAndViewContainer,
                                  NativeWebRequest nativeWebRequest, WebDataBinderFactory webDataBinderFactory) throws Exception {
        Long uid = null;
        // A header value that is not a decimal long makes Long.parseLong throw
        // NumberFormatException, which propagates out of the resolver.
        String userId = nativeWebRequest.getHeader("X-UserId");
        if (StringUtils.hasText(userId)) {
            uid = Long.parseLong(userId);
        }

        // Fall back to the user id carried in the bearer token
        if (uid == null) {
            String bearerToken = nativeWebRequest.getHeader("Authorization");
            if (StringUtils.hasText(bearerToken) && bearerToken.startsWith("Bearer ")) {
                // Skips the seven-character prefix "Bearer " (six letters plus the space), so
                // "Bearer abc.def" yields "abc.def".
                String token = bearerToken.substring("Bearer".length() + 1);
                uid = jwtTokenProvider.getUserIdFromJWT(token);
            }
        }

        if (uid != null) {
            // Whatever UserService returns for the id becomes the argument value.
            return userService.getById(uid);
        }
        return null;
    }

    /**
     * Looks for the annotation on the parameter itself first, then for one meta-annotated onto
     * each of the parameter's other annotations, and returns the first match or null.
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
