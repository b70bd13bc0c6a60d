package listeners

/** Which insets listener the offer screen asked for (mode 1: pad the content by the system bars). */
class ListenerHelper(val mode: Int)
