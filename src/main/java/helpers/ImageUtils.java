/*
 * Turns file paths into page Image records, naming each one by the last segment of its path.
 */
package helpers;

import com.obrinex.ez.scanner.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ImageUtils {
    /** One page image per path, numbered from 1 in list order. */
    public static ArrayList<Image> toImageList(List<String> paths) {
        ArrayList<Image> images = new ArrayList<>();
        for (String path : paths) {
            Image image = new Image();
            image.path = path;
            image.name = new File(path).getName();
            // The list's size before adding gives the number: the third path finds two images
            // already there, so it becomes 3.
            image.number = images.size() + 1;
            images.add(image);
        }
        return images;
    }
}
