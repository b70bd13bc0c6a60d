/*
 * A popup window subclass that declares no members of its own and relies entirely on PopupWindow.
 */
package com.obrinex.ez.scanner.menu;

import android.widget.PopupWindow;

public class DocumentPreviewMenu extends PopupWindow {
}
