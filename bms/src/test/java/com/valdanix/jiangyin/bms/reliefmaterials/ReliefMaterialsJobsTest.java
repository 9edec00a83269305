/*
 * Drives six relief-resource controllers through one shared helper, jobs. jobs creates a record,
 * renames its key field, finds it by page, reads its detail and deletes it, then checks that no
 * live row is left. Names that the responses resolve, such as dictionary, organisation and
 * storehouse names, are seeded into the database through jdbc and must come back in detail.
 * Further tests build Excel files in memory with POI to upload shelters, and check that unknown
 * ids are refused. The field n differs for each test instance and prefixes every row the class
 * creates, so searches find only those rows.
 */
package com.valdanix.jiangyin.bms.reliefmaterials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.valdanix.jiangyin.bms.BmsJobsTest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Experts, storehouses, vehicles, shelters, rescue teams and relief materials through the controllers. */
class ReliefMaterialsJobsTest extends BmsJobsTest {
    /**
     * Base path, added by the overriding send and by every direct request built here.
     */
    static final String M = "/materials/";
    final String n = "rm" + System.nanoTime();

    @Override
    protected JsonNode send(String path, String json) throws Exception {
        return super.send(M + path, json);
    }

    /**
     * Inserts a dictionary entry of type rm whose code is n plus the name and returns that code;
     * for example, dict("公园") stores the code n+"公园" with the name "公园", and detail must map the
     * code back to that name.
     */
    String dict(String name) {
        jdbc.update("INSERT INTO base_dictionary(type,code,name) VALUES ('rm',?,?)", n + name, name);
        return n + name;
    }

    /** create, update of key, paged find by key and filters, detail, delete; gives the detail. */
    JsonNode jobs(String path, String table, String key, String fields, boolean jsonIds, String... filters) throws Exception {
        // The key field is always written last with the value n, so fields must be empty or end
        // with a comma.
        assertTrue(send(path + "/create", "{" + fields + "\"" + key + "\":\"" + n + "\"}").at("/data").asBoolean());
        // Takes the highest id in the table as the new row, which depends on no other insert into
        // that table running at the same time.
        long id = jdbc.queryForObject("SELECT max(id) FROM " + table, Long.class);
        // The update sends only id and key and renames the record to n+"u"; the checks below
        // search by this new value.
        assertTrue(send(path + "/update", "{\"id\":" + id + ",\"" + key + "\":\"" + n + "u\"}").at("/data").asBoolean());
        MockHttpServletRequestBuilder page = get(M + path + "/findPage").param(key, n + "u");
        // filters holds name and value pairs, so an odd count would read past the end of the array
        // at filters[i + 1].
        for (int i = 0; i < filters.length; i += 2) {
            page.param(filters[i], filters[i + 1]);
        }
        JsonNode records = call(page).at("/data/records");
        assertEquals(1, records.size());
        assertEquals(id, records.at("/0/id").asLong());
        JsonNode detail = call(get(M + path + "/detail/" + id)).at("/data");
        assertEquals(n + "u", detail.get(key).asText());
        // jsonIds picks the form of the delete: a JSON array body through send, or an ids request
        // parameter on a POST.
        assertTrue((jsonIds ? send(path + "/delete", "[" + id + "]")
                : call(post(M + path + "/delete").param("ids", "" + id))).at("/data").asBoolean());
        // Only rows with is_deleted=0 are counted, so a logical delete satisfies this check.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM " + table + " WHERE id=? AND is_deleted=0", Integer.class, id));
        // Returns the detail read before the delete, so callers can check the resolved names on
        // it.
        return detail;
    }

    @Test
    void rescueExperts() throws Exception {
        jdbc.update("INSERT INTO base_organization(name) VALUES (?)", n);
        long org = jdbc.queryForObject("SELECT max(id) FROM base_organization", Long.class);
        String spec = dict("消防");
        // Experts are filtered by specialty code, and detail must resolve both orgName and
        // specialtyName.
        JsonNode d = jobs("bms-rescue-expert", "bms_rescue_expert", "name", "\"orgId\":" + org + ",\"specialty\":\"" + spec + "\",", false, "specialty", spec);
        assertEquals(n, d.get("orgName").asText());
        assertEquals("消防", d.get("specialtyName").asText());
    }

    @Test
    void storehousesAndVehicles() throws Exception {
        // A storehouse type posted as 1 must come back as the integer 1; vehicles need no extra
        // fields and no filters.
        assertEquals(1, jobs("bmsStorehouse", "bms_storehouse", "name", "\"type\":1,", true, "type", "1").get("type").asInt());
        jobs("bms-emergency-vehicle", "bms_emergency_vehicle", "licensePlate", "", false);
    }

    @Test
    void shelters() throws Exception {
        String type = dict("公园");
        assertEquals("公园", jobs("bms-shelter", "bms_shelter", "name", "\"type\":\"" + type + "\",", false, "type", type).get("typeName").asText());
    }

    @Test
    void rescueTeams() throws Exception {
        // teamType is searched through the categoryCode filter and comes back as categoryName.
        String type = dict("专业队"), major = dict("危化");
        JsonNode d = jobs("bmsRescueTeam", "bms_rescue_team", "name", "\"teamType\":\"" + type + "\",\"rescueMajor\":\"" + major + "\",\"type\":0,",
                true, "type", "0", "categoryCode", type);
        assertEquals("专业队", d.get("categoryName").asText());
        assertEquals("危化", d.get("rescueMajorName").asText());
    }

    @Test
    void reliefMaterials() throws Exception {
        // The storehouse is seeded directly, so the material can point to it and detail can
        // resolve storehouseName.
        jdbc.update("INSERT INTO bms_storehouse(name,type) VALUES (?,1)", n + "库");
        long store = jdbc.queryForObject("SELECT max(id) FROM bms_storehouse", Long.class);
        String category = dict("帐篷");
        JsonNode d = jobs("reliefmaterials", "bms_relief_materials", "name", "\"storehouseId\":" + store + ",\"materialsCategory\":\"" + category + "\",\"type\":1,\"materialsCount\":5,",
                true, "type", "1", "categoryCode", category);
        assertEquals(n + "库", d.get("storehouseName").asText());
        assertEquals("帐篷", d.get("categoryName").asText());
        assertEquals(5, d.get("materialsCount").asInt());
    }

    /**
     * Builds an .xlsx file in memory with one sheet; each array becomes a row of string cells in
     * order, and rows may differ in length.
     */
    byte[] xlsx(String[]... rows) throws Exception {
        try (XSSFWorkbook wb = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            wb.createSheet();
            for (int i = 0; i < rows.length; i++) {
                Row row = wb.getSheetAt(0).createRow(i);
                for (int j = 0; j < rows[i].length; j++) {
                    row.createCell(j).setCellValue(rows[i][j]);
                }
            }
            wb.write(out);
            return out.toByteArray();
        }
    }

    JsonNode upload(byte[] content) throws Exception {
        // Sends the bytes as a multipart part named "file" with an .xlsx file name and no content
        // type.
        return call(multipart(M + "bms-shelter/upload").file(new MockMultipartFile("file", "s.xlsx", null, content)));
    }

    @Test
    void shelterTemplateAndUpload() throws Exception {
        // Read as raw bytes through mvc, because the template is a workbook and not a JSON result.
        byte[] template = mvc.perform(get(M + "bms-shelter/template")).andReturn().getResponse().getContentAsByteArray();
        try (Workbook wb = WorkbookFactory.create(new ByteArrayInputStream(template))) {
            // The template's first header cell must be the shelter-name column, the same header
            // the uploads below use.
            assertEquals("场所名称", wb.getSheetAt(0).getRow(0).getCell(0).getStringCellValue());
        }
        String[] header = {"场所名称", "场所类型"};
        assertTrue(upload(xlsx(header, new String[]{n + "a", "T"})).at("/data").asBoolean());
        // a bad row refuses the whole file: the good row before it is rolled back
        JsonNode bad = upload(xlsx(header, new String[]{n + "b", "T"}, new String[]{"", "T"}));
        assertEquals(1, bad.at("/code").asInt());
        assertTrue(bad.at("/message").asText().contains("场所名称不能为空"));
        // Only the n+"a" row from the first upload matches n%, so the count must be 1.
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM bms_shelter WHERE name LIKE ?", Integer.class, n + "%"));
        // Bytes that are not a workbook must give data false.
        assertFalse(upload("not a workbook".getBytes()).at("/data").asBoolean());
    }

    @Test
    void unknownIdsRefused() throws Exception {
        // These three controllers take ids as a request parameter, while the next group takes them
        // as a JSON array, matching the jsonIds flag in jobs.
        for (String path : new String[]{"bms-rescue-expert", "bms-shelter", "bms-emergency-vehicle"}) {
            assertEquals(1, send(path + "/update", "{\"id\":-1}").at("/code").asInt(), path);
            assertEquals(1, call(post(M + path + "/delete").param("ids", "-1")).at("/code").asInt(), path);
        }
        for (String path : new String[]{"bmsStorehouse", "bmsRescueTeam", "reliefmaterials"}) {
            assertEquals(1, send(path + "/update", "{\"id\":-1}").at("/code").asInt(), path);
            assertEquals(1, send(path + "/delete", "[-1]").at("/code").asInt(), path);
        }
        // Asking for the detail of -1 must fail with code 1 on each of these four controllers.
        for (String path : new String[]{"bms-rescue-expert", "bms-shelter", "bmsRescueTeam", "reliefmaterials"}) {
            assertEquals(1, call(get(M + path + "/detail/-1")).at("/code").asInt(), path);
        }
    }
}
