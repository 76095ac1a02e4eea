package unnamed;

/**
 * A stored push message: the label is its text, the value the id it was shown with; value is 0
 * until it is set.
 */
public class NotificationItem {
    /**
     * Null until setLabel is called.
     */
    String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    int value;

}
