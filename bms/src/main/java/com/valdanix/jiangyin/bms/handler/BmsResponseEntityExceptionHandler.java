/*
 * Turns exceptions from Spring MVC controllers into Result bodies. Spring's built-in handlers feed
 * the overridden handleExceptionInternal, which packs the failure code, the exception message and
 * any body into a Result and records the HTTP status as the sub-code. Bean-validation failures
 * take their own route: each field error is resolved by reflection to a field on the bound object,
 * labelled with its @ApiModelProperty text when there is one, and the labels are joined into one
 * message for the message-taking overload. RuntimeResultableException and IllegalArgumentException
 * are answered with HTTP 200 and a Result instead of an error status.
 */
package com.valdanix.jiangyin.bms.handler;

import com.valdanix.jiangyin.commons.api.ApiResults;
import com.valdanix.jiangyin.commons.api.Result;
import com.valdanix.jiangyin.commons.exception.RuntimeResultableException;

import io.swagger.annotations.ApiModelProperty;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.lang.Nullable;
import org.springframework.util.StringUtils;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;
import org.springframework.web.util.WebUtils;

@ControllerAdvice
public class BmsResponseEntityExceptionHandler extends ResponseEntityExceptionHandler {
    /**
     * Used only to warn when a field name cannot be found on a class.
     */
    private static final Logger log = LoggerFactory.getLogger(BmsResponseEntityExceptionHandler.class);

    @Override
    protected ResponseEntity<Object> handleExceptionInternal(Exception ex, @Nullable Object body, HttpHeaders headers, HttpStatus status, WebRequest request) {
        // For a 500 the exception is stored under the servlet error attribute in request scope, so
        // error handling later in the same request can still reach it; other statuses leave the
        // request untouched.
        if (HttpStatus.INTERNAL_SERVER_ERROR.equals(status)) {
            request.setAttribute(WebUtils.ERROR_EXCEPTION_ATTRIBUTE, ex, WebRequest.SCOPE_REQUEST);
        }
        // The outer code is always the general failure code here; what tells failures apart is the
        // message, the body and the sub-code.
        Result<Object> result = Result.fail(ApiResults.FAIL.getCode(), ex.getMessage(), body);
        // The sub-code carries the numeric HTTP status, e.g. 405 for an unsupported method; with a
        // null status it is left unset.
        if (status != null) {
            result.setSubCode(status.value());
        }
        return new ResponseEntity<>(result, headers, status);
    }

    /**
     * Works like the override but lets the caller choose the message; handleMethodArgumentNotValid
     * uses it to replace the exception's own text with the joined field messages.
     */
    protected ResponseEntity<Object> handleExceptionInternal(String message, Exception ex, @Nullable Object body, HttpHeaders headers, HttpStatus status, WebRequest request) {
        if (HttpStatus.INTERNAL_SERVER_ERROR.equals(status)) {
            request.setAttribute(WebUtils.ERROR_EXCEPTION_ATTRIBUTE, ex, WebRequest.SCOPE_REQUEST);
        }
        // Only null falls back to the exception message; an empty string is kept as it is.
        String msg = message == null ? ex.getMessage() : message;
        Result<Object> result = Result.fail(ApiResults.FAIL.getCode(), msg, body);
        if (status != null) {
            result.setSubCode(status.value());
        }
        return new ResponseEntity<>(result, headers, status);
    }

    @Override
    protected ResponseEntity<Object> handleMethodArgumentNotValid(MethodArgumentNotValidException ex, HttpHeaders headers, HttpStatus status, WebRequest request) {
        // Builds one readable message from the field errors. For example, errors on contact.phone,
        // annotated @ApiModelProperty("phone"), and on an unannotated name, both with the default
        // message "must not be blank", give "【phone】must not be blank，【name】must not be blank".
        BindingResult bindingResult = ex.getBindingResult();
        Object target = bindingResult.getTarget();
        String message = null;
        List<String> subMessages = new LinkedList<>();
        // With no target object there is nothing to reflect on, so message stays null and the
        // exception's own message is used.
        if (target != null) {
            Class<?> targetClass = target.getClass();
            List<FieldError> fieldErrors = bindingResult.getFieldErrors();
            if (fieldErrors.size() > 0) {
                for (FieldError fieldError : fieldErrors) {
                    Field field = pathFieldResolve(targetClass, fieldError.getField());
                    // An error whose path does not resolve to a field is left out of the message,
                    // but it still appears in the body taken from getAllErrors.
                    if (field == null) {
                        continue;
                    }
                    ApiModelProperty modelProperty = field.getAnnotation(ApiModelProperty.class);
                    // Falls back to the raw binding path, such as contact.phone, when the field
                    // has no @ApiModelProperty label.
                    String fieldName = fieldError.getField();
                    if (modelProperty != null) {
                        fieldName = modelProperty.value();
                    }
                    subMessages.add(String.format("【%s】%s", fieldName, fieldError.getDefaultMessage()));
                }
            }
        }

        if (subMessages.size() > 0) {
            // The entries are joined with a full-width comma, in keeping with the bracketed
            // labels.
            message = StringUtils.collectionToDelimitedString(subMessages, "，");
        }
        // The body holds every error, global ones included, so clients get structured detail
        // beside the text.
        return handleExceptionInternal(message, ex, bindingResult.getAllErrors(), headers, status, request);
    }

    /**
     * Walks a dotted binding path one segment at a time and returns the last field. For example,
     * "address.city" finds address on the target class, then city on the declared type of that
     * field. A missing segment ends the walk with null. The path must not be null.
     */
    public static Field pathFieldResolve(Class<?> targetClass, String fieldNamePath) {
        if (fieldNamePath.contains(".") == false) {
            return lookFieldClass(targetClass, fieldNamePath);
        }
        // commons-lang3 split drops empty tokens, so "a..b" is walked as a, then b.
        String[] namePaths = org.apache.commons.lang3.StringUtils.split(fieldNamePath, ".");
        Iterator<String> namePathIterator = Arrays.asList(namePaths).iterator();

        Class<?> currentClass = targetClass;
        Field subField = null;
        while (namePathIterator.hasNext()) {
            String field = namePathIterator.next();
            subField = lookFieldClass(currentClass, field);
            if (subField == null) {
                return null;
            }
            // The next segment is looked up on the declared type of the field, not on the runtime
            // class of any value it holds.
            currentClass = subField.getType();
        }

        return subField;
    }

    /**
     * Searches fields of every visibility on the class and its superclasses. The list starts with
     * the class's own fields, so a field that hides a superclass field of the same name is the one
     * returned. When nothing matches it logs a warning and returns null.
     */
    public static Field lookFieldClass(Class<?> targetClass, String fieldName) {
        List<Field> allFields = FieldUtils.getAllFieldsList(targetClass);
        Field field = IterableUtils.find(allFields, f -> Objects.equals(f.getName(), fieldName));
        if (field == null) {
            log.warn("cannot find field {}, class {}", fieldName, targetClass.getName());
        }
        return field;
    }

    /**
     * The exception carries a ready-made Result, which is sent as it is with HTTP 200.
     */
    @ExceptionHandler(RuntimeResultableException.class)
    public ResponseEntity<?> illegalValue(RuntimeResultableException ex) {
        Result<?> result = ex.result();
        return ResponseEntity.ok(result);
    }

    /**
     * Answers with HTTP 200 and a failure Result holding the exception message, not with an error
     * status.
     */
    @ExceptionHandler(IllegalArgumentException.class)
    public ResponseEntity<?> illegalArgument(IllegalArgumentException exception) {
        String message = exception.getMessage();
        return ResponseEntity.ok(Result.fail(message));
    }

}
