package com.obrinex.ez.scanner.model

/** Posted on the event bus when the result screen opens for action 6 (show the dialog). */
class ShowDialogEvent
