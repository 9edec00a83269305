/*
 * Exercises the dictionary and dictionary-type HTTP endpoints through MockMvc, along with startup
 * seeding and the parsing of names into codes. Each test builds its JSON by string concatenation,
 * posts it under /commons and checks the result envelope. In that envelope, code 1 marks a failure
 * carrying a message, and data holds the payload or true. Each test instance uses its own type
 * code, which keeps one test's rows apart from another's. typeId looks up the numeric id that the
 * update and delete endpoints take, so it works only after the type has been created.
 */
package com.valdanix.jiangyin.base;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItems;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.valdanix.jiangyin.base.config.DictionaryConfiguration;

import java.net.ServerSocket;

import org.apache.commons.math3.util.Pair;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.web.client.RestTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class DictionaryApiTest {

    @Autowired
    private MockMvc mvc;

    /**
     * System.nanoTime makes the code differ per instance, and JUnit creates one instance per test
     * method by default, so each test works in its own type.
     */
    private final String type = "T" + System.nanoTime();

    /**
     * Returns the actions unchecked; a caller that adds no expectation gets no assertion from the
     * call.
     */
    private ResultActions post(String path, String json) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post("/commons" + path)
                .contentType(MediaType.APPLICATION_JSON).content(json));
    }

    private Long typeId() throws Exception {
        String body = mvc.perform(get("/commons/dictionaryType/list")).andReturn().getResponse().getContentAsString();
        // Filters the full type list with a JSONPath predicate on this test's code; get(0) throws
        // if the type is absent, and the cast through Number converts either an Integer or a Long
        // id.
        return ((Number) JsonPath.<java.util.List<Object>>read(body, "$.data[?(@.code=='" + type + "')].id").get(0)).longValue();
    }

    @Test
    void dictionaryTypesAreCreatedUpdatedQueriedAndDeletedWithTheirDictionaries() throws Exception {
        post("/dictionaryType/create", "{\"code\":\"" + type + "\",\"name\":\"颜色\"}").andExpect(jsonPath("$.data").value(true));
        // A second create with the same code fails with code 1, whatever the name, and the message
        // names the duplicate code.
        post("/dictionaryType/create", "{\"code\":\"" + type + "\",\"name\":\"重复\"}")
                .andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.message").value("字典类型编码已存在，code：" + type));
        Long id = typeId();
        post("/dictionaryType/update", "{\"id\":" + id + ",\"code\":\"" + type + "\",\"name\":\"色彩\"}").andExpect(jsonPath("$.data").value(true));
        post("/dictionary/create", "{\"type\":\"" + type + "\",\"code\":\"RED\",\"name\":\"红\"}");
        // The query filters by the new name 色彩, so it matches only if the update took effect; the
        // path picks the record whose group has this test's code.
        mvc.perform(get("/commons/dictionaryType/groupedQuery").param("page", "1").param("pageSize", "10").param("name", "色彩"))
                .andExpect(jsonPath("$.data.records[?(@.group.code=='" + type + "')].dictionaries[0].code").value(contains("RED")));
        post("/dictionaryType/delete", "{\"ids\":[" + id + "]}").andExpect(jsonPath("$.data").value(true));
        // Once the type is gone, listing its entries fails, because listing requires the type to
        // exist.
        mvc.perform(get("/commons/dictionary/list").param("type", type)).andExpect(jsonPath("$.code").value(1));
        // The same id a second time no longer exists, so the delete fails.
        post("/dictionaryType/delete", "{\"ids\":[" + id + "]}").andExpect(jsonPath("$.code").value(1));
    }

    @Test
    void dictionariesAreRankedUpdatedAndDeletedWithinTheirType() throws Exception {
        post("/dictionaryType/create", "{\"code\":\"" + type + "\",\"name\":\"颜色\"}");
        // RED has rank 0 and is placed last, which in an empty type is rank 1.
        post("/dictionary/create", "{\"type\":\"" + type + "\",\"code\":\"RED\",\"name\":\"红\"}");
        // BLUE asks for rank 1 while RED holds it: total is 1, so BLUE is saved at rank 2 and then
        // moved to rank 1, which pushes RED to rank 2.
        post("/dictionary/create", "{\"type\":\"" + type + "\",\"code\":\"BLUE\",\"name\":\"蓝\",\"rank\":1}");
        // RED already exists in this type, so the duplicate code is rejected.
        post("/dictionary/create", "{\"type\":\"" + type + "\",\"code\":\"RED\",\"name\":\"红\"}").andExpect(jsonPath("$.code").value(1));
        String body = mvc.perform(get("/commons/dictionary/list").param("type", type))
                .andExpect(jsonPath("$.data[*].code").value(contains("BLUE", "RED")))
                .andExpect(jsonPath("$.data[*].rank").value(contains(1, 2)))
                .andReturn().getResponse().getContentAsString();
        // Ids are read in rank order, BLUE first, for reuse in the update and delete calls.
        Number blue = JsonPath.read(body, "$.data[0].id");
        Number red = JsonPath.read(body, "$.data[1].id");
        // Moving RED to rank 1 puts it ahead of BLUE, and the name changes as well.
        post("/dictionary/update", "{\"id\":" + red + ",\"type\":\"" + type + "\",\"code\":\"RED\",\"name\":\"大红\",\"rank\":1}");
        mvc.perform(get("/commons/dictionary/list").param("type", type))
                .andExpect(jsonPath("$.data[*].name").value(contains("大红", "蓝")));
        post("/dictionary/delete", "{\"ids\":[" + red + "]}").andExpect(jsonPath("$.data").value(true));
        // Deleting RED re-ranks the type, leaving BLUE alone at rank 1.
        mvc.perform(get("/commons/dictionary/list").param("type", type))
                .andExpect(jsonPath("$.data[*].id").value(contains(blue.intValue())))
                .andExpect(jsonPath("$.data[0].rank").value(1));
        // The second delete reports the missing id inside the brackets.
        post("/dictionary/delete", "{\"ids\":[" + red + "]}").andExpect(jsonPath("$.message").value("不存在的字典ID：【" + red + "】"));
    }

    @Test
    void dictionariesFollowTheirTypesNewCode() throws Exception {
        post("/dictionaryType/create", "{\"code\":\"" + type + "\",\"name\":\"颜色\"}");
        post("/dictionary/create", "{\"type\":\"" + type + "\",\"code\":\"RED\",\"name\":\"红\"}");
        // The type's code changes to the old code plus N, and the entries must follow it to the
        // new code.
        post("/dictionaryType/update", "{\"id\":" + typeId() + ",\"code\":\"" + type + "N\",\"name\":\"颜色\"}").andExpect(jsonPath("$.data").value(true));
        mvc.perform(get("/commons/dictionary/list").param("type", type + "N")).andExpect(jsonPath("$.data[*].code").value(contains("RED")));
    }

    @Test
    void movingADictionaryShiftsTheRowsInBetween() throws Exception {
        post("/dictionaryType/create", "{\"code\":\"" + type + "\",\"name\":\"颜色\"}");
        for (String code : new String[] {"A", "B", "C"}) {
            post("/dictionary/create", "{\"type\":\"" + type + "\",\"code\":\"" + code + "\",\"name\":\"" + code + "\"}");
        }
        String body = mvc.perform(get("/commons/dictionary/list").param("type", type)).andReturn().getResponse().getContentAsString();
        // data[2] is C, the last of three; moving it to rank 1 should shift A and B down by one.
        post("/dictionary/update", "{\"id\":" + JsonPath.read(body, "$.data[2].id") + ",\"type\":\"" + type + "\",\"code\":\"C\",\"name\":\"C\",\"rank\":1}");
        mvc.perform(get("/commons/dictionary/list").param("type", type))
                .andExpect(jsonPath("$.data[*].code").value(contains("C", "A", "B")))
                .andExpect(jsonPath("$.data[*].rank").value(contains(1, 2, 3)));
    }

    @Test
    void startupSeedsEnumAndConfiguredDictionaries() throws Exception {
        // The expected order is the enum's constant order, because each seeded entry is created
        // with rank 0 and so goes last.
        mvc.perform(get("/commons/dictionary/list").param("type", "WARNING_RULE"))
                .andExpect(jsonPath("$.data[*].name").value(contains("<", "<=", "!=", "=", ">", ">=")));
        mvc.perform(get("/commons/dictionary/list").param("type", "WARNING_LEVEL")).andExpect(jsonPath("$.data[*].code").value(contains("NOTICE", "WARNING", "DANGER")));
        mvc.perform(get("/commons/dictionaryType/list")).andExpect(jsonPath("$.data[*].code").value(hasItems("EVENT_SOURCE", "EVENT_STATUS", "RISK_LEVEL")));
        // Neither RISK_LEVEL nor CERTIFICATION_TYPE is seeded from an enum, so these checks rely
        // on the test configuration enabling configured dictionaries.
        mvc.perform(get("/commons/dictionary/list").param("type", "RISK_LEVEL")).andExpect(jsonPath("$.data[0].code").value("MAJOR"));
        mvc.perform(get("/commons/dictionary/list").param("type", "CERTIFICATION_TYPE")).andExpect(jsonPath("$.data[0].name").value("安全生产许可证"));
    }

    @Test
    void startOptionsReachSpring() throws Exception {
        int port;
        // Port 0 asks the system for a free port; the socket closes before the application binds
        // to it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Starts a second application through the real main with a command-line option, then
        // checks that the server answers on that port.
        BaseInfoApplication.main(new String[] {"--server.port=" + port});
        assertThat(new RestTemplate().getForObject("http://localhost:" + port + "/commons/dictionary/list?type=WARNING_LEVEL", String.class))
                .contains("NOTICE");
    }

    @Test
    void invalidRequestAnswersWithFailureResult() throws Exception {
        // A blank code fails validation; the message puts the field label 编码 in brackets before
        // the constraint text.
        post("/dictionaryType/create", "{\"code\":\"\",\"name\":\"x\"}")
                .andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.subCode").value(400))
                .andExpect(jsonPath("$.message").value("【编码】must not be blank"));
    }

    @Test
    void codeNameTakesTheCodeInParenthesesOrThePinyinOfTheName() throws Exception {
        assertThat(DictionaryConfiguration.codeName("启用(ENABLED)")).isEqualTo(new Pair<>("ENABLED", "启用"));
        // Without parentheses, the code is the name's upper-case pinyin, here HONGSE.
        assertThat(DictionaryConfiguration.codeName("红色").getKey()).isEqualTo("HONGSE");
        // An opening parenthesis with no closing one is rejected.
        assertThatThrownBy(() -> DictionaryConfiguration.codeName("启用(ENABLED")).isInstanceOf(IllegalArgumentException.class);
    }
}
