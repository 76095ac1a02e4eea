package unnamed;

/**
 * A label paired with an integer value; value is 0 until it is set.
 */
public class SettingItem {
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
