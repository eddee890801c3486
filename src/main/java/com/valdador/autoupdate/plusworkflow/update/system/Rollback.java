/*
 * Declares the Rollback type with no fields or methods.
 */
package com.valdador.autoupdate.plusworkflow.update.system;

public class Rollback {
}
