/*
 * Checks that RedisSessionProperties equality and hash code depend on both the cookie name and the
 * domain name, with null treated as a value of its own, and that toString prints both fields.
 */
package com.ly.common.redis;

import static org.assertj.core.api.Assertions.assertThat;

import com.ly.common.redis.properties.RedisSessionProperties;

import org.junit.jupiter.api.Test;

/**
 * RedisSessionProperties compares, hashes and prints by value.
 */
class RedisSessionPropertiesTest {

	/**
	 * Builds an instance through the setters only, so each assertion compares objects that differ
	 * in just the given fields.
	 */
	private static RedisSessionProperties properties(String cookieName, String domainName) {
		final RedisSessionProperties properties = new RedisSessionProperties();
		properties.setCookieName(cookieName);
		properties.setDomainName(domainName);
		return properties;
	}

	@Test
	void comparesAndHashesByValue() {
		assertThat(properties("A", "a.example")).isEqualTo(properties("A", "a.example"))
				.hasSameHashCodeAs(properties("A", "a.example")).isNotEqualTo(properties("B", "a.example"))
				.isNotEqualTo(properties("A", "b.example")).isNotEqualTo(properties(null, "a.example"))
				.isNotEqualTo(properties("A", null));
		// All-null instances must still be equal to each other and unequal to half-null ones, so
		// equals cannot throw or short-circuit on null fields.
		assertThat(properties(null, null)).isEqualTo(properties(null, null)).hasSameHashCodeAs(properties(null, null))
				.isNotEqualTo(properties(null, "a.example")).isNotEqualTo(properties("A", null));
	}

	@Test
	void toStringNamesBothValues() {
		// The exact format is asserted, so reordering or renaming the fields breaks this test.
		assertThat(properties("A", "a.example")).hasToString("RedisSessionProperties(cookieName=A, domainName=a.example)");
	}
}
