/*
 * Receives the ImageFilter whose cell the user tapped in FilterAdapter.
 */
package app.filter;

import image.filter.ImageFilter;

public interface ItemClickListener {
  void onItemClick(ImageFilter filter);
}
