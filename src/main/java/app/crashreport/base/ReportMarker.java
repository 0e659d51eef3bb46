/*
 * Declares no members, so a type can implement it purely as a marker.
 */
package app.crashreport.base;

public interface ReportMarker {
}
