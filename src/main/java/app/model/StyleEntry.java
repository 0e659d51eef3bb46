/*
 * Holds public fields only and has no methods or logic.
 */
package app.model;

public class StyleEntry {

    public int isToCheckLock;

    public int id;

    public int end;

    public String appName;

    public String username;

    public int lockStatus;
}
