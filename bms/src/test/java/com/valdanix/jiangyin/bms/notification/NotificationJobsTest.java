/*
 * Tests the notification endpoints from create to delete. A user row is inserted through jdbc so
 * that create can name it as createBy. The paged search, update, detail and delete must then
 * agree, and the search must resolve createBy to the user's realname. A second test checks that
 * blank titles and unknown ids are refused.
 */
package com.valdanix.jiangyin.bms.notification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.valdanix.jiangyin.bms.BmsJobsTest;

import org.junit.jupiter.api.Test;

class NotificationJobsTest extends BmsJobsTest {

    @Test
    void createQueryUpdateDetailDelete() throws Exception {
        String title = "nt" + System.nanoTime();
        // The title also serves as a unique username, so the SELECT that follows returns just this
        // user.
        jdbc.update("INSERT INTO base_user(username,realname,status) VALUES (?,'李四','ENABLE')", title);
        Long userId = jdbc.queryForObject("SELECT id FROM base_user WHERE username=?", Long.class, title);
        // issueTime is sent as a local date-time string, and detail must return the same text.
        send("/notification/create", "{\"title\":\"" + title + "\",\"createBy\":" + userId + ",\"issueTime\":\"2024-01-02T08:00:00\"}");

        JsonNode page = call(get("/notification/pageQuery").param("title", title)).at("/data");
        assertEquals(1, page.at("/total").asInt());
        assertEquals("李四", page.at("/records/0/createUser/realname").asText());
        long id = page.at("/records/0/id").asLong();

        // The update sends only id and title, and issueTime must come through unchanged in detail.
        assertEquals(true, send("/notification/update", "{\"id\":" + id + ",\"title\":\"" + title + "u\"}").at("/data").asBoolean());
        JsonNode detail = call(get("/notification/detail").param("id", "" + id)).at("/data");
        assertEquals(title + "u", detail.at("/title").asText());
        assertEquals("2024-01-02T08:00:00", detail.at("/issueTime").asText());

        assertEquals(true, send("/notification/delete", "{\"ids\":[" + id + "]}").at("/data").asBoolean());
        // Asking for the detail of a deleted id fails with code 1.
        assertEquals(1, call(get("/notification/detail").param("id", "" + id)).at("/code").asInt());
    }

    @Test
    void invalidCreateAndUnknownIdsAreRefused() throws Exception {
        // A title of only a space is refused by validation with subCode 400.
        assertEquals(400, send("/notification/create", "{\"title\":\" \"}").at("/subCode").asInt());
        assertEquals("通知不存在，ID：-1", send("/notification/update", "{\"id\":-1,\"title\":\"x\"}").at("/message").asText());
        assertEquals("通知不存在，ID：-1", send("/notification/delete", "{\"ids\":[-1]}").at("/message").asText());
    }
}
