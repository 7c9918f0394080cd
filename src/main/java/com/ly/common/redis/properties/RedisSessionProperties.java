/*
 * Holds the session cookie name and shared domain bound from configuration under
 * customize.redis-session, keeping the field defaults when a key is not set. The
 * ignoreInvalidFields flag lets binding skip values it cannot convert instead of failing. The
 * equals, hashCode and toString methods compare, hash and print both fields, treating null as a
 * value of its own.
 */
package com.ly.common.redis.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * RedisSession配置
 * 
 *
 */
@ConfigurationProperties(prefix = "customize.redis-session", ignoreInvalidFields = true)
public class RedisSessionProperties {

	/**
	 * Session名称
	 */
	private String cookieName = "SHOP_SESSION";

	/**
	 * 共享session的主域
	 */
	private String domainName = "store.example";

	public String getCookieName() {
		return cookieName;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setCookieName(final String cookieName) {
		this.cookieName = cookieName;
	}

	public void setDomainName(final String domainName) {
		this.domainName = domainName;
	}

	/**
	 * Instances are equal only when both fields match, with null matching null, and canEqual is
	 * checked from the other side.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof RedisSessionProperties)) {
			return false;
		}
		final RedisSessionProperties other = (RedisSessionProperties) o;
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$cookieName = this.getCookieName();
		final Object other$cookieName = other.getCookieName();
		// Breaking out of this labelled block means the cookie names match and moves on to the
		// domain; falling through returns false.
		cookieNameCheck: {
			if (this$cookieName == null) {
				if (other$cookieName == null) {
					break cookieNameCheck;
				}
			}
			else if (this$cookieName.equals(other$cookieName)) {
				break cookieNameCheck;
			}
			return false;
		}
		final Object this$domainName = this.getDomainName();
		final Object other$domainName = other.getDomainName();
		if (this$domainName == null) {
			if (other$domainName == null) {
				return true;
			}
		}
		else if (this$domainName.equals(other$domainName)) {
			return true;
		}
		return false;
	}

	/**
	 * A subclass can override this so that comparing it with a plain instance fails both ways,
	 * keeping equals symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof RedisSessionProperties;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result times 59 plus its hash, with 43 for null; two null fields
		// give (1*59+43)*59+43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $cookieName = this.getCookieName();
		result = result * PRIME + (($cookieName == null) ? 43 : $cookieName.hashCode());
		final Object $domainName = this.getDomainName();
		result = result * PRIME + (($domainName == null) ? 43 : $domainName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as the text null.
		return "RedisSessionProperties(cookieName=" + this.getCookieName() + ", domainName=" + this.getDomainName()
				+ ")";
	}
}
