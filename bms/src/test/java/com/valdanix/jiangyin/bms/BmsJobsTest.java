/*
 * Base for the area job tests. It starts the full application context with MockMvc so that
 * requests run through the real controllers, and it exposes JdbcTemplate so tests can seed and
 * read tables directly. Subclasses share call, send and file as helpers.
 */
package com.valdanix.jiangyin.bms;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;

/** What the job tests of each area share: the controllers under MockMvc, MariaDB and JSON calls. */
@SpringBootTest(classes = BasicInformationApplication.class)
@AutoConfigureMockMvc
public abstract class BmsJobsTest {

    @Autowired
    protected MockMvc mvc;
    @Autowired
    protected JdbcTemplate jdbc;

    /**
     * Parses the raw response body as JSON whatever the HTTP status, so tests check failures
     * through fields such as code or message in the body; each call makes a new ObjectMapper.
     */
    protected JsonNode call(RequestBuilder request) throws Exception {
        return new ObjectMapper().readTree(mvc.perform(request).andReturn().getResponse().getContentAsByteArray());
    }

    /**
     * POSTs the given JSON text exactly as written; nothing is serialized from an object.
     */
    protected JsonNode send(String url, String body) throws Exception {
        return call(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Inserts a file row under the given path and reads its id back by that path, so each path
     * must be unique, because queryForObject throws when more than one row matches.
     */
    protected long file(String path) {
        jdbc.update("INSERT INTO base_file(name,size,path,url) VALUES ('f.pdf',1,?,'http://f')", path);
        return jdbc.queryForObject("SELECT id FROM base_file WHERE path=?", Long.class, path);
    }
}
