/*
 * Boots a context from SessionModule alone and drives mock requests through its
 * springSessionRepositoryFilter, reading Redis directly to see what the filter stored. One request
 * writes a session attribute and receives a cookie, and a second request sends that cookie back
 * and must see the same attribute. The nested class reruns this with cookie properties set, which
 * makes Spring build a separate context with its own filter bean.
 */
package com.ly.common.redis;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.function.Consumer;

import jakarta.servlet.Filter;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.TestPropertySource;

/**
 * The module's session, in the context SessionModule builds, against Redis on localhost:6379.
 */
@SpringBootTest(classes = SessionModule.class)
class SessionModuleTest {

	@Autowired
	private Filter springSessionRepositoryFilter;

	@Autowired
	private StringRedisTemplate redis;

	/**
	 * Sends one request, carrying cookie if given, through the session filter to a chain that uses its session.
	 */
	static MockHttpServletResponse send(Filter filter, Cookie cookie, Consumer<HttpSession> chain) throws Exception {
		final MockHttpServletRequest request = new MockHttpServletRequest();
		if (cookie != null) {
			request.setCookies(cookie);
		}
		final MockHttpServletResponse response = new MockHttpServletResponse();
		// The chain asks the request the filter hands on for its session, so the session comes
		// from the filter's repository. Spring Session saves it and writes Set-Cookie once the
		// chain returns.
		filter.doFilter(request, response, (req, res) -> chain.accept(((HttpServletRequest) req).getSession()));
		return response;
	}

	@Test
	void sessionIsStoredInRedisAsJsonAndSharedThroughTheCookie() throws Exception {
		// A one-element array lets the lambda pass the session id out, because a lambda may only
		// capture effectively final locals.
		final String[] id = new String[1];
		final MockHttpServletResponse first = send(springSessionRepositoryFilter, null, session -> {
			session.setAttribute("user", "hello");
			id[0] = session.getId();
		});
		assertThat(first.getHeader("Set-Cookie")).startsWith("SHOP_SESSION=").contains("Domain=store.example");
		// The stored field holds "\"hello\"", the string written as JSON with its quotes rather
		// than as Java-serialized bytes.
		assertThat(redis.opsForHash().get("spring:session:sessions:" + id[0], "sessionAttr:user")).isEqualTo("\"hello\"");

		final Object[] read = new Object[1];
		// Only the cookie links this request to the first one, so reading "hello" here shows the
		// session was loaded back from Redis.
		send(springSessionRepositoryFilter, first.getCookie("SHOP_SESSION"), session -> read[0] = session.getAttribute("user"));
		assertThat(read[0]).isEqualTo("hello");
	}

	/**
	 * These properties give the nested tests their own context.
	 */
	@Nested
	@TestPropertySource(properties = { "customize.redis-session.cookie-name=APP_SESSION",
			"customize.redis-session.domain-name=shop.test" })
	class Configured {

		// This field hides the outer one and is wired from the nested context, so its cookie
		// follows the configured name and domain.
		@Autowired
		private Filter springSessionRepositoryFilter;

		@Test
		void cookieTakesConfiguredNameAndDomain() throws Exception {
			final MockHttpServletResponse response = send(springSessionRepositoryFilter, null,
					session -> session.setAttribute("user", "hello"));
			assertThat(response.getHeader("Set-Cookie")).startsWith("APP_SESSION=").contains("Domain=shop.test");
		}
	}
}
