package di;

/**
 * The component factory of the older dialogs' injection hook. Nothing in the tree builds one: those
 * dialogs take what they need in their constructors.
 */
public interface ComponentFactory {
    interface DialogComponent {
    }
}
