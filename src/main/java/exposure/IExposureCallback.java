package exposure;

import exposure.tracking.ExposureCallback;

/**
 * The exposure callback under the name Kotlin adapters implement.
 */
public interface IExposureCallback extends ExposureCallback {
}
