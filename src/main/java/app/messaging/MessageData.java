/*
 * Holds one messaging event as twelve public final fields. The constructor assigns each argument
 * to the field of the same name and does nothing else, so no value is checked. Null strings or
 * enums, empty text and any timestamp pass through as given, and nothing in the class changes them
 * afterwards.
 */
package app.messaging;

public final class MessageData {

    public final long timestampMillis;
    public final String messageId;
    public final String topicName;
    public final MessageType messageType;
    public final PlatformType platform;
    public final String title;
    public final String body;
    /**
     * Stored as given. No range is enforced, so zero, negative or very large ints are all
     * accepted.
     */
    public final int priority;
    public final String imageUrl;
    public final MessageEventType eventType;
    public final String campaignId;
    public final String link;

    public MessageData(
            long timestampMillis,
            String messageId,
            String topicName,
            MessageType messageType,
            PlatformType platform,
            String title,
            String body,
            int priority,
            String imageUrl,
            MessageEventType eventType,
            String campaignId,
            String link) {
        this.timestampMillis = timestampMillis;
        this.messageId = messageId;
        this.topicName = topicName;
        this.messageType = messageType;
        this.platform = platform;
        this.title = title;
        this.body = body;
        this.priority = priority;
        this.imageUrl = imageUrl;
        this.eventType = eventType;
        this.campaignId = campaignId;
        this.link = link;
    }
}
