/*
 * Creates a fresh ViewExposureObserver for the same ExposureLayout on each invocation.
 */
package exposure.tracking

import com.sky.sea.weight.expos.ExposureLayout

class ExposureTrackerFactory(private val layout: ExposureLayout) : () -> ViewExposureObserver {
    override fun invoke(): ViewExposureObserver {
        return ViewExposureObserver(layout)
    }
}
