package callbacks;

/** The two buttons of the turn-on-internet dialog, told after it is dismissed. */
public interface InternetCallback {
    void onTurnOn();

    void onCancel();
}
