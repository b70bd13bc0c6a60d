/*
 * Holds a target and a payload whose meaning depends on which constructor built the instance. The
 * CameraActivity constructor sets type 0, and postResults casts both back to send a corner list to
 * the scan view. The IntArray constructor sets type 1 and normalizes the coefficient array, which
 * toString then renders as a polynomial. postResults needs a type 0 instance. For type 0, toString
 * falls back to Object's.
 */
package app.callback

import android.graphics.PointF
import app.binding.CameraBinding
import com.obrinex.ez.scanner.screens.camera.CameraActivity

// type 0 forwards detected corners to the camera screen, type 1 holds polynomial coefficients over GF256
class ResultDispatcher {
    /**
     * Set only by the constructors, this is 0 or 1 and picks the branch in toString.
     */
    val type: Int

    val target: Any
    val payload: Any

    /**
     * An empty array is rejected. Leading zeros are stripped, so [0,0,3,1] becomes [3,1]; if every
     * entry is zero, the zero polynomial [0] is used instead; target is GF256's log table.
     */
    constructor(target: IntArray, payload: IntArray) {
        this.type = 1
        if (payload.isEmpty()) {
            throw IllegalArgumentException()
        }
        this.target = target
        val length = payload.size
        // i starts at 1 because index 0 is already known to be zero when the loop runs.
        var i = 1
        // A single entry is kept even if it is zero, so [0] stays [0].
        if (length > 1 && payload[0] == 0) {
            while (i < length && payload[i] == 0) {
                i++
            }
            if (i == length) {
                this.payload = intArrayOf(0)
            } else {
                this.payload = payload.copyOfRange(i, length)
            }
        } else {
            // The caller's array is stored as is, while the stripped branch stores a new copy from
            // copyOfRange.
            this.payload = payload
        }
    }

    constructor(target: CameraActivity, payload: CameraBinding) {
        this.type = 0
        this.target = target
        this.payload = payload
    }

    fun postResults(results: List<*>?) {
        val activity = target as CameraActivity
        val binding = payload as CameraBinding
        // The cast does not check element types. runOnUiThread runs setPoint on the main thread
        // even when this is called from the analyzer.
        activity.runOnUiThread { binding.detectScanView.setPoint(results as List<PointF>) }
    }

    override fun toString(): String {
        when (type) {
            1 -> {
                val coefficients = payload as IntArray
                // The initial capacity assumes about 8 characters per term, which is 0 for a
                // constant.
                val result: StringBuffer = StringBuffer(8 * (coefficients.size - 1))
                // The highest degree comes first: coefficients[0] is the leading term, so [3,1] is
                // read as degree 1, then degree 0. Zero coefficients produce no term.
                for (degree in coefficients.size - 1 downTo 0) {
                    var coefficient: Int = coefficients[coefficients.size - 1 - degree]
                    if (coefficient != 0) {
                        // A negative coefficient is written as " - " and made positive. A positive
                        // one gets " + " only when something precedes it.
                        if (coefficient < 0) {
                            result.append(" - ")
                            coefficient = -coefficient
                        } else {
                            if (result.length > 0) {
                                result.append(" + ")
                            }
                        }
                        // A coefficient of 1 is omitted except on the constant term, so [1,0]
                        // prints x. With field[3] = 5 and field[1] = 0, [3,1] prints a^5x + 1.
                        if (degree == 0 || coefficient != 1) {
                            val field = target as IntArray
                            if (coefficient == 0) {
                                throw IllegalArgumentException()
                            }
                            // The log table's value at the coefficient is printed as the power of
                            // a: 0 prints 1, 1 prints a.
                            val alphaPower: Int = field[coefficient]
                            if (alphaPower == 0) {
                                result.append('1')
                            } else if (alphaPower == 1) {
                                result.append('a')
                            } else {
                                result.append("a^")
                                result.append(alphaPower)
                            }
                        }
                        // Degree 1 prints x alone, and higher degrees print x^n.
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(degree)
                            }
                        }
                    }
                }
                return result.toString()
            }
            else -> return super.toString()
        }
    }
}
