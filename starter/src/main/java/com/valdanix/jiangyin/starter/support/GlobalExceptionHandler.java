/*
 * Converts exceptions raised during Spring MVC handling into Result bodies. Framework exceptions
 * pass through ResponseEntityExceptionHandler into handleExceptionInternal, which keeps the
 * original HTTP status and copies it into subCode, while the top-level code is ApiResults.FAIL.
 * Validation failures first get per-field messages from ExceptionUtils. RuntimeResultableException
 * and IllegalArgumentException are answered with HTTP 200 and a Result body.
 */
package com.valdanix.jiangyin.starter.support;

import com.valdanix.jiangyin.commons.api.ApiResults;
import com.valdanix.jiangyin.commons.api.Result;
import com.valdanix.jiangyin.commons.exception.RuntimeResultableException;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.lang.Nullable;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;
import org.springframework.web.util.WebUtils;

/**
 * 全局异常处理器
 */
@RestControllerAdvice
public class GlobalExceptionHandler extends ResponseEntityExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    @Override
    protected ResponseEntity<Object> handleExceptionInternal(Exception ex,
                                                             @Nullable Object body, HttpHeaders headers,
                                                             HttpStatus status, WebRequest request) {
        // For 500 responses the exception is stored under the servlet error attribute, so later
        // error handling in the request can still find it.
        if (HttpStatus.INTERNAL_SERVER_ERROR.equals(status)) {
            request.setAttribute(WebUtils.ERROR_EXCEPTION_ATTRIBUTE, ex, WebRequest.SCOPE_REQUEST);
        }
        Result<Object> result = Result.fail(ApiResults.FAIL.getCode(), ex.getMessage(), body);
        // For example, a 400 response yields subCode 400; a null status leaves subCode unset.
        if (status != null) {
            result.setSubCode(status.value());
        }
        return new ResponseEntity<>(result, headers, status);
    }

    /**
     * Overload taking an explicit message; a null message falls back to the exception's own text,
     * which for validation failures is the long framework description.
     */
    protected ResponseEntity<Object> handleExceptionInternal(String message, Exception ex,
                                                             @Nullable Object body, HttpHeaders headers,
                                                             HttpStatus status, WebRequest request) {
        if (HttpStatus.INTERNAL_SERVER_ERROR.equals(status)) {
            request.setAttribute(WebUtils.ERROR_EXCEPTION_ATTRIBUTE, ex, WebRequest.SCOPE_REQUEST);
        }
        String msg = message == null ? ex.getMessage() : message;
        Result<Object> result = Result.fail(ApiResults.FAIL.getCode(), msg, body);
        if (status != null) {
            result.setSubCode(status.value());
        }
        return new ResponseEntity<>(result, headers, status);
    }

    @Override
    protected ResponseEntity<Object> handleMethodArgumentNotValid(MethodArgumentNotValidException ex, HttpHeaders headers, HttpStatus status, WebRequest request) {
        List<String> messages = ExceptionUtils.resolveException(ex);
        String message = null;
        // CollectionUtils.size treats null as 0. With no resolved messages, message stays null and
        // the generic exception text is used. For example, two errors give "【a】x,【b】y", joined
        // with a comma and no space.
        if (CollectionUtils.size(messages) > 0) {
            message = StringUtils.collectionToCommaDelimitedString(messages);
        }
        // The message list also becomes the Result body, so clients get each field message
        // separately.
        return handleExceptionInternal(message, ex, messages, headers, status, request);
    }

    /**
     * 业务异常，直接返回其携带的结果
     */
    @ExceptionHandler(RuntimeResultableException.class)
    public ResponseEntity<?> illegalValue(RuntimeResultableException ex) {
        // The exception already carries a complete Result, which is returned unchanged with status
        // 200.
        Result<?> result = ex.result();
        return ResponseEntity.ok(result);
    }

    @ExceptionHandler(IllegalArgumentException.class)
    public ResponseEntity<?> illegalArgument(IllegalArgumentException exception) {
        String message = exception.getMessage();
        // The exception message becomes the Result's message, and the HTTP status stays 200.
        return ResponseEntity.ok(Result.fail(message));
    }
}
