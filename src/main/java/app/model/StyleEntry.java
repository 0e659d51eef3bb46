package app.model;

/**
 * Plain data holder. Its fields are public and set directly, with no checks.
 */
public class StyleEntry {

    public int count;

    public int start;

    public int end;

    public String label;

    public String description;

    public int lockStatus;
}
