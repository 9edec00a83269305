/*
 * Resolves Spring MVC `Pageable` handler arguments from custom request parameter name pairs before
 * falling back to the standard resolver. Each configured pair is checked against the request, and
 * the first pair whose page and size values are both non-blank is logged and turned into a
 * `Pageable`. Otherwise the inherited resolver handles the request with its own parameter names.
 */
package com.valdanix.jiangyin.starter.support;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.data.domain.Pageable;
import org.springframework.data.util.Pair;
import org.springframework.data.web.PageableHandlerMethodArgumentResolver;
import org.springframework.lang.Nullable;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.ModelAndViewContainer;

public class PageArgumentMethodResolver extends PageableHandlerMethodArgumentResolver {

    private static final Logger log = LoggerFactory.getLogger(PageArgumentMethodResolver.class);
    // Page/size request parameter names, tried in order; the first pair with both values present wins
    private List<Pair<String, String>> pageSizePairs = Arrays.asList(Pair.of("page", "pageSize"), Pair.of("current", "size"));

    public PageArgumentMethodResolver() {
        // Zero-indexed pages: page=2&pageSize=20 asks for items 40 to 59.
        setOneIndexedParameters(false);
    }

    /**
     * Returns null unless both values are non-blank, so names are never mixed across pairs.
     */
    private Pair<String, String> pageSizeValue(Pair<String, String> pageSizeParam, NativeWebRequest webRequest) {
        String pageString = webRequest.getParameter(pageSizeParam.getFirst());
        String pageSizeString = webRequest.getParameter(pageSizeParam.getSecond());
        if (StringUtils.hasText(pageString) && StringUtils.hasText(pageSizeString)) {
            return Pair.of(pageString, pageSizeString);
        }
        return null;
    }

    @Override
    public Pageable resolveArgument(MethodParameter methodParameter, @Nullable ModelAndViewContainer mavContainer,
                                    NativeWebRequest webRequest, @Nullable WebDataBinderFactory binderFactory) {

        Pair<String, String> pageSizeValue = null;

        // Example: page=1&size=10 matches neither pair, because pageSize and current are absent,
        // so the loop ends with no match.
        for (Pair<String, String> pageSizePair : pageSizePairs) {
            Pair<String, String> valuePair = pageSizeValue(pageSizePair, webRequest);
            if (valuePair != null) {
                pageSizeValue = valuePair;
                // `getMethod` may return null, for example for a constructor parameter, so the log
                // guards against it.
                Method method = methodParameter.getMethod();
                log.info("method: {}, page size name {}/{}, value {}/{}",
                        method == null ? null : method.getName(),
                        pageSizePair.getFirst(), pageSizePair.getSecond(),
                        valuePair.getFirst(), valuePair.getSecond());
                break;
            }
        }

        // Matched strings go to the inherited `getPageable`, which applies this resolver's paging
        // settings.
        if (pageSizeValue != null) {
            return getPageable(methodParameter, pageSizeValue.getFirst(), pageSizeValue.getSecond());
        }
        return super.resolveArgument(methodParameter, mavContainer, webRequest, binderFactory);
    }

}
