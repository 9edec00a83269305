/*
 * Exercises the enterprise area over HTTP: enterprises and their attachments, danger units and
 * their assets including the Excel import, hazardous chemicals, and certifications. Each test
 * makes its own enterprise named after tag, reads ids straight from the tables with JdbcTemplate,
 * and checks the code field of each response, where these assertions treat 0 as success and 1 as a
 * refusal.
 */
package com.valdanix.jiangyin.bms.enterprise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import com.fasterxml.jackson.databind.JsonNode;
import com.valdanix.jiangyin.bms.BmsJobsTest;
import com.valdanix.jiangyin.user.payload.CreateOrganizationRequest;
import com.valdanix.jiangyin.user.payload.OrganizationType;
import com.valdanix.jiangyin.user.service.OrganizationService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

class EnterpriseJobsTest extends BmsJobsTest {
    @Autowired
    OrganizationService organizations;
    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own
     * nanoTime tag and its enterprise names do not collide with rows from other tests.
     */
    final String tag = "T" + System.nanoTime();

    /**
     * GETs a path under /enterprise and returns the data field of the body.
     */
    JsonNode data(String url) throws Exception {
        return call(get("/enterprise" + url)).get("data");
    }

    /**
     * POSTs JSON to a path under /enterprise and returns the numeric code field.
     */
    int code(String url, String json) throws Exception {
        return send("/enterprise" + url, json).get("code").asInt();
    }

    /**
     * Expects exactly one value; if no row or more than one row comes back, queryForObject throws.
     */
    long id(String sql, Object arg) {
        return jdbc.queryForObject(sql, Long.class, arg);
    }

    String ids(long id) {
        return "{\"ids\":[" + id + "]}";
    }

    /**
     * Appends nanoTime to the tag so each file row gets its own path, which the inherited helper
     * needs.
     */
    long file() {
        return file(tag + System.nanoTime());
    }

    /**
     * Creates an enterprise and looks up its id among rows that are not soft-deleted, so a name
     * reused from an earlier deleted enterprise does not match.
     */
    long enterprise(String name) throws Exception {
        assertEquals(0, code("/create", "{\"name\":\"" + name + "\"}"));
        return id("select id from bms_enterprise where is_deleted=0 and name=?", name);
    }

    @Test
    void enterprises() throws Exception {
        long fp = file(), fp2 = file();
        long e = enterprise(tag);
        // A second enterprise with the same name is refused.
        assertEquals(1, code("/create", "{\"name\":\"" + tag + "\"}"));
        // An unknown emergency plan id makes the create fail.
        assertEquals(1, code("/create", "{\"name\":\"" + tag + "X\",\"emergencyPlanIds\":[-1]}"));
        assertEquals(0, code("/update", "{\"id\":" + e + ",\"name\":\"" + tag + "\",\"creditCode\":\"C9\",\"floorPlanFileIds\":[" + fp + "]}"));
        assertEquals(0, code("/relationStaff/update", "{\"enterpriseId\":" + e + ",\"xgFadingDaibiaoren\":\"" + tag + "\"}"));
        assertEquals(0, code("/safetySituation/update", "{\"enterpriseId\":" + e + ",\"sfYingjiwuzi\":\"Y\"}"));
        assertEquals(0, code("/standardAttachment/update", "{\"enterpriseId\":" + e + ",\"fjGuochengLiuchegntu\":[" + fp + "]}"));
        // In this second update the process flow list is replaced by fp2, and the other attachment
        // list gets fp.
        assertEquals(0, code("/standardAttachment/update", "{\"enterpriseId\":" + e + ",\"fjGuochengLiuchegntu\":[" + fp2 + "],\"fjZhongdaWeixianyuanQingdan\":[" + fp + "]}"));
        JsonNode detail = data("/detail/" + e);
        // Concatenating both values checks them in one assertion: credit code C9 and Y give C9Y.
        assertEquals("C9Y", detail.get("creditCode").asText() + detail.get("sfYingjiwuzi").asText());
        // fp2 followed by /1 means only fp2 remains, so attachment lists are replaced, not
        // appended to.
        assertEquals(fp2 + "/1", detail.at("/guochengLiuchegntu/0/id").asLong() + "/" + detail.get("guochengLiuchegntu").size());
        assertEquals(fp, detail.at("/zhongdaWeixianyuanQingdan/0/id").asLong());
        // The floor plan file set by the update comes first in enterpriseFileResps.
        assertEquals(fp, detail.at("/enterpriseFileResps/0/id").asLong());
        assertEquals(e, data("/findPage?xgFadingDaibiaoren=" + tag).at("/records/0/id").asLong());
        JsonNode options = data("/governmentAndEnterprises");
        // The first option has a null id, and the new enterprise appears among the others.
        assertTrue(options.at("/0/id").isNull());
        assertTrue(options.findValues("id").stream().anyMatch(id -> id.asLong() == e));
        assertEquals(0, code("/delete", ids(e)));
        // A second delete of the same enterprise is refused.
        assertEquals(1, code("/delete", ids(e)));
    }

    @Test
    void listedEnterpriseFileIdsDeleteThoseFiles() throws Exception {
        long e = enterprise(tag);
        assertEquals(0, code("/update", "{\"id\":" + e + ",\"name\":\"" + tag + "\",\"floorPlanFileIds\":[" + file() + "]}"));
        // The id that the listing reports is the one file/delete accepts; after the delete, the
        // floor plan list is empty.
        long listed = data("/file/getFilsByType/" + e + "?type=floor_plan").at("/0/id").asLong();
        assertEquals(0, code("/file/delete", ids(listed)));
        assertEquals(0, data("/file/getFilsByType/" + e + "?type=floor_plan").size());
    }

    @Test
    void deletingEnterpriseDeletesItsOrganization() throws Exception {
        CreateOrganizationRequest request = new CreateOrganizationRequest();
        // The organization is created through the service under the enterprise root, and its
        // target_id is then sent as the enterprise id to delete.
        request.setName(tag).setParentId(organizations.getRoot(OrganizationType.ENTERPRISE).getId());
        organizations.create(request);
        assertEquals(0, code("/delete", ids(id("select target_id from base_organization where name=?", tag))));
        // Deleting the enterprise marks that organization row as soft-deleted.
        assertEquals(1, id("select is_deleted from base_organization where name=?", tag));
    }

    @Test
    void dangerUnitsAndAssets() throws Exception {
        long e = enterprise(tag);
        assertEquals(0, code("/danger-unit/create", "{\"enterpriseId\":" + e + ",\"name\":\"u1\"}"));
        long u = id("select id from bms_enterprise_danger_unit where enterprise_id=?", e);
        assertEquals(0, code("/danger-unit/update", "{\"id\":" + u + ",\"enterpriseId\":" + e + ",\"name\":\"u2\"}"));
        assertEquals("u2", data("/danger-unit/pageQuery?enterpriseId=" + e).at("/records/0/name").asText());
        assertEquals(0, code("/danger-unit-asset/create", "{\"unitId\":" + u + ",\"name\":\"a1\"}"));
        // An unknown unit id makes the asset create fail.
        assertEquals(1, code("/danger-unit-asset/create", "{\"unitId\":-1}"));
        long a = id("select id from bms_enterprise_danger_unit_asset where unit_id=?", u);
        assertEquals(0, code("/danger-unit-asset/update", "{\"id\":" + a + ",\"unitId\":" + u + ",\"name\":\"a2\"}"));
        assertEquals("a2", data("/danger-unit-asset/pageQuery?unitId=" + u).at("/records/0/name").asText());
        assertEquals(0, code("/danger-unit-asset/delete", ids(a)));

        // Opens the downloaded template with POI and writes data rows from index 1 onward.
        byte[] template = mvc.perform(get("/enterprise/danger-unit/downloadTemplate")).andReturn().getResponse().getContentAsByteArray();
        Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(template));
        // A valid row, with values in the template's column order and the Roman numeral Ⅰ as the
        // level.
        fill(workbook.getSheetAt(0).createRow(1), "1", "u3", "Ⅰ", "a", "生产", "自有", "", "是", "2", "1", "R", "120.5", "31", "");
        fill(workbook.getSheetAt(0).createRow(2), "x", "", "I", "a", "生产", "自有", "", "是", "2", "1", "R", "", "", "");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        workbook.write(out);
        JsonNode result = call(multipart("/enterprise/danger-unit/excelImport").file(new MockMultipartFile("file", out.toByteArray()))
                .param("enterpriseId", String.valueOf(e))).get("data");
        assertEquals("u3", result.at("/items/0/name").asText());
        assertEquals("第3行：序号格式不正确：x；风险单元名称不能为空；风险级别格式不正确：I", result.at("/errors/0").asText());
        // Two units remain, u1 renamed to u2 and the imported u3, because the invalid row adds
        // nothing.
        assertEquals(2, data("/danger-unit/listQuery?enterpriseId=" + e).size());
        assertEquals(0, code("/danger-unit/delete", ids(u)));
    }

    /**
     * Creates an enterprise with two danger units and returns its id.
     */
    long enterpriseWithTwoUnits() throws Exception {
        long e = enterprise(tag);
        assertEquals(0, code("/danger-unit/create", "{\"enterpriseId\":" + e + ",\"name\":\"u1\"}"));
        assertEquals(0, code("/danger-unit/create", "{\"enterpriseId\":" + e + ",\"name\":\"u2\"}"));
        return e;
    }

    @Test
    void dangerUnitsArePagedByTheirEnterprise() throws Exception {
        assertEquals(2, data("/danger-unit/findPage/" + enterpriseWithTwoUnits()).get("total").asInt());
    }

    @Test
    void unitCountLeavesOutDeletedUnits() throws Exception {
        long e = enterpriseWithTwoUnits();
        // Deletes the unit with the smaller id, which leaves one of the two.
        assertEquals(0, code("/danger-unit/delete", ids(id("select min(id) from bms_enterprise_danger_unit where enterprise_id=?", e))));
        // The enterprise page counts only the remaining unit.
        assertEquals(1, data("/findPage?name=" + tag).at("/records/0/unitCount").asInt());
    }

    /**
     * Writes each value as a text cell, starting at column 0.
     */
    void fill(Row row, String... values) {
        for (int i = 0; i < values.length; i++) {
            row.createCell(i).setCellValue(values[i]);
        }
    }

    @Test
    void hazardousChemicals() throws Exception {
        long e = enterprise(tag), f = file();
        // Has no opening brace so that create and update can each put their own start in front.
        // The tag occurs only in the name, so the later replace changes nothing but the name.
        String body = "\"enterpriseId\":" + e + ",\"name\":\"" + tag + "\",\"contact\":\"c\",\"issued\":true,\"storageMode\":\"m\",\"fileIds\":[" + f + "]}";
        assertEquals(0, code("/hazardous-chemicals/create", "{" + body));
        long c = id("select id from bms_hazardous_chemicals where enterprise_id=?", e);
        assertEquals(0, code("/hazardous-chemicals/update", "{\"id\":" + c + "," + body.replace(tag, tag + "2")));
        JsonNode detail = data("/hazardous-chemicals/detail?id=" + c);
        // Joins the chemical id and its first file id so one assertion checks both.
        assertEquals(c + "/" + f, detail.get("id").asLong() + "/" + detail.at("/files/0/id").asLong());
        assertTrue(detail.at("/files/0/originalFilename").isTextual());
        assertEquals(tag + "2", data("/hazardous-chemicals/pageQuery?chemicals=" + tag).at("/records/0/name").asText());
        assertEquals(0, code("/hazardous-chemicals/delete", ids(c)));
    }

    @Test
    void deletedChemicalLeavesPageQuery() throws Exception {
        assertEquals(0, code("/hazardous-chemicals/create", "{\"enterpriseId\":" + enterprise(tag) + ",\"name\":\"" + tag + "\",\"contact\":\"c\",\"issued\":true,\"storageMode\":\"m\"}"));
        assertEquals(0, code("/hazardous-chemicals/delete", ids(id("select id from bms_hazardous_chemicals where name=?", tag))));
        // A deleted chemical no longer counts in the filtered page.
        assertEquals(0, data("/hazardous-chemicals/pageQuery?chemicals=" + tag).get("total").asInt());
    }

    @Test
    void certifications() throws Exception {
        long e = enterprise(tag), f = file();
        // The expiry time starts in the past, and the update below moves it far ahead.
        assertEquals(0, code("/certification/create", "{\"enterpriseId\":" + e + ",\"expiryTime\":\"2000-01-01T00:00:00\",\"fileIds\":[" + f + "]}"));
        long c = id("select id from bms_hazardous_chemicals_certification where enterprise_id=?", e);
        assertEquals(f, data("/certification/detail?id=" + c).at("/files/0/id").asLong());
        // An empty fileIds list on update removes the earlier attachment, as the later detail
        // check shows.
        assertEquals(0, code("/certification/update", "{\"id\":" + c + ",\"enterpriseId\":" + e + ",\"expiryTime\":\"2099-01-01T00:00:00\",\"fileIds\":[]}"));
        // Filtering by expired=1 and the enterprise name still returns the certification, with its
        // enterprise nested inside.
        assertEquals(tag, data("/certification/pageQuery?expired=1&enterpriseName=" + tag).at("/records/0/enterprise/name").asText());
        assertEquals(0, data("/certification/detail?id=" + c).get("files").size());
        assertEquals(0, code("/certification/delete", ids(c)));
        assertEquals(0, data("/certification/pageQuery?enterpriseName=" + tag).get("total").asInt());
    }
}
