/*
 * Builds the serializer Spring Session uses for Redis values and the session cookie settings. The
 * cookie name and domain come from the properties bean, which the setter stores before the cookie
 * bean method reads the field.
 */
package com.ly.common.redis.config;

import com.alibaba.fastjson.support.spring.FastJsonRedisSerializer;
import com.ly.common.redis.properties.RedisSessionProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.session.web.http.CookieSerializer;
import org.springframework.session.web.http.DefaultCookieSerializer;

/**
 * Session(Redis)配置
 * 
 *
 */
@Configuration
public class SessionConfig {

	private RedisSessionProperties redisSessionProperties;

	/**
	 * JSON格式序列化
	 */
	@Bean("springSessionDefaultRedisSerializer")
	@SuppressWarnings("unchecked")
	public RedisSerializer redisSerializer() {
		// Stores session attributes in Redis as fastjson JSON; the bean name is the one Spring
		// Session looks up to replace its default serializer.
		return new FastJsonRedisSerializer(Object.class);
	}

	/**
	 * cookie配置
	 */
	@Bean
	public CookieSerializer cookieSerializer() {
		final DefaultCookieSerializer cookieSerializer = new DefaultCookieSerializer();
		// Both values come from the injected properties, so binding under customize.redis-session
		// changes the cookie without touching this class.
		cookieSerializer.setCookieName(redisSessionProperties.getCookieName());
		cookieSerializer.setDomainName(redisSessionProperties.getDomainName());
		return cookieSerializer;
	}

	@Autowired
	public void setRedisSessionProperties(RedisSessionProperties redisSessionProperties) {
		this.redisSessionProperties = redisSessionProperties;
	}
}
