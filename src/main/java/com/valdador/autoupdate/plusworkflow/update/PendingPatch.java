/*
 * Holds one patch version; Lombok generates accessors, equals, hashCode and toString.
 */
package com.valdador.autoupdate.plusworkflow.update;

import lombok.Data;

@Data
public class PendingPatch {
    private String version;
}
