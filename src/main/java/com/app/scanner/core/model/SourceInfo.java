package com.app.scanner.core.model;

/** Where an edited image came from; the document editor hands it on to the photo editor as it got it. */
public class SourceInfo {
}
