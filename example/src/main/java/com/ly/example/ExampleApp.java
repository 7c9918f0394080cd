package com.ly.example;

import com.ly.common.redis.SessionModule;

import jakarta.servlet.http.HttpSession;

import org.springframework.boot.SpringApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example host app: loads SessionModule and stores and reads session attributes.
 */
@RestController
public class ExampleApp {

	public static void main(String[] args) {
		SpringApplication.run(new Class<?>[] { SessionModule.class, ExampleApp.class }, args);
	}

	/**
	 * Stores value in the session under name.
	 */
	@GetMapping("/set")
	public String set(HttpSession session, @RequestParam String name, @RequestParam String value) {
		session.setAttribute(name, value);
		return value;
	}

	/**
	 * Answers the session's attribute name.
	 */
	@GetMapping("/get")
	public Object get(HttpSession session, @RequestParam String name) {
		return session.getAttribute(name);
	}
}
