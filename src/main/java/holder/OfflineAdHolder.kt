package holder

import listener.OfflineAdListener

/**
 * Hands an offline ad load's result on to the listener of whoever asked for it.
 */
class OfflineAdHolder(var listener: OfflineAdListener?)
