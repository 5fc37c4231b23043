package transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Glide transformation applied before the corner rounding: the picture is scaled to fill the view
 * and cropped in the centre.
 */
public class CornerTransform extends CenterCrop {
}
