/*
 * Runs one parameterized create, query, detail, update and delete cycle, plus one refusal check,
 * against three knowledge endpoints. Each row from areas() describes one endpoint: its base path,
 * the JSON field that holds the name, the other fields create needs, and the type filter for
 * pageQuery. body assembles the request JSON, and page runs the filtered search. The inherited
 * file method supplies the ids that are linked through fileIds.
 */
package com.valdanix.jiangyin.bms.knowledge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.valdanix.jiangyin.bms.BmsJobsTest;

import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** Cases, hazardous chemical characteristics and knowledge: the same five jobs on each. */
class KnowledgeJobsTest extends BmsJobsTest {

    /** path, name field, other required fields, extra page filter */
    static Stream<Arguments> areas() {
        // Only the third row has a non-empty type, "1", which matches the "type" value it adds to
        // the body; the other rows send an empty type.
        return Stream.of(
                Arguments.of("/knowledge/bms-case", "name", "\"address\":\"JY\",\"typeCode\":\"T\",", ""),
                Arguments.of("/knowledge/bms-hazardous-chemicals-characteristics", "chineseName", "", ""),
                Arguments.of("/knowledge/bms-knowledge", "name", "\"type\":\"1\",", "1"));
    }

    /**
     * Both parameters are sent every time, so an empty type still appears in the query as type=.
     */
    JsonNode page(String path, String name, String type) throws Exception {
        return call(get(path + "/pageQuery").param("name", name).param("type", type)).at("/data");
    }

    /**
     * Fields are written as extra, then more, then the name field last, so extra and more must
     * each end with a comma; for example, body("name", "", "kt1", "\"id\":5,") gives
     * {"id":5,"name":"kt1"}.
     */
    String body(String field, String extra, String name, String more) {
        return "{" + extra + more + "\"" + field + "\":\"" + name + "\"}";
    }

    @ParameterizedTest
    @MethodSource("areas")
    void createQueryDetailUpdateDelete(String path, String field, String extra, String type) throws Exception {
        String name = "kt" + System.nanoTime();
        // Two distinct files under the same name prefix, so the detail must list both of them.
        long f1 = file(name + "/1"), f2 = file(name + "/2");
        assertEquals(true, send(path + "/create", body(field, extra, name, "\"fileIds\":[" + f1 + "," + f2 + "],")).at("/data").asBoolean());
        JsonNode page = page(path, name, type);
        assertEquals(1, page.at("/total").asInt());
        long id = page.at("/records/0/id").asLong();
        assertEquals(2, call(get(path + "/detail").param("id", "" + id)).at("/data/files").size());

        // The update replaces the file list with f2 alone, so the detail must then show f2 as its
        // single file.
        send(path + "/update", body(field, extra, name + "u", "\"id\":" + id + ",\"fileIds\":[" + f2 + "],"));
        JsonNode detail = call(get(path + "/detail").param("id", "" + id)).at("/data");
        assertEquals(name + "u", detail.get(field).asText());
        assertEquals(f2, detail.at("/files/0/id").asLong());
        assertEquals(1, detail.at("/files").size());

        assertEquals(true, send(path + "/delete", "{\"ids\":[" + id + "]}").at("/data").asBoolean());
        // After the delete, the same search must find nothing.
        assertEquals(0, page(path, name, type).at("/total").asInt());
    }

    @ParameterizedTest
    @MethodSource("areas")
    void unknownFilesAndIdsAreRefused(String path, String field, String extra, String type) throws Exception {
        String name = "kt" + System.nanoTime();
        // An unknown file id makes create fail, and the empty page that follows shows nothing was
        // stored.
        JsonNode created = send(path + "/create", body(field, extra, name, "\"fileIds\":[-1],"));
        assertEquals("文件不存在，ID：-1", created.at("/message").asText());
        assertEquals(0, page(path, name, type).at("/total").asInt());
        assertEquals(1, send(path + "/update", body(field, extra, name, "\"id\":-1,")).at("/code").asInt());
        assertEquals(1, send(path + "/delete", "{\"ids\":[-1]}").at("/code").asInt());
        // An empty ids list fails validation with subCode 400 rather than with code 1.
        assertEquals(400, send(path + "/delete", "{\"ids\":[]}").at("/subCode").asInt());
    }
}
