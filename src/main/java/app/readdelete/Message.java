/*
 * Immutable holder for one captured message: its sender, text, time and a received value, all
 * strings.
 */
package app.readdelete;

public class Message {
    public final String received;
    public final String message;
    public final String time;
    public final String sender;
    /**
     * The parameter order (received, sender, message, time) differs from the field order, so
     * callers must follow this signature.
     */
    public Message(final String received, final String sender, final String message, final String time) {
        this.message = message;
        this.sender = sender;
        this.received = received;
        this.time = time;
    }
}
