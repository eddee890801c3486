/*
 * Tests UpdateContext against Jackson serialization and its version lookups. A new context has no
 * newest version and survives a write-read round trip unchanged. A populated context re-serializes
 * to the exact input JSON, reports its last patch's version as newest, and returns patch "2" as
 * the target.
 */
package com.valdador.autoupdate.plusworkflow.update.support;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.*;
import org.junit.Test;
import static org.junit.Assert.*;

public class UpdateContextTest {
    ObjectMapper mapper = new ObjectMapper();

    @Test
    public void freshContextHasNoPatches() throws Exception {
        UpdateContext context = new UpdateContext();
        assertEquals(Optional.empty(), context.getNewestVersion());
        assertEquals(context, mapper.readValue(mapper.writeValueAsString(context), UpdateContext.class));
    }

    @Test
    public void fullContextRoundTripsAndTargetsLastPatch() throws Exception {
        // The trailing backslash joins the text block into one line, and the key order must match
        // Jackson's output for the string comparison.
        String json = """
        {"lastCheck":1,"patches":[{"version":"1"},{"version":"2"}],"properties":{"k":1},"targetVersion":"2",\
        "patchesToApply":[{"version":"1"},{"version":"2"}],"applyAfter":2,"rollback":null}""";
        UpdateContext context = mapper.readValue(json, UpdateContext.class);
        assertEquals(json, mapper.writeValueAsString(context));
        assertEquals(context, mapper.readValue(json, UpdateContext.class));
        assertEquals(Optional.of("2"), context.getNewestVersion());
        assertEquals("2", context.getTargetPatch().getVersion());
        context.setTargetVersion(null);
        // Once targetVersion is cleared, getTargetPatch is expected to throw NullPointerException.
        assertThrows(NullPointerException.class, context::getTargetPatch);
    }
}
