package common.scanner.app.internal.di.component;

/**
 * The activity component the create-document screen's injection hook takes. Nothing builds one:
 * the screen builds its presenter, adapter and dialog itself.
 */
public interface ActivityComponent {
}
