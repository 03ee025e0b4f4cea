/*
 * Collects named values through a JsonObjBuilder and turns them into an OkHttp request body
 * holding JSON text. Each withParam forwards to the wrapped builder and returns this for chaining,
 * and build then serializes whatever has been collected.
 */
package com.nortevio.tools;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonReqBuilder {
	/**
	 * Holds every parameter until build is called.
	 */
	private JsonObjBuilder jsonObjBuilder;

	public JsonReqBuilder() {
		jsonObjBuilder = new JsonObjBuilder();
	}

	public static JsonReqBuilder create() {
		return new JsonReqBuilder();
	}

	public JsonReqBuilder withParam(String name, String value) {
		jsonObjBuilder.withParam(name, value);
		return this;
	}

	public JsonReqBuilder withParam(String name, int value) {
		jsonObjBuilder.withParam(name, value);
		return this;
	}

	public JsonReqBuilder withParam(String name, boolean value) {
		jsonObjBuilder.withParam(name, value);
		return this;
	}

	public JsonReqBuilder withParam(String name, JSONArray value) {
		jsonObjBuilder.withParam(name, value);
		return this;
	}

	public JsonReqBuilder withParam(String name, Object value) {
		jsonObjBuilder.withParam(name, value);
		return this;
	}

	public RequestBody build() {
		// No charset is given, so OkHttp encodes the string as UTF-8.
		MediaType JSON = MediaType.parse("application/json");
		JSONObject jsonObject = jsonObjBuilder.build();
		// For a non-null object the instrumentation class's toString produces the JSON text sent
		// as the body.
		return RequestBody.create(JSON,
				(!(jsonObject instanceof JSONObject)? jsonObject.toString() : NBSJSONObjectInstrumentation.toString(jsonObject)));
	}
}
