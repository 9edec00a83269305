package com.valdanix.jiangyin.file;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.valdanix.jiangyin.file.service.FileService;
import com.valdanix.stubs.oss.OssServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

@SpringBootTest
@AutoConfigureMockMvc
class FileControllerTest {
    static Path root;
    static HttpServer oss;

    @Autowired
    MockMvc mvc;
    @Autowired
    FileService fileService;

    /**
     * Runs before the Spring context is built, so the server and its port exist when the endpoint
     * property is read. Port 0 lets the system choose a free port, which is read back from the
     * server's address.
     */
    @DynamicPropertySource
    static void ossEndpoint(DynamicPropertyRegistry registry) throws Exception {
        root = Files.createTempDirectory("oss");
        oss = OssServer.start(0, root);
        registry.add("jiangyin.file.oss.endpoint", () -> "127.0.0.1:" + oss.getAddress().getPort());
    }

    @AfterAll
    static void stop() {
        // The server is static and shared by every test in the class, so it is stopped once, after
        // all of them.
        oss.stop(0);
    }

    JsonNode call(RequestBuilder request) throws Exception {
        // Only the body is parsed and the HTTP status is not checked, so tests judge the outcome
        // by the body's code field.
        return new ObjectMapper().readTree(mvc.perform(request).andReturn().getResponse().getContentAsByteArray());
    }

    JsonNode upload() throws Exception {
        MockMultipartFile file = new MockMultipartFile("file", "a.txt", "text/plain", "hello".getBytes());
        // Sends a five-byte text part named file and returns only the response's data object.
        return call(multipart("/upload").file(file)).get("data");
    }

    JsonNode delete(String ids) throws Exception {
        // The ids argument goes into the body as raw JSON, so callers pass an array literal such
        // as [12,-7].
        return call(post("/delete").contentType(MediaType.APPLICATION_JSON).content("{\"ids\":" + ids + "}"));
    }

    @Test
    void uploadStoresObjectAndRow() throws Exception {
        JsonNode data = upload();
        String path = data.get("path").asText();
        // The returned path is the object key, so the upload sits at root/jiangyin/path with its
        // original content.
        assertEquals("hello", Files.readString(root.resolve("jiangyin").resolve(path)));
        assertEquals(5, data.get("size").asInt());
        assertTrue(data.get("url").asText().endsWith("/" + path));
        assertEquals("a.txt", fileService.getById(data.get("id").asLong()).getName());
    }

    @Test
    void deleteRemovesRowAndObject() throws Exception {
        JsonNode data = upload();
        // Code 0 in the body marks success.
        assertEquals(0, delete("[" + data.get("id") + "]").get("code").asInt());
        assertNull(fileService.getById(data.get("id").asLong()));
        assertFalse(Files.exists(root.resolve("jiangyin").resolve(data.get("path").asText())));
    }

    @Test
    void deleteWithMissingIdFailsAndKeepsTheOthers() throws Exception {
        JsonNode data = upload();
        // Mixes an existing id with -7, which has no row. The call must fail with code 1, name -7
        // in its message, and leave the existing row and object in place.
        JsonNode result = delete("[" + data.get("id") + ",-7]");
        assertEquals(1, result.get("code").asInt());
        assertTrue(result.get("message").asText().endsWith("ID：-7"));
        assertNotNull(fileService.getById(data.get("id").asLong()));
        assertTrue(Files.exists(root.resolve("jiangyin").resolve(data.get("path").asText())));
    }

    @Test
    void signPolicyIsSignedWithTheSecret() throws Exception {
        JsonNode data = call(get("/generateSignPolicy")).get("data");
        String policy = data.get("policy").asText();
        // The decoded policy must limit keys to the upload/ prefix; the slash appears JSON-escaped
        // as \/.
        assertTrue(new String(Base64.getDecoder().decode(policy)).contains("[\"starts-with\",\"$key\",\"upload\\/\"]"));
        Mac mac = Mac.getInstance("HmacSHA1");
        // Recomputes HMAC-SHA1 over the Base64 policy text with the configured secret and expects
        // the same Base64 signature.
        mac.init(new SecretKeySpec("local-key-secret".getBytes(), "HmacSHA1"));
        assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes())), data.get("signature").asText());
        assertEquals("local-key-id", data.get("accessId").asText());
        // expire is in milliseconds and must lie in the future.
        assertTrue(data.get("expire").asLong() > System.currentTimeMillis());
    }
}
