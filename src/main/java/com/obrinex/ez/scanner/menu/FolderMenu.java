/*
 * Popup window subclass adding nothing to PopupWindow; its buttons are wired elsewhere.
 */
package com.obrinex.ez.scanner.menu;

import android.widget.PopupWindow;

public class FolderMenu extends PopupWindow {
}
