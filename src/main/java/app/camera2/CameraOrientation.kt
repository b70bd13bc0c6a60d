/*
 * Combines a component factory, which wraps the container's Metadata provider in a Provider, with
 * static helpers for orientation math and class lookup. The session callbacks do nothing, and no
 * session file is ever offered. The companion's rotation functions use no instance state.
 * surfaceRotationToDegrees turns a Surface constant into degrees and rejects any other value.
 * getRelativeImageRotation combines two degree values into one in 0..359 when both inputs lie in
 * that range.
 */
package app.camera2

import android.view.Surface
import components.Component
import components.ComponentContainer
import logging.Logger2
import metadata.Metadata
import metadata.Provider
import app.binding.Triple
import app.load.options.Request
import session.Lifecycle
import tj.c_2
import zj.b_2
import java.io.File

class CameraOrientation: Component, Lifecycle {
    override fun onSessionEvent(session: Request, triple: Triple) {

    }

    override fun getSessionFile(session: Request): File? {
        return null
    }

    override fun create(container: ComponentContainer): Any {
        return Provider(container.getProvider(Metadata::class.java))
    }

    companion object {
        fun b_2<*>.getJavaClass(): Class<*> {
            return (this as c_2).b()
        }

        /**
         * Reads the class from the receiver cast to c_2. A primitive is swapped for its wrapper
         * type by name, so int becomes Integer and void becomes Void; a non-primitive class is
         * returned unchanged.
         */
        fun b_2<*>.getBoxedClass(): Class<*> {
            val klass = (this as c_2).b()
            // fast path
            if (!klass.isPrimitive) return klass
            return when (klass.name) {
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "boolean" -> Boolean::class.javaObjectType
                "void" -> Void::class.java
                else -> klass
            }
        }


        fun getRelativeImageRotation(
            destRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean
        ): Int {
            var result: Int
            // The opposite-facing case adds 360 before the modulo so the result stays non-negative
            // for inputs in 0..359. For example, source 90 and dest 270 give (90 - 270 + 360) %
            // 360 = 180, while the same-facing case gives (90 + 270) % 360 = 0.
            if (isOppositeFacing) {
                result = ((sourceRotationDegrees - destRotationDegrees) + 360) % 360
            } else {
                result = (sourceRotationDegrees + destRotationDegrees) % 360
            }
            if (Logger2.isLoggable(2, Logger2.formatTag("CameraOrientationUtil"))) {
                Logger2.log(
                    "CameraOrientationUtil",
                    "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, " + "sourceRotationDegrees=$sourceRotationDegrees, " + "isOppositeFacing=$isOppositeFacing, " + "result=$result"
                )
            }
            return result
        }

        fun surfaceRotationToDegrees(surfaceRotation: Int): Int {
            return when (surfaceRotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> throw IllegalArgumentException(
                    "Unsupported surface rotation: $surfaceRotation"
                )
            }
        }
    }
}
