package di;

/**
 * The app component the older screens' injection hooks take. Nothing in the tree builds one: those
 * screens build their presenters themselves in the hook.
 */
public interface AppComponent {
}
