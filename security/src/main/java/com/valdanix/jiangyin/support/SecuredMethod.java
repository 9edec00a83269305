/*
 * Builds the permission metadata for one handler method once, at construction: an operation name,
 * a code, and whether access control is skipped. The code joins the declaring class's code and the
 * method's code with "-". Each part is taken from @SecuredResource, or else from the first
 * @RequestMapping path. Methods marked @IgnoredResource, and methods whose class and method yield
 * no code, are flagged ignore.
 */
package com.valdanix.jiangyin.support;

import com.valdanix.jiangyin.security.IgnoredResource;
import com.valdanix.jiangyin.security.SecuredResource;

import io.swagger.annotations.ApiOperation;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.StringJoiner;

import lombok.Data;

import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; the setters can overwrite the
 * values computed by initSecured.
 */
@Data
public class SecuredMethod
{

    private Method method;

    // 全局唯一编码
    private String code;

    // 名称默认使用ApiOperation的value属性
    private String operationName;

    // 是否忽略权限控制
    private boolean ignore;


    public SecuredMethod(Method method)
    {
        this.method = method;
        this.initSecured();
    }

    /**
     * Strips every leading and trailing slash but keeps inner ones, so "//user/list/" becomes
     * "user/list" and "/" becomes an empty string.
     */
    private static String trimSlash(String original)
    {
        String temp = original;
        while (temp.startsWith("/"))
        {
            temp = temp.substring(1);
        }
        while (temp.endsWith("/"))
        {
            temp = temp.substring(0, temp.length() - 1);
        }
        return temp;
    }

    private static String requestMappingCode(RequestMapping requestMapping)
    {
        String mappingName = null;

        if (requestMapping != null)
        {
            String[] paths = requestMapping.path();
            // Only the first path is used; a mapping with no path leaves the result null.
            if (paths.length > 0)
            {
                mappingName = trimSlash(paths[0]);
            }
        }

        return mappingName;
    }

    private String resolveCode(AnnotatedElement element)
    {
        SecuredResource securedResource = AnnotatedElementUtils.findMergedAnnotation(element, SecuredResource.class);

        String code = null;

        // A non-blank annotation code takes precedence; a blank code falls through to the request
        // mapping.
        if (securedResource != null && StringUtils.hasText(securedResource.code()))
        {
            code = securedResource.code();
        }

        if (code == null)
        {
            // The merged lookup also finds @RequestMapping used as a meta-annotation, as on
            // @GetMapping, with the path and value aliases resolved.
            RequestMapping classRequestMapping = AnnotatedElementUtils.findMergedAnnotation(element, RequestMapping.class);

            if (classRequestMapping != null)
            {
                code = requestMappingCode(classRequestMapping);
            }
        }

        return code;
    }

    private String resolveOperationName()
    {
        ApiOperation apiOperation = AnnotatedElementUtils.findMergedAnnotation(method, ApiOperation.class);

        String operationName = null;
        if (apiOperation != null)
        {
            String value = apiOperation.value();

            if (StringUtils.hasText(value))
            {
                operationName = value;
            }
        }

        if (operationName == null)
        {
            operationName = method.getName();
        }
        return operationName;
    }

    private void initSecured()
    {
        // Ignored methods return at once, leaving code and operationName null.
        IgnoredResource ignoredResource = AnnotatedElementUtils.findMergedAnnotation(method, IgnoredResource.class);

        if (ignoredResource != null)
        {
            this.ignore = true;
            return;
        }

        this.operationName = resolveOperationName();

        String methodCode = resolveCode(method);

        Class<?> declaringClass = method.getDeclaringClass();

        String classCode = resolveCode(declaringClass);

        // The class code comes first and blank parts are skipped: class @RequestMapping("/user/")
        // plus method @GetMapping("/list") gives "user-list", and with no class mapping the code
        // is just "list".
        String[] codes = new String[] { classCode, methodCode };

        StringJoiner joiner = new StringJoiner("-");

        for (String code : codes)
        {
            if (StringUtils.hasText(code))
            {
                joiner.add(code);
            }
        }

        String code = joiner.toString();

        if (StringUtils.hasText(code))
        {
            this.code = code;
        }
        else
        {
            this.ignore = true;
        }
    }
}
