/*
 * Checked exception adding nothing to Exception; throwers' callers must catch or declare it.
 */
package com.vmware.statsfeeder.tools;

@SuppressWarnings("serial")
public class NoPropertiesFoundException extends Exception {

}
