/*
 * Writes a String property to JSON as a URL built from the stored path by OssUrlGenerator. The
 * generator is taken from the Spring context in setApplicationContext, so serialize depends on
 * that call having run first.
 */
package com.valdanix.jiangyin.file.support;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.valdanix.jiangyin.file.service.OssUrlGenerator;

import java.io.IOException;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class OssFileUrlSerializer extends JsonSerializer<String> implements ApplicationContextAware {

	/**
	 * URL生成器
	 */
	private OssUrlGenerator ossUrlGenerator;

	@Override
	public void serialize(String path, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
			throws IOException {
		// The raw path goes to the generator as is; only the generated URL reaches the JSON
		// output.
		String url = this.ossUrlGenerator.generate(path);
		jsonGenerator.writeString(url);
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		// Lookup is by type, so Spring throws if no single OssUrlGenerator bean exists.
		this.ossUrlGenerator = applicationContext.getBean(OssUrlGenerator.class);
	}
}
