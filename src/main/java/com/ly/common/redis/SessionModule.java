package com.ly.common.redis;

import com.ly.common.redis.properties.RedisSessionProperties;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.session.data.redis.config.annotation.web.http.EnableRedisHttpSession;

/**
 * 单点登陆模块配置类
 * 
 *
 */
@SpringBootApplication
@EnableRedisHttpSession
@EnableConfigurationProperties(RedisSessionProperties.class)
public class SessionModule {

}
