package com.app.scanner.core.events;

import com.obrinex.ez.scanner.model.Image;

/** A page was changed or deleted; lists showing it reload. */
public class RefreshEvent {
    public Image image;
}
