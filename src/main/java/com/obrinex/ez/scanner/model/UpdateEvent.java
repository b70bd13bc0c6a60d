package com.obrinex.ez.scanner.model;

/** Posted on the EventBus when a document changed (renamed, pages added, deleted): document lists reload. */
public class UpdateEvent {
}
