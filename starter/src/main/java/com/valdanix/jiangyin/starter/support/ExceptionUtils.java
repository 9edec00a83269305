/*
 * Turns bean-validation failures into readable messages. resolveException walks each field error,
 * pathFieldResolve follows a dotted property path through declared field types, and lookFieldClass
 * finds a field by name across the class and its superclasses. Each message uses the field's
 * ApiModelProperty label when one is present.
 */
package com.valdanix.jiangyin.starter.support;

import io.swagger.annotations.ApiModelProperty;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;

/**
 * 异常工具
 */
public abstract class ExceptionUtils {

    private static final Logger log = LoggerFactory.getLogger(ExceptionUtils.class);

    /**
     * 解析异常
     *
     * @param ex 异常
     * @return 字段校验错误信息列表
     */
    public static List<String> resolveException(MethodArgumentNotValidException ex) {
        BindingResult bindingResult = ex.getBindingResult();
        Object target = bindingResult.getTarget();
        List<String> subMessages = new LinkedList<>();

        // Without a bound target object there is no class to inspect, so an empty list comes back.
        if (target != null) {
            Class<?> targetClass = target.getClass();
            List<FieldError> fieldErrors = bindingResult.getFieldErrors();
            if (fieldErrors.size() > 0) {
                for (FieldError fieldError : fieldErrors) {
                    Field field = ExceptionUtils.pathFieldResolve(targetClass, fieldError.getField());
                    // Errors whose path can't be matched to a field are dropped, not reported
                    // under their raw name.
                    if (field == null) {
                        continue;
                    }
                    ApiModelProperty modelProperty = field.getAnnotation(ApiModelProperty.class);
                    String fieldName = fieldError.getField();
                    if (modelProperty != null) {
                        fieldName = modelProperty.value();
                    }
                    // For example, a field labelled 用户名 with message 不能为空 gives 【用户名】不能为空.
                    String message = String.format("【%s】%s", fieldName, fieldError.getDefaultMessage());
                    subMessages.add(message);
                }
            }
        }
        return subMessages;
    }

    public static Field pathFieldResolve(Class<?> targetClass, String fieldNamePath) {
        // A plain name such as "name" resolves in one lookup; "address.city" is split into
        // segments, and each segment is looked up in the type of the previous field.
        if (!fieldNamePath.contains(".")) {
            return lookFieldClass(targetClass, fieldNamePath);
        }
        String[] namePaths = StringUtils.split(fieldNamePath, ".");
        Iterator<String> namePathIterator = Arrays.asList(namePaths).iterator();
        Class<?> currentClass = targetClass;
        Field subField = null;
        while (namePathIterator.hasNext()) {
            String field = namePathIterator.next();
            subField = ExceptionUtils.lookFieldClass(currentClass, field);
            if (subField == null) {
                return null;
            }
            // This is the declared type, so for a List field the next segment is searched in List
            // itself; an indexed segment such as items[0] matches no field name and yields null.
            currentClass = subField.getType();
        }
        return subField;
    }

    /**
     * 查找字段类型
     */
    public static Field lookFieldClass(Class<?> targetClass, String fieldName) {
        // getAllFieldsList also returns private and inherited fields, with the class's own fields
        // first, so a subclass field wins over a same-named inherited one.
        List<Field> allFields = FieldUtils.getAllFieldsList(targetClass);
        Field field = IterableUtils.find(allFields, f -> Objects.equals(f.getName(), fieldName));
        if(field == null) {
            log.warn("cannot find field {}, class {}", fieldName, targetClass.getName());
        }
        return field;
    }


}
