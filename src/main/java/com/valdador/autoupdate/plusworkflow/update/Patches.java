/*
 * Wraps an ordered list of pending patches and reports the version of the final one, if any.
 */
package com.valdador.autoupdate.plusworkflow.update;

import java.util.ArrayList;
import java.util.Optional;

public class Patches extends ArrayList<PendingPatch> {
    public Optional<String> getNewestVersion() {
        // Reduce keeps the later element each step, so ["1","2"] yields "2"; an empty list yields
        // empty.
        return stream().reduce((older, newer) -> newer).map(PendingPatch::getVersion);
    }

    public static class NoPatches extends Patches {
    }
}
