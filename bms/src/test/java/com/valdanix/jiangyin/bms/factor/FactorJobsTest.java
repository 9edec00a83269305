/*
 * Exercises the monitoring-factor endpoints under one base path. One test creates a factor, finds
 * it by its code, updates it, reads it back and deletes it. The other test adds, changes and
 * removes thresholds on a factor. Each test builds its code from System.nanoTime(), so the paged
 * search for that code finds just the new row. The overriding send adds P to every posted path,
 * and detail and create build their GET requests with P themselves.
 */
package com.valdanix.jiangyin.bms.factor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.valdanix.jiangyin.bms.BmsJobsTest;

import org.junit.jupiter.api.Test;

/** Monitoring factors and their thresholds. */
class FactorJobsTest extends BmsJobsTest {

    static final String P = "/factor/bms-monitoring-factor";

    /**
     * Every send in this class passes through here, so callers give only the part after P; for
     * example, "/create" becomes P + "/create".
     */
    @Override
    protected JsonNode send(String url, String body) throws Exception {
        return super.send(P + url, body);
    }

    JsonNode detail(long id) throws Exception {
        return call(get(P + "/detail/" + id)).at("/data");
    }

    /**
     * Creates a factor, then takes its id from the first record of a search by code. The total
     * must be exactly 1 so that this record is the new factor.
     */
    long create(String code) throws Exception {
        assertEquals(true, send("/create", "{\"name\":\"n\",\"factorCode\":\"" + code + "\"}").at("/data").asBoolean());
        JsonNode page = call(get(P + "/findPage").param("search", code)).at("/data");
        assertEquals(1, page.at("/total").asInt());
        return page.at("/records/0/id").asLong();
    }

    @Test
    void createFindUpdateDetailDelete() throws Exception {
        String code = "F" + System.nanoTime();
        long id = create(code);
        // A second create with the same factorCode must fail with code 1, and a create without
        // factorCode gets subCode 400.
        assertEquals(1, send("/create", "{\"name\":\"m\",\"factorCode\":\"" + code + "\"}").at("/code").asInt());
        assertEquals(400, send("/create", "{\"name\":\"m\"}").at("/subCode").asInt());
        send("/update", "{\"id\":" + id + ",\"name\":\"u\",\"factorCode\":\"" + code + "\"}");
        assertEquals("u", detail(id).at("/name").asText());
        // An update of the unknown id -1 must fail with a message that names the id.
        assertTrue(send("/update", "{\"id\":-1,\"name\":\"u\"}").at("/message").asText().contains("-1"));
        // A delete that lists one real id and one unknown id must fail with code 1, and the
        // following delete of the real id alone must return true.
        assertEquals(1, send("/delete", "{\"ids\":[" + id + ",-1]}").at("/code").asInt());
        assertEquals(true, send("/delete", "{\"ids\":[" + id + "]}").at("/data").asBoolean());
        // Once deleted, the factor's detail data is JSON null.
        assertTrue(detail(id).isNull());
    }

    @Test
    void thresholdsCreateUpdateDelete() throws Exception {
        long id = create("T" + System.nanoTime());
        // This rule is posted twice on the same factor, and the second post must fail with code 1.
        String rule = "{\"levelCode\":\"NOTICE\",\"ruleCode\":\"GT\",\"value\":1.5}";
        assertEquals(true, send("/createThreshold/" + id, "[" + rule + ",{\"levelCode\":\"DANGER\",\"ruleCode\":\"GE\",\"value\":5}]").at("/data").asBoolean());
        assertEquals(1, send("/createThreshold/" + id, "[" + rule + "]").at("/code").asInt());
        JsonNode thresholds = detail(id).at("/thresholds");
        assertEquals(2, thresholds.size());
        // t1 is updated and t2 is deleted, so the one threshold left must be t1 with its new level
        // and value.
        long t1 = thresholds.at("/0/id").asLong(), t2 = thresholds.at("/1/id").asLong();

        send("/updateThreshold/" + t1, "{\"levelCode\":\"WARNING\",\"ruleCode\":\"LT\",\"value\":0.5}");
        // An update without value is refused with subCode 400.
        assertEquals(400, send("/updateThreshold/" + t1, "{\"levelCode\":\"WARNING\",\"ruleCode\":\"LT\"}").at("/subCode").asInt());
        // A delete mixing t2 with an unknown id fails with code 1, and then deleting t2 alone
        // succeeds.
        assertEquals(1, send("/deleteThreshold", "{\"ids\":[" + t2 + ",-1]}").at("/code").asInt());
        assertEquals(true, send("/deleteThreshold", "{\"ids\":[" + t2 + "]}").at("/data").asBoolean());
        thresholds = detail(id).at("/thresholds");
        assertEquals(1, thresholds.size());
        assertEquals("WARNING", thresholds.at("/0/levelCode").asText());
        assertEquals(0.5, thresholds.at("/0/value").asDouble());
    }
}
