package com.obrinex.ez.scanner.screens.batchmode.preview;

import common.base.sdk.mvp.BasePresenter;

/** The batch preview's presenter: it holds the screen as its view. */
public final class BatchPreviewPresenter extends BasePresenter {
}
