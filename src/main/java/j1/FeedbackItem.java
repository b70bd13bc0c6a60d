package j1;

/**
 * One preset line of the feedback screen; the user checks it to add its text to the mail.
 */
public class FeedbackItem {
    public final String content;
    public boolean selected;

    public FeedbackItem(String content) {
        this.content = content;
    }
}
