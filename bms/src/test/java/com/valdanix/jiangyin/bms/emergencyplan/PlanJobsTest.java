/*
 * Drives the three emergency plan areas end to end over HTTP. Request JSON is built with
 * String.format so one test body can serve areas whose field names differ. Dictionary entries and
 * file rows are seeded straight into the tables, and names carry System.nanoTime so the paged
 * filters see only the rows a test made.
 */
package com.valdanix.jiangyin.bms.emergencyplan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.valdanix.jiangyin.bms.BmsJobsTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Comprehensive, special and disposal plans: the same five jobs and rules on each. */
class PlanJobsTest extends BmsJobsTest {

    /**
     * Lists plans filtered by name and accident code and returns the data node that holds total
     * and records; an empty code is still sent as a parameter.
     */
    JsonNode page(String path, String name, String code) throws Exception {
        return call(get(path + "/findPage").param("name", name).param("accidentPlanCode", code)).at("/data");
    }

    /**
     * Seeds an ACCIDENT dictionary entry whose name is the code followed by n, which lets tests
     * check that listings resolve codes to names.
     */
    String type(String code) {
        jdbc.update("INSERT INTO base_dictionary(type,code,name,`rank`) VALUES ('ACCIDENT',?,?,1)", code, code + "n");
        return code;
    }

    /**
     * Builds {extra"name":..,"codes":["code"],"files":[file]}, so extra must be empty or end in a
     * comma; the code is quoted and file is inlined raw. For example,
     * body("p","accidentCodes","files","","c","3,4") gives
     * {"name":"p","accidentCodes":["c"],"files":[3,4]}.
     */
    String body(String name, String codes, String filesField, String extra, Object code, Object file) {
        return String.format("{%s\"name\":\"%s\",\"%s\":[\"%s\"],\"%s\":[%s]}", extra, name, codes, code, filesField, file);
    }

    /**
     * Each CSV row gives an area, its accident code field, its file field and any extra JSON it
     * needs; disposal plans also take dangerUnitAssetIds.
     */
    @ParameterizedTest
    @CsvSource({"bms-comprehensive-plan,accidentPlanCodes,fileIds,", "bms-special-plan,accidentCodes,files,",
            "bms-disposal-plan,accidentCodes,files,'\"dangerUnitAssetIds\":[],'"})
    void createFindDetailUpdateDelete(String area, String codes, String files, String extra) throws Exception {
        // An empty last CSV column reaches the method as null, so it is turned into an empty
        // string before formatting.
        String path = "/emergencyplan/" + area, name = "pt" + System.nanoTime(), extra0 = extra == null ? "" : extra;
        String c1 = type(name + "a"), c2 = type(name + "b");
        long f1 = file(name + "/1"), f2 = file(name + "/2");
        assertEquals(true, send(path + "/create", body(name, codes, files, extra0, c1, f1 + "," + f2)).at("/data").asBoolean());
        JsonNode page = page(path, name, c1);
        assertEquals(1, page.at("/total").asInt());
        // The listing resolves c1 through the dictionary into c1 followed by n.
        assertEquals(c1 + "n", page.at("/records/0/accidentPlan/0/name").asText());
        long id = page.at("/records/0/id").asLong();
        assertEquals(2, call(get(path + "/detail/" + id)).at("/data/files").size());

        // Renames the plan to name plus u and sets both lists to c2 and f2 alone.
        send(path + "/update", body(name + "u", codes, files, "\"id\":" + id + ",", c2, f2));
        JsonNode detail = call(get(path + "/detail/" + id)).at("/data");
        assertEquals(name + "u", detail.at("/name").asText());
        assertEquals(c2, detail.at("/accidentPlan/0/code").asText());
        assertEquals(f2, detail.at("/files/0/id").asLong());
        // The product is 1 only when both lists hold exactly one entry, so the old code and file
        // were replaced rather than kept beside the new ones.
        assertEquals(1, detail.at("/files").size() * detail.at("/accidentPlan").size());
        assertEquals(0, page(path, name, c1).at("/total").asInt());

        // unknown ids and files are refused and leave the plan in place
        assertEquals(1, send(path + "/delete", "{\"ids\":[" + id + ",-1]}").at("/code").asInt());
        assertTrue(send(path + "/update", "{\"id\":-1,\"name\":\"x\"}").at("/message").asText().contains("-1"));
        assertTrue(send(path + "/create", body(name, codes, files, extra0, c1, -7)).at("/message").asText().contains("-7"));
        // A body with no name and an empty code list fails validation, which is reported as
        // subCode 400.
        assertEquals(400, send(path + "/create", "{" + extra0 + "\"" + codes + "\":[]}").at("/subCode").asInt());
        // Exactly one plan still matches after the refused calls above.
        assertEquals(1, page(path, name + "u", c2).at("/total").asInt());

        assertEquals(true, send(path + "/delete", "{\"ids\":[" + id + "]}").at("/data").asBoolean());
        assertEquals(0, page(path, name + "u", "").at("/total").asInt());
    }

    /**
     * Creates a plan with a fresh code and file, both named after the plan, and returns the id of
     * the first listed match, which relies on the name being unique.
     */
    long create(String path, String codes, String files, String extra, String name) throws Exception {
        assertEquals(true, send(path + "/create", body(name, codes, files, extra, type(name), file(name))).at("/data").asBoolean());
        return page(path, name, "").at("/records/0/id").asLong();
    }

    @ParameterizedTest
    @CsvSource({"bms-comprehensive-plan,accidentPlanCodes,fileIds,", "bms-disposal-plan,accidentCodes,files,'\"dangerUnitAssetIds\":[],'"})
    void detailCarriesThePlanId(String area, String codes, String files, String extra) throws Exception {
        String path = "/emergencyplan/" + area;
        long id = create(path, codes, files, extra == null ? "" : extra, "pi" + System.nanoTime());
        assertEquals(id, call(get(path + "/detail/" + id)).at("/data/id").asLong());
    }

    /**
     * An unknown file id makes a special plan create fail, and no row is left behind under that
     * name.
     */
    @Test
    void refusedSpecialPlanLeavesNoRow() throws Exception {
        String path = "/emergencyplan/bms-special-plan", name = "ps" + System.nanoTime();
        assertEquals(1, send(path + "/create", body(name, "accidentCodes", "files", "", type(name), -7)).at("/code").asInt());
        assertEquals(0, page(path, name, "").at("/total").asInt());
    }

    /**
     * A disposal update that names an unknown accident file is refused, and the plan keeps the
     * accident file it was created with.
     */
    @Test
    void disposalUpdateRefusesUnknownAccidentFile() throws Exception {
        String path = "/emergencyplan/bms-disposal-plan", name = "pd" + System.nanoTime();
        long accident = file(name + "/a");
        long id = create(path, "accidentCodes", "files", "\"dangerUnitAssetIds\":[],\"accidentFiles\":[" + accident + "],", name);
        assertEquals(1, send(path + "/update", "{\"id\":" + id + ",\"name\":\"" + name + "\",\"accidentFiles\":[-7]}").at("/code").asInt());
        assertEquals(accident, call(get(path + "/detail/" + id)).at("/data/accidentFiles/0/id").asLong());
    }
}
