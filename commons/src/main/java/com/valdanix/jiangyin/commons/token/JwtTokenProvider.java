/*
 * Issues and reads HS512-signed tokens whose subject is a user id. Both directions use the same
 * key, and tokens carry a fixed lifetime.
 */
package com.valdanix.jiangyin.commons.token;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * JWT令牌：以用户ID为主题签发与解析，HS512签名
 */
public class JwtTokenProvider {

    /**
     * The configured secret as UTF-8 bytes, used directly as the HMAC key.
     */
    private final byte[] secret;

    private final long expirationInMs;

    public JwtTokenProvider(String secret, long expirationInMs) {
        this.secret = secret.getBytes(StandardCharsets.UTF_8);
        this.expirationInMs = expirationInMs;
    }

    /**
     * Expiry is the issue time plus expirationInMs, so 3600000 gives one hour. A null userId fails
     * on unboxing in Long.toString.
     */
    public String generateToken(Long userId) {
        Date now = new Date();
        return Jwts.builder()
                .setSubject(Long.toString(userId))
                .setIssuedAt(now)
                .setExpiration(new Date(now.getTime() + expirationInMs))
                .signWith(SignatureAlgorithm.HS512, secret)
                .compact();
    }

    /**
     * 解析令牌中的用户ID；签名不符、格式错误或已过期时抛出 JwtException
     */
    public Long getUserIdFromJWT(String token) {
        Claims claims = Jwts.parser().setSigningKey(secret).parseClaimsJws(token).getBody();
        // The subject is parsed back as a decimal long, matching what generateToken writes.
        return Long.parseLong(claims.getSubject());
    }
}
