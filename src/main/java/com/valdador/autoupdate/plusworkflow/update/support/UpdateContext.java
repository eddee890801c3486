/*
 * Holds the state of one update as a mutable Lombok bean: last check time, known patches,
 * free-form properties, and a chosen target with its pending patches and rollback.
 */
package com.valdador.autoupdate.plusworkflow.update.support;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Preconditions;
import com.valdador.autoupdate.plusworkflow.update.Patches;
import com.valdador.autoupdate.plusworkflow.update.PendingPatch;
import com.valdador.autoupdate.plusworkflow.update.system.Rollback;
import com.valdador.autoupdate.plusworkflow.util.Collections;
import lombok.Data;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Data
public class UpdateContext {
    private Date lastCheck;
    private Patches patches;
    private Map<String, Object> properties = new HashMap<>();

    private String targetVersion;
    private List<PendingPatch> patchesToApply;
    private Date applyAfter;
    private Rollback rollback;


    /**
     * Overrides the generated getter so callers never get null; an unset field yields a fresh
     * Patches.NoPatches on each call.
     */
    public Patches getPatches() {
        return Optional.ofNullable(patches).orElseGet(Patches.NoPatches::new);
    }

    /**
     * JsonIgnore keeps this derived value out of Jackson output.
     */
    @JsonIgnore
    public Optional<String> getNewestVersion() {
        return getPatches().getNewestVersion();
    }

    @JsonIgnore
    public PendingPatch getTargetPatch() {
        // Requires targetVersion set and patchesToApply non-empty, else Guava throws; the target
        // is the last entry, so pending [a, b, c] gives c.
        Preconditions.checkNotNull(targetVersion);
        Preconditions.checkState(!patchesToApply.isEmpty());
        return Collections.last(patchesToApply);
    }
}
